package com.player.v04;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import com.player.v04.ui.mime.launcher.LauncherActivity;
import com.player.v04.ui.mime.main.MainActivity;
import com.yingmidayuan.csjyfc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The app's start here (not part of the test run): `mvn -q test -Dtest=StartApp` starts the
 * stand-in servers of stubs/, runs LauncherActivity under Robolectric as a new user would,
 * agrees to the consent dialog and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServers.startAll();
        try {
            Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            System.out.println("screen: LauncherActivity");
            Dialog consent = ShadowDialog.getLatestDialog();
            if (consent != null && consent.isShowing()) {
                System.out.println("screen: consent dialog -> agree");
                consent.findViewById(R.id.tv_agree).performClick();
            }
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(launcher).getNextStartedActivity();
            }
            if (next == null) {
                System.out.println("stopped at LauncherActivity");
                return;
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            for (int i = 0; i < 40; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            RadioButton tab = main.findViewById(R.id.rb_one);
            System.out.println("screen: " + main.getClass().getSimpleName() + ", tab " + tab.getText()
                    + (tab.isChecked() ? " (checked)" : ""));
        } finally {
            StubServers.stop();
        }
    }
}
