/*
 * Lets the user re-encode one video with a chosen resolution, frame rate, bitrate and container,
 * then saves and opens the result. initView reads the path and key extras and starts the preview,
 * and setWidth seeds the four current selections from the file's own metadata, while fixed lists
 * feed the shared selection popup. Click handlers replace a selection and its label. The confirm
 * button, after a confirmation dialog, runs startFfmpeg, which builds an output path and an ffmpeg
 * command from the four selections on an IO thread. The result comes back on the main thread,
 * where success records the file under the key, opens the player and closes this screen.
 */
package com.player.v04.ui.mime.format;

import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.player.v04.common.VideoFormats;
import com.player.v04.databinding.VbvActivityFormat2Binding;
import com.player.v04.ui.mime.player.VideoPlayActivity;
import com.player.v04.utils.VTBStringUtils;
import com.player.v04.utils.VTBTimeUtils;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.entity.SelectableItem;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.ItemSelectListener;
import com.brarefen.common.ui.popup.SingleSelectPopup;
import com.brarefen.common.config.FileUtil;
import com.brarefen.common.config.ToastUtil;
import com.brarefen.common.config.LogUtil;
import com.yingmidayuan.csjyfc.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能 :   转换格式
 */
public class Format2Activity extends WrapperBaseActivity<VbvActivityFormat2Binding, BasePresenter> {



    /**
     * One popup instance serves all four choice lists; each show call passes the list, the current
     * selection and a listener that writes back to the matching field.
     */
    private SingleSelectPopup pop;

    private String videoPath;

    private List<SelectableItem> resolutionL = new ArrayList<>();

    private List<SelectableItem> bitL = new ArrayList<>();

    private List<SelectableItem> frameRateL = new ArrayList<>();

    private List<SelectableItem> formatL;

    /**
     * Current choices, seeded by setWidth and replaced from the popup; startFfmpeg reads only
     * these, not the labels. With no video path they stay null, so the conversion throws a
     * NullPointerException inside its try block and ends with the error toast.
     */
    private SelectableItem resolutionEn,bitEn,frameRateEn,formatEn;

    /**
     * Key from the launching intent, stored together with the output path by VTBStringUtils.insert
     * after a successful conversion.
     */
    private String mKey;


    /**
     * Kept beside the dialog because the title and the progress are set through the builder while
     * the dialog is showing.
     */
    private FFmepgProgressDialog.Builder builder;

    private FFmepgProgressDialog dialog;

    private FFmpegHandler ffmpegHandler = null;

    /**点击分辨率*/
    private void clickSelectedResolution(View view) {
        // The chosen item replaces resolutionEn; its name goes to the label and, with x turned
        // into *, to the ffmpeg -s argument.
        pop.show(view, resolutionL, resolutionEn, new ItemSelectListener() {
            @Override
            public void onItemClick(View view, int position,Object object) {
                resolutionEn = (SelectableItem) object;
                binding.tv02.setText(resolutionEn.getName());
            }
        });
    }

    /**点击帧率*/
    private void clickSelectedFrameRate(View view) {
        pop.show(view, frameRateL, frameRateEn, new ItemSelectListener() {
            @Override
            public void onItemClick(View view, int position,Object object) {
                frameRateEn = (SelectableItem) object;
                binding.tv03.setText(frameRateEn.getName());
            }
        });
    }

    /**点击码率*/
    private void clickSelectedBit(View view) {
        // Items here carry the kbs suffix, which startFfmpeg strips, so this form and the bare
        // number from setWidth give the same kind of ffmpeg value.
        pop.show(view, bitL, bitEn, new ItemSelectListener() {
            @Override
            public void onItemClick(View view, int position,Object object) {
                bitEn = (SelectableItem) object;
                binding.tv04.setText(bitEn.getName());
            }
        });
    }

    /**点击格式*/
    private void clickSelectedFormat(View view) {
        // The chosen name becomes the output file extension; for example, a name avi gives an
        // output ending in .avi.
        pop.show(view, formatL, formatEn, new ItemSelectListener() {
            @Override
            public void onItemClick(View view, int position,Object object) {
                formatEn = (SelectableItem) object;
                binding.tv05.setText(formatEn.getName());
            }
        });
    }

    /**
     * Reads the source's size, bitrate and frame rate, plus the extension of its name, shows each
     * in its label and stores it as the current selection, then fills any selection that is still
     * missing or empty with a fixed default.
     */
    private void setWidth(String videoPath) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(videoPath);
        // The label reads width first, e.g. "1920x1080". This order is what the "x" to "*"
        // replacement later passes to ffmpeg -s.
        String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);// 宽
        String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);// 高



        binding.tv02.setText(width+"x"+height);
        resolutionEn = new SelectableItem(width+"x"+height,width+"x"+height);

        // The format is the text after the last dot of the file name; a name with no dot gets mp4.
        String fileName = new File(videoPath).getName();
        binding.tv05.setText(fileName.contains(".") ? fileName.substring(fileName.lastIndexOf(".") + 1) : "mp4");
        formatEn = new SelectableItem(binding.tv05.getText().toString(),binding.tv05.getText().toString());

        String bitrate = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);//码率
        // Metadata bitrate is in bits per second; dividing by 1000 gives kbps, e.g. 1500000
        // becomes "1500kbs". The label keeps the "kbs" suffix, but the selection name is the bare
        // number. Without a bitrate entry the default below applies.
        if (bitrate != null) {
            binding.tv04.setText((Integer.valueOf(bitrate)/1000)+"kbs");
            bitEn = new SelectableItem((Integer.valueOf(bitrate)/1000)+"",(Integer.valueOf(bitrate)/1000)+"");
        }

        int frameRate = 24;

        // A second reader is needed because the frame rate comes from the track formats, not from
        // the retriever's metadata.
        MediaExtractor extractor = new MediaExtractor();
        try {
            retr.release();
            extractor.setDataSource(videoPath);
            int trackCount = extractor.getTrackCount();
            // Every track is scanned and non-video tracks are skipped; when several video tracks
            // carry a rate, the last one wins.
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                    }
                }
            }

            binding.tv03.setText(frameRate+"");
            frameRateEn = new SelectableItem(frameRate+"",frameRate+"");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            extractor.release();
        }


        // Reached with frameRateEn null only when the extractor threw, so 25 applies only on that
        // failure path; a readable file without a rate gets 24.
        if(frameRateEn == null || StringUtils.isEmpty(frameRateEn.getName())){
            frameRateEn = new SelectableItem("25","25");
        }

        if(resolutionEn == null || StringUtils.isEmpty(resolutionEn.getName())){
            resolutionEn = new SelectableItem("1280","720");
        }

        // Reached when the metadata has no bitrate; this code leaves the label unchanged, while
        // the selection becomes 500kbs, which startFfmpeg turns into 500k.
        if(bitEn == null || StringUtils.isEmpty(bitEn.getName())){
            bitEn = new SelectableItem("500kbs","500kbs");
        }

        // A name ending in a dot leaves an empty extension above (clip. gives an empty string), so
        // this mp4 default is what the conversion uses while the label stays blank.
        if(formatEn == null || StringUtils.isEmpty(formatEn.getName())){
            formatEn = new SelectableItem("mp4","mp4");
        }


    }

    /**
     * Extras are written under videoPath and key, the same names initView reads back.
     */
    public static void startActivity(Context mContext, String videoPath,String key) {
        Intent intent = new Intent(mContext, Format2Activity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("key",key);
        mContext.startActivity(intent);

    }

    /**
     * Shows the progress dialog, then on an IO thread builds the output path and runs ffmpeg
     * synchronously. The emitted string is the output path, or empty when anything threw, and the
     * main-thread subscriber decides success from that string alone.
     */
    private void startFfmpeg(String videoPath) {
        builder.setTitle(getString(R.string.vbv_title_format));
        dialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {


                    String suffix = "." + formatEn.getName();
                    String parentPath = FileUtil.getFolderPath(mContext, getString(R.string.file_name));
                    String fileNameString = VTBStringUtils.getSaveFileName(binding.etName.getText().toString());

                    // An empty sanitized name falls back to the number from currentDateParserLong.
                    // A given name that already exists in the folder gets that number appended, so
                    // clip becomes clip followed by the number, with the same suffix. Neither the
                    // fallback nor the appended name is checked again.
                    if (StringUtils.isEmpty(fileNameString)) {
                        fileNameString = VTBTimeUtils.currentDateParserLong() + "";
                    } else {
                        if (VTBStringUtils.isPathExist(parentPath + File.separator + fileNameString + suffix)) {
                            fileNameString = fileNameString + VTBTimeUtils.currentDateParserLong();
                        }
                    }
                    final String outputPath = parentPath + File.separator + fileNameString + suffix;

                    /**
                     * -y  覆盖输出文件
                     * -threads 要使用的线程数
                     * -qscale 0 以最佳质量编码
                     * -vcodec 输出的视频编解码器
                     * -acodec 输出的音频编解码器
                     * -ac 输出的音频通道数量
                     * -b:v 视频码率
                     * -s 画面的大小
                     * -r 帧率
                     */
                    LogUtil.log("------------------", "");
                    // Arguments fill the %s slots in order: input, bitrate, size, rate, output.
                    // Worked values: 1500kbs or 1500 both give 1500k, 1280x720 gives 1280*720, and
                    // a frame rate of 30 stays 30.
                    ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -y -qscale 0 -vcodec libx264 -acodec aac -ac 1 -b:v %s -s %s -r %s %s", videoPath,
                            bitEn.getName().replace("kbs", "") + "k",
                            resolutionEn.getName().replace("x", "*"),
                            frameRateEn.getName(),
                            outputPath), new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onEnd(int resultCode, @NonNull String resultMsg) {
                            LogUtil.log("--------------------", "onEnd");
                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            LogUtil.log("--------------------", progress + "onProgress" + duration);
                            // Progress arrives off the main thread, so the builder, which updates
                            // views, is changed through runOnUiThread.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onMsg(@NonNull String message) {
                        }
                    });

                    // Reached once executeSync returns without throwing; the resultCode passed to
                    // onEnd is only logged, so it does not change what is emitted.
                    emitter.onNext(outputPath);
                } catch (Exception e){
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Runs on the main thread because of observeOn; the dialog closes on both
                // outcomes.
                dialog.dismiss();
                if(!StringUtils.isEmpty(s)){
                    ToastUtil.show(getString(R.string.vbv_toast_warn_success_save));

                    LogUtil.log("------------------", s);
                    // On success the saved file is scanned, recorded under mKey and then played,
                    // and this screen finishes.
                    FileUtil.scanFile(mContext, s);

                    VTBStringUtils.insert(mContext,mKey, s);
                    VideoPlayActivity.startActivity(mContext, s);
                    finish();
                }else {
                    ToastUtil.show(String.format(getString(R.string.vbv_toast_warn_error_04), getString(R.string.vbv_title_format)));

                }

            }


        });
    }

    @Override
    public void bindEvent() {
        binding.videoProgress.setVideoView(binding.videoView);
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        ffmpegHandler = new FFmpegHandler(null);
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        pop = new SingleSelectPopup(this);
        initToolBar("格式播放");

        videoPath = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");

        // Without a path the preview and setWidth are skipped, which leaves all four selections
        // null.
        if(!StringUtils.isEmpty(videoPath)){
            binding.videoView.setVideoPath(videoPath);

            setWidth(videoPath);

        }

        // Frame-rate choices run from 20 to 60 inclusive, 41 items.
        for (int i = 20; i < 61; i++) {
            frameRateL.add(new SelectableItem(i+"",i+""));
        }

        resolutionL.add(new SelectableItem("640x480","640x480"));
        resolutionL.add(new SelectableItem("720x480","720x480"));
        resolutionL.add(new SelectableItem("852x480","852x480"));
        resolutionL.add(new SelectableItem("960x540","960x540"));
        resolutionL.add(new SelectableItem("1280x720","1280x720"));
        resolutionL.add(new SelectableItem("1366x768","1366x768"));
        resolutionL.add(new SelectableItem("1600x1024","1600x1024"));
        resolutionL.add(new SelectableItem("1920x1080","1920x1080"));

        bitL.add(new SelectableItem("500kbs","500kbs"));
        bitL.add(new SelectableItem("1000kbs","1000kbs"));
        bitL.add(new SelectableItem("1500kbs","1500kbs"));

        // A new list holding the entries from VideoFormats.getFormats, so the popup works on this
        // list rather than on the one returned.
        formatL = new ArrayList<>();
        formatL.addAll(VideoFormats.getFormats());

        AdManager.getInstance().onChapterChange(this);

    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        // Confirm goes through a confirmation dialog; conversion starts only from onConfirm, and
        // cancel does nothing.
        if (viewId == R.id.tv_confirm) {
            com.brarefen.common.widget.dialog.DialogHelper.showConfirmDialog(mContext, "", getString(R.string.vbv_toast_warn_01),
                    new com.brarefen.common.widget.dialog.ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            startFfmpeg(videoPath);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        } else if (viewId == R.id.con_02) {
            clickSelectedResolution(view);
        } else if (viewId == R.id.con_03) {
            clickSelectedFrameRate(view);
        } else if (viewId == R.id.con_04) {
            clickSelectedBit(view);
        } else if (viewId == R.id.con_05) {
            clickSelectedFormat(view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_format_2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the hardware back key never leaves this screen;
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
