/*
 * Routes ad requests to one AdProvider chosen at init and throttles them with per-slot counters in
 * a process-wide singleton. preInit stores the app version code, encrypts the package name and app
 * key, and asks AppVariableRequester for a switch config. PreInitCallback then runs init on the
 * main thread, which picks a provider by ad type and starts its SDK. Until init has run with a
 * config and assigned a provider, the show methods do nothing, and those taking a callback call it
 * at once. Every call to a throttled slot advances that slot's count, whether or not an ad is
 * shown.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.brarefen.basecore.ads.AdProvider;
import com.brarefen.basecore.ads.CsjSdkFactory;
import com.brarefen.basecore.ads.KsAdManager;
import com.brarefen.basecore.config.AdConfig;
import com.brarefen.basecore.config.AdIdConfig;
import com.brarefen.basecore.config.AdSwitchConfig;
import com.brarefen.basecore.config.CounterManager;
import com.brarefen.basecore.dialog.AdDialog.DialogBuilder;
import com.brarefen.basecore.dialog.AdDialog.DialogListener;
import com.brarefen.basecore.util.AppInfo;
import com.brarefen.basecore.util.AppVariableRequester;
import com.brarefen.basecore.util.crypto.CryptoUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AdManager {
    /**
     * Created on the first getInstance call.
     */
    private static AdManager instance;
    private int counter = 0;
    /**
     * Set by init once a config arrives and checked first by the show and personal-recommend
     * methods. It stays true even when no provider is assigned, so adSdk is checked as well.
     */
    private boolean inited = false;
    /**
     * Set only from a provider's init success callback. preInitIfNeeded reads it to skip the
     * remote request, and a failed init leaves it false so a later call tries again.
     */
    private boolean sdkInitialized = false;
    /**
     * Call counts keyed by slot name: "chapin", "b", "i", and "t" plus an index. Counts only grow,
     * so a slot with interval n fires on counts 0, n, 2n and so on.
     */
    private Map<String, Integer> counters = new HashMap<>();
    /**
     * Null until init handles ad type 1 or 3.
     */
    private AdProvider adSdk = null;


    /**
     * Loads an interstitial on the first call and then on every chapinInterval-th call. With
     * interval 3, counts 0, 1, 2, 3 load on 0 and 3. A non-positive interval returns without
     * advancing the count.
     */
    private void showChapinAd(Activity activity) {
        if (!inited) {
            return;
        }
        if (adSdk == null) {
            return;
        }
        Integer chapinCounter = counters.get("chapin");
        if (chapinCounter == null) {
            chapinCounter = 0;
            counters.put("chapin", chapinCounter);
        }
        int chapinInterval = CounterManager.getInstance().getConfig().getChapinInterval();
        if (chapinInterval <= 0) {
            return;
        }
        if (chapinCounter % chapinInterval == 0) {
            adSdk.loadInterstitial(activity);
        }
        chapinCounter = chapinCounter + 1;
        counters.put("chapin", chapinCounter);
    }

    /**
     * The lock is taken only while instance is null, and the second check stops two threads that
     * both saw null from each creating an instance.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }


    /**
     * Type 1 goes through the shared chapin counter and finishes at once, type 2 plays a
     * full-screen video, and type 3 plays a reward video, possibly behind a confirm dialog. Any
     * other type after the type 4 step reaches no branch, and the callback is not called.
     */
    private void showAd(Activity activity, int adType, AdCallback callback) {
        if (!inited) {
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        if (adSdk == null) {
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        // type 4 picks one of the types 1 to 3 at random
        if (adType == 4) {
            Random rand = new Random();
            // nextInt(3) yields 0 to 2, so num is 1, 2 or 3 with equal odds.
            int num = 1 + rand.nextInt((3 - 1) + 1);
            adType = num;
            Log.d("basecore", "num:" + num);
        }
        if (adType == 1) {
            showChapinAd(activity);
            if (callback != null) {
                callback.onFinished();
            }
        } else if (adType == 2) {
            // Both the close event and the finish event call the callback. The other events are
            // ignored.
            adSdk.showFullScreenVideoAd(activity, new AdProvider.AdEventListener() {
                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onAdClose() {
                    if (callback != null) {
                        callback.onFinished();
                    }
                }

                @Override
                public void onAdFinished() {
                    if (callback != null) {
                        callback.onFinished();
                    }
                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onSkippedVideo() {

                }
            });
        } else if (adType == 3) {
            AdConfig adConfig = CounterManager.getInstance().getConfig().getAdConfig();
            // When the remote dialog switch is on, the reward video starts only after the user
            // confirms. The positive button text is fixed here, and the title, message and cancel
            // text come from the dialog config.
            if (adConfig.getDialogSwitch().enabled) {
                AdConfig.DialogConfig dialogConfig = adConfig.getDialogConfig();
                new DialogBuilder(activity).setTitle(dialogConfig.title).setMessage(dialogConfig.message).setPositiveText("确定").setNegativeText(dialogConfig.cancelText).setListener(new DialogListener() {
                    @Override
                    public void onConfirm() {
                        adSdk.showRewardVideoAdEntry(activity, new AdProvider.RewardAdListener() {
                            @Override
                            public void onVideoComplete() {

                            }

                            @Override
                            public void onSkippedVideo() {

                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                            }

                            @Override
                            public void onAdClose() {
                                if (callback != null) {
                                    callback.onFinished();
                                }
                            }

                            @Override
                            public void onAdFinished() {
                                if (callback != null) {
                                    callback.onFinished();
                                }
                            }

                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdVideoBarClick() {

                            }
                        });
                    }

                    // Cancelling does nothing, so the caller's callback is never called on this
                    // path.
                    @Override
                    public void cancel() {

                    }
                }).build().show();
            } else {
                adSdk.showRewardVideoAdEntry(activity, new AdProvider.RewardAdListener() {
                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onAdClose() {
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }

                    @Override
                    public void onAdFinished() {
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }
                });
            }


        }
    }


    /**
     * The provider is assigned before the app id check, so the show methods reach it even when the
     * id is missing. In that case the callback runs at once. The provider's init always receives
     * false in place of personal_ads.
     */
    private void initCsjSdk(Context ctx, boolean personal_ads, AdIdConfig idConfig, InitCallback callback) {
        adSdk = CsjSdkFactory.getInstance();
        if (idConfig == null || idConfig.getAppId() == null || idConfig.getAppId().isEmpty()) {
            callback.onInitFinished();
            Log.e("basecore", "startCsjAdSdk appid is null");
            return;
        }
        Log.d("basecore", "startCsjAdSdk currentThread：" + Thread.currentThread());
        // The callback runs on both success and failure, so the caller learns that init ended
        // either way. Only success sets sdkInitialized, and it does so after the callback returns.
        adSdk.init(ctx, false, idConfig, new AdProvider.AdInitListener() {
            @Override
            public void onSuccess() {
                Log.d("basecore", "startCsjAdSdk Config success");
                if (callback != null) {
                    callback.onInitFinished();
                }
                sdkInitialized = true;
            }

            @Override
            public void onFailed(String s) {
                Log.e("VTBCore", "startCsjAdSdk Config failed error:" + s);
                if (callback != null) {
                    callback.onInitFinished();
                }
            }
        });
    }

    /**
     * Returns without setting inited on a null config, which leaves every ad call a no-op. Type 2
     * and unknown types set inited but assign no provider, and the callback is called at once.
     */
    final void init(Context ctx, boolean personal_ads, AdSwitchConfig switchConfig, InitCallback callback) {
        if (switchConfig == null) {
            return;
        }
        inited = true;
        // Case 2 shares the default branch: no provider is started and the callback runs at once.
        // Case 3 follows default in the source but is still matched by its label.
        switch (switchConfig.getAdType()) {
            case 1:
                initCsjSdk(ctx, personal_ads, switchConfig.getCsjConfig(), callback);
                break;
            case 2:
            default:
                callback.onInitFinished();
                break;
            case 3:
                initKsSdk(ctx, personal_ads, switchConfig.getKsConfig(), callback);
                break;
        }
    }

    /**
     * Same steps as initCsjSdk, using the other provider and its config. The provider's init again
     * receives false, not personal_ads.
     */
    private void initKsSdk(Context ctx, boolean personal_ads, AdIdConfig ksConfig, InitCallback callback) {
        adSdk = KsAdManager.getInstance();
        if (ksConfig == null || ksConfig.getAppId() == null || ksConfig.getAppId().isEmpty()) {
            callback.onInitFinished();
            Log.e("basecore", "startKsAdSdk appid is null");
            return;
        }
        Log.d("basecore", "startKsAdSdk currentThread：" + Thread.currentThread());
        adSdk.init(ctx, false, ksConfig, new AdProvider.AdInitListener() {
            @Override
            public void onSuccess() {
                Log.d("basecore", "startKsAdSdk Config success");
                if (callback != null) {
                    callback.onInitFinished();
                }
                sdkInitialized = true;
            }

            @Override
            public void onFailed(String s) {
                Log.e("VTBCore", "startKsAdSdk Config failed error:" + s);
                if (callback != null) {
                    callback.onInitFinished();
                }
            }
        });
    }

    /**
     * Each call advances the chapin counter, so the interstitial appears on the first chapter
     * change and then every chapinInterval-th change.
     */
    public void onChapterChange(Activity activity) {
        showChapinAd(activity);
    }

    /**
     * Once an SDK has reported success, this answers at once instead of repeating the config
     * request. Personal recommendation is always on for this path.
     */
    public void preInitIfNeeded(Context context, String appkey, InitCallback callback) {
        if (sdkInitialized) {
            Log.d("basecore", " is init");
            callback.onInitFinished();
            return;
        }
        // Until some SDK init succeeds, each call repeats the full remote request and runs init
        // again.
        preInit(context, appkey, true, callback);
    }

    /**
     * The version code goes to CounterManager before the request is sent. The payload is the
     * package name and app key joined by a comma, so package a.b with key k is encrypted from
     * "a.b,k".
     */
    public void preInit(Context context, String appkey, boolean personalAds, InitCallback callback) {
        int versionCode = AppInfo.getVersionCode(context);
        CounterManager.getInstance().setCount(versionCode);
        String encryptStr = CryptoUtils.encrypt(AppInfo.getPackageName(context) + "," + appkey);
        AppVariableRequester.getInstance().request(encryptStr, new PreInitCallback(this, callback, context, personalAds));
    }

    /**
     * Ignored before init or when no provider was assigned.
     */
    public void setPersonalRecommend(Context context, boolean isOpen) {
        if (!inited) {
            return;
        }
        if (adSdk == null) {
            return;
        }
        adSdk.setPersonalRecommend(context, isOpen);
    }

    /**
     * Reports false, not the provider's value, before init or when there is no provider.
     */
    public boolean isPersonalRecommend(Context context) {
        if (!inited) {
            return false;
        }
        if (adSdk == null) {
            return false;
        }
        return adSdk.isPersonalRecommend(context);
    }

    /**
     * Uses slot "b". An ad shows when the slot exists, is enabled, and either has a non-positive
     * interval or the count is a multiple of the interval. The count advances on both paths, so
     * with interval 2, calls 1 and 3 show and calls 2 and 4 do not.
     */
    public void showBannerAd(Activity activity, FrameLayout bannerAdContainer) {
        if (!inited) {
            return;
        }
        if (adSdk == null) {
            return;
        }
        AdConfig adConfig = CounterManager.getInstance().getConfig().getAdConfig();
        Integer counter = this.counters.get("b");
        if (counter == null) counter = 0;
        AdConfig.AdSlot slot = adConfig.getSlot("b");
        if (slot != null && slot.enabled && ((slot.interval <= 0) || (counter % slot.interval == 0))) {
            counter = counter + 1;
            counters.put("b", counter);
        } else {
            counter = counter + 1;
            counters.put("b", counter);
            return;
        }
        adSdk.showBannerAd(activity, bannerAdContainer);
    }

    /**
     * Reads only the config's ad channel, not which provider init assigned.
     */
    public boolean isCsjChannel() {
        return CounterManager.getInstance().getConfig().getAdChannel() == 1;
    }

    /**
     * Same throttling as showBannerAd, on slot "i".
     */
    public void showFeedAd(Activity activity, FrameLayout bannerAdContainer) {
        if (!inited) {
            return;
        }
        if (adSdk == null) {
            return;
        }
        AdConfig adConfig = CounterManager.getInstance().getConfig().getAdConfig();
        Integer counter = this.counters.get("i");
        if (counter == null) counter = 0;
        AdConfig.AdSlot slot = adConfig.getSlot("i");
        if (slot != null && slot.enabled && ((slot.interval <= 0) || (counter % slot.interval == 0))) {
            counter = counter + 1;
            counters.put("i", counter);
        } else {
            counter = counter + 1;
            counters.put("i", counter);
            return;
        }
        adSdk.showFeedAd(activity, bannerAdContainer);
    }

    /**
     * Each non-negative index has its own slot and counter, so which 2 uses "t2". A negative index
     * does nothing. When the slot fires, slot.type picks the ad form through showAd with no
     * callback, and showAd makes the init checks.
     */
    public void showTimedAd(Activity activity, int which) {
        AdConfig adConfig = CounterManager.getInstance().getConfig().getAdConfig();
        if (which >= 0) {
            String key = "t" + which;
            Integer counter = this.counters.get(key);
            if (counter == null) counter = 0;
            AdConfig.AdSlot slot = adConfig.getSlot(key);
            if (slot != null && slot.enabled && ((slot.interval <= 0) || (counter % slot.interval == 0))) {
                counter = counter + 1;
                counters.put(key, counter);
                showAd(activity, slot.type, null);
            } else {
                counter = counter + 1;
                counters.put(key, counter);
            }
        }
    }

    /**
     * The early returns call callback without a null check, so callers must pass one. After that,
     * only the provider's finish event completes it.
     */
    public void showSplashAd(Activity activity, FrameLayout adContainer, AdCallback callback) {
        if (!inited) {
            callback.onFinished();
            return;
        }
        if (adSdk == null) {
            callback.onFinished();
            return;
        }
        adSdk.showSplashAd(activity, adContainer, new AdProvider.SimpleAdListener() {
            @Override
            public void onAdFinished() {
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
    }


    /**
     * Called when an ad flow ends, including when nothing was shown.
     */
    public interface AdCallback {
        void onFinished();
    }

    /**
     * Called when init ends, whether an SDK started, failed or was skipped. It does not say which.
     */
    public interface InitCallback {
        void onInitFinished();
    }


}
