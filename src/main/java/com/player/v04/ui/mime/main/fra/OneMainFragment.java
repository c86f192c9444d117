/*
 * Builds the home tab from the local movie table: a banner and three movie lists, where tapping
 * any movie opens MoviesShowActivity. initView creates the lists and adapters and then decides
 * where the data comes from. If the table is empty, it asks MainPresenter to load movies and waits
 * for queryJsonSuccess, which scores the movies, stores them and calls showList. Otherwise it
 * calls showList straight away. bindEvent registers listeners on adapters that initView creates,
 * so it depends on initView having run first. Category labels and the two "more" links open
 * MoviesMoreActivity with a fixed category string.
 */
package com.player.v04.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.player.v04.dao.DatabaseManager;
import com.player.v04.databinding.FraMainOneBinding;
import com.player.v04.entitys.MovieEntity;
import com.player.v04.ui.adapter.ComicBannerAdapter;
import com.player.v04.ui.adapter.MovieAdapter01;
import com.player.v04.ui.adapter.MovieAdapter02;
import com.player.v04.ui.adapter.MovieAdapter03;
import com.player.v04.ui.mime.main.MainPresenter;
import com.player.v04.ui.mime.main.MainPresenterImpl;
import com.player.v04.ui.mime.main.MainView;
import com.player.v04.ui.mime.more.MoviesMoreActivity;
import com.player.v04.ui.mime.player.MoviesShowActivity;
import com.player.v04.ui.mime.search.SearchActivity;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPosition;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.GridSpacesItemDecoration;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.yingmidayuan.csjyfc.R;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, MainPresenter> implements MainView {
    /**
     * Each adapter is built around its matching list. showList appends query results to that list
     * and then passes the list to the adapter's addAllAndClear.
     */
    private MovieAdapter01 adapter01;
    private List<MovieEntity> adaList01;
    private MovieAdapter02 adapter02;
    private List<MovieEntity> adaList02;
    private MovieAdapter03 adapter03;
    private List<MovieEntity> adaList03;

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    /**
     * Registered in a field initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires. The callback reads the returned Intent only when the
     * result code is RESULT_OK.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
            }
        }
    });

    /**
     * Each section makes its own queryMovies call with its own count: 5 for the banner, then 10, 3
     * and 15 for the three lists.
     */
    private void showList() {
        List<MovieEntity> bannerMovies = DatabaseManager.getInstance(mContext).getMovieDao().queryMovies(5);
        // The lifecycle observer ties banner playback to mContext. A loop time of 5000 ms gives
        // each slide five seconds.
        binding.banner.addBannerLifecycleObserver(mContext).setAdapter(new ComicBannerAdapter(bannerMovies))
                .setIndicator(new CircleIndicator(mContext)).setIndicatorHeight(20)
                .setBannerRound(20).setLoopTime(5000).setIndicatorSelectedColor(Color.WHITE);

        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // position indexes bannerMovies, the same list given to ComicBannerAdapter, so a
                // click opens the movie on the visible slide.
                MoviesShowActivity.start(mContext, bannerMovies.get(position));
            }
        });

        adaList01.addAll(DatabaseManager.getInstance(mContext).getMovieDao().queryMovies(10));
        adapter01.addAllAndClear(adaList01);
        adaList02.addAll(DatabaseManager.getInstance(mContext).getMovieDao().queryMovies(3));
        adapter02.addAllAndClear(adaList02);
        adaList03.addAll(DatabaseManager.getInstance(mContext).getMovieDao().queryMovies(15));
        adapter03.addAllAndClear(adaList03);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // All three adapters send the tapped item to the same detail screen.
        adapter01.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<MovieEntity>() {
            @Override
            public void onItemClick(View view, int position, MovieEntity item) {
                MoviesShowActivity.start(mContext, item);
            }
        });
        adapter02.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<MovieEntity>() {
            @Override
            public void onItemClick(View view, int position, MovieEntity item) {
                MoviesShowActivity.start(mContext, item);
            }
        });
        adapter03.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<MovieEntity>() {
            @Override
            public void onItemClick(View view, int position, MovieEntity item) {
                MoviesShowActivity.start(mContext, item);
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        adaList01 = new ArrayList<>();

        // The first list scrolls horizontally, with a 16 padding decoration between items.
        LinearLayoutManager layoutManager01 = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        binding.recycler01.setLayoutManager(layoutManager01);
        binding.recycler01.addItemDecoration(new ItemDecorationPading(16));
        adapter01 = new MovieAdapter01(mContext, adaList01, R.layout.item_movie_01);
        binding.recycler01.setAdapter(adapter01);

        adaList02 = new ArrayList<>();
        adapter02 = new MovieAdapter02(mContext, adaList02, R.layout.item_movie_02);
        // The 3 here must match the span count given to GridSpacesItemDecoration so the 8 dp gaps
        // line up with the columns. dp2px converts the gap to pixels.
        binding.recycler02.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler02.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8), false));
        binding.recycler02.setAdapter(adapter02);

        adaList03 = new ArrayList<>();
        // The third list scrolls vertically and reuses the same 16 padding decoration as the
        // first.
        LinearLayoutManager layoutManager03 = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.recycler03.setLayoutManager(layoutManager03);
        binding.recycler03.addItemDecoration(new ItemDecorationPading(16));
        adapter03 = new MovieAdapter03(mContext, adaList03, R.layout.item_movie_03);
        binding.recycler03.setAdapter(adapter03);

        // Must run before the count check below, because the empty-table branch calls
        // presenter.loadMovieUrl.
        createPresenter(new MainPresenterImpl(this));


        // With no stored movies, the lists stay empty until queryJsonSuccess stores data and calls
        // showList.
        if (DatabaseManager.getInstance(mContext).getMovieDao().count() == 0) {
            presenter.loadMovieUrl();
        } else {
            showList();
        }
        // Runs on both branches, so the feed ad fills container5 whether or not movies have loaded
        // yet.
        AdManager.getInstance().showFeedAd(getLifecycleActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.view_search:
                skipAct(SearchActivity.class);
                break;
            case R.id.tv_01:
                // Each category label passes its own fixed category string. tv_more and tv_more_02
                // pass section names instead of genres.
                MoviesMoreActivity.start(mContext, "科幻");
                break;
            case R.id.tv_02:
                MoviesMoreActivity.start(mContext, "历史");
                break;
            case R.id.tv_03:
                MoviesMoreActivity.start(mContext, "爱情");
                break;
            case R.id.tv_04:
                MoviesMoreActivity.start(mContext, "喜剧");
                break;

            case R.id.tv_05:
                MoviesMoreActivity.start(mContext, "战争");
                break;


            case R.id.tv_more:
                MoviesMoreActivity.start(mContext, "今日推荐");
                break;
            case R.id.tv_more_02:
                MoviesMoreActivity.start(mContext, "猜你喜欢");
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showTimedAd(getLifecycleActivity(), AdPosition.ONE_FRAGMENT);

    }

    /**
     * Called back by the presenter. A null or empty list leaves both the database and the
     * on-screen lists unchanged.
     */
    @Override
    public void queryJsonSuccess(List<MovieEntity> movieEntityList) {
        if (movieEntityList != null && movieEntityList.size() > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("#0.0");
            for (int i = 0; i < movieEntityList.size(); i++) {
                // random score from 6.0 to 10.0
                int randomScore = new Random().nextInt(41) + 60;
                // nextInt(41) gives 0 to 40, and adding 60 makes 60 to 100. Dividing by 10.0 and
                // formatting with "#0.0" gives, for example, 73 → "7.3" and 100 → "10.0".
                movieEntityList.get(i).setScore(decimalFormat.format(randomScore / 10.0));
            }
            // The insert happens before showList so the queries inside it read the newly stored
            // rows.
            DatabaseManager.getInstance(mContext).getMovieDao().insertMovies(movieEntityList);
            showList();
        }
    }
}
