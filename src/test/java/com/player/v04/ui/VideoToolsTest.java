/*
 * Runs the video tools of the second main tab end to end under Robolectric: the camera screen,
 * picking and converting a video, the list of stored videos and the player. Real media comes from
 * the ffmpeg and ffprobe command-line tools, which must be on the PATH. ffprobe's readings are fed
 * into Robolectric's media shadows so the app reads the files' true values. Screens follow one
 * another as in the app: a click queues an Intent, and start takes the next queued Intent from
 * that activity and builds the screen it names. Waits.waitFor bridges the work the app does on
 * other threads.
 */
package com.player.v04.ui;

import static android.hardware.camera2.CameraCharacteristics.*;
import static android.media.MediaMetadataRetriever.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.CamcorderProfile;
import android.media.MediaFormat;
import android.os.Environment;
import android.os.Looper;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.player.v04.Waits;
import com.player.v04.dao.DatabaseManager;
import com.player.v04.ui.mime.camera.CameraActivity;
import com.player.v04.ui.mime.format.Format2Activity;
import com.player.v04.MainTabs;
import com.player.v04.ui.mime.main.fra.TwoMainFragment;
import com.player.v04.ui.mime.media.MediaListActivity;
import com.player.v04.ui.mime.player.VideoPlayActivity;
import com.yingmidayuan.csjyfc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The application's cache dir, where every file made here is written.
     */
    private File dir;

    @Before
    public void setUp() {
        // Granted up front so no permission tip interrupts a flow; the test about missing
        // permissions denies what it needs itself.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dir = app.getCacheDir();
    }

    @Test
    public void cameraSwitchesFacingAndFlashAndRecordingOpensPlayer() throws Exception {
        CameraManager manager = app.getSystemService(CameraManager.class);
        for (int id = 0; id < 2; id++) { // a back and a front camera as the Camera2 engine reads them
            // Each camera gets the capability entries the engine reads when opening it.
            // FLASH_INFO_AVAILABLE true lets the flash setting be changed.
            CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
            ShadowCameraCharacteristics sc = Shadow.extract(c);
            sc.set(LENS_FACING, id == 0 ? LENS_FACING_BACK : LENS_FACING_FRONT);
            sc.set(CONTROL_AWB_AVAILABLE_MODES, new int[]{1});
            sc.set(CONTROL_AVAILABLE_SCENE_MODES, new int[0]);
            sc.set(FLASH_INFO_AVAILABLE, true);
            sc.set(CONTROL_AE_AVAILABLE_MODES, new int[]{1, 2, 3});
            sc.set(SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                    .addOutputSize(0x21, new Size(640, 480)).addOutputSize(new Size(640, 480)).build());
            shadowOf(manager).addCamera(String.valueOf(id), c);
            // Registers a recording profile for each camera id as well.
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW,
                    ShadowCamcorderProfile.createProfile(0, 0, 2, 1, 64000, 30, 640, 480, 2, 12200, 8000, 1));
        }
        TwoMainFragment tab = tab();
        Activity host = tab.requireActivity();
        // iv_01 on the second tab leads to the camera screen, since all permissions were granted
        // in setUp.
        tab.requireView().findViewById(R.id.iv_01).performClick();
        CameraActivity camera = start(host, CameraActivity.class);
        CameraView view = camera.findViewById(R.id.camera);
        // The camera opens on another thread, so this waits until CameraView reports it open
        // before touching its controls.
        Waits.waitFor(view::isOpened);

        camera.findViewById(R.id.light).performClick();
        // One click on light moves the flash to AUTO and swaps the icon to the matching resource.
        assertEquals(Flash.AUTO, view.getFlash());
        assertEquals(R.mipmap.vbv_ic_camera_light_auto, shadowOf(((ImageView) camera.findViewById(R.id.light)).getDrawable()).getCreatedFromResId());
        camera.findViewById(R.id.reversal).performClick();
        // reversal switches to the front camera registered above.
        assertEquals(Facing.FRONT, view.getFacing());

        Constructor<VideoResult.Stub> stubs = VideoResult.Stub.class.getDeclaredConstructor();
        stubs.setAccessible(true);
        // VideoResult and its Stub have no public constructor, so both are built through
        // reflection, with only the file filled in.
        VideoResult.Stub stub = stubs.newInstance();
        stub.file = new File(dir, "rec.mp4");
        Constructor<VideoResult> results = VideoResult.class.getDeclaredConstructor(VideoResult.Stub.class);
        results.setAccessible(true);
        Field listeners = CameraView.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        // mListeners is CameraView's private list of listeners. Calling onVideoTaken on each
        // delivers a finished recording as the camera would, without recording anything.
        for (CameraListener listener : (List<CameraListener>) listeners.get(view)) {
            listener.onVideoTaken(results.newInstance(stub));
        }
        // The recording is handed to the player by its absolute path in the videoPath extra, and
        // the camera screen closes.
        assertEquals(stub.file.getAbsolutePath(), start(camera, VideoPlayActivity.class).getIntent().getStringExtra("videoPath"));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void cameraEntryWithNothingGrantedShowsTheTipThenAsksThroughADeclaredScreen() throws Exception {
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // Both permissions the camera needs are denied before the entry is clicked.
        shadowOf(app).denyPermissions(asked);
        TwoMainFragment tab = tab();
        Activity host = tab.requireActivity();
        tab.requireView().findViewById(R.id.iv_01).performClick();
        androidx.appcompat.app.AlertDialog tip = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) tip.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.startsWith("当前功能需要使用相机和录音权限,点击确定获取"));
        // The tip lists just the missing permissions: camera and audio appear, and storage, still
        // granted, does not.
        assertTrue(message, message.contains("相机权限--") && message.contains("录音权限--") && !message.contains("存储权限--"));
        tip.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel starts nothing, neither from the tab's host nor from the application.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());

        tab.requireView().findViewById(R.id.iv_01).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(host).getNextStartedActivity();
        // The permission request runs in a screen of its own, and resolveActivity returning
        // non-null shows that screen is declared in the manifest.
        assertNotNull(app.getPackageManager().resolveActivity(request, 0));
        Activity screen = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request).setup().get();
        // The request code the screen used is read back so the result can be returned under it.
        int code = shadowOf(screen).getLastRequestedPermission().requestCode;
        shadowOf(app).grantPermissions(asked);
        // The permissions are granted first, then the screen gets the result for its request code
        // as the permission dialog would deliver it.
        screen.onRequestPermissionsResult(code, asked, new int[]{0, 0});
        shadowOf(Looper.getMainLooper()).idle();
        // Once granted, the flow continues to the camera screen, started from the host.
        assertEquals(CameraActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedVideoShowsItsValuesAndConvertsToTheChosenOnes() throws Exception {
        // A one-second 64x64 clip at 10 fps from ffmpeg's test pattern source, with the pixel
        // format set to yuv420p.
        File video = ffmpeg("in.mp4", "-f", "lavfi", "-i", "testsrc=size=64x64:rate=10:duration=1", "-pix_fmt", "yuv420p");
        // Its ffprobe values are registered with the media shadows and kept for the bitrate check
        // below.
        Map<String, String> in = register(video, probe(video));
        TwoMainFragment tab = tab();
        Activity host = tab.requireActivity();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores clicks in its first 600 ms
        tab.requireView().findViewById(R.id.iv_02).performClick();
        // iv_02 opens the picture selector's screen, whose result is delivered below through the
        // callback stored in the selector config.
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(SelectMimeType.ofVideo(), config.chooseMode);
        // The selector is set to videos only and to a single choice.
        assertEquals(1, config.maxSelectNum);
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        // Calling the stored callback with the file acts as if the user had chosen it; the tab
        // then starts the conversion screen.
        config.onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        Format2Activity format = start(host, Format2Activity.class);

        assertEquals("64x64", text(format, R.id.tv_02));
        assertEquals("10", text(format, R.id.tv_03));
        // The bitrate label shows bit_rate divided by 1000 with integer division and a kbs suffix,
        // e.g. 123456 becomes "123kbs".
        assertEquals(Integer.parseInt(in.get("bit_rate")) / 1000 + "kbs", text(format, R.id.tv_04));
        assertEquals("mp4", text(format, R.id.tv_05));
        pick(format, R.id.con_02, "640x480", R.id.tv_02);
        pick(format, R.id.con_03, "20", R.id.tv_03);
        pick(format, R.id.con_04, "500kbs", R.id.tv_04);
        // Each pick opens a popup list, taps the row with the wanted value and checks that the
        // label has taken it.
        pick(format, R.id.con_05, "mkv", R.id.tv_05);
        ((TextView) format.findViewById(R.id.et_name)).setText("out");
        // Confirm asks again in a dialog before converting. The conversion runs off the main
        // thread, so the wait polls until the screen finishes.
        confirm(format);
        Waits.waitFor(() -> format.isFinishing());

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        String out = shadowOf(format).getNextStartedActivity().getStringExtra("videoPath");
        // The output takes the typed name and the chosen container's extension.
        assertTrue(out.endsWith(File.separator + "out.mkv"));
        Map<String, String> probe = probe(new File(out));
        assertEquals("640", probe.get("width"));
        assertEquals("480", probe.get("height"));
        assertEquals("20/1", probe.get("r_frame_rate"));
        // ffprobe confirms the file was really re-encoded: size and rate match the picks, and the
        // container reports as matroska, the format behind mkv.
        assertTrue(probe.get("format_name").contains("matroska"));
        try (Cursor c = DatabaseManager.getInstance(app).getReadableDatabase().rawQuery("SELECT record_key, path FROM record_video", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Format", c.getString(0));
            // One row is stored in record_video, with the key Format and the output path.
            assertEquals(out, c.getString(1));
        }
        VideoPlayActivity player = open(VideoPlayActivity.class, out);
        // The new file must load in the player until ExoPlayer reports STATE_READY.
        Waits.waitFor(() -> ((PlayerView) player.findViewById(R.id.player_view)).getPlayer().getPlaybackState() == Player.STATE_READY);
    }

    @Test
    public void failedConversionShowsErrorAndStays() throws Exception {
        File bad = new File(dir, "bad.mp4");
        // Three bytes that form no valid video.
        Files.write(bad.toPath(), new byte[]{1, 2, 3});
        register(bad, Map.of("width", "64", "height", "64", "r_frame_rate", "10/1")); // no bitrate entry
        // Opened straight with a path, skipping the tab and the picker.
        Activity format = open(Format2Activity.class, bad.getPath());
        confirm(format);
        // The failure toast is awaited, since it comes only after the background conversion ends.
        Waits.waitFor(() -> "格式转换失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(format.isFinishing());
        try (Cursor c = DatabaseManager.getInstance(app).getReadableDatabase().rawQuery("SELECT * FROM record_video", null)) {
            // A failed conversion leaves the screen open and record_video empty.
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void mediaListShowsStoredVideosAndOpensPlayer() throws Exception {
        // The Movies folder on external storage is where these files are put for the list to find.
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        movies.mkdirs();
        for (String name : new String[]{"a.mp4", "b.3gp", "c.txt"}) {
            // Two video files and one text file, each a single byte: the list must skip the text
            // file and show the other two.
            Files.write(new File(movies, name).toPath(), new byte[]{0});
        }
        TwoMainFragment tab = tab();
        Activity host = tab.requireActivity();
        tab.requireView().findViewById(R.id.iv_03).performClick();
        MediaListActivity list = start(host, MediaListActivity.class);
        RecyclerView ry = list.findViewById(R.id.ry);
        // Waits until the adapter holds two items and both rows are laid out, so getChildAt(0)
        // exists.
        Waits.waitFor(() -> ry.getAdapter().getItemCount() == 2 && ry.getChildCount() == 2);
        ry.getChildAt(0).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // Row order is not fixed, so the path may name either video.
        assertTrue(play.getStringExtra("videoPath").matches(".*/Movies/(a\\.mp4|b\\.3gp)"));
    }

    @Test
    public void emptyMediaListClosesWithToast() throws Exception {
        Activity list = Robolectric.buildActivity(MediaListActivity.class).setup().get();
        // With no video files present, the list closes itself with a toast instead of showing an
        // empty screen.
        Waits.waitFor(list::isFinishing);
        assertEquals("没有相关数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playerPlaysVideoOrGifAndTogglesFullScreen() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPlayActivity.startActivity(host, ffmpeg("play.mp4", "-f", "lavfi", "-i", "testsrc=size=64x64:rate=10:duration=1", "-pix_fmt", "yuv420p").getPath(), 1);
        VideoPlayActivity player = start(host, VideoPlayActivity.class);
        // The title shows the file's name without its folder.
        assertEquals("play.mp4", text(player, R.id.tv_title));
        Player exo = ((PlayerView) player.findViewById(R.id.player_view)).getPlayer();
        Waits.waitFor(() -> exo.getPlaybackState() == Player.STATE_READY);
        assertTrue(exo.getPlayWhenReady());
        // The clip made above lasts one second, so the duration must be 1000 ms within 100 ms.
        assertEquals(1000, exo.getDuration(), 100);

        ImageView full = player.findViewById(R.id.exo_fullscreen_button);
        full.performClick();
        assertEquals(R.mipmap.icon_full_screen_exit, shadowOf(full.getDrawable()).getCreatedFromResId());
        // The first click swaps to the exit icon and sets FLAG_FULLSCREEN on the window; the
        // second swaps back and clears the flag.
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        full.performClick();
        assertEquals(R.mipmap.icon_full_screen, shadowOf(full.getDrawable()).getCreatedFromResId());
        assertEquals(0, player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        VideoPlayActivity gif = open(VideoPlayActivity.class, ffmpeg("a.gif", "-f", "lavfi", "-i", "testsrc=size=16x16:rate=2:duration=1").getPath());
        // A gif is shown as an animated image in iv through Glide, and the video player view is
        // hidden.
        Waits.waitFor(() -> ((ImageView) gif.findViewById(R.id.iv)).getDrawable() instanceof GifDrawable);
        assertEquals(View.GONE, gif.findViewById(R.id.player_view).getVisibility());
    }

    private <T extends Activity> T open(Class<T> cls, String path) {
        // Builds the screen directly with the videoPath and key extras it reads, skipping the
        // screens that would start it; key is always Format here.
        return Robolectric.buildActivity(cls, new Intent(app, cls).putExtra("videoPath", path).putExtra("key", "Format")).setup().get();
    }

    private TwoMainFragment tab() {
        // Starts MainActivity and returns its second tab's fragment.
        return MainTabs.tab(TwoMainFragment.class);
    }

    private <T extends Activity> T start(Activity from, Class<T> cls) {
        // Each call takes the next queued Intent, so calls must follow the order in which screens
        // were started. If nothing was started, the Intent is null and this fails with a
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void pick(Activity activity, int row, String value, int label) throws Exception {
        activity.findViewById(row).performClick();
        // The choices sit in the latest PopupWindow, in a RecyclerView from the common module.
        RecyclerView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(com.brarefen.common.R.id.recycler_corlor);
        Waits.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(com.brarefen.common.R.id.tv_name);
                if (value.equals(name.getText().toString())) {
                    // performClick returns true only when a click listener handled it, so the wait
                    // repeats until a laid-out row with the value has been clicked.
                    return list.getChildAt(i).performClick();
                }
            }
            return false;
        });
        // The label belonging to the row must now show the chosen value.
        assertEquals(value, text(activity, label));
    }

    private static void confirm(Activity activity) {
        // Confirm opens a dialog whose positive button starts the conversion.
        activity.findViewById(R.id.tv_confirm).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private File ffmpeg(String name, String... input) throws Exception {
        File out = new File(dir, name);
        // -y overwrites an existing output and -v error keeps ffmpeg quiet except for errors. The
        // output path must come last.
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-y", "-v", "error"));
        Collections.addAll(cmd, input);
        cmd.add(out.getPath());
        // inheritIO sends ffmpeg's output to the console, and an exit code other than 0 fails the
        // test.
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return out;
    }

    private static Map<String, String> probe(File file) throws Exception {
        // Reads width, height and frame rate of the first video stream, and bitrate and container
        // name of the file. default=nw=1 prints each as key=value without section lines.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height,r_frame_rate:format=bit_rate,format_name", "-of", "default=nw=1", file.getPath()).start();
        Map<String, String> map = new HashMap<>();
        // All output is read before waitFor, so a full pipe can't block the process.
        for (String line : new String(p.getInputStream().readAllBytes()).split("\n")) {
            // Splits at the first = only, so a value containing = stays whole; lines without one
            // are skipped.
            String[] kv = line.split("=", 2);
            if (kv.length == 2) map.put(kv[0], kv[1].trim());
        }
        p.waitFor();
        return map;
    }

    /**
     * Robolectric has no media decoder: the media shadows get what ffprobe reads from the file.
     */
    private static Map<String, String> register(File video, Map<String, String> in) {
        DataSource source = DataSource.toDataSource(video.getPath());
        // The DataSource is keyed by the file's path, so these values apply when the app opens
        // that same path.
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_VIDEO_WIDTH, in.get("width"));
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_VIDEO_HEIGHT, in.get("height"));
        // A map without bit_rate registers null here, as the failed-conversion test does.
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_BITRATE, in.get("bit_rate"));
        String[] rate = in.get("r_frame_rate").split("/");
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", Integer.parseInt(in.get("width")), Integer.parseInt(in.get("height")));
        // ffprobe gives the frame rate as a fraction, divided here with integer division: 10/1
        // gives 10, and 30000/1001 gives 29.
        format.setInteger(MediaFormat.KEY_FRAME_RATE, Integer.parseInt(rate[0]) / Integer.parseInt(rate[1]));
        // The track carries only its format and no sample data.
        ShadowMediaExtractor.addTrack(source, format, new byte[0]);
        // Returns the same map so the caller can keep it.
        return in;
    }
}
