/*
 * Drives the guess-the-word screens end to end against a local data server started before each
 * test and stopped after it. The tests open the level grid and single levels directly, or from the
 * main tab. They tap option cells, then check toasts, answer cells, title text, completion figures
 * and the count of cleared levels saved under CUSTOMS_TYPE_GUESS in the "info" preferences. The
 * private helpers below build activities, wait for data loaded in the background and find option
 * cells by their text.
 */
package com.player.v04.ui.mime.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.player.v04.Waits;
import com.player.v04.MainTabs;
import com.player.v04.StubServers;
import com.player.v04.stub.DataServer;
import com.player.v04.ui.mime.main.fra.ThreeMainFragment;
import com.yingmidayuan.csjyfc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GuessGameTest {

    // level one of the 222 data set that the stand-in server serves
    private static final String FIRST = "星河远航";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void startServer() throws Exception {
        StubServers.startData(new File(DataServer.DATA_DIR));
    }

    @After
    public void stopServer() {
        StubServers.stop();
    }

    @Test
    public void tabEntriesOpenTheirLevelGrids() {
        // Both entries on the third main tab must start the same grid activity with a fresh state:
        // 12 levels, only level 1 open and 0% done.
        ThreeMainFragment tab = MainTabs.tab(ThreeMainFragment.class);
        int[] entries = {R.id.iv_02, R.id.iv_03};
        String[] titles = {"猜电影", "猜电影角色"};
        for (int i = 0; i < 2; i++) {
            tab.requireView().findViewById(entries[i]).performClick();
            Intent intent = shadowOf(tab.requireActivity()).getNextStartedActivity();
            assertEquals(CustomeActivity.class.getName(), intent.getComponent().getClassName());
            CustomeActivity grid = Robolectric.buildActivity(CustomeActivity.class, intent).setup().get();
            RecyclerView ry = waitForGrid(grid);
            assertEquals(titles[i], text(grid, R.id.tv_title));
            assertEquals("关卡：1/12", text(grid, R.id.gq));
            assertEquals("完成度：0.0%", text(grid, R.id.tv_wc));
            assertEquals(12, ((ProgressBar) grid.findViewById(R.id.progress_bar)).getMax());
            // Position 0 is labelled with its number and drawn open, while position 1 has an empty
            // label and is drawn locked.
            assertLevel(ry, 0, "1", R.mipmap.aa_ic24);
            assertLevel(ry, 1, "", R.mipmap.aa_suo);
        }
    }

    @Test
    public void lockedLevelShowsToastAndFirstLevelOpensPuzzle() {
        CustomeActivity grid = grid(222);
        RecyclerView ry = waitForGrid(grid);
        item(ry, 1).performClick();
        // The toast is posted rather than shown at once, so the looper must run before it can be
        // read.
        idle();
        Toast toast = ShadowToast.getLatestToast(); // a toast of utilcode's ToastUtils: text in its view
        assertEquals("请先解锁前面的关卡", ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
        // A locked level starts nothing; the next assertion shows that level 1 passes its
        // zero-based index and the data set type on.
        assertNull(shadowOf(grid).getNextStartedActivity());
        item(ry, 0).performClick();
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(DianYinActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("INTENT_KEY_CURREN", -1));
        assertEquals(222, intent.getIntExtra("type", -1));
    }

    @Test
    public void levelOneShowsItsCharactersAmongTheOptions() {
        // Level indexes are zero-based, so index 0 is titled as level 1. Data set 333 gives a
        // three-character answer, so only three answer cells show and the second row stays hidden.
        DianYinActivity level = level(0, 333);
        assertEquals("第1关", text(level, R.id.tv_title));
        assertEquals(3, visibleAnswerCells(level));
        assertEquals(View.GONE, level.findViewById(R.id.layout2).getVisibility());
        for (char c : "林小川".toCharArray()) {
            assertTrue("option " + c, option(level, String.valueOf(c)) != null);
        }
        level = level(0, 222);
        // The answer cells track the answer length, here 4 for FIRST.
        assertEquals(FIRST.length(), visibleAnswerCells(level));
    }

    @Test
    public void rightOrderPassesTheLevelAndUnlocksTheNext() {
        DianYinActivity level = level(0, 222);
        tap(level, FIRST);
        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());
        // The next level is loaded in the background, so the test polls until the title changes
        // instead of checking it at once.
        Waits.waitFor(() -> "第2关".equals(text(level, R.id.tv_title)));
        assertEquals(3, visibleAnswerCells(level)); // 纸飞机
        assertEquals("", text(level, R.id.tv_1));
        // The saved value counts cleared levels: clearing index 0 stores 1.
        assertEquals(1, RuntimeEnvironment.getApplication()
                .getSharedPreferences("info", Context.MODE_PRIVATE).getInt("CUSTOMS_TYPE_GUESS", 0));

        CustomeActivity grid = grid(222);
        RecyclerView ry = waitForGrid(grid);
        assertEquals("关卡：2/12", text(grid, R.id.gq));
        // One of 12 levels cleared is 8.33…%, which the grid shows to one decimal as 8.3%.
        assertEquals("完成度：8.3%", text(grid, R.id.tv_wc));
        assertLevel(ry, 1, "2", R.mipmap.aa_ic24);
        assertLevel(ry, 2, "", R.mipmap.aa_suo);
        // Position 2 is still locked, so clicking it starts nothing, while the newly opened
        // position 1 starts index 1.
        item(ry, 2).performClick();
        assertNull(shadowOf(grid).getNextStartedActivity());
        item(ry, 1).performClick();
        assertEquals(1, shadowOf(grid).getNextStartedActivity().getIntExtra("INTENT_KEY_CURREN", -1));
    }

    @Test
    public void lastLevelPassedSavesAllClearedAndCloses() {
        DianYinActivity level = level(11, 222);
        tap(level, "逆风少年");
        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());
        // Clearing index 11, the last of 12, closes the level screen instead of loading a next
        // one, and stores 12.
        Waits.waitFor(level::isFinishing);
        assertEquals(12, RuntimeEnvironment.getApplication()
                .getSharedPreferences("info", Context.MODE_PRIVATE).getInt("CUSTOMS_TYPE_GUESS", 0));
    }

    @Test
    public void wrongOrderSaysWrongAndClearsTheCells() {
        DianYinActivity level = level(0, 222);
        // The right characters in the wrong order count as wrong and empty every answer cell.
        tap(level, "航远河星");
        assertEquals("回答错误", ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4}) {
            assertEquals("", text(level, id));
        }
        assertEquals("第1关", text(level, R.id.tv_title));
        // A wrong answer writes nothing at all to the preferences file.
        assertEquals(0, RuntimeEnvironment.getApplication()
                .getSharedPreferences("info", Context.MODE_PRIVATE).getAll().size());
        tap(level, FIRST);
        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hintMarksTheNextCharacterAndResetStartsOver() {
        DianYinActivity level = level(0, 222);
        // Each hint tap turns the next answer character white among the options, while the rest
        // keep the default grey.
        level.findViewById(R.id.img_tts).performClick();
        assertEquals(Color.WHITE, option(level, "星").getCurrentTextColor());
        assertEquals(Color.parseColor("#4D4D4D"), option(level, "河").getCurrentTextColor());
        level.findViewById(R.id.img_tts).performClick();
        assertEquals(Color.WHITE, option(level, "河").getCurrentTextColor());

        tap(level, "星河");
        assertEquals("河", text(level, R.id.tv_2));
        // Resetting part-way empties the filled cells and greys the hinted options again, so the
        // full answer can then be entered from the start.
        level.findViewById(R.id.img_xyg).performClick();
        assertEquals("", text(level, R.id.tv_1));
        assertEquals("", text(level, R.id.tv_2));
        assertEquals(Color.parseColor("#4D4D4D"), option(level, "星").getCurrentTextColor());
        tap(level, FIRST);
        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());

        // This button closes the level screen.
        level.findViewById(R.id.img_ts).performClick();
        assertTrue(level.isFinishing());
    }

    @Test
    public void missingDataSetShowsTheServerMessageAndNoLevels() throws Exception {
        // The new folder holds only the 333 data file, so the server has nothing for 222 and
        // reports that the data does not exist.
        File dir = tmp.newFolder();
        Files.copy(new File(DataServer.DATA_DIR, "ELPLGNPZ963420271795253248.json").toPath(),
                new File(dir, "ELPLGNPZ963420271795253248.json").toPath());
        StubServers.startData(dir);
        CustomeActivity grid = grid(222);
        Waits.waitFor(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        // No adapter is set and the level counter stays empty when loading fails.
        assertNull(((RecyclerView) grid.findViewById(R.id.ry)).getAdapter());
        assertEquals("", text(grid, R.id.gq));
        // the data set that is there still fills its own grid
        assertEquals("关卡：1/12", text(waitGrid(grid(333)), R.id.gq));
    }

    /**
     * Starts the grid for one data set type through its intent extra, as the tab entries do.
     */
    private static CustomeActivity grid(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomeActivity.class)
                .putExtra(CustomeActivity.INTENT_CUSTOMS_TYPE, type);
        return Robolectric.buildActivity(CustomeActivity.class, intent).setup().get();
    }

    private static CustomeActivity waitGrid(CustomeActivity grid) {
        waitForGrid(grid);
        return grid;
    }

    private static RecyclerView waitForGrid(CustomeActivity grid) {
        RecyclerView ry = grid.findViewById(R.id.ry);
        // More than two children means positions 0 to 2 have view holders, which assertLevel and
        // item need; before layout, findViewHolderForAdapterPosition gives null.
        Waits.waitFor(() -> ry.getAdapter() != null && ry.getChildCount() > 2);
        return ry;
    }

    private static DianYinActivity level(int level, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DianYinActivity.class)
                .putExtra("INTENT_KEY_CURREN", level).putExtra("type", type);
        // The options cell tv_d21 fills only once the level data has arrived, so the wait ends
        // when the level can be played.
        DianYinActivity activity = Robolectric.buildActivity(DianYinActivity.class, intent).setup().get();
        Waits.waitFor(() -> text(activity, R.id.tv_d21).length() > 0);
        return activity;
    }

    private static View item(RecyclerView ry, int position) {
        // Gives null and throws if the position has not been laid out yet.
        return ry.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertLevel(RecyclerView ry, int position, String label, int art) {
        View item = item(ry, position);
        assertEquals(label, ((TextView) item.findViewById(R.id.tv)).getText().toString());
        ImageView image = item.findViewById(R.id.v_customs);
        // Compares the resource id that the drawable was built from, not the pixels.
        assertEquals(art, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    /**
     * Counts the answer cells that are showing among all six, which equals the answer length for
     * that level.
     */
    private static int visibleAnswerCells(DianYinActivity level) {
        int[] ids = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6};
        int n = 0;
        for (int id : ids) {
            n += level.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    /** The first option cell showing the character, or null. */
    private static TextView option(DianYinActivity level, String c) {
        for (int i = 1; i <= 21; i++) {
            // The option cells are tv_d1 to tv_d21, resolved by name at run time so that the loop
            // can step through them.
            TextView tv = level.findViewById(level.getResources().getIdentifier("tv_d" + i, "id", level.getPackageName()));
            if (c.equals(tv.getText().toString())) {
                return tv;
            }
        }
        return null;
    }

    /**
     * Clicks one option per character in order. A character that has no option makes option return
     * null, so the click throws and the test fails.
     */
    private static void tap(DianYinActivity level, String chars) {
        for (char c : chars.toCharArray()) {
            option(level, String.valueOf(c)).performClick();
        }
        idle();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Moves the paused main looper ahead by 20 ms so that posted and briefly delayed work,
        // such as toasts, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

}
