/*
 * Looks up the views of one screen layout by id once and keeps them in final public fields, so
 * code using the screen reaches them without repeated searches. The constructor is private, so
 * bind() is the only way to get an instance, and every field is filled at that moment.
 * setOnClickListener then sends clicks from the search view, the five tv labels and both more
 * labels to one shared listener, which has to tell them apart by view id. The banner, the three
 * RecyclerViews and container5 get no listener here.
 */
package com.player.v04.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import com.yingmidayuan.csjyfc.R;

public final class FraMainOneBinding {
    public final Banner banner;
    public final TextView viewSearch;
    public final TextView tv01;
    public final TextView tv02;
    public final TextView tv03;
    public final TextView tv04;
    public final TextView tv05;
    public final TextView tvMore;
    public final TextView tvMore02;
    public final RecyclerView recycler01;
    public final RecyclerView recycler02;
    public final RecyclerView recycler03;
    public final FrameLayout container5;

    /**
     * findViewById searches rootView and all its descendants and gives null for an id it does not
     * find, so rootView must hold all thirteen ids, or setOnClickListener below throws a
     * NullPointerException on the missing one.
     */
    private FraMainOneBinding(View rootView) {
        banner = rootView.findViewById(R.id.banner);
        viewSearch = rootView.findViewById(R.id.view_search);
        tv01 = rootView.findViewById(R.id.tv_01);
        tv02 = rootView.findViewById(R.id.tv_02);
        tv03 = rootView.findViewById(R.id.tv_03);
        tv04 = rootView.findViewById(R.id.tv_04);
        tv05 = rootView.findViewById(R.id.tv_05);
        tvMore = rootView.findViewById(R.id.tv_more);
        tvMore02 = rootView.findViewById(R.id.tv_more_02);
        recycler01 = rootView.findViewById(R.id.recycler01);
        recycler02 = rootView.findViewById(R.id.recycler02);
        recycler03 = rootView.findViewById(R.id.recycler03);
        container5 = rootView.findViewById(R.id.container5);
    }

    public static FraMainOneBinding bind(View rootView) {
        return new FraMainOneBinding(rootView);
    }

    /**
     * Each call replaces the listener on all eight views at once, so a later call with another
     * listener takes over every one of them.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        viewSearch.setOnClickListener(listener);
        tv01.setOnClickListener(listener);
        tv02.setOnClickListener(listener);
        tv03.setOnClickListener(listener);
        tv04.setOnClickListener(listener);
        tv05.setOnClickListener(listener);
        tvMore.setOnClickListener(listener);
        tvMore02.setOnClickListener(listener);
    }
}
