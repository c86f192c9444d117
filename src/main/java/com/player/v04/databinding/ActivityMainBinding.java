/*
 * Finds a ViewPager2, four radio buttons and four image views under the given root. It sets no
 * listeners, so the screen using it wires the page changes and button checks itself.
 */
package com.player.v04.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.yingmidayuan.csjyfc.R;

public final class ActivityMainBinding {
    public final ViewPager2 mainPage;
    /**
     * The radio buttons and image views are kept as separate fields, and nothing here links rbOne
     * to iv01 or any button to a pager page.
     */
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbMy;
    public final ImageView iv01;
    public final ImageView iv02;
    public final ImageView iv03;
    public final ImageView iv04;

    private ActivityMainBinding(View rootView) {
        mainPage = rootView.findViewById(R.id.main_page);
        rbOne = rootView.findViewById(R.id.rb_one);
        rbTwo = rootView.findViewById(R.id.rb_two);
        rbThree = rootView.findViewById(R.id.rb_three);
        rbMy = rootView.findViewById(R.id.rb_my);
        iv01 = rootView.findViewById(R.id.iv_01);
        iv02 = rootView.findViewById(R.id.iv_02);
        iv03 = rootView.findViewById(R.id.iv_03);
        iv04 = rootView.findViewById(R.id.iv_04);
    }

    public static ActivityMainBinding bind(View rootView) {
        return new ActivityMainBinding(rootView);
    }
}
