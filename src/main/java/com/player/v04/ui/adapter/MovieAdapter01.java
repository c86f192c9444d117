/*
 * Binds MovieEntity items to a list row: the cover through the holder's tagged URL loader with
 * 10-pixel rounded corners and full disk caching, then a cleaned title, a cleaned content line and
 * the score.
 */
package com.player.v04.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.player.v04.entitys.MovieEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.yingmidayuan.csjyfc.R;

import java.util.List;

public class MovieAdapter01 extends BaseRecylerAdapter<MovieEntity> {

    private Context context;

    public MovieAdapter01(Context context, List<MovieEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MovieEntity bean = mDatas.get(position);
        RoundedCorners transformation = new RoundedCorners(10);
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH);
        // DiskCacheStrategy.ALL keeps both the downloaded original and the rounded result, so
        // scrolling back can reuse the transformed image.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(transformation).diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context,R.id.iv_image, bean.getCover_img(),requestOptions);
        // replaceAll takes a regex, so the bracket is escaped; every space is removed, not only
        // outer ones: "['Foo Bar']" becomes "FooBar".
        holder.setText(R.id.tv_name, bean.getTitle().replace(" ","").replaceAll("\\['", "").replaceAll("']",""));
        // Example: [{"type": 1, "ct": "Drama"}] first loses its quotes, then the fixed prefix and
        // the }] suffix, leaving " Drama" with its leading space.
        holder.setText(R.id.tv_time, bean.getContent().replace("\"","").replace("[{type: 1, ct:","").replace("}]",""));
        holder.setText(R.id.tv_score, bean.getScore());
    }
}
