/*
 * Asks for Android runtime permissions in two stages. request first checks every permission with
 * checkPermissions, and if all are held the callback fires at once and no dialog shows. Otherwise
 * it builds the tip text and shows a ConfirmDialog. Only the dialog's confirm path reaches
 * requestFromSystem, where utilcode's PermissionUtils asks the system. The three public entry
 * points differ only in how they obtain the Context.
 */
package com.brarefen.common.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogHelper;

import java.util.Map;

/**
 * Runtime permissions. When all are granted the callback gets true at once; otherwise a tip with the
 * caller's message (and, with showPrompt, each asked permission's prompt) comes first. Its OK hands on
 * to utilcode's PermissionUtils, which reports the outcome (opening the app's settings page first when
 * goSetting is set and a permission is denied for good); its cancel answers false.
 */
public class PermissionUtil {

    public interface PermissionCallback {
        void onResult(boolean isResultAllOk);
    }

    /**
     * Returns true for an empty permission list, because the loop then never runs; otherwise it
     * returns false at the first permission not granted.
     */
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
        request(activity, goSetting, title, message, showPrompt, prompts, callback, permissions);
    }

    public static void requestPermissions(Fragment fragment, boolean showTip, boolean goSetting, String title, String message,
                                          boolean showPrompt, Map<String, String> prompts, PermissionCallback callback, String... permissions) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        request(fragment.requireActivity(), goSetting, title, message, showPrompt, prompts, callback, permissions);
    }

    public static void requestPermissionsFromActivity(Context context, boolean showTip, boolean goSetting, String title, String message,
                                                      boolean showPrompt, Map<String, String> prompts, PermissionCallback callback, String... permissions) {
        // The context is passed on unchanged, and ConfirmDialog needs one that can host a dialog
        // window, such as an Activity.
        request(context, goSetting, title, message, showPrompt, prompts, callback, permissions);
    }

    private static void request(Context context, boolean goSetting, String title, String message,
                                boolean showPrompt, Map<String, String> prompts, PermissionCallback callback, String... permissions) {
        if (checkPermissions(context, permissions)) {
            callback.onResult(true);
            return;
        }
        // Example: message "Need storage" with showPrompt true and a prompt for one of two asked
        // permissions gives "Need storage", a blank line, then that prompt. Permissions without a
        // prompt add nothing.
        StringBuilder tip = new StringBuilder(message);
        for (String permission : permissions) {
            // The showPrompt test comes first, so when showPrompt is false prompts is never read
            // and may be null.
            if (showPrompt && prompts.containsKey(permission)) {
                tip.append("\n\n").append(prompts.get(permission));
            }
        }
        DialogHelper.showConfirmDialog(context, title, tip.toString(), new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                requestFromSystem(goSetting, callback, permissions);
            }

            @Override
            public void cancel() {
                callback.onResult(false);
            }
        });
    }

    /**
     * deniedForever holds permissions the system will no longer ask for. With goSetting the app
     * details settings page opens, and the callback still gets this request's outcome right after.
     */
    private static void requestFromSystem(boolean goSetting, PermissionCallback callback, String... permissions) {
        PermissionUtils.permission(permissions)
                .callback((isAllGranted, granted, deniedForever, denied) -> {
                    if (goSetting && !deniedForever.isEmpty()) {
                        PermissionUtils.launchAppDetailsSettings();
                    }
                    callback.onResult(isAllGranted);
                })
                .request();
    }
}
