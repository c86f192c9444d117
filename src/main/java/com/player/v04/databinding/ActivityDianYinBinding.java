/*
 * Holds the views of one screen, found by id under the given root, and lets a single click
 * listener serve 25 of them. The fields are filled once in the private constructor and never
 * reassigned. bind must therefore be called on an inflated layout that contains these ids, and any
 * absent id leaves its field null. Callers tell the clicks apart by the view's id, because the
 * same listener object is set on every wired view.
 */
package com.player.v04.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yingmidayuan.csjyfc.R;

public final class ActivityDianYinBinding {
    /**
     * tv1 to tv12 are bound for display only, and setOnClickListener leaves them without a
     * listener.
     */
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tv5;
    public final TextView tv6;
    public final TextView tv7;
    public final TextView tv8;
    public final TextView tv9;
    public final TextView tv10;
    public final TextView tv11;
    public final TextView tv12;
    /**
     * tvD1 to tvD21 all receive the shared listener, so changing their count means editing both
     * the constructor and setOnClickListener.
     */
    public final TextView tvD1;
    public final TextView tvD2;
    public final TextView tvD3;
    public final TextView tvD4;
    public final TextView tvD5;
    public final TextView tvD6;
    public final TextView tvD7;
    public final TextView tvD8;
    public final TextView tvD9;
    public final TextView tvD10;
    public final TextView tvD11;
    public final TextView tvD12;
    public final TextView tvD13;
    public final TextView tvD14;
    public final TextView tvD15;
    public final TextView tvD16;
    public final TextView tvD17;
    public final TextView tvD18;
    public final TextView tvD19;
    public final TextView tvD20;
    public final TextView tvD21;
    public final TextView tvTitle;
    /**
     * These four are declared as TextView despite their prefix. Their ids must point to TextView
     * elements or subclasses in the layout, or the assignment in the constructor fails with
     * ClassCastException.
     */
    public final TextView imgReturn;
    public final TextView imgTs;
    public final TextView imgXyg;
    public final TextView imgTts;
    /**
     * imgUrl is the only ImageView, and like layout and layout2 it gets no listener.
     */
    public final ImageView imgUrl;
    public final LinearLayout layout;
    public final LinearLayout layout2;

    /**
     * Each lookup searches rootView and its descendants, and the order of the lookups has no
     * effect on the result.
     */
    private ActivityDianYinBinding(View rootView) {
        tv1 = rootView.findViewById(R.id.tv_1);
        tv2 = rootView.findViewById(R.id.tv_2);
        tv3 = rootView.findViewById(R.id.tv_3);
        tv4 = rootView.findViewById(R.id.tv_4);
        tv5 = rootView.findViewById(R.id.tv_5);
        tv6 = rootView.findViewById(R.id.tv_6);
        tv7 = rootView.findViewById(R.id.tv_7);
        tv8 = rootView.findViewById(R.id.tv_8);
        tv9 = rootView.findViewById(R.id.tv_9);
        tv10 = rootView.findViewById(R.id.tv_10);
        tv11 = rootView.findViewById(R.id.tv_11);
        tv12 = rootView.findViewById(R.id.tv_12);
        tvD1 = rootView.findViewById(R.id.tv_d1);
        tvD2 = rootView.findViewById(R.id.tv_d2);
        tvD3 = rootView.findViewById(R.id.tv_d3);
        tvD4 = rootView.findViewById(R.id.tv_d4);
        tvD5 = rootView.findViewById(R.id.tv_d5);
        tvD6 = rootView.findViewById(R.id.tv_d6);
        tvD7 = rootView.findViewById(R.id.tv_d7);
        tvD8 = rootView.findViewById(R.id.tv_d8);
        tvD9 = rootView.findViewById(R.id.tv_d9);
        tvD10 = rootView.findViewById(R.id.tv_d10);
        tvD11 = rootView.findViewById(R.id.tv_d11);
        tvD12 = rootView.findViewById(R.id.tv_d12);
        tvD13 = rootView.findViewById(R.id.tv_d13);
        tvD14 = rootView.findViewById(R.id.tv_d14);
        tvD15 = rootView.findViewById(R.id.tv_d15);
        tvD16 = rootView.findViewById(R.id.tv_d16);
        tvD17 = rootView.findViewById(R.id.tv_d17);
        tvD18 = rootView.findViewById(R.id.tv_d18);
        tvD19 = rootView.findViewById(R.id.tv_d19);
        tvD20 = rootView.findViewById(R.id.tv_d20);
        tvD21 = rootView.findViewById(R.id.tv_d21);
        tvTitle = rootView.findViewById(R.id.tv_title);
        imgReturn = rootView.findViewById(R.id.img_return);
        imgTs = rootView.findViewById(R.id.img_ts);
        imgXyg = rootView.findViewById(R.id.img_xyg);
        imgTts = rootView.findViewById(R.id.img_tts);
        imgUrl = rootView.findViewById(R.id.img_url);
        layout = rootView.findViewById(R.id.layout);
        layout2 = rootView.findViewById(R.id.layout2);
    }

    /**
     * Creates a new binding on each call without inflating anything, so rootView must already hold
     * the layout.
     */
    public static ActivityDianYinBinding bind(View rootView) {
        return new ActivityDianYinBinding(rootView);
    }

    /**
     * Sets one listener on 25 views: the four top ones, then tvD1 to tvD21. A null field here
     * throws NullPointerException, and calling again replaces the previous listener on each view.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        imgReturn.setOnClickListener(listener);
        imgTs.setOnClickListener(listener);
        imgXyg.setOnClickListener(listener);
        imgTts.setOnClickListener(listener);
        tvD1.setOnClickListener(listener);
        tvD2.setOnClickListener(listener);
        tvD3.setOnClickListener(listener);
        tvD4.setOnClickListener(listener);
        tvD5.setOnClickListener(listener);
        tvD6.setOnClickListener(listener);
        tvD7.setOnClickListener(listener);
        tvD8.setOnClickListener(listener);
        tvD9.setOnClickListener(listener);
        tvD10.setOnClickListener(listener);
        tvD11.setOnClickListener(listener);
        tvD12.setOnClickListener(listener);
        tvD13.setOnClickListener(listener);
        tvD14.setOnClickListener(listener);
        tvD15.setOnClickListener(listener);
        tvD16.setOnClickListener(listener);
        tvD17.setOnClickListener(listener);
        tvD18.setOnClickListener(listener);
        tvD19.setOnClickListener(listener);
        tvD20.setOnClickListener(listener);
        tvD21.setOnClickListener(listener);
    }
}
