/*
 * Builds a tab of three entries, and each one asks for permissions before it goes on. The camera
 * entry opens the camera screen after camera and audio access. The video entry opens a picker and
 * passes the first pick to Format2Activity. The media entry opens the media list after storage
 * access. Every request goes through PermissionUtil with a prompt from VTBStringUtils, and each
 * next step runs only inside the result callback. A banner ad shows at setup and a timed ad on
 * each resume.
 */
package com.player.v04.ui.mime.main.fra;

import android.Manifest;
import android.view.View;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.player.v04.databinding.FraMainTwoBinding;
import com.player.v04.ui.mime.camera.CameraActivity;
import com.player.v04.ui.mime.format.Format2Activity;
import com.player.v04.ui.mime.media.MediaListActivity;
import com.player.v04.utils.GlideEngine2;
import com.player.v04.utils.VTBStringUtils;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPosition;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.config.PermissionUtil;
import com.yingmidayuan.csjyfc.R;

import java.util.ArrayList;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The banner ad fills the container view once, during view setup.
        AdManager.getInstance().showBannerAd(getLifecycleActivity(), binding.container);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_01:
                // Both CAMERA and RECORD_AUDIO must be granted. If either is refused, the callback
                // does nothing and no screen opens.
                PermissionUtil.requestPermissions(this, true, true, "",
                        "当前功能需要使用相机和录音权限,点击确定获取", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onResult(boolean isResultAllOk) {
                                if (isResultAllOk) {
                                    skipAct(CameraActivity.class);
                                }
                            }
                        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
                break;
            case R.id.iv_02:
                // Passing 1 as maxSelectNum limits the picker to a single video, even though it
                // runs in MULTIPLE mode.
                start(1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first entry is read. With a cap of 1, that is the one video
                        // picked. It is turned into a file path before Format2Activity receives it
                        // along with the string "Format".
                        String formatPath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                        Format2Activity.startActivity(mContext, formatPath, "Format");
                    }

                    @Override
                    public void onCancel() {
                    }
                });


                break;
            case R.id.iv_03:
                // Unlike the other two requests, this one goes through the activity via mContext
                // rather than the fragment. A refusal shows a toast instead of doing nothing
                // silently.
                PermissionUtil.requestPermissionsFromActivity(mContext, true, true, "",
                        "当前功能需要使用部分权限,点击确定获取", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onResult(boolean isResultAllOk) {
                                if (!isResultAllOk) {
                                    showToast("请开启存储权限");
                                } else {
                                    skipAct(MediaListActivity.class);
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }



    /**
     * Wraps the gallery in a storage permission request. The picker opens only if both storage
     * permissions are granted, and listener then receives the picked media. The gallery lists
     * videos only, filters by a 3600-second maximum, hides the camera entry, caps picks at
     * maxSelectNum and loads thumbnails through GlideEngine2.
     */
    private void start(int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        PermissionUtil.requestPermissions(this, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean isResultAllOk) {
                        if (isResultAllOk) {
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setFilterVideoMaxSecond(3600)
                                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                                    .setMaxSelectNum(maxSelectNum)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(listener);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the camera, picker, format or media
        // screens, with the TWO_FRAGMENT position.
        AdManager.getInstance().showTimedAd(getLifecycleActivity(), AdPosition.TWO_FRAGMENT);

    }
}
