/*
 * Builds a two-button AlertDialog through a fluent builder: each setter stores one value and
 * returns the builder, and build turns what is stored into the dialog. The positive button calls
 * the listener's onConfirm and the negative one calls its cancel; with no listener set, either
 * button just closes the dialog.
 */
package com.brarefen.basecore.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The confirm dialog shown before an ad: a title, a message and two buttons.
 */
public class AdDialog {

    public interface DialogListener {
        void onConfirm();

        void cancel();
    }

    public static class DialogBuilder {
        private final Activity activity;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogListener listener;

        public DialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public DialogBuilder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public DialogBuilder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public DialogBuilder setListener(DialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Title, message and button texts are copied into the dialog now. The listener is read
         * from the builder when a button is clicked, so a later setListener still takes effect.
         * The dialog is created but not shown, so the caller must call show.
         */
        public AlertDialog build() {
            return new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This null check lets a dialog be built with no listener at all.
                            if (listener != null) {
                                listener.onConfirm();
                            }
                        }
                    })
                    .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) {
                                listener.cancel();
                            }
                        }
                    })
                    .create();
        }
    }
}
