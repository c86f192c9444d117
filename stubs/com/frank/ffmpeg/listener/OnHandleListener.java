package com.frank.ffmpeg.listener;

import androidx.annotation.NonNull;

/**
 * Stand-in for the FFmpeg library's listener: the events of one ffmpeg run.
 */
public interface OnHandleListener {
    void onBegin();

    void onMsg(@NonNull String message);

    /**
     * progress is the percentage done, duration the length of the input in ms.
     */
    void onProgress(int progress, int duration);

    void onEnd(int resultCode, @NonNull String resultMsg);
}
