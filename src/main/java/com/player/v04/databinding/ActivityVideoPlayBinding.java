/*
 * Finds an ExoPlayer PlayerView and an ImageView under the given root; attaching a player to
 * playerView is left to the caller.
 */
package com.player.v04.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;

import com.yingmidayuan.csjyfc.R;

public final class ActivityVideoPlayBinding {
    public final PlayerView playerView;
    public final ImageView iv;

    private ActivityVideoPlayBinding(View rootView) {
        playerView = rootView.findViewById(R.id.player_view);
        iv = rootView.findViewById(R.id.iv);
    }

    public static ActivityVideoPlayBinding bind(View rootView) {
        return new ActivityVideoPlayBinding(rootView);
    }
}
