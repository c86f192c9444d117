/*
 * Shows local video files in a three-column grid and opens a tapped one in VideoPlayActivity.
 * initView builds the adapter with no data and then runs initDatas with the mp4 and 3gp
 * extensions. The loader's callback either fills the adapter and closes the loading dialog, or
 * ends the screen when nothing matched. Pull-to-refresh runs the same load again after a
 * one-second delay, and an item click hands that file's path to the player.
 */
package com.player.v04.ui.mime.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kathline.library.content.ZFileBean;
import com.player.v04.widget.dialog.LoadingDialog;
import com.player.v04.databinding.ActivityMediaListBinding;
import com.player.v04.ui.adapter.LocalMediaAdapter;
import com.player.v04.ui.mime.player.VideoPlayActivity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.config.ToastUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.yingmidayuan.csjyfc.R;

import java.util.List;

public class MediaListActivity extends WrapperBaseActivity<ActivityMediaListBinding, BasePresenter> {

    public final static String KEY_TYPE = "FILE_TYPE";

    private int type;

    private LocalMediaAdapter adapter;

    /**
     * Shows a loading dialog and loads local files whose extensions are in fileTypes into the grid.
     * An empty result closes the screen instead of leaving an empty grid.
     */
    private void initDatas(String[] fileTypes) {

        LoadingDialog loadingDialog = new LoadingDialog();
        // Each call makes a new dialog; the callback below dismisses it after filling the adapter.
        loadingDialog.showDialog(getFragmentManager(), "  ");


        // The extensions reach the loader through the chained I丨iL call, and the matched files
        // come back through IL1Iii.
        new com.kathline.library.Ilil.ILil_2(mContext, new com.kathline.library.Ilil.IL1Iii_2.ILil_2() {
            @Override
            public void IL1Iii(List<ZFileBean> list) {
                // A null list is handled the same as an empty one, and return keeps the adapter
                // from being touched once finish has been called.
                if (list == null || list.size() <= 0) {
                    ToastUtil.show("没有相关数据");
                    finish();
                    return;
                }
                adapter.addAllAndClear(list);
                loadingDialog.dismissDialog();
            }
        }).I丨iL(fileTypes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_media_list);
    }


    @Override
    public void initView() {
        initToolBar("本地播放");

        // The adapter starts with a null list, and the load callback in initDatas is the only
        // place the grid gets rows.
        adapter = new LocalMediaAdapter(mContext, null, R.layout.item_media_local, 1);
        binding.ry.addItemDecoration(new ItemDecorationPading(8));
        binding.ry.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));

        binding.ry.setAdapter(adapter);


        binding.type.setText("我的视频");
        getTopicTitle().setText("我的视频");
        // This has to run after the adapter is created, because the load callback writes into
        // adapter.
        initDatas(new String[]{"mp4", "3gp"});

    }

    @Override
    public void bindEvent() {
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Handler handler = new Handler();
                // The reload waits one second, but the spinner is stopped at once below, so the
                // loading dialog is what shows progress during the reload.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initDatas(new String[]{"mp4", "3gp"});
                    }
                }, 1000);
                binding.swipeFresh.setRefreshing(false);
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean item) {
                // Only the path is passed, with no entity id, so the player keeps its default
                // title.
                VideoPlayActivity.startActivity(mContext, item.getFilePath());
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MediaListActivity.class));
    }
}
