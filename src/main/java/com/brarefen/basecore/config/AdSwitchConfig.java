package com.brarefen.basecore.config;

/**
 * Ad switches and ids from the ad-config server. The default leaves every ad off: limit 0 is
 * reached at once, the switches are 0 and no channel is chosen.
 */
public class AdSwitchConfig {
    /**
     * Compared with CounterManager.count; a count at or above this value means the limit is
     * reached.
     */
    private int limit;
    private int chapinInterval;
    private int adChannel;
    // 1 CSJ, 3 Kuaishou
    private int adType;
    private int adStatus;
    private int splashStatus;
    /**
     * Each channel block stays null until the server sends one.
     */
    private AdIdConfig csjConfig;
    private AdIdConfig ksConfig;
    /**
     * Starts non-null; gson replaces it only when the answer carries this field.
     */
    private AdConfig adConfig = new AdConfig();

    public int getLimit() {
        return limit;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public int getChapinInterval() {
        return chapinInterval;
    }

    public int getAdChannel() {
        return adChannel;
    }

    public int getAdType() {
        return adType;
    }

    public AdIdConfig getCsjConfig() {
        return csjConfig;
    }

    public AdIdConfig getKsConfig() {
        return ksConfig;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public int getSplashStatus() {
        return splashStatus;
    }
}
