/*
 * Shows the level grid for one of three quiz categories, picked by an int extra in the launching
 * intent. Each onResume asks the presenter to load questions, and the presenter answers through
 * onList1Data, onList2Data or onList3Data. Each callback builds the grid only when its category
 * matches mCustomsType, so the others do nothing. Progress is read from the "info"
 * SharedPreferences under a key per category. Tapping a level past the stored progress shows a
 * toast; any other level opens DianYinActivity with the position and category.
 */
package com.player.v04.ui.mime.guess;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.player.v04.databinding.ActivityCustomeBinding;
import com.player.v04.entitys.GuessEntity;
import com.player.v04.ui.adapter.CustomsAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.yingmidayuan.csjyfc.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CustomeActivity extends BaseActivity<ActivityCustomeBinding, GuessPresenter> implements GuessView {

    /**
     * Extra key for one of the three CUSTOMS_TYPE values; initView falls back to gap filling when
     * the extra is absent.
     */
    public static final String INTENT_CUSTOMS_TYPE="INTENT_CUSTOMS_TYPE";

    public static final int CUSTOMS_TYPE_GAPFILLING = 111;
    public static final int CUSTOMS_TYPE_GUESS = 222;
    public static final int CUSTOMS_TYPE_SOUNDMARK=333;

    /**
     * Callers pass one of the CUSTOMS_TYPE constants, which initView reads back from the extra.
     */
    public static void goCustomeActivity(Context context,int customsType) {
        Intent intent = new Intent(context,CustomeActivity.class);
        intent.putExtra(INTENT_CUSTOMS_TYPE,customsType);
        context.startActivity(intent);
    }


    @Override
    public void bindEvent() {
        // Every bound click goes to onClickCallback, which acts only on img_return.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }



    CustomsAdapter adapter;
    private int mCustomsType;
    /**
     * Stored progress for the current category, used as the highest level the player may open; for
     * example, 2 allows positions 0, 1 and 2.
     */
    private int current;


    @Override
    public void initView() {
        // Creates the presenter that onResume uses to load the questions.
        createPresenter(new GuessPresenter2(mContext,this));
        mCustomsType = getIntent().getIntExtra(INTENT_CUSTOMS_TYPE, CUSTOMS_TYPE_GAPFILLING);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.img_return) {
            onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_custome);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so progress saved elsewhere is read again and the adapter is
        // rebuilt with it.
        presenter.loadQuestions();
    }




    @Override
    public void onList1Data(List<GuessEntity> infos) {

        List<String> titles = new ArrayList<>();
        int size = infos.size();
        // The grid is built only when this callback's category matches, so results for the other
        // categories are ignored.
        if (mCustomsType == CUSTOMS_TYPE_GAPFILLING) {
            binding.tvTitle.setText("猜电视剧");
            for (int i = 0; i < infos.size(); i++) {
                titles.add(infos.get(i).getAnswer());
            }
            // Six columns per row.
            binding.ry.setLayoutManager(new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false));
            adapter = new CustomsAdapter(mContext, titles, R.layout.item_customs);
            binding.ry.setAdapter(adapter);
            // Must come after the adapter is assigned, because initData passes the progress to it.
            initData(size);
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position, Object item) {
                    // Positions are zero-based, so a stored progress of 3 locks position 4 and
                    // beyond.
                    if (position > current) {
                        ToastUtils.showLong("请先解锁前面的关卡");
                    } else {
                        DianYinActivity.goDianYinActivity(mContext, position, mCustomsType);
                    }
                }
            });

        }
    }

    @Override
    public void onList2Data(List<GuessEntity> infos) {
        List<String> titles = new ArrayList<>();
        int size = infos.size();
        if (mCustomsType == CUSTOMS_TYPE_GUESS) {
            binding.tvTitle.setText("猜电影");
            for (int i = 0; i < infos.size(); i++) {
                titles.add(infos.get(i).getAnswer());
            }
            binding.ry.setLayoutManager(new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false));
            adapter = new CustomsAdapter(mContext, titles, R.layout.item_customs);
            binding.ry.setAdapter(adapter);
            initData(size);
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position, Object item) {
                    if (position > current) {
                        ToastUtils.showLong("请先解锁前面的关卡");
                    } else {
                        DianYinActivity.goDianYinActivity(mContext, position, mCustomsType);
                    }
                }
            });
        }
    }

    @Override
    public void onList3Data(List<GuessEntity> infos) {
        List<String> titles = new ArrayList<>();
        int size = infos.size();
        if (mCustomsType == CUSTOMS_TYPE_SOUNDMARK) {
            binding.tvTitle.setText("猜电影角色");
            for (int i = 0; i < infos.size(); i++) {
                titles.add(infos.get(i).getAnswer());
            }
            binding.ry.setLayoutManager(new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false));
            adapter = new CustomsAdapter(mContext, titles, R.layout.item_customs);
            binding.ry.setAdapter(adapter);
            initData(size);
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position, Object item) {
                    if (position > current) {
                        ToastUtils.showLong("请先解锁前面的关卡");
                    } else {
                        DianYinActivity.goDianYinActivity(mContext, position, mCustomsType);
                    }
                }
            });
        }
    }


    /**
     * Returns 0 when the key has never been written, so a new player can open only the first
     * level.
     */
    private int getInfo(String customeType) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("info", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(customeType, 0);
    }


    /**
     * Example with size 20 and stored progress 5: the level label reads 6/20, the completion is 5
     * / 20 * 100 = 25.0%, and the bar shows 5 of 20.
     */
    private void initData(int size) {
        //完成度
        if (mCustomsType == CUSTOMS_TYPE_GAPFILLING) {
            // The preference key is the constant's name as a string, not its int value.
            current = getInfo("CUSTOMS_TYPE_GAPFILLING");
        } else if (mCustomsType == CUSTOMS_TYPE_GUESS) {
            current = getInfo("CUSTOMS_TYPE_GUESS");
        }else  if (mCustomsType == CUSTOMS_TYPE_SOUNDMARK){
            current = getInfo("CUSTOMS_TYPE_SOUNDMARK");
        }

        adapter.setmCurrent(current);
        binding.gq.setText("关卡：" + (current+1) + "/" +size );
        // Both values are turned into doubles first, because int division would make every ratio
        // below one come out as 0.
        double x = current / 1d;
        double y = size / 1d;
        double finish = x / y * 100;
        // "#0.0" always keeps one decimal and at least one integer digit, so a ratio of 0 prints
        // as 0.0.
        DecimalFormat df = new DecimalFormat("#0.0");
        String format = df.format(finish);
        binding.tvWc.setText("完成度：" + format + "%");
        // The bar counts levels rather than percent, so its maximum follows the number of
        // questions.
        binding.progressBar.setMax(size);
        binding.progressBar.setProgress(current);
    }


}
