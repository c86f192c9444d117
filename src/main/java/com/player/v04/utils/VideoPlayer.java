/*
 * Wraps a single ExoPlayer built for one Activity: initMediaSource loads a path and prepares it,
 * play starts or pauses, and release frees it. getPlayer hands out that same instance, for example
 * to attach it to a PlayerView.
 */
package com.player.v04.utils;

import android.app.Activity;
import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * One ExoPlayer for one screen.
 */
public class VideoPlayer {

    private final SimpleExoPlayer player;

    public VideoPlayer(Activity activity) {
        player = new SimpleExoPlayer.Builder(activity).build();
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /**
     * path is a file path or a uri.
     */
    public void initMediaSource(Context context, String path) {
        // ProgressiveMediaSource reads one file or stream from start to end rather than an
        // adaptive stream. MediaItem.fromUri turns the path string into a Uri, and
        // DefaultDataSourceFactory opens file, asset, content and http sources from it.
        player.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(context))
                .createMediaSource(MediaItem.fromUri(path)));
        // prepare only starts loading; sound and picture begin once play(true) has set
        // playWhenReady, in either order.
        player.prepare();
    }

    public void play(boolean play) {
        player.setPlayWhenReady(play);
    }

    /**
     * After release the player can't be used again, so a new VideoPlayer is needed to play
     * anything further.
     */
    public void release() {
        player.release();
    }
}
