/*
 * Creates a ConfirmDialog from the arguments and shows it at once, so the context must be able to
 * host a window.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;

/**
 * Shows the framework's dialogs.
 */
public class DialogHelper {

    public static void showConfirmDialog(Context context, String title, String message, ConfirmDialog.OnConfirmListener listener) {
        new ConfirmDialog(context, title, message, listener).show();
    }
}
