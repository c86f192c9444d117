package com.kathline.library.content;

/**
 * Stand-in for the ZFile library's file entry: a file's path and its date ("yyyy-MM-dd HH:mm").
 */
public class ZFileBean {
    private final String filePath;
    private final String date;

    public ZFileBean(String filePath, String date) {
        this.filePath = filePath;
        this.date = date;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getDate() {
        return date;
    }
}
