/*
 * The bar is driven by a loop, follow, which every 200 ms copies the video's duration into max and
 * its position into progress. setVideoView is the only place that posts it, so videoView is set
 * before follow first runs. User drags go the other way through the change listener, and
 * onDetachedFromWindow ends the loop.
 */
package com.player.v04.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Follows the position of a VideoView; dragging it seeks the video.
 */
public class VideoProgressBar extends AppCompatSeekBar {

    private VideoView videoView;

    private final Runnable follow = new Runnable() {
        @Override
        public void run() {
            // VideoView.getDuration gives -1 while no duration is known, and max is clamped to 0
            // until then.
            setMax(Math.max(videoView.getDuration(), 0));
            setProgress(videoView.getCurrentPosition());
            postDelayed(this, 200);
        }
    };

    public VideoProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek. The setProgress calls from follow also reach this
                // listener with fromUser false, and seeking on them would cause a seek every 200
                // ms.
                if (fromUser) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Dropping a pending follow before posting keeps one loop even when setVideoView is called
        // again with another view.
        removeCallbacks(follow);
        post(follow);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this the loop would keep reposting itself after the bar leaves the window.
        removeCallbacks(follow);
    }
}
