/*
 * Keeps two views found by id under the given root, a plain View and a FrameLayout. bind does no
 * inflation, and each call repeats the lookups.
 */
package com.player.v04.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.yingmidayuan.csjyfc.R;

public final class ActivityLauncherBinding {
    public final View masker;
    public final FrameLayout container;

    private ActivityLauncherBinding(View rootView) {
        masker = rootView.findViewById(R.id.masker);
        container = rootView.findViewById(R.id.container);
    }

    public static ActivityLauncherBinding bind(View rootView) {
        return new ActivityLauncherBinding(rootView);
    }
}
