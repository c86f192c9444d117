/*
 * Checks the app's start path and main screen with every local server running. The launcher shows
 * a consent dialog until the user agrees. Agreeing stores the choice, places a splash ad in the
 * container and then starts the main activity, while refusing closes the launcher. startMain skips
 * consent by storing agreement first, and the later tests use it to reach the main activity. They
 * then check that tab buttons, pager and indicators stay in step, that the rows on the "my" tab
 * open their pages, and that a switch keeps its state.
 */
package com.player.v04.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.config.PrivacyPreferences;
import com.player.v04.StubServers;
import com.player.v04.Waits;
import com.player.v04.ui.mime.main.MainActivity;
import com.player.v04.ui.mime.main.fra.MyMainFragment;
import com.yingmidayuan.csjyfc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startServers() throws Exception {
        StubServers.startAll();
    }

    @After
    public void stopServers() {
        StubServers.stop();
    }

    /** The activity that the given one starts next, once the main looper has got there. */
    private static Intent nextStarted(Activity activity) {
        Intent[] next = {null};
        // getNextStartedActivity removes the intent it returns, so it is kept in a one-slot array
        // that the lambda can write, rather than read a second time.
        Waits.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static MainActivity startMain() {
        // Storing agreement first keeps the consent dialog from showing, so the launcher goes
        // straight on to the main activity.
        PrivacyPreferences.setAgreed(RuntimeEnvironment.getApplication(), true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void firstStartAsksConsentAndAgreeLeadsThroughSplashToMain() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_privacy).performClick();
        // The privacy and agreement links open the same kind of page, told apart only by the
        // "type" extra.
        assertEquals("privacy", shadowOf(launcher).getNextStartedActivity().getStringExtra("type"));
        dialog.findViewById(R.id.tv_agreement).performClick();
        assertEquals("agreement", shadowOf(launcher).getNextStartedActivity().getStringExtra("type"));

        dialog.findViewById(R.id.tv_agree).performClick();
        android.view.ViewGroup container = launcher.findViewById(R.id.container);
        Waits.waitFor(() -> container.getChildCount() == 1);   // the splash ad sits in the container
        // While the splash ad is showing, nothing has been started; the main activity follows only
        // later.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        Intent next = nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertTrue(PrivacyPreferences.isAgreed(launcher));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(0, ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.main_page)).getCurrentItem());
    }

    @Test
    public void secondStartSkipsConsent() throws Exception {
        startMain();
        // Robolectric resets shown dialogs between tests, so null here means this launch showed
        // none.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refuseFinishesLauncher() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_refuse).performClick();
        // The refusal only takes effect after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        assertFalse(PrivacyPreferences.isAgreed(launcher));
    }

    @Test
    public void tabsAndPagerStayInStep() throws Exception {
        MainActivity main = startMain();
        androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        int[] indicators = {R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04};
        // the tab fragments use the same ids: look the indicators up in the bar beside the buttons
        View bar = ((android.view.ViewGroup) main.findViewById(R.id.rb_one).getParent().getParent()).getChildAt(1);
        // This order changes the tab on every click, including back to 0, so each step checks a
        // real switch.
        for (int tab : new int[]{2, 1, 3, 0}) {
            main.findViewById(buttons[tab]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, pager.getCurrentItem());
            for (int i = 0; i < 4; i++) {
                assertEquals(i == tab ? View.VISIBLE : View.INVISIBLE, bar.findViewById(indicators[i]).getVisibility());
            }
        }
        // The reverse direction: moving the pager must check the matching radio button and show
        // its indicator.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.rb_three)).isChecked());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.iv_03).getVisibility());
    }

    @Test
    public void myTabRowsOpenTheirPagesAndSwitchStoresItsState() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());

        // Each row holds the row id, the page class it must start and the expected "type" extra,
        // with null where none is set.
        Object[][] rows = {{R.id.ll_mine_message, FeedbackActivity.class, null},
                {R.id.ll_mine_about_us, AboutActivity.class, null},
                {R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class, "privacy"},
                {R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class, "agreement"}};
        for (Object[] row : rows) {
            main.findViewById((Integer) row[0]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            assertEquals(row[2], intent.getStringExtra("type"));
        }

        android.widget.CompoundButton gxh = main.findViewById(R.id.st_gxh);
        // The switch starts on; after one click a fresh main activity shows it off, so the state
        // outlives the activity.
        assertTrue(gxh.isChecked());
        gxh.performClick();
        MainActivity again = startMain();
        assertFalse(((android.widget.CompoundButton) again.findViewById(R.id.st_gxh)).isChecked());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyMainFragment));
    }
}
