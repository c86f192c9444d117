package com.player.v04;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.player.v04.ui.mime.launcher.LauncherActivity;
import com.player.v04.ui.mime.main.MainActivity;
import com.yingmidayuan.csjyfc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start here (not part of the test run): `mvn -q test -Dtest=StartApp` starts the
 * stand-in servers of stubs/, runs LauncherActivity under Robolectric as a new user would,
 * agrees to the consent dialog and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The servers start before any activity, so requests made during setup reach them.
        StubServers.startAll();
        try {
            Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            System.out.println("screen: LauncherActivity");
            // The consent dialog may not be showing, so agree is clicked only when it is.
            Dialog consent = ShadowDialog.getLatestDialog();
            if (consent != null && consent.isShowing()) {
                System.out.println("screen: consent dialog -> agree");
                consent.findViewById(R.id.tv_agree).performClick();
            }
            // An array lets the lambda store the intent it found.
            Intent[] next = {null};
            Waits.waitFor(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null);
            // Robolectric does not follow a started intent, so MainActivity is built from it by
            // hand.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
            RecyclerView movies = main.findViewById(R.id.recycler03);
            // A non-empty movie list shows the data server has answered.
            Waits.waitFor(() -> movies.getAdapter() != null && movies.getAdapter().getItemCount() > 0);
            RadioButton tab = main.findViewById(R.id.rb_one);
            System.out.println("screen: " + main.getClass().getSimpleName() + ", tab " + tab.getText()
                    + (tab.isChecked() ? " (checked)" : "") + ", " + movies.getAdapter().getItemCount() + " movies");
        } finally {
            // Servers stop even on failure, so their ports and properties do not carry into later
            // runs.
            StubServers.stop();
        }
    }
}
