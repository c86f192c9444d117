/*
 * Searches the stored movies for the typed text and shows the matches in a three-column grid,
 * where tapping an item opens the movie screen. onCreate sets the data-binding layout, initView
 * builds the result list and adapter, and bindEvent wires the button, item and keyboard listeners.
 * The search button and the keyboard's action both call search(), which queries the movie table
 * and refreshes the shared list and the warning view.
 */
package com.player.v04.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.player.v04.dao.DatabaseManager;
import com.player.v04.databinding.ActivitySearchBinding;
import com.player.v04.entitys.MovieEntity;
import com.player.v04.ui.adapter.MovieAdapter02;
import com.player.v04.ui.mime.player.MoviesShowActivity;
import com.player.v04.utils.VTBStringUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.widget.view.GridSpacesItemDecoration;
import com.yingmidayuan.csjyfc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 搜索页面
 */
public class SearchActivity extends WrapperBaseActivity<ActivitySearchBinding, BasePresenter> {

    private MovieAdapter02 adapter02;

    private List<MovieEntity> adaList02;

    private void search() {
        String searchStr = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchStr)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }
        // The query runs synchronously inside the click or editor callback, and its result decides
        // which of the two branches below runs.
        List<MovieEntity> objsList = DatabaseManager.getInstance(mContext).getMovieDao().search(searchStr);
        // Clearing before the branch means a search with no hits also drops the previous results
        // instead of leaving them on screen.
        adaList02.clear();
        if (objsList.size() > 0) {
            adaList02.addAll(objsList);
            ToastUtils.showShort("搜索");
            binding.tvWarn.setVisibility(View.GONE);
        } else {
            binding.tvWarn.setVisibility(View.VISIBLE);
            ToastUtils.showShort("未搜索到相关内容.");
        }
        // This runs in both branches, so a search with no hits hands the adapter an empty list.
        adapter02.addAllAndClear(adaList02);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter02.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<MovieEntity>() {
            @Override
            public void onItemClick(View view, int position, MovieEntity entity) {
                MoviesShowActivity.start(mContext,entity);
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_FLAG_NO_ENTER_ACTION) {
                    search();
                    VTBStringUtils.closeSoftKeyboard(mContext);//关闭软键盘
                }
                // Returning false tells the editor the action was not consumed, so its default
                // handling still runs after the search.
                return false;
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("搜索");

        // Both fields are created here. search() and the item listener in bindEvent dereference
        // them, so they must exist before either is used.
        adaList02 = new ArrayList<>();
        adapter02 = new MovieAdapter02(mContext, adaList02, R.layout.item_movie_02);
        // The span count of 3 here must match the 3 passed to the spacing decoration below, or the
        // 8dp gaps will not line up with the columns.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8), false));
        binding.recycler.setAdapter(adapter02);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Both ids are routed here through the binding's click listener set in bindEvent.
        if (id == R.id.tv_search) {//搜索
            search();
        } else if (id == R.id.iv_search_clear) {
            binding.etSearch.setText("");
        }
    }
}
