/*
 * Static helpers that read screen size, status bar height and density from a Context's display
 * metrics and convert pixels to dp.
 */
package com.brarefen.basecore.util;

import android.content.Context;

public class DisplayUtils {
    // 屏幕宽度(dp)
    public static float getScreenWidthDp(Context context){
        float density = context.getResources().getDisplayMetrics().density;
        // Falls back to 1 so a zero or negative density never divides by zero.
        if (density <= 0) density = 1;
        // The 0.5 is added but the float is never truncated, so 1080 px at density 3 returns
        // 360.5.
        return context.getResources().getDisplayMetrics().widthPixels/density + 0.5f;
    }
    // 屏幕高度加状态栏高度
    public static int getFullScreenHeight(Context context){
        return (int) (getScreenHeight(context) + getStatusBarHeight(context));
    }
    // 屏幕的高度
    public static int getScreenHeight(Context context){
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }
    // 状态栏高度
    public static float getStatusBarHeight(Context context) {
        int id = context.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        float height = 0;
        // getIdentifier returns 0 when the resource is missing, so the height stays 0.
        if (id > 0) {
            height = context.getApplicationContext().getResources().getDimensionPixelSize(id);
        }
        return height;
    }
    // 屏幕的宽度
    public static int getScreenWidth(Context context){
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }
    public static int px2dp(Context context, float v) {
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0) density = 1;
        // Adding 0.5 before the cast rounds half up: 101 px at density 2 is 50.5, plus 0.5 gives
        // 51.
        return (int) (v/density + 0.5f);
    }
}
