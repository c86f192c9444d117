package com.brarefen.common.config;

import android.widget.Toast;

import com.brarefen.common.base.VTBApplication;

/**
 * The one short toast of the app: every former ToastUtil and ToastHelper call comes here.
 */
public class ToastUtil {
    public static void show(String msg) {
        Toast.makeText(VTBApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
