/*
 * Binds two text views, iv02 and iv03, and a FrameLayout from one layout through the private
 * constructor that bind() calls. setOnClickListener gives both text views one shared listener,
 * which tells them apart by id, and leaves container without one.
 */
package com.player.v04.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yingmidayuan.csjyfc.R;

public final class FraMainThreeBinding {
    public final TextView iv02;
    public final TextView iv03;
    public final FrameLayout container;

    private FraMainThreeBinding(View rootView) {
        iv02 = rootView.findViewById(R.id.iv_02);
        iv03 = rootView.findViewById(R.id.iv_03);
        container = rootView.findViewById(R.id.container);
    }

    public static FraMainThreeBinding bind(View rootView) {
        return new FraMainThreeBinding(rootView);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        iv02.setOnClickListener(listener);
        iv03.setOnClickListener(listener);
    }
}
