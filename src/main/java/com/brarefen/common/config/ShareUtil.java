/*
 * Turns a file path into a content URI through FileProvider and sends it with ACTION_SEND via a
 * chooser, granting the receiver read access to that URI.
 */
package com.brarefen.common.config;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a file through the chooser, by the given FileProvider authority.
 */
public class ShareUtil {

    public static void shareFile(Context context, String authority, String path) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // authority declares.
        Uri uri = FileProvider.getUriForFile(context, authority, new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
