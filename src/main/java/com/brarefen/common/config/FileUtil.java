package com.brarefen.common.config;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;

/**
 * Where the app saves its files, and telling the gallery of a new one.
 */
public class FileUtil {

    /**
     * The folder folderName under the shared DCIM folder, made if missing.
     */
    public static String getFolderPath(Context context, String folderName) {
        // Built on the shared DCIM directory, so files saved here stay after the app is removed.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), folderName);
        // The result of mkdirs is ignored: an existing folder gives false too, and a failed create
        // still returns the path.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void scanFile(Context context, String path) {
        // With no MIME types the scanner goes by the file extension, and with no callback nothing
        // hears when the scan ends.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
