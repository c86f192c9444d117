/*
 * Looks up six views of a layout by id and keeps them as fields. findViewById returns null for an
 * id that is absent from rootView's tree.
 */
package com.player.v04.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yingmidayuan.csjyfc.R;

public final class ActivityCustomeBinding {
    public final TextView tvTitle;
    public final RecyclerView ry;
    public final TextView gq;
    public final TextView tvWc;
    public final ProgressBar progressBar;
    public final TextView imgReturn;

    private ActivityCustomeBinding(View rootView) {
        tvTitle = rootView.findViewById(R.id.tv_title);
        ry = rootView.findViewById(R.id.ry);
        gq = rootView.findViewById(R.id.gq);
        tvWc = rootView.findViewById(R.id.tv_wc);
        progressBar = rootView.findViewById(R.id.progress_bar);
        imgReturn = rootView.findViewById(R.id.img_return);
    }

    public static ActivityCustomeBinding bind(View rootView) {
        return new ActivityCustomeBinding(rootView);
    }

    /**
     * Only the return view gets the listener, and the call throws NullPointerException if that
     * view was not found.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        imgReturn.setOnClickListener(listener);
    }
}
