package com.player.v04;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Waits for work on other threads (requests, ffmpeg, the player): runs the main looper, with its
 * clock going 100 ms a step, until the condition holds; fails after about 10 s.
 */
public final class Waits {

    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked before any step, so a condition that already holds returns at
        // once.
        boolean done = condition.getAsBoolean();
        // 500 steps of 20 ms sleep take about 10 s of real time, while the looper clock moves 500
        // × 100 ms = 50 s.
        for (int i = 0; i < 500 && !done; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            done = condition.getAsBoolean();
        }
        assertTrue("still waiting after 10 s", done);
    }
}
