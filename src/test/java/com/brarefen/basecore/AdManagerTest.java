/*
 * Drives one AdManager per test against a local ad-config server started on a free port, with
 * Robolectric providing the Activity, the main looper and the log. setUp points the manager at the
 * server through a system property before any call, and tearDown stops the server and clears the
 * property. preInit waits for the init callback by polling and running the main looper. logs
 * counts messages of the ad log tag, which the ad tests use to see how many times each kind of ad
 * actually showed. Slot intervals are checked call by call: the ad shows on call 0 and then on
 * every interval-th call.
 */
package com.brarefen.basecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.FrameLayout;

import com.brarefen.basecore.config.AdSwitchConfig;
import com.brarefen.basecore.server.AdConfigServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** AdManager with the ad-config server, Kuaishou and CSJ stand-ins; a fresh manager per test. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Set in setUp to the local server's URL and cleared in tearDown, so a test's change to it
     * doesn't carry into the next test.
     */
    private static final String URL_PROPERTY = "basecore.adconfig.url";
    /**
     * A field initialiser, so JUnit's new instance per test gives each test its own AdManager.
     */
    private final AdManager ads = new AdManager();
    private int port;
    /**
     * Counts init callbacks; preInit compares it with its value before the call to know when one
     * more has arrived.
     */
    private int initFinished;
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks for any free port, and the number returned is the one actually bound, which
        // goes into the URL below.
        port = AdConfigServer.start(0);
        System.setProperty(URL_PROPERTY, "http://127.0.0.1:" + port + AdConfigServer.PATH);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        AdConfigServer.stop();
        System.clearProperty(URL_PROPERTY);
    }

    private void preInit() throws InterruptedException {
        int before = initFinished;
        ads.preInit(activity, "appkey", true, () -> initFinished++);
        // Polls up to 200 times 50 ms, about 10 s. Each round runs the main looper so callbacks
        // posted to it, including the init callback, can run.
        for (int i = 0; i < 200 && initFinished == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one more callback is required, so an init that calls back twice during one wait
        // fails here.
        assertEquals(before + 1, initFinished);
    }

    private static long logs(String msg) {
        // Counts exact matches only, so a message with extra text is not counted. The log builds
        // up across calls within a test, so counts are cumulative.
        return ShadowLog.getLogsForTag("basecore_ks").stream().filter(l -> msg.equals(l.msg)).count();
    }

    @Test
    public void preInitGetsConfigAndStartsKuaishou() throws Exception {
        // Before any config arrives, personal recommendation reads false. The served config turns
        // it on, leaves isCsjChannel false and stores true under isOpen in the ADNotice_Ks
        // preferences.
        assertFalse(ads.isPersonalRecommend(activity));
        preInit();
        assertTrue(ads.isPersonalRecommend(activity));
        assertFalse(ads.isCsjChannel());
        assertTrue(activity.getSharedPreferences("ADNotice_Ks", 0).getBoolean("isOpen", false));
    }

    @Test
    public void savedPersonalRecommendChoiceSurvivesAnotherInit() throws Exception {
        preInit();
        ads.setPersonalRecommend(activity, false);
        preInit();
        // The false saved by setPersonalRecommend must outlive a second config fetch. getBoolean
        // defaults to true here, so a missing key fails the check as well.
        assertFalse(activity.getSharedPreferences("ADNotice_Ks", 0).getBoolean("isOpen", true));
    }

    @Test
    public void adTypeWithoutProviderStillFinishesInit() {
        // adType 2 has no provider set up, yet the callback has already run when init returns,
        // with no looper idling in between.
        ads.init(activity, false, new Gson().fromJson("{adType:2}", AdSwitchConfig.class), () -> initFinished++);
        assertEquals(1, initFinished);
    }

    @Test
    public void configRequestFailureStillFinishesInit() throws Exception {
        // The first init asks for a path the server doesn't serve; the second runs after the
        // server has stopped, so nothing answers at all. Both still finish, and with no config
        // personal recommendation stays false.
        System.setProperty(URL_PROPERTY, "http://127.0.0.1:" + port + "/missing");
        preInit();
        AdConfigServer.stop();
        System.setProperty(URL_PROPERTY, "http://127.0.0.1:" + port + AdConfigServer.PATH);
        preInit();
        assertFalse(ads.isPersonalRecommend(activity));
    }

    @Test
    public void splashShowsStandInViewUntilItEnds() throws Exception {
        preInit();
        int[] done = {0};
        // The splash view is added at once. Idling runs only tasks already due, and the end
        // callback fires only after the looper clock moves on 3 s.
        ads.showSplashAd(activity, container, () -> done[0]++);
        assertEquals(1, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, done[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, done[0]);
    }

    @Test
    public void feedAndBannerFollowTheirSlotInterval() throws Exception {
        preInit();
        for (int call = 0; call < 3; call++) {   // slot "i", interval 2
            container.removeAllViews();
            ads.showFeedAd(activity, container);
            // Interval 2: calls 0 and 2 add one view and call 1 adds none, giving 1, 0, 1.
            assertEquals("feed call " + call, call % 2 == 0 ? 1 : 0, container.getChildCount());
        }
        // the Kuaishou provider shows no banner: switch to the CSJ stand-in
        ads.init(activity, false, new Gson().fromJson("{adType:1,csjConfig:{appId:'1'}}", AdSwitchConfig.class), () -> { });
        for (int call = 0; call < 4; call++) {   // slot "b", interval 3
            container.removeAllViews();
            ads.showBannerAd(activity, container);
            // Interval 3: calls 0 and 3 add a view and calls 1 and 2 add none.
            assertEquals("banner call " + call, call % 3 == 0 ? 1 : 0, container.getChildCount());
        }
    }

    @Test
    public void timedAdsFollowSlotIntervalAndSwitch() throws Exception {
        preInit();
        for (int call = 0; call < 3; call++) {   // "t0": full-screen video, interval 2
            ads.showTimedAd(activity, AdPosition.ONE_FRAGMENT);
            // The count is cumulative: call / 2 + 1 gives 1, 1, 2, so the video starts on calls 0
            // and 2.
            assertEquals("call " + call, call / 2 + 1, logs("全屏视频广告播放开始"));
        }
        ads.showTimedAd(activity, AdPosition.MY_FRAGMENT);   // "t3" is switched off
        // The switched-off slot shows nothing, and the count stays at the 2 reached above.
        assertEquals(2, logs("全屏视频广告播放开始"));
    }

    @Test
    public void chapterChangeShowsInterstitialOnCalls036() throws Exception {
        preInit();
        for (int call = 0; call < 7; call++) {
            ads.onChapterChange(activity);
            // call / 3 + 1 gives 1, 1, 1, 2, 2, 2, 3, so the interstitial shows on calls 0, 3 and
            // 6, with one counter running across all seven calls.
            assertEquals("call " + call, call / 3 + 1, logs("插屏广告曝光"));
        }
    }

    @Test
    public void rewardedAdWaitsForDialogConfirm() throws Exception {
        preInit();
        ads.showTimedAd(activity, AdPosition.TWO_FRAGMENT);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("观看视频", shadowOf(dialog).getTitle().toString());
        // Declining closes the dialog without showing the video, so no close message is logged.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, logs("激励视频广告关闭"));

        ads.showTimedAd(activity, AdPosition.TWO_FRAGMENT);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The next request asks again rather than remembering the refusal, and nothing plays while
        // the dialog waits.
        assertTrue(dialog.isShowing());
        assertEquals(0, logs("激励视频广告关闭"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only confirming plays the rewarded video, which ends by logging its close message once.
        assertEquals(1, logs("激励视频广告关闭"));
    }
}
