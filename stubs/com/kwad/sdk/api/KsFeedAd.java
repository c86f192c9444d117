// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), only the members KsAdManager calls.
// The feed view is one placeholder per ad; handing it out reports the ad as shown.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd {
    private AdInteractionListener listener;
    private View feedView;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
    }

    public View getFeedView(Context context) {
        if (feedView == null) {
            feedView = KsLoadManager.placeholder(context);
            if (listener != null) {
                listener.onAdShow();
            }
        }
        return feedView;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
