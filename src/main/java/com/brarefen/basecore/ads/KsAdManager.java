/*
 * Adapts the KsAdSDK to the app's AdProvider interface for splash, feed, interstitial, full-screen
 * video and reward video ads. init must run first: it stores the AdIdConfig, captures the switch
 * config from CounterManager, applies the saved personal-recommend choice and starts the SDK. The
 * show and load entries read those shared fields and bail out early when an ID is missing, the
 * switch config reports status 0 or CounterManager's limit is reached. Otherwise they build a
 * KsScene from the numeric ad ID, request ads from the SDK load manager, and hand the first
 * returned ad to a private show or render helper that maps SDK callbacks onto the caller's
 * listener.
 */
package com.brarefen.basecore.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.brarefen.basecore.config.AdIdConfig;
import com.brarefen.basecore.config.AdSwitchConfig;
import com.brarefen.basecore.config.CounterManager;
import com.brarefen.basecore.view.SplashSkipButton;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * Used as a process-wide singleton through getInstance; the static switchConfig and configPrefs
 * are shared by every caller and are only filled by init.
 */
public class KsAdManager implements AdProvider {
    /**
     * Set by init, even when init then fails its config check; initPrefs reads it, so initPrefs
     * cannot run before init.
     */
    private Context context;
    /**
     * volatile so that the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private volatile static KsAdManager instance = null;
    private AdIdConfig adIdConfig;
    /**
     * Null until init passes its config check; a null value skips every status gate rather than
     * blocking ads.
     */
    private static AdSwitchConfig switchConfig;
    private static SharedPreferences configPrefs;

    private boolean sdkInitialized = false;
    /**
     * Default interstitial size that loadInterstitial forwards to loadInterstitialAd2.
     */
    private float interstitialWidth = 300;
    private float interstitialHeight = 450;

    /**
     * Loads one splash ad and, on success, replaces the container's children with the ad view
     * sized to fill it. Load errors and an empty result end with listener.onAdFinished, and the
     * interaction listener built first also finishes on skip, show end or show error, so the
     * caller can leave the splash screen.
     */
    private void showSplashAdWithListener(
            Activity activity,
            FrameLayout container,
            String adId,
            SimpleAdListener listener,
            SplashSkipButton skipButton) {

        // The ID must be a decimal number string; Long.parseLong throws NumberFormatException for
        // anything else before the SDK is called.
        KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build();
        KsSplashScreenAd.SplashScreenAdInteractionListener interactionListener = new SplashInteractionListener(activity, listener);

        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                listener.onAdFinished();
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                // When the activity is already closing, the loaded ad is dropped and no finish
                // callback is sent from this path.
                if (activity.isFinishing()) {
                    return;
                }
                View splashView = ksSplashScreenAd == null ? null : ksSplashScreenAd.getView(activity, interactionListener);
                // No ad or no view means nothing can be shown, so the splash is treated as finished
                // rather than leaving an empty container.
                if (splashView == null) {
                    if (listener != null) {
                        listener.onAdFinished();
                    }
                    return;
                }
                // Clears whatever the container held so the ad view is its only child.
                container.removeAllViews();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                splashView.setLayoutParams(params);
                container.addView(splashView);
            }

            @Override
            public void onRequestResult(int i) {

            }
        });
    }

    /**
     * Wires logging callbacks onto a loaded feed ad and places its view in bindView; a dislike
     * click empties bindView, which removes the ad from screen.
     */
    private void renderFeedAd(Activity activity,
                              KsFeedAd data,
                              final FrameLayout bindView) {
        // 设置广告（不喜欢）点击回调
        data.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onDownloadTipsDialogDismiss() {
                Log.d("basecore_ks", "广告关闭下载合规弹窗");
            }

            @Override
            public void onDownloadTipsDialogShow() {
                Log.d("basecore_ks", "广告展示下载合规弹窗");
            }

            @Override
            public void onAdClicked() {
                Log.d("basecore_ks", "广告点击回调");
            }

            @Override
            public void onAdShow() {
                Log.d("basecore_ks", "广告曝光回调");
            }

            @Override
            public void onDislikeClicked() {
                Log.d("basecore_ks", "广告不喜欢回调");
                // Removing the ad view is the only visible reaction to a dislike; the other
                // callbacks just log.
                bindView.removeAllViews();
            }
        });

        // 设置视频自动播放类型
        data.setVideoPlayConfig(new KsAdVideoPlayConfig.Builder().videoAutoPlayType(2).build());

        View videoView = data.getFeedView(activity);
        // A view that already has a parent would make addView throw IllegalStateException, so such
        // a view is left where it is.
        if (null != videoView
                && videoView.getParent() == null) {
            bindView.removeAllViews();
            bindView.addView(videoView);
        }
    }

    /**
     * Needs context, so it runs inside init only after the context has been stored.
     */
    private void initPrefs() {
        configPrefs = context.getSharedPreferences("KS_AD_CONFIG_INFO", Context.MODE_PRIVATE);
    }

    /**
     * Shows the first loaded full-screen ad. A closing activity or an empty list reports onAdError
     * at once. After that, play end maps to onVideoComplete, play error to onAdError, skip to
     * onSkippedVideo and page dismiss to onAdClose, so a watched video can raise both complete and
     * close.
     */
    private void showFullScreenVideo(
            Activity activity,
            @Nullable List<KsFullScreenVideoAd> ksFullScreenVideoAds,
            AdEventListener listener) {

        if (activity.isFinishing()) {
            listener.onAdError();
            return;
        }

        if (ksFullScreenVideoAds == null || ksFullScreenVideoAds.isEmpty()) {
            listener.onAdError();
            return;
        }

        Log.d("basecore_ks", "全屏视频广告请求成功");
        KsFullScreenVideoAd ksFullScreenVideoAd = ksFullScreenVideoAds.get(0);

        ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onVideoPlayStart() {
                Log.d("basecore_ks", "全屏视频广告播放开始");
            }

            @Override
            public void onVideoPlayEnd() {
                Log.d("basecore_ks", "全屏视频广告播放完成");
                listener.onVideoComplete();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                Log.d("basecore_ks", "全屏视频广告播放出错");
                listener.onAdError();
            }

            @Override
            public void onSkippedVideo() {
                Log.d("basecore_ks", "全屏视频广告播放跳过");
                listener.onSkippedVideo();
            }

            @Override
            public void onAdClicked() {
                Log.d("basecore_ks", "全屏视频广告点击");
            }

            @Override
            public void onPageDismiss() {
                Log.d("basecore_ks", "全屏视频广告关闭");
                listener.onAdClose();
            }
        });

        ksFullScreenVideoAd.showFullScreenVideoAd(activity, new KsVideoPlayConfig.Builder().build());
    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls lock-free, and the second
     * check inside the lock stops two racing threads from both creating an instance.
     */
    public static KsAdManager getInstance() {
        if (instance == null) {
            synchronized (KsAdManager.class) {
                if (instance == null) {
                    instance = new KsAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Shows a loaded interstitial using the given play config. Every interaction event is only
     * logged, and no caller listener exists for this ad type; a null ad also just logs.
     */
    private void showInterstitial(Activity activity, KsVideoPlayConfig playConfig, KsInterstitialAd data) {
        if (activity.isFinishing()) {
            return;
        }
        if (null != data) {
            data.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Log.d("basecore_ks", "插屏广告点击");
                }

                @Override
                public void onAdShow() {
                    Log.d("basecore_ks", "插屏广告曝光");
                }

                @Override
                public void onAdClosed() {
                    Log.d("basecore_ks", "用户点击插屏关闭按钮");
                }

                @Override
                public void onPageDismiss() {
                    Log.d("basecore_ks", "插屏广告关闭");
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    Log.d("basecore_ks", "插屏广告播放出错");
                }

                @Override
                public void onVideoPlayEnd() {
                    Log.d("basecore_ks", "插屏广告播放完成");
                }

                @Override
                public void onVideoPlayStart() {
                    Log.d("basecore_ks", "插屏广告播放开始");
                }

                @Override
                public void onSkippedAd() {
                    Log.d("basecore_ks", "插屏广告播放跳过");
                }
            });
            data.showInterstitialAd(activity, playConfig);
        } else {
            Log.d("basecore_ks", "暂无可用插屏广告，请等待缓存加载或者重新刷新");
        }
    }

    /**
     * Shows the first loaded reward ad. A closing activity or an empty list reports onAdClose, not
     * onAdError. Page dismiss maps to onAdClose, play error to onAdError, play end to
     * onVideoComplete and skip-to-end to onSkippedVideo, while the reward verify callbacks only
     * log.
     */
    private void showRewardVideo(Activity activity,
                                 @Nullable List<KsRewardVideoAd> ksRewardVideoAds,
                                 RewardAdListener listener) {
        if (activity.isFinishing()) {
            listener.onAdClose();
            return;
        }

        if (ksRewardVideoAds == null || ksRewardVideoAds.isEmpty()) {
            listener.onAdClose();
            return;
        }

        Log.d("basecore_ks", "激励视频广告请求成功");
        KsRewardVideoAd ksRewardVideoAd = ksRewardVideoAds.get(0);

        // Inner ads shown inside the reward flow are only logged by type and never reach the
        // caller's listener.
        ksRewardVideoAd.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
            @Override
            public void onAdShow(KsInnerAd ad) {
                Log.d("basecore_ks", "激励视频内部广告曝光：" + ad.getType());
            }

            @Override
            public void onAdClicked(KsInnerAd ad) {
                Log.d("basecore_ks", "激励视频内部广告点击：" + ad.getType());
            }
        });

        ksRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.d("basecore_ks", "激励视频广告点击");
            }

            @Override
            public void onPageDismiss() {
                Log.d("basecore_ks", "激励视频广告关闭");
                listener.onAdClose();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                Log.d("basecore_ks", "激励视频广告播放出错");
                listener.onAdError();
            }

            @Override
            public void onVideoPlayEnd() {
                Log.d("basecore_ks", "激励视频广告播放完成");
                listener.onVideoComplete();
            }

            @Override
            public void onVideoPlayStart() {
                Log.d("basecore_ks", "激励视频广告播放开始");
            }

            @Override
            public void onVideoSkipToEnd(long playDuration) {
                Log.d("basecore_ks", "激励视频广告跳过播放完成");
                listener.onSkippedVideo();
            }

            @Override
            public void onRewardVerify() {
                Log.d("basecore_ks", "激励视频广告获取激励");
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                Log.d("basecore_ks", "激励视频广告分阶段获取激励，当前任务类型为：" + rewardTypeName(taskType) + "，当前完成任务类型为：" + rewardTypeName(currentTaskStatus));
            }

            @Override
            public void onExtraRewardVerify(int extraRewardType) {
                Log.d("basecore_ks", "激励视频广告获取额外奖励：" + extraRewardType);
            }
        });

        // 1 为竖屏，2 为横屏
        int screenOrientation = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;

        ksRewardVideoAd.showRewardVideoAd(activity, new KsVideoPlayConfig.Builder().showLandscape(screenOrientation != 1).build());
    }

    /**
     * Static nested class, so it holds no reference to the manager; the activity is kept weakly so
     * a pending SDK callback does not keep it alive. Skip, show end and show error each call
     * onAdFinished when a callback is set.
     */
    public static class SplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
        public WeakReference<Activity> activityRef;
        private SimpleAdListener callback = null;

        public SplashInteractionListener(Activity activity, SimpleAdListener listener) {
            activityRef = new WeakReference<>(activity);
            callback = listener;
        }

        @Override
        public void onSkippedAd() {
            Log.d("basecore_ks", "用户跳过开屏广告");

            if (callback != null) {
                callback.onAdFinished();
            }
        }

        @Override
        public void onAdShowStart() {
            Log.d("basecore_ks", "开屏广告显示开始");
        }

        @Override
        public void onAdShowEnd() {
            Log.d("basecore_ks", "开屏广告显示结束");
            if (callback != null) {
                callback.onAdFinished();
            }
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdShowError(int code, String extra) {
            if (callback != null) {
                callback.onAdFinished();
            }
        }

        @Override
        public void onDownloadTipsDialogShow() {
            Log.d("basecore_ks", "开屏广告显示下载合规弹窗");
        }

        @Override
        public void onDownloadTipsDialogDismiss() {
            Log.d("basecore_ks", "开屏广告关闭下载合规弹窗");
        }

        @Override
        public void onDownloadTipsDialogCancel() {
            Log.d("basecore_ks", "开屏广告取消下载合规弹窗");
        }
    }

    /**
     * Turns a staged-reward task code into a readable label for the log line; codes 0, 1 and 2
     * have labels, and any other code yields an empty string.
     */
    private String rewardTypeName(int taskType) {
        String name = "";
        switch (taskType) {
            case 0:
                name = "观看视频";
                break;
            case 1:
                name = "浏览落地页";
                break;
            case 2:
                name = "使用APP";
                break;
        }
        return name;
    }

    /**
     * Gates in order: configured interstitial ID, activity and ID present, ad status not 0,
     * counter limit not reached. On load it shows the first ad with sound off; load errors and an
     * empty list are only logged, with no callback to the caller.
     */
    public void loadInterstitialAd2(Activity activity,
                                    float width,
                                    float height) {
        if (null == adIdConfig || null == adIdConfig.getInterstitialId() || adIdConfig.getInterstitialId().isEmpty()) {
            return;
        }
        String mInteractionId = adIdConfig.getInterstitialId();

        if (activity == null || !isAdEnabled() || TextUtils.isEmpty(mInteractionId)) {
            Log.d("basecore_ks", "loadInterstitial ID可能为空");
            return;
        }

        // Status 0 disables ads; when init has not stored a switch config, this gate lets the
        // request through.
        if (switchConfig != null && switchConfig.getAdStatus() == 0) {
            return;
        }

        // Once CounterManager reports its limit, no request is sent to the SDK.
        if (CounterManager.getInstance().isLimitReached()) {
            return;
        }

        Log.d("basecore_ks", "loadInterstitial ID:" + mInteractionId);
        KsScene scene = new KsScene.Builder(Long.parseLong(mInteractionId)).build();

        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d("basecore_ks", "插屏广告请求失败" + code + msg);
            }

            @Override
            public void onInterstitialAdLoad(@androidx.annotation.Nullable List<KsInterstitialAd> list) {
                if (list != null && list.size() > 0) {
                    Log.d("basecore_ks", "插屏广告请求成功");
                    // videoSoundEnable(false) makes the interstitial start muted.
                    KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(false).build();
                    showInterstitial(activity, playConfig, list.get(0));
                }
            }

            @Override
            public void onRequestResult(int i) {
                Log.d("basecore_ks", "插屏广告请求填充个数 " + i);
            }
        });
    }

    @Override
    public void loadInterstitial(Activity activity) {

        // Forwards the default size fields, so the size can only be changed by calling
        // loadInterstitialAd2 directly.
        loadInterstitialAd2(activity, interstitialWidth, interstitialHeight);
    }

    @Override
    public void setPersonalRecommend(Context context, boolean isOpen) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences("ADNotice_Ks", Context.MODE_PRIVATE);
            sp.edit().putBoolean("isOpen", isOpen).apply();
        }
        KsAdSDK.setPersonalRecommend(isOpen);
    }

    /**
     * With no splash ID, or a switch config whose splash status is 0, onAdFinished fires at once
     * so the caller moves on without an ad. Unlike the other ad types, the splash path does not
     * check the general ad status or the counter limit, and it passes no skip button.
     */
    @Override
    public void showSplashAd(Activity activity,
                             FrameLayout splashContainer,
                             SimpleAdListener simpleAdListener) {
        AdIdConfig ids = adIdConfig;
        if (ids == null || null == ids.getSplashId() || ids.getSplashId().isEmpty()) {
            simpleAdListener.onAdFinished();
            return;
        }

        if (switchConfig != null) {
            if (switchConfig.getSplashStatus() == 0) {
                simpleAdListener.onAdFinished();
                return;
            }
        }

        Log.i("basecore", "loadSplashAd ID：" + adIdConfig.getSplashId());

        showSplashAdWithListener(activity, splashContainer, adIdConfig.getSplashId(), simpleAdListener, null);
    }

    @Override
    public boolean isPersonalRecommend(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences("ADNotice_Ks", Context.MODE_PRIVATE);
        return sp.getBoolean("isOpen", true);
    }

    @Override
    public void init(Context context, Boolean isTestMode, AdIdConfig config, AdInitListener listener) {
        this.context = context;
        if (config == null || config.getAppId() == null || config.getAppId().isEmpty()) {
            listener.onFailed("广告配置为空");
            return;
        }
        adIdConfig = config;
        // The switch config is read from CounterManager once, at this point; every later gate
        // checks this stored value.
        switchConfig = CounterManager.getInstance().getConfig();

        initPrefs();

        SdkConfig initConfig = new SdkConfig.Builder()
                .appId(config.getAppId())
                .showNotification(false) // 是否在通知栏中显示下载通知
                .debug(isTestMode)
                .setInitCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        // Flag recording that the SDK reported a successful start.
                        sdkInitialized = true;
                        listener.onSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // 初始化失败
                        listener.onFailed(msg);
                    }
                })
                .build();

        // Applies the saved choice at every init; with none saved, personal recommendation is on.
        setPersonalRecommend(context, isPersonalRecommend(context));

        // The listener hears the SDK's own result through the init callback.
        KsAdSDK.init(context, initConfig);
    }

    @Override
    public void showFeedAd(Activity activity,
                           FrameLayout container) {
        if (container == null) {
            return;
        }
        if (null == adIdConfig) {
            return;
        }
        container.removeAllViews();

        if (switchConfig != null && switchConfig.getAdStatus() == 0) {
            Log.d("basecore_csj", "广告后台禁止开启或者处于审核状态");
            return;
        }

        if (CounterManager.getInstance().isLimitReached()) {
            Log.d("basecore_csj", "广告后台禁止开启或者处于审核状态");
            return;
        }

        String bannerId = adIdConfig.getFeedId();
        if (null == bannerId || bannerId.isEmpty()) {
            return;
        }

        KsScene scene = new KsScene.Builder(Long.parseLong(bannerId))
                .width(350) // 期望Feed广告view的宽，单位dp
                .height(0) // 期望Feed广告view的高，单位dp
                .adNum(1) // 请求广告数量
                .build();

        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d("basecore_ks", "广告数据请求失败" + code + msg);
            }

            @Override
            public void onFeedAdLoad(@androidx.annotation.Nullable List<KsFeedAd> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }
                KsFeedAd data = list.get(0);
                renderFeedAd(activity, data, container);
            }
        });
    }

    /**
     * Always true, so the checks that use it depend only on the activity and the ad ID.
     */
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public void showBannerAd(Activity activity,
                             FrameLayout container) {

    }

    @Override
    public void showFullScreenVideoAd(Activity activity, AdEventListener listener) {
        if (adIdConfig == null) {
            listener.onAdClose();
            return;
        }
        String fullId = adIdConfig.getFullScreenId();
        if (activity == null || !isAdEnabled() || TextUtils.isEmpty(fullId)) {
            // Only this gate checks the listener for null before calling it.
            if (listener != null) {
                listener.onAdClose();
            }
            return;
        }

        if (switchConfig != null && switchConfig.getAdStatus() == 0) {
            listener.onAdClose();
            return;
        }

        if (CounterManager.getInstance().isLimitReached()) {
            listener.onAdClose();
            return;
        }

        // 1 为竖屏，2 为横屏
        int screenOrientation = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;

        KsScene scene = new KsScene.Builder(Long.parseLong(fullId)).screenOrientation(screenOrientation).build();

        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("basecore_ks", "全屏视频广告请求失败" + i + s);
                listener.onAdError();
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                // This callback fires after the media is cached, so the ad is shown here rather
                // than in onFullScreenVideoResult, which only logs.
                Log.d("basecore_ks", "全屏视频广告数据请求且资源缓存成功");

                showFullScreenVideo(activity, list, listener);
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                Log.d("basecore_ks", "全屏视频广告数据请求成功");
            }
        });
    }


    @Override
    public void showRewardVideoAdEntry(Activity activity, RewardAdListener listener) {
        if (adIdConfig == null) {
            if (listener != null) {
                listener.onAdError();
            }
            return;
        }
        loadRewardVideoAd2(activity, "", "", "", 0, listener);
    }

    public void loadRewardVideoAd2(Activity activity,
                                   String userId,
                                   String rewardName,
                                   String rewardAmount,
                                   int channel,
                                   RewardAdListener listener) {

        String videoId = adIdConfig.getRewardVideoId();
        if (activity == null || !isAdEnabled() || TextUtils.isEmpty(videoId)) {
            Log.d("basecore_csj", "未初始化或者广告id为空");
            if (listener != null) {
                listener.onAdError();
            }
            return;
        }

        if (switchConfig != null && switchConfig.getAdStatus() == 0) {
            if (listener != null) {
                listener.onAdError();
            }
            Log.d("basecore_csj", "广告后台禁止开启或者处于审核状态");
            return;
        }

        if (CounterManager.getInstance().isLimitReached()) {
            if (listener != null) {
                listener.onAdError();
            }
            Log.d("basecore_csj", "广告后台禁止开启或者处于审核状态");
            return;
        }

        // 1 为竖屏，2 为横屏
        int screenOrientation = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;

        // An empty map is passed as the reward callback extra data, so no extra fields go to the
        // SDK.
        HashMap<String, String> map = new HashMap<>();

        KsScene scene = new KsScene.Builder(Long.parseLong(videoId))
                .screenOrientation(screenOrientation)
                .rewardCallbackExtraData(map)
                .build();

        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("basecore_ks", "激励视频广告请求失败" + i + s);
                listener.onAdError();
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                Log.d("basecore_ks", "激励视频广告数据请求且资源缓存成功");

                // Called once the ad and its media are cached; onRewardVideoResult fires earlier
                // on data arrival and only logs.
                showRewardVideo(activity, list, listener);
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                Log.d("basecore_ks", "激励视频广告数据请求成功");
            }
        });
    }
}
