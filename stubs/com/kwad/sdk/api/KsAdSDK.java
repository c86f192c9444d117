// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), only the members KsAdManager calls.
// init succeeds for any app id; loads go through the stand-in KsLoadManager.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    public static void init(Context context, SdkConfig config) {
        if (config.initCallback == null) {
            return;
        }
        if (config.appId == null || config.appId.isEmpty()) {
            config.initCallback.onFail(-1, "appId is empty");
        } else {
            config.initCallback.onSuccess();
        }
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    // the stand-in serves no personalised ads, so there is nothing to switch
    public static void setPersonalRecommend(boolean open) {
    }
}
