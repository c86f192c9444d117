package com.brarefen.common.config;

import android.util.Log;

/**
 * Writes the app's debug log lines.
 */
public class LogUtil {
    public static void log(String tag, String msg) {
        // Every line goes out at debug level under the caller's tag.
        Log.d(tag, msg);
    }
}
