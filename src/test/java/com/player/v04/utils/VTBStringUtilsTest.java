/*
 * Checks VTBStringUtils helpers: splitting an FFmpeg format string into tokens, formatting
 * milliseconds as hh:mm:ss, and taking apart file names.
 */
package com.player.v04.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VTBStringUtilsTest {

    @Test
    public void ffmpegCommandKeepsSpacedArgumentInOneToken() {
        // A value with a space fills one %s and stays a single token.
        assertArrayEquals(new String[]{"-i", "a b.mp4", "-y", "out.avi"},
                VTBStringUtils.getFFmpegCmd("-i %s -y %s", "a b.mp4", "out.avi"));
    }

    @Test
    public void millisecondsBecomeHoursMinutesSeconds() {
        assertEquals("00:00:00", VTBStringUtils.millisecondsConvertToHMS(0));
        // 3725500 ms is 1 h, 2 min and 5.5 s; the half second is dropped.
        assertEquals("01:02:05", VTBStringUtils.millisecondsConvertToHMS(3725500));
    }

    @Test
    public void fileNameParts() {
        // The extension keeps its dot and comes back lower-cased.
        assertEquals(".mp4", VTBStringUtils.lastName("Clip.MP4"));
        assertEquals("", VTBStringUtils.lastName("noext"));
        assertEquals("ab.mp4", VTBStringUtils.getSaveFileName("a b.mp4"));
        assertEquals("", VTBStringUtils.getSaveFileName(""));
    }
}
