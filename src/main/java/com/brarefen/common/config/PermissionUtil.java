package com.brarefen.common.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.Map;

/**
 * Runtime permissions (former PermissionUtil and PermissionHelper). When all are granted the
 * callback gets true at once; otherwise utilcode's PermissionUtils asks and reports the outcome.
 */
public class PermissionUtil {

    public interface PermissionCallback {
        void onResult(boolean isResultAllOk);
    }

    public static boolean checkPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, boolean showTip, boolean goSetting, String title, String message,
                                          boolean showPrompt, Map<String, String> prompts, PermissionCallback callback, String... permissions) {
        request(activity, callback, permissions);
    }

    public static void requestPermissions(Fragment fragment, boolean showTip, boolean goSetting, String title, String message,
                                          boolean showPrompt, Map<String, String> prompts, PermissionCallback callback, String... permissions) {
        request(fragment.requireContext(), callback, permissions);
    }

    public static void requestPermissionsFromActivity(Context context, boolean showTip, boolean goSetting, String title, String message,
                                                      boolean showPrompt, Map<String, String> prompts, PermissionCallback callback, String... permissions) {
        request(context, callback, permissions);
    }

    private static void request(Context context, PermissionCallback callback, String... permissions) {
        if (checkPermissions(context, permissions)) {
            callback.onResult(true);
            return;
        }
        PermissionUtils.permission(permissions)
                .callback((isAllGranted, granted, deniedForever, denied) -> callback.onResult(isAllGranted))
                .request();
    }
}
