/*
 * Shows the consent layout and turns taps on its four views into OnPermissionsListener calls. The
 * layout is inflated in onCreate, which the platform runs on the first show.
 */
package com.brarefen.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.brarefen.common.R;

/**
 * Consent dialog: links to the privacy policy and the user agreement, and refuse / agree buttons.
 * It cannot be dismissed without an answer.
 */
public class PermissionsDialog extends Dialog {

    public interface OnPermissionsListener {
        void onPrivacyClick();

        void onAgreementClick();

        void onRefuse();

        void onAgree();
    }

    private final OnPermissionsListener listener;

    public PermissionsDialog(Activity activity, OnPermissionsListener listener) {
        super(activity);
        this.listener = listener;
        // Back presses and outside touches are ignored, so only the refuse or agree view closes
        // the dialog.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        findViewById(R.id.tv_privacy).setOnClickListener(v -> listener.onPrivacyClick());
        findViewById(R.id.tv_agreement).setOnClickListener(v -> listener.onAgreementClick());
        // Refuse and agree dismiss the dialog before calling the listener, so the listener may
        // open another screen or finish the activity. The two link views leave the dialog open.
        findViewById(R.id.tv_refuse).setOnClickListener(v -> {
            dismiss();
            listener.onRefuse();
        });
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            dismiss();
            listener.onAgree();
        });
    }
}
