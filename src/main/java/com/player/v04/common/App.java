package com.player.v04.common;

import com.blankj.utilcode.util.Utils;
import com.brarefen.common.base.VTBApplication;

/**
 * The application: the app key the ad setup sends, and the privacy policy version the privacy
 * page shows.
 */
public class App extends VTBApplication {

    public static String CHANNEL_TYPE = "v04-movie-player-key";
    public static String APP_PRIVACY = "privacy-2024-01";

    @Override
    public void onCreate() {
        super.onCreate();
        // After the base onCreate, so utilcode helpers such as PermissionUtils and SizeUtils have
        // the application before any screen uses them.
        Utils.init(this);
    }
}
