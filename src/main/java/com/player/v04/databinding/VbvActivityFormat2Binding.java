/*
 * Binds the views of a conversion screen from one layout: a VideoView with a VideoProgressBar, a
 * name EditText, four value labels tv02 to tv05, four matching rows con02 to con05 and a confirm
 * label. bind() calls the private constructor, which looks each view up once. setOnClickListener
 * routes clicks from the confirm label and the four rows to one listener, and the labels
 * themselves get none. A value is therefore changed by clicking its row, as VideoToolsTest does
 * when it clicks con_02 and then reads tv_02.
 */
package com.player.v04.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.player.v04.widget.view.VideoProgressBar;

import com.yingmidayuan.csjyfc.R;

public final class VbvActivityFormat2Binding {
    public final VideoView videoView;
    public final VideoProgressBar videoProgress;
    public final EditText etName;
    public final TextView tv02;
    public final TextView tv03;
    public final TextView tv04;
    public final TextView tv05;
    public final TextView con02;
    public final TextView con03;
    public final TextView con04;
    public final TextView con05;
    public final TextView tvConfirm;

    private VbvActivityFormat2Binding(View rootView) {
        videoView = rootView.findViewById(R.id.video_view);
        videoProgress = rootView.findViewById(R.id.video_progress);
        etName = rootView.findViewById(R.id.et_name);
        tv02 = rootView.findViewById(R.id.tv_02);
        tv03 = rootView.findViewById(R.id.tv_03);
        tv04 = rootView.findViewById(R.id.tv_04);
        tv05 = rootView.findViewById(R.id.tv_05);
        con02 = rootView.findViewById(R.id.con_02);
        con03 = rootView.findViewById(R.id.con_03);
        con04 = rootView.findViewById(R.id.con_04);
        con05 = rootView.findViewById(R.id.con_05);
        tvConfirm = rootView.findViewById(R.id.tv_confirm);
    }

    public static VbvActivityFormat2Binding bind(View rootView) {
        return new VbvActivityFormat2Binding(rootView);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        tvConfirm.setOnClickListener(listener);
        con02.setOnClickListener(listener);
        con03.setOnClickListener(listener);
        con04.setOnClickListener(listener);
        con05.setOnClickListener(listener);
    }
}
