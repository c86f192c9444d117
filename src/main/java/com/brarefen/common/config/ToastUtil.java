package com.brarefen.common.config;

import android.widget.Toast;

import com.brarefen.common.base.VTBApplication;

/**
 * Shows a short toast over the app.
 */
public class ToastUtil {
    public static void show(String msg) {
        // The application context lets this run from any screen; it must run on a thread with a
        // Looper, such as the main thread.
        Toast.makeText(VTBApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
