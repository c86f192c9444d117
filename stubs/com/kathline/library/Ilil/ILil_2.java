package com.kathline.library.Ilil;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.kathline.library.content.ZFileBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the ZFile library's file query: finds the files with the given extensions under
 * external storage on a worker thread and answers on the main thread.
 */
public class ILil_2 {
    private final IL1Iii_2.ILil_2 listener;

    public ILil_2(Context context, IL1Iii_2.ILil_2 listener) {
        this.listener = listener;
    }

    public void I丨iL(String[] fileTypes) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<ZFileBean> list = new ArrayList<>();
                find(Environment.getExternalStorageDirectory(), fileTypes, list);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.IL1Iii(list);
                    }
                });
            }
        }).start();
    }

    private void find(File dir, String[] fileTypes, List<ZFileBean> list) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        for (File file : files) {
            if (file.isDirectory()) {
                find(file, fileTypes, list);
                continue;
            }
            String name = file.getName().toLowerCase(Locale.ROOT);
            for (String type : fileTypes) {
                if (name.endsWith("." + type)) {
                    list.add(new ZFileBean(file.getPath(), format.format(new Date(file.lastModified()))));
                    break;
                }
            }
        }
    }
}
