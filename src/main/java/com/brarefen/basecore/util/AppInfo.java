/*
 * Reads the app's own version code and package name from the Context; getVersionCode asks the
 * PackageManager for this package's info.
 */
package com.brarefen.basecore.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfo {
    // 0 when the package cannot be read
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
