/*
 * Runs a camera screen that starts in video mode: initView records static screen metrics and
 * configures the camera view, bindEvent routes clicks and attaches a CaptureListener, and the
 * lifecycle opens the camera on resume only when camera and audio permissions are granted, closes
 * it on pause and destroys it on destroy. Once storage permissions are present, the shutter either
 * takes a picture or toggles recording with an on-screen timer. A finished picture is inserted
 * into the system image store and a finished video is passed to FileUtil.scanFile; either way its
 * path opens VideoPlayActivity and this screen finishes.
 */
package com.player.v04.ui.mime.camera;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.player.v04.databinding.VbvActivityCameraABinding;
import com.player.v04.ui.mime.player.VideoPlayActivity;
import com.player.v04.utils.VTBStringUtils;
import com.player.v04.utils.VTBTimeUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.config.FileUtil;
import com.brarefen.common.config.LogUtil;
import com.brarefen.common.config.PermissionUtil;
import com.yingmidayuan.csjyfc.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class CameraActivity extends BaseActivity<VbvActivityCameraABinding, BasePresenter> {

    public static final String SIZE1_1 = "1:1";//1:1比例
    public static final String SIZE4_3 = "4:3";//4:3比例
    public static final String SIZE9_16 = "9:16";//9:16比例

    public static final int ACTION_REQUEST_EDITIMAGE = 9;//编辑图片

    private CaptureListener listener; //事件回调监听

    private Flash flash;//闪光灯模式
    private Facing facing;//摄像头方向

    private ValueAnimator mEffectAnimator;
    private long firstTime = 0;
    private String nowSize = "full";
    /**
     * take() uses full-quality takePicture only while this list is empty; any entry forces a
     * flash-off snapshot instead.
     */
    private ArrayList<View> mViews = new ArrayList<>();
    private RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

    /**
     * Public statics written in initView, so they hold the last measured display size in pixels
     * and are shared by every instance.
     */
    public static int screenHeight;
    public static int screenWidth;
    public static double screenInches;

    /**
     * Registered as a field initializer so it exists before the activity is started, which
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
            }
        }
    });

    @Override
    public void initView() {
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Diagonal in inches is the pixel diagonal divided by densityDpi: 1080 by 1920 at 420 dpi
        // gives about 2203 / 420, roughly 5.25.
        screenInches = Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2)) / dm.densityDpi;

        // The listener must exist before bindEvent hands it to addCameraListener, so initView has
        // to run first.
        listener = new CaptureListener();
        setCamera();
    }

    @Override
    public void bindEvent() {
        // One callback serves every click wired in the layout and dispatches on the view id.
        binding.setOnClickListener(this::onClickCallback);
        binding.camera.addCameraListener(listener);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.reversal) {
            setFacing();
        } else if (id == R.id.take) {//拍摄
            // Shots are saved to storage, so the shutter acts only once storage permission is
            // granted; the request's callback takes no action, so a new tap is needed after
            // granting.
            if (PermissionUtil.checkPermissions(mContext, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                take();
            } else {
                PermissionUtil.requestPermissions(this, true, true, "", String.format(getString(R.string.vbv_hint_57), getString(R.string.vbv_hint_58)), true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onResult(boolean success) {
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else if (id == R.id.light) {
            setFlash();
        } else if (id == R.id.iv_back) {//退出
            finish();
        }
    }

    /**
     * Called when recording starts; show() brings the lens switch back, together with the flash
     * button, when recording stops.
     */
    private void hide() {
        binding.reversal.setVisibility(View.INVISIBLE);
    }

    private void show() {
        binding.reversal.setVisibility(View.VISIBLE);
        binding.light.setVisibility(View.VISIBLE);
    }

    /**
     * 设置相机画面
     *
     */
    private void setCamera() {
        binding.camera.setFrameProcessingExecutors(3);
        binding.camera.setFrameProcessingPoolSize(3);
        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        binding.camera.mapGesture(Gesture.LONG_TAP, GestureAction.TAKE_PICTURE);
        binding.camera.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.EXPOSURE_CORRECTION);
        // Starting in VIDEO mode sends the shutter in take() down its recording branch.
        binding.camera.setMode(Mode.VIDEO);
        binding.camera.setFilter(Filters.NONE.newInstance());
        // In this camera library, filters such as the one set above only take effect with the
        // GL_SURFACE preview.
        binding.camera.setPreview(Preview.GL_SURFACE);
        binding.camera.setEngine(Engine.CAMERA2);
        binding.camera.setPreviewFrameRate(60f);
        // time is a timer view that starts at 00:00; take() starts and stops it and resets its
        // text when recording ends.
        binding.time.setTag("00:00");
        binding.time.setVisibility(View.VISIBLE);
    }

    /**
     * 设置闪光灯模式
     *
     */
    private void setFlash() {
        // Taps are ignored while the camera is closed, for example before onResume opens it or
        // when camera permissions are missing.
        if (!binding.camera.isOpened()) return;
        flash = binding.camera.getFlash();
        // Cycles OFF to AUTO to ON and back to OFF, updating the icon each time; any other mode,
        // such as TORCH, is left unchanged.
        if (flash.equals(Flash.OFF)) {//关
            binding.camera.setFlash(Flash.AUTO); //自动
            binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_auto);
        } else if (flash.equals(Flash.ON)) {//开
            binding.camera.setFlash(Flash.OFF); //关
            binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_off);
        } else if (flash.equals(Flash.AUTO)) {//自动
            binding.camera.setFlash(Flash.ON); //开
            binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_on);
        }
    }


    /**
     * 设置镜头方向
     *
     */
    private void setFacing() {
        facing = binding.camera.getFacing();
        if (facing.equals(Facing.BACK)) {//后置变前置
            binding.camera.setFacing(Facing.FRONT);
        } else if (facing.equals(Facing.FRONT)) {//前置变后置
            binding.camera.setFacing(Facing.BACK);
        }
    }


    private void take() {
        // The full takePicture runs only when flash is not OFF and mViews is empty; otherwise
        // flash is forced off, the icon updated, and a preview snapshot taken.
        if (binding.camera.getMode().equals(Mode.PICTURE)) {//拍照
            if (!binding.camera.getFlash().equals(Flash.OFF) && mViews.size() <= 0) {
                binding.camera.takePicture();
            } else {
                binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_off);
                binding.camera.setFlash(Flash.OFF);
                binding.camera.takePictureSnapshot();
            }
        } else if (binding.camera.getMode().equals(Mode.VIDEO)) {//录像
            // The same button starts and stops recording; stopping ends the video, which later
            // arrives in onVideoTaken.
            if (binding.camera.isTakingVideo()) {//正在录像
                binding.camera.stopVideo();
                binding.time.stopTimer();
                binding.time.setText("00:00");
                show();
            } else {//未在拍摄
                binding.time.startTimer();
                // The file is named after getNowDate() plus .mp4 inside the app folder; two
                // recordings with the same timestamp text would get the same name.
                binding.camera.takeVideoSnapshot(new File(FileUtil.getFolderPath(mContext, getString(R.string.file_name)), VTBTimeUtils.getNowDate() + ".mp4"));
                hide();
            }
        }
    }

    /**
     * Photos and videos both open VideoPlayActivity with the saved path, then finishing removes
     * the camera screen from the back stack.
     */
    private void insert(String type, String path) {
        VideoPlayActivity.startActivity(mContext, path);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This screen does not request camera or audio permission, so without both the preview
        // stays closed and setFlash ignores taps.
        if (PermissionUtil.checkPermissions(mContext, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            binding.camera.open();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing on pause releases the camera while the screen is hidden; onResume reopens it.
        binding.camera.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy frees the camera view's resources after the close already done in onPause.
        binding.camera.destroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the data-binding layout that supplies binding.camera, binding.time and the buttons
        // used in this class.
        setDataBindingLayout(R.layout.vbv_activity_camera_a);
    }

    /**
     * Only picture and video results do work here; the close and error overrides just call super.
     */
    class CaptureListener extends CameraListener {

        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            // The picture is written to the app folder under a timestamped .jpg name, and
            // onFileReady runs once the write completes.
            result.toFile(new File(FileUtil.getFolderPath(mContext, getString(R.string.file_name)), VTBTimeUtils.getNowDate() + ".jpg"), new FileCallback() {
                @Override
                public void onFileReady(@Nullable File file) {
                    try {
                        // Copies the image into the system image store; a FileNotFoundException is
                        // only printed, and the flow still goes on to insert.
                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    insert("photo", file.getPath());

                }
            });
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
            // This is the file passed to takeVideoSnapshot in take(), delivered once stopVideo has
            // finished the recording.
            String path = result.getFile().getAbsolutePath();
            LogUtil.log("--------------", path);
            FileUtil.scanFile(mContext, path);
            insert("video", path);
        }
    }
}
