package com.brarefen.common.config;

import android.content.Context;

/**
 * Whether the user has agreed to the privacy terms, kept in SharedPreferences.
 */
public class PrivacyPreferences {

    private static final String NAME = "privacy";
    private static final String KEY_AGREED = "agreed";

    public static boolean isAgreed(Context context) {
        // Never written counts as not agreed, since the default is false.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        // apply updates memory at once and writes to disk in the background, so a later isAgreed
        // already sees the new value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
