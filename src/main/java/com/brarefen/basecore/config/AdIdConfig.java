/*
 * Holds one channel's app id and the ad id of each ad kind. Gson fills the private fields from the
 * server's JSON, and no field has a setter, so callers can only read them.
 */
package com.brarefen.basecore.config;

/**
 * Ad ids of one channel, as the ad-config server sends them.
 */
public class AdIdConfig {
    private String appId;
    private String splashId;
    private String interstitialId;
    private String feedId;
    private String fullScreenId;
    private String rewardVideoId;

    public String getAppId() {
        return appId;
    }

    public String getSplashId() {
        return splashId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getFullScreenId() {
        return fullScreenId;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }
}
