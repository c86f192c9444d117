/*
 * Static helpers used across the app: hiding the keyboard, permission explanation texts, file path
 * and name handling, inserting recorded-video rows, formatting durations, and splitting FFmpeg
 * command templates into argument arrays. None of the methods keep state between calls.
 */
package com.player.v04.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.brarefen.common.config.LogUtil;
import com.player.v04.dao.DatabaseManager;
import com.player.v04.entitys.VbvRecordVideoEntity;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class VTBStringUtils {
    /**
     * 关闭软键盘
     */
    public static void closeSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        if (imm != null) {
            // 关闭软键盘
            Activity mActivity = (Activity) context;
            // When no view has focus there is no window token to hide from, so nothing is done.
            if (mActivity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public static Map<String, String> getPermissionsPrompt(Context mContext) {
        // A new map is built on each call, keyed by the full permission name, and each text
        // already ends in blank lines ready for joining.
        Map<String, String> map = new HashMap<>();
        map.put("android.permission.MANAGE_EXTERNAL_STORAGE", "存储权限--\n  用于在视频和音频编辑等场景中读取和写入相册和文件内容\n\n\n");
        map.put("android.permission.READ_EXTERNAL_STORAGE", "存储权限--\n  用于在视频和音频编辑等场景中读取和写入相册和文件内容\n\n\n");
        map.put("android.permission.ACCESS_FINE_LOCATION", "定位权限--\n  用于获取用户的定位信息\n\n\n");
        map.put("android.permission.CAMERA", "相机权限--\n  通过相机拍照获取需要的照片\n\n\n");
        map.put("android.permission.RECORD_AUDIO", "录音权限--\n  用于视频录制过程中音频的获取\n\n\n");
        return map;
    }

    public static boolean isPathExist(String path) {
        File apkFile = new File(path);
        if (apkFile.exists()) {
            return true;
        } else {
            return false;
        }
    }


    public static String getSaveFileName(String fileName) {
        if (StringUtils.isEmpty(fileName)) {
            return "";
        }
        // Only plain spaces are removed, and a null or empty name gives "".
        return fileName.replaceAll(" ", "");
    }

    public static String lastName(String fullName) {
        // The result keeps the dot and is lowercased, e.g. "Clip.MP4" gives ".mp4", and a name
        // without a dot gives "".
        int start = fullName.lastIndexOf(".");
        if (start == -1) {//没有找到
            return "";
        } else {
            return fullName.substring(fullName.lastIndexOf(".")).toLowerCase();
        }
    }

    public static String getPictureSelectorPath(Context context, LocalMedia localMedia) {
        // Content URIs are resolved to a file path through the library, and any other path is
        // returned unchanged.
        if (PictureMimeType.isContent(localMedia.getPath())) {
            return PictureFileUtils.getPath(context, Uri.parse(localMedia.getPath()));
        }
        return localMedia.getPath();
    }

    public static void insert(Context context, String flag, String path) {
        DatabaseManager.getInstance(context).getRecordVideoDao().insert(new VbvRecordVideoEntity(flag, path));
    }

    public static String getFileDurationStr(int ms) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GTM+0"));
        String result = formatter.format(ms);
        // e.g. 65000 ms formats as "00:01:05", and the leading zero hour is dropped to give
        // "01:05".
        return result.startsWith("00") ? result.substring(3) : result;
    }

    public static final String CMDKEY = "-789-456-";

    public static String[] getFFmpegCmd(String format, Object... args) {
        LogUtil.log("------------------", format);

        // Spaces are swapped for the marker before formatting so an argument containing spaces
        // stays one token, e.g. "-i %s -y" with "a b.mp4" splits into "-i", "a b.mp4" and "-y".
        String cmd = String.format(format.replaceAll(" ", CMDKEY), args);
        LogUtil.log("------------------", "cmd==" + cmd);
        // The marker contains no regex metacharacters, so split matches it literally, and trailing
        // empty strings are dropped.
        return cmd.split(CMDKEY);
    }

    public static String millisecondsConvertToHMS(long durationMs) {
        // Sub-second remainders are truncated, e.g. 3725500 ms gives 3725 seconds: 1 hour, 125 %
        // 3600 / 60 = 2 minutes and 5 seconds, so "01:02:05".
        if (durationMs == 0) {
            return "00:00:00";
        }
        //根据毫秒计算总秒数
        long totalSeconds = (durationMs / 1000);
        //总秒数除以3600秒则为小时数
        long hours = totalSeconds / 3600;
        //时位补0
        String hs = hours < 10 ? "0" + hours : hours + "";
        //总秒数对3600取模再除以60即为分钟数
        long minutes = ((totalSeconds % 3600) / 60);
        //分钟位补0
        String ms = minutes < 10 ? "0" + minutes : minutes + "";
        //总秒数除以60取模则为秒钟数
        long seconds = totalSeconds % 60;
        //秒钟位补0
        String ss = seconds < 10 ? "0" + seconds : seconds + "";
        // Each part is padded to two digits only when below 10, so 100 or more hours prints as
        // three digits.
        return hs + ":" + ms + ":" + ss;
    }
}
