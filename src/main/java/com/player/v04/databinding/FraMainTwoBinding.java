/*
 * Binds three text views and a FrameLayout from one layout through the private constructor behind
 * bind(). setOnClickListener routes clicks from iv01, iv02 and iv03 to a single listener that must
 * tell them apart by view id, while container is only looked up. Since findViewById returns null
 * for an id not in the layout, all four ids must be present.
 */
package com.player.v04.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yingmidayuan.csjyfc.R;

public final class FraMainTwoBinding {
    public final TextView iv01;
    public final TextView iv02;
    public final TextView iv03;
    public final FrameLayout container;

    private FraMainTwoBinding(View rootView) {
        iv01 = rootView.findViewById(R.id.iv_01);
        iv02 = rootView.findViewById(R.id.iv_02);
        iv03 = rootView.findViewById(R.id.iv_03);
        container = rootView.findViewById(R.id.container);
    }

    public static FraMainTwoBinding bind(View rootView) {
        return new FraMainTwoBinding(rootView);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        iv01.setOnClickListener(listener);
        iv02.setOnClickListener(listener);
        iv03.setOnClickListener(listener);
    }
}
