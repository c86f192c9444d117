/*
 * Contract each ad channel implements. init gets the channel's AdIdConfig and reports through
 * AdInitListener; after that, the load and show methods take the current Activity, and any ad
 * drawn into the layout also takes the FrameLayout that holds it. Callers learn how a shown ad
 * ends through the nested listeners. The personal-recommend pair sets and reads a setting per
 * Context.
 */
package com.brarefen.basecore.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.brarefen.basecore.config.AdIdConfig;

/**
 * One ad channel behind AdManager.
 */
public interface AdProvider {

    /**
     * isTestMode is a boxed Boolean, so a caller may pass null.
     */
    void init(Context context, Boolean isTestMode, AdIdConfig config, AdInitListener listener);

    void loadInterstitial(Activity activity);

    void showSplashAd(Activity activity, FrameLayout splashContainer, SimpleAdListener simpleAdListener);

    void showBannerAd(Activity activity, FrameLayout container);

    void showFeedAd(Activity activity, FrameLayout container);

    void showFullScreenVideoAd(Activity activity, AdEventListener listener);

    void showRewardVideoAdEntry(Activity activity, RewardAdListener listener);

    void setPersonalRecommend(Context context, boolean isOpen);

    boolean isPersonalRecommend(Context context);

    interface AdInitListener {
        void onSuccess();

        void onFailed(String msg);
    }

    interface SimpleAdListener {
        void onAdFinished();
    }

    interface AdEventListener {
        void onVideoComplete();

        void onAdClose();

        void onAdFinished();

        void onAdShow();

        void onAdVideoBarClick();

        void onSkippedVideo();

        /**
         * Empty by default, so listeners that ignore errors need not override it.
         */
        default void onAdError() {
        }
    }

    interface RewardAdListener {
        void onVideoComplete();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onAdClose();

        void onAdFinished();

        void onAdShow();

        void onAdVideoBarClick();

        default void onAdError() {
        }
    }
}
