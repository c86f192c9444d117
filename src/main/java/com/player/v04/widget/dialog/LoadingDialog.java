/*
 * Shows a bare spinner as a DialogFragment: onCreateView returns a new ProgressBar instead of
 * inflating a layout, and showDialog and dismissDialog wrap show and dismissAllowingStateLoss.
 */
package com.player.v04.widget.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * A spinner shown while something loads.
 */
public class LoadingDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(getActivity());
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void dismissDialog() {
        // dismissAllowingStateLoss closes the dialog even after the activity has saved its state,
        // where a plain dismiss would throw an IllegalStateException.
        dismissAllowingStateLoss();
    }
}
