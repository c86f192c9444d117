/*
 * Wraps AlertDialog so that a confirm or cancel tap reaches OnConfirmListener; the platform
 * dismisses the dialog after either button.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.brarefen.common.R;

/**
 * A message with confirm and cancel buttons, each telling the listener.
 */
public class ConfirmDialog extends AlertDialog {

    public interface OnConfirmListener {
        void onConfirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String message, OnConfirmListener listener) {
        super(context);
        // A null or empty title leaves the dialog without a title. Closing the dialog by back
        // press or outside touch calls neither listener method.
        if (!TextUtils.isEmpty(title)) setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, context.getString(R.string.common_confirm), (d, which) -> listener.onConfirm());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.common_cancel), (d, which) -> listener.cancel());
    }
}
