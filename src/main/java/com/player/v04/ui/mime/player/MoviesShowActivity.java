/*
 * Shows one movie's cover, title and text from a serialized MovieEntity that start() puts under
 * the "data" extra. initView loads the cover with Glide, strips list-style wrapping from the title
 * and content before showing them, and adds a feed ad. bindEvent routes the layout's clicks to
 * onClickCallback, where the back icon finishes the activity.
 */
package com.player.v04.ui.mime.player;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.player.v04.databinding.ActivityMoviesShowBinding;
import com.player.v04.entitys.MovieEntity;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.yingmidayuan.csjyfc.R;

public class MoviesShowActivity extends BaseActivity<ActivityMoviesShowBinding, BasePresenter> {


    private Bundle bundle;

    @Override
    public void bindEvent() {
        // Gives the layout's click variable a reference to onClickCallback, so any view bound to
        // it reports there.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        bundle = getIntent().getExtras();
        // The cast relies on start() having stored a MovieEntity under "data".
        MovieEntity movieEntity = (MovieEntity) bundle.getSerializable("data");

        //缓存数据
        com.bumptech.glide.Glide.with(mContext).load(movieEntity.getCover_img()).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).into(binding.mhImg);


        // Order matters: quotes go first so the prefix matches without them. For example [{"type":
        // 1, "ct": "Hi"}] becomes [{type: 1, ct: Hi}], then " Hi}]", and finally " Hi" with its
        // leading space kept.
        String content = movieEntity.getContent().replace("\"","").replace("[{type: 1, ct:","").replace("}]","");
        // For example ['Abc'] becomes Abc; a title without these brackets is left unchanged.
        String title  = movieEntity.getTitle().replace("['","").replace("']","");

        binding.mhCon.setText(content);
        binding.mhTit.setText(title);

        AdManager.getInstance().showFeedAd(this,binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ic_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_movies_show);
        // Lets content draw under a transparent status bar. setStatusBarColor needs Lollipop, hence
        // the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }


    public static void start(Context act, MovieEntity movieEntity){
        Intent intent = new Intent(act, MoviesShowActivity.class);
        intent.putExtra("data",movieEntity);
        act.startActivity(intent);
    }

}
