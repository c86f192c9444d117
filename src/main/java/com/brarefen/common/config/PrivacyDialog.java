package com.brarefen.common.config;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.brarefen.common.R;
import com.brarefen.common.base.VTBApplication;

/**
 * Privacy setting: withdrawing consent clears it and closes the app, so the consent dialog comes
 * again on the next start.
 */
public class PrivacyDialog {

    private final AlertDialog dialog;

    public PrivacyDialog(Activity activity) {
        // Cancel only closes the dialog and changes nothing.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.common_privacy_setting)
                .setMessage(R.string.common_privacy_withdraw_message)
                .setPositiveButton(R.string.common_privacy_withdraw, (d, which) -> {
                    // Consent is cleared before the exit, so the next start finds it withdrawn.
                    PrivacyPreferences.setAgreed(activity, false);
                    VTBApplication.getInstance().exitApp();
                })
                .setNegativeButton(R.string.common_cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
