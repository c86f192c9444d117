package com.player.v04.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /**
     * The current time as yyyyMMddHHmmss, e.g. 20240131235959.
     */
    public static String getNowDate() {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe. The
        // digits follow the default locale.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }

    /**
     * The current time in ms.
     */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
