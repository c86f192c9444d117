/*
 * Finds a switch and five clickable rows of a fragment's layout under the given root, and the rows
 * share one click listener.
 */
package com.player.v04.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.yingmidayuan.csjyfc.R;

public final class FraMainMyBinding {
    /**
     * The switch gets no listener in setOnClickListener, so any handling of its checked changes
     * belongs to the caller.
     */
    public final SwitchCompat stGxh;
    public final LinearLayout llYinsiSetting;
    public final LinearLayout llMineMessage;
    public final LinearLayout llMineAboutUs;
    public final LinearLayout llMineYinsi;
    public final LinearLayout llMineTiaokuan;

    private FraMainMyBinding(View rootView) {
        stGxh = rootView.findViewById(R.id.st_gxh);
        llYinsiSetting = rootView.findViewById(R.id.ll_yinsi_setting);
        llMineMessage = rootView.findViewById(R.id.ll_mine_message);
        llMineAboutUs = rootView.findViewById(R.id.ll_mine_about_us);
        llMineYinsi = rootView.findViewById(R.id.ll_mine_yinsi);
        llMineTiaokuan = rootView.findViewById(R.id.ll_mine_tiaokuan);
    }

    public static FraMainMyBinding bind(View rootView) {
        return new FraMainMyBinding(rootView);
    }

    /**
     * All five rows receive the same listener object, so it tells them apart by view id. A later
     * call replaces the listener on each row.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        llYinsiSetting.setOnClickListener(listener);
        llMineMessage.setOnClickListener(listener);
        llMineAboutUs.setOnClickListener(listener);
        llMineYinsi.setOnClickListener(listener);
        llMineTiaokuan.setOnClickListener(listener);
    }
}
