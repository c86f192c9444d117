/*
 * Finds an image, three text views and a FrameLayout under the given root, and only icBack takes a
 * click listener.
 */
package com.player.v04.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yingmidayuan.csjyfc.R;

public final class ActivityMoviesShowBinding {
    public final ImageView mhImg;
    public final TextView icBack;
    public final TextView mhTit;
    public final TextView mhCon;
    public final FrameLayout container5;

    private ActivityMoviesShowBinding(View rootView) {
        mhImg = rootView.findViewById(R.id.mh_img);
        icBack = rootView.findViewById(R.id.ic_back);
        mhTit = rootView.findViewById(R.id.mh_tit);
        mhCon = rootView.findViewById(R.id.mh_con);
        container5 = rootView.findViewById(R.id.container5);
    }

    public static ActivityMoviesShowBinding bind(View rootView) {
        return new ActivityMoviesShowBinding(rootView);
    }

    /**
     * Wires just the back view, so the listener need not check the view id. The image and texts
     * stay without listeners.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        icBack.setOnClickListener(listener);
    }
}
