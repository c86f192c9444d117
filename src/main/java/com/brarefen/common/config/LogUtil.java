package com.brarefen.common.config;

import android.util.Log;

/**
 * The one debug log of the app: every former LogUtil, LogHelper and utils.LogUtil call comes here.
 */
public class LogUtil {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
