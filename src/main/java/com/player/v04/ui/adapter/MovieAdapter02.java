/*
 * Binds MovieEntity items to a row showing the cover with 10-pixel rounded corners and full disk
 * caching, a cleaned title and the score; unlike MovieAdapter01 it sets no tv_time text.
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

public class MovieAdapter02 extends BaseRecylerAdapter<MovieEntity> {

    private Context context;

    public MovieAdapter02(Context context, List<MovieEntity> datas, int layoutId) {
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
        // DiskCacheStrategy.ALL stores both the original download and the rounded result, so
        // rebinding a recycled row can reuse the transformed image.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(transformation).diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context,R.id.iv_image, bean.getCover_img(),requestOptions);
        // replaceAll uses regex, hence the escaped bracket; every space is dropped, so "['Foo
        // Bar']" becomes "FooBar". Title must be non-null or replace throws.
        holder.setText(R.id.tv_name, bean.getTitle().replace(" ","").replaceAll("\\['", "").replaceAll("']",""));
        holder.setText(R.id.tv_score, bean.getScore());
    }
}
