/*
 * Feeds a banner carousel with MovieEntity items: onCreateHolder inflates one page layout into a
 * BannerViewHolder, and onBindView writes each page's title and loads its cover through Glide.
 */
package com.player.v04.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.player.v04.entitys.MovieEntity;
import com.yingmidayuan.csjyfc.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ComicBannerAdapter extends BannerAdapter<MovieEntity, ComicBannerAdapter.BannerViewHolder> {

    /**
     * Looks up the image and title views once per holder, so binding a page does not search the
     * view tree again.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView title;
        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            title = view.findViewById(R.id.bannerTitle);
        }
    }

    public ComicBannerAdapter(List<MovieEntity> pics) {
        super(pics);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView attaches the view itself; the
        // parent is still passed so its layout params are applied.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, MovieEntity pic, int position, int size) {
        holder.title.setText(pic.getTitle());
        // The request is tied to the item view; 30 is the corner radius in pixels, and HIGH
        // priority lets banner covers go ahead of normal image loads.
        Glide.with(holder.itemView)
                .load(pic.getCover_img())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30))
                .priority(Priority.HIGH))
                .into(holder.imageView);
    }
}
