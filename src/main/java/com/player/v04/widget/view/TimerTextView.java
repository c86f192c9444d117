/*
 * Counts from SystemClock.elapsedRealtime, so changes to the wall clock don't affect the shown
 * time. tick reposts itself on the view's handler every second, and startTimer and stopTimer are
 * the only places that start or end that loop.
 */
package com.player.v04.widget.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time since startTimer() as mm:ss, once a second, until stopTimer().
 */
public class TimerTextView extends AppCompatTextView {

    private long startTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Integer division drops the part second: 125400 ms since start gives 125 s, which the
            // next line shows as "02:05".
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            // Minutes are not capped at 59: after an hour the text reads "60:00", and %02d only
            // pads, so 100 minutes show as "100:00".
            setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            postDelayed(this, 1000);
        }
    };

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        startTime = SystemClock.elapsedRealtime();
        // Removing the pending tick first keeps a single loop, so calling startTimer twice
        // restarts from zero instead of updating twice a second.
        removeCallbacks(tick);
        post(tick);
    }

    public void stopTimer() {
        removeCallbacks(tick);
    }
}
