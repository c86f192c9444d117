/*
 * Binds the views of a recording screen from one layout: a CameraView preview, three text
 * controls, a flash ImageView and a TimerTextView. bind() calls the private constructor, which
 * looks every view up once. setOnClickListener sends clicks from reversal, take, light and ivBack
 * to one listener that tells them apart by id. camera and time get none, so the timer is driven
 * only through its own startTimer and stopTimer.
 */
package com.player.v04.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;
import com.player.v04.widget.view.TimerTextView;

import com.yingmidayuan.csjyfc.R;

public final class VbvActivityCameraABinding {
    public final CameraView camera;
    public final TextView reversal;
    public final TextView take;
    public final ImageView light;
    public final TextView ivBack;
    public final TimerTextView time;

    private VbvActivityCameraABinding(View rootView) {
        camera = rootView.findViewById(R.id.camera);
        reversal = rootView.findViewById(R.id.reversal);
        take = rootView.findViewById(R.id.take);
        light = rootView.findViewById(R.id.light);
        ivBack = rootView.findViewById(R.id.iv_back);
        time = rootView.findViewById(R.id.time);
    }

    public static VbvActivityCameraABinding bind(View rootView) {
        return new VbvActivityCameraABinding(rootView);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        reversal.setOnClickListener(listener);
        take.setOnClickListener(listener);
        light.setOnClickListener(listener);
        ivBack.setOnClickListener(listener);
    }
}
