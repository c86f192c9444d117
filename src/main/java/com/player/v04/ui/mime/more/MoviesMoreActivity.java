/*
 * Lists movies from the local database under a title passed in by start(). The title picks the
 * layout: the recommendation title gives a vertical list with MovieAdapter01, and any other value
 * gives a three-column grid with MovieAdapter02. Both branches take their rows from
 * getMovieList(100) on the movie DAO and open MoviesShowActivity for a tapped movie. A banner ad
 * is loaded into the container once the list is set up.
 */
package com.player.v04.ui.mime.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.player.v04.dao.DatabaseManager;
import com.player.v04.databinding.ActivityMoreBinding;
import com.player.v04.entitys.MovieEntity;
import com.player.v04.ui.adapter.MovieAdapter01;
import com.player.v04.ui.adapter.MovieAdapter02;
import com.player.v04.ui.mime.player.MoviesShowActivity;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.widget.view.GridSpacesItemDecoration;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.yingmidayuan.csjyfc.R;

public class MoviesMoreActivity extends WrapperBaseActivity<ActivityMoreBinding, BasePresenter> {

    @Override
    public void initView() {
        // This is null if the activity was started without this extra; equals is called on the
        // literal, so a null title falls into the grid branch instead of throwing.
        String title = getIntent().getStringExtra("type");
        initToolBar(title);

        if ("今日推荐".equals(title)) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            binding.recycler.setLayoutManager(manager);
            binding.recycler.addItemDecoration(new ItemDecorationPading(16));
            // The DAO query runs inside initView on the calling thread, and its list is handed to
            // the adapter when the adapter is built.
            BaseRecylerAdapter<MovieEntity> adapter = new MovieAdapter01(mContext, DatabaseManager.getInstance(mContext).getMovieDao().getMovieList(100), R.layout.item_movie_04);
            binding.recycler.setAdapter(adapter);
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<MovieEntity>() {
                @Override
                public void onItemClick(View view, int position, MovieEntity item) {
                    MoviesShowActivity.start(mContext, item);
                }
            });
        } else {
            BaseRecylerAdapter<MovieEntity> adapter = new MovieAdapter02(mContext, DatabaseManager.getInstance(mContext).getMovieDao().getMovieList(100), R.layout.item_movie_02);
            binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
            // The span count 3 repeats the layout manager's column count, so change both together;
            // 8dp is converted to pixels by SizeUtils.
            binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8), false));
            binding.recycler.setAdapter(adapter);
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<MovieEntity>() {
                @Override
                public void onItemClick(View view, int position, MovieEntity item) {
                    MoviesShowActivity.start(mContext, item);
                }
            });
        }


        // Runs in both branches, after the adapter is attached.
        AdManager.getInstance().showBannerAd(this, binding.container);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_more);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }


    /**
     * Only the exact recommendation title gives the vertical list; any other string, null
     * included, gives the grid.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, MoviesMoreActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
