/*
 * Lists local files from ZFileBean items, showing a Glide thumbnail of each file path unless type
 * is 2, and a date label cut from getDate().
 */
package com.player.v04.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.kathline.library.content.ZFileBean;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.yingmidayuan.csjyfc.R;

import java.util.List;

public class LocalMediaAdapter extends BaseRecylerAdapter<ZFileBean> {

    private int type;
    private Context context;

    public LocalMediaAdapter(Context context, List<ZFileBean> datas, int layoutId, int type) {
        super(context, datas, layoutId);
        this.type = type;
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        if (type != 2) {
            // asBitmap decodes the path as a still image, so for a video file Glide produces a
            // frame rather than playback.
            Glide.with(context).asBitmap().load(mDatas.get(position).getFilePath()).into(holder.getImageView(R.id.iv_media));
        }
        // substring(0, 11) requires getDate() to be at least 11 characters long, otherwise it
        // throws.
        holder.setText(R.id.tv_time, mDatas.get(position).getDate().substring(0, 11));
    }
}
