/*
 * Plays a file path received in the intent. A path whose lastName is ".gif" is shown as an image
 * through Glide, and anything else goes to the VideoPlayer wrapper, whose player is attached to
 * the PlayerView. The player exists only on the video path, so onDestroy releases it only when it
 * was created. A toolbar button toggles window fullscreen and hides or shows the action bar. A
 * share action offers the entity's file through a FileProvider authority built from the
 * application id.
 */
package com.player.v04.ui.mime.player;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.player.v04.databinding.ActivityVideoPlayBinding;
import com.player.v04.entitys.VbvRecordVideoEntity;
import com.player.v04.utils.VTBStringUtils;
import com.player.v04.utils.VideoPlayer;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.config.ShareUtil;
import com.yingmidayuan.csjyfc.R;

import java.io.File;
import java.lang.reflect.Field;

public class VideoPlayActivity extends WrapperBaseActivity<ActivityVideoPlayBinding, BasePresenter> {

    /**
     * Stays null when the input is a GIF, because initVideo is then never called.
     */
    private VideoPlayer mVideoPlayer;
    private int entityId;
    private String input;
    private ImageView imageButtonFullScreen;
    /**
     * Starts false, so the first click on the fullscreen button enters fullscreen.
     */
    private Boolean isFullScreen = false;

    /**
     * Sharing from the right title button happens only while this is non-null.
     */
    VbvRecordVideoEntity entity;

    private void initVideo() {
        // The order is: create the player, attach it to the view, give it the media source for
        // input, then start playback.
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        mVideoPlayer.play(true);
    }

    private void share() {
        try {
            // The application id is read by reflection from this named BuildConfig class; a
            // missing class or field throws, the catch below prints it, and nothing is shared.
            Class clazz = Class.forName("com.vtb.movies.BuildConfig");
            Field field = clazz.getDeclaredField("APPLICATION_ID");
            String id = (String) field.get(null);

            // The authority is the id plus ".fileprovider", so it must match a FileProvider
            // registered under that exact name.
            ShareUtil.shareFile(mContext, id + ".fileprovider", entity.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setDataBindingLayout(R.layout.activity_video_play);
    }

    @Override
    public void initView() {
        initToolBar("视频播放");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.ve_icon_back);
        input = getIntent().getStringExtra("videoPath");
        entityId = getIntent().getIntExtra("entityId", -1);

        // Each branch makes exactly one of the image view and the player view visible.
        if (VTBStringUtils.lastName(input).equals(".gif")) {
            binding.iv.setVisibility(View.VISIBLE);
            binding.playerView.setVisibility(View.GONE);

            // DiskCacheStrategy.DATA caches the source bytes rather than transformed results, and
            // the placeholder and error states use the same drawable.
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_base_error)//设置占位图
                    .error(R.drawable.ic_base_error)//设置错误的占位图
                    .priority(Priority.HIGH)// 设置图片优先级
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            //缓存数据
            com.bumptech.glide.Glide.with(mContext).load(input).apply(options).into(binding.iv);

        } else {
            binding.playerView.setVisibility(View.VISIBLE);
            binding.iv.setVisibility(View.GONE);
            initVideo();
        }

        // entityId is -1 when the one-argument startActivity was used, because that is the
        // getIntExtra default. Otherwise the title is the played file's name.
        if (entityId != -1) {
            getTopicTitle().setText(new File(input).getName());
        }

        // The button is looked up by its id in the view hierarchy rather than through the binding.
        imageButtonFullScreen = findViewById(R.id.exo_fullscreen_button);
        imageButtonFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFullScreen) {
                    // 切换到全屏模式
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().hide();
                    }
                    isFullScreen = true;
                } else {
                    // 退出全屏模式
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    // The flag is masked out of the current attributes and written back, so the
                    // other window flags are kept.
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getWindow().setAttributes(attrs);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().show();
                    }
                    isFullScreen = false;
                }

                // Runs after the flag flip, so the exit icon shows while in fullscreen and the
                // enter icon shows otherwise.
                imageButtonFullScreen.setImageResource(isFullScreen ? R.mipmap.icon_full_screen_exit : R.mipmap.icon_full_screen);
            }
        });
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_right && entity != null) {
            share();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }


    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    /**
     * With an id other than -1, initView sets the title from the video's file name.
     */
    public static void startActivity(Context context, String videoPath, int entityId) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("entityId", entityId);
        context.startActivity(intent);
    }
}
