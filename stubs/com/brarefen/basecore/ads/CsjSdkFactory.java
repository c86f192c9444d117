// Stand-in for the CSJ ad channel (an outside ad service): an AdProvider that reports init at once
// and finishes each show at once; banner and feed put a plain placeholder view in the container.
package com.brarefen.basecore.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarefen.basecore.config.AdIdConfig;

public class CsjSdkFactory implements AdProvider {
    private static CsjSdkFactory instance;
    private boolean personalRecommend = true;

    public static CsjSdkFactory getInstance() {
        if (instance == null) {
            instance = new CsjSdkFactory();
        }
        return instance;
    }

    @Override
    public void init(Context context, Boolean isTestMode, AdIdConfig config, AdInitListener listener) {
        listener.onSuccess();
    }

    @Override
    public void loadInterstitial(Activity activity) {
    }

    @Override
    public void showSplashAd(Activity activity, FrameLayout splashContainer, SimpleAdListener simpleAdListener) {
        simpleAdListener.onAdFinished();
    }

    @Override
    public void showBannerAd(Activity activity, FrameLayout container) {
        showPlaceholder(activity, container);
    }

    @Override
    public void showFeedAd(Activity activity, FrameLayout container) {
        showPlaceholder(activity, container);
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, AdEventListener listener) {
        listener.onAdFinished();
    }

    @Override
    public void showRewardVideoAdEntry(Activity activity, RewardAdListener listener) {
        listener.onAdFinished();
    }

    @Override
    public void setPersonalRecommend(Context context, boolean isOpen) {
        personalRecommend = isOpen;
    }

    @Override
    public boolean isPersonalRecommend(Context context) {
        return personalRecommend;
    }

    private void showPlaceholder(Activity activity, FrameLayout container) {
        TextView view = new TextView(activity);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(view);
    }
}
