package com.player.v04;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.player.v04.ui.mime.main.MainActivity;

import org.robolectric.Robolectric;

/**
 * Starts MainActivity, as the launcher leads to it, and hands out one of its tab fragments.
 */
public final class MainTabs {

    /**
     * Builds a new MainActivity on every call, so tabs from separate calls belong to separate
     * activities.
     */
    public static <T extends Fragment> T tab(Class<T> cls) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling first lets fragments added by posted work show up in the manager.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        // No fragment of this class was found among the activity's fragments.
        throw new AssertionError(cls.getSimpleName() + " is not a tab of MainActivity");
    }
}
