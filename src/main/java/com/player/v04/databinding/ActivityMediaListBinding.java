/*
 * Finds a SwipeRefreshLayout, a RecyclerView and a TextView under the given root. No listener or
 * adapter is set here, so the refresh callback and list adapter are the caller's to attach.
 */
package com.player.v04.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yingmidayuan.csjyfc.R;

public final class ActivityMediaListBinding {
    public final SwipeRefreshLayout swipeFresh;
    public final RecyclerView ry;
    public final TextView type;

    private ActivityMediaListBinding(View rootView) {
        swipeFresh = rootView.findViewById(R.id.swipe_fresh);
        ry = rootView.findViewById(R.id.ry);
        type = rootView.findViewById(R.id.type);
    }

    public static ActivityMediaListBinding bind(View rootView) {
        return new ActivityMediaListBinding(rootView);
    }
}
