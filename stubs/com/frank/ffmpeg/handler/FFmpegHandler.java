package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the FFmpeg library's handler: hands the command to the system's ffmpeg program.
 */
public class FFmpegHandler {

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");

    /**
     * Events go to the listener given to executeSync; the handler is not used.
     */
    public FFmpegHandler(Handler handler) {
    }

    /**
     * Runs the command (its first word is the program) and blocks until it ends. A run that does
     * not succeed throws with ffmpeg's last message.
     */
    public void executeSync(String[] commandLine, OnHandleListener listener) throws IOException, InterruptedException {
        listener.onBegin();
        Process process = new ProcessBuilder(commandLine).redirectErrorStream(true).start();
        process.getOutputStream().close();
        int duration = 0;
        String last = "";
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line;
        while ((line = reader.readLine()) != null) {
            last = line;
            listener.onMsg(line);
            Matcher matcher = DURATION.matcher(line);
            if (duration == 0 && matcher.find()) {
                duration = toMillis(matcher);
            }
            matcher = TIME.matcher(line);
            if (duration > 0 && matcher.find()) {
                listener.onProgress(Math.min(100, toMillis(matcher) * 100 / duration), duration);
            }
        }
        int resultCode = process.waitFor();
        listener.onEnd(resultCode, last);
        if (resultCode != 0) {
            throw new IOException(last);
        }
    }

    private static int toMillis(Matcher matcher) {
        return (int) ((Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60
                + Double.parseDouble(matcher.group(3))) * 1000);
    }
}
