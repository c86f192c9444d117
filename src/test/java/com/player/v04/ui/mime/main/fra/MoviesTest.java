/*
 * Robolectric tests of the home tab (OneMainFragment) against the movie table and a local data
 * server. Each test seeds data in one of two ways: StubServers.startData with a data directory, or
 * rows written straight to the table through fill or movie. It then opens the tab with
 * MainTabs.tab and checks the lists, the banner, toasts, or the screens that clicks start. Stored
 * titles take the form "['title']", while the views show the bare title.
 */
package com.player.v04.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.player.v04.Waits;
import com.player.v04.dao.DatabaseManager;
import com.player.v04.dao.MovieDao;
import com.player.v04.entitys.MovieEntity;
import com.player.v04.MainTabs;
import com.player.v04.StubServers;
import com.player.v04.stub.DataServer;
import com.player.v04.ui.mime.more.MoviesMoreActivity;
import com.player.v04.ui.mime.player.MoviesShowActivity;
import com.player.v04.ui.mime.search.SearchActivity;
import com.yingmidayuan.csjyfc.R;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {

    /**
     * The twelve titles expected in the table after a load from DataServer.DATA_DIR, in stored
     * form; the test compares them as a set, so their order does not matter.
     */
    private static final List<String> TITLES = Arrays.asList("['星河远航']", "['长街旧事']", "['纸飞机']", "['雪原孤狼']",
            "['笑口常开']", "['午夜列车']", "['青石桥']", "['钢铁防线']", "['机器管家']", "['山那边']", "['云端之城']", "['王朝秘卷']");

    /**
     * Looked up again on each call from the DatabaseManager instance of the test application, so
     * it reads the same table the fragment writes.
     */
    private MovieDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getMovieDao();
    }

    @After
    public void tearDown() {
        // Runs after every test, so a server started by one test does not answer requests in the
        // next.
        StubServers.stop();
    }

    private OneMainFragment startHome() {
        return MainTabs.tab(OneMainFragment.class);
    }

    /**
     * Measures and lays out the list at 1080 by 5000 px so the adapter binds child views that
     * getChildAt can return. Checks of the item count alone need no layout.
     */
    private static RecyclerView list(View root, int id) {
        RecyclerView recycler = root.findViewById(id);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 5000);
        return recycler;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /**
     * Writes one row per title, bypassing the server. For example, "纸飞机" is stored with title
     * "['纸飞机']", content ct "纸飞机的故事" and score 8.5.
     */
    private void fill(String... titles) {
        List<MovieEntity> movies = new ArrayList<>();
        for (String title : titles) {
            MovieEntity movie = new MovieEntity();
            movie.setTitle("['" + title + "']");
            movie.setContent("[{type: 1, ct:\"" + title + "的故事\"}]");
            movie.setScore("8.5");
            movies.add(movie);
        }
        dao().insertMovies(movies);
    }

    @Test
    public void firstStartLoadsServerMoviesIntoTableAndLists() throws Exception {
        StubServers.startData(new File(DataServer.DATA_DIR));
        OneMainFragment fragment = startHome();
        View root = fragment.requireView();
        Waits.waitFor(() -> ((RecyclerView) root.findViewById(R.id.recycler03)).getAdapter().getItemCount() > 0);

        List<MovieEntity> stored = dao().getMovieList(100);
        Set<String> titles = new HashSet<>();
        for (MovieEntity movie : stored) {
            titles.add(movie.getTitle());
            double score = Double.parseDouble(movie.getScore());
            assertTrue(movie.getScore(), score >= 6.0 && score <= 10.0);
        }
        assertEquals(new HashSet<>(TITLES), titles);
        assertEquals(12, stored.size());

        // getRealCount counts the banner's own items, leaving out the extra pages the Banner
        // library adds for looping.
        assertEquals(5, ((Banner) root.findViewById(R.id.banner)).getRealCount());
        assertEquals(10, list(root, R.id.recycler01).getAdapter().getItemCount());
        assertEquals(3, list(root, R.id.recycler02).getAdapter().getItemCount());
        RecyclerView recycler03 = list(root, R.id.recycler03);
        assertEquals(12, recycler03.getAdapter().getItemCount());
        View item = recycler03.getChildAt(0);
        // The item shows the bare title, so the test wraps it back in "['…']" before looking it up
        // in TITLES.
        assertTrue(TITLES.contains("['" + text(item, R.id.tv_name) + "']"));
        String score = text(list(root, R.id.recycler01).getChildAt(0), R.id.tv_score);
        assertTrue(score, Double.parseDouble(score) >= 6.0);
    }

    @Test
    public void secondStartReadsTableWithoutServer() throws Exception {
        StubServers.startData(new File(DataServer.DATA_DIR));
        fill("旧片甲", "旧片乙");
        View root = startHome().requireView();
        assertEquals(2, list(root, R.id.recycler03).getAdapter().getItemCount());
        assertEquals(2, ((Banner) root.findViewById(R.id.banner)).getRealCount());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, dao().count());
    }

    @Test
    public void failingFirstStepShowsServerMessage() throws Exception {
        // An empty temporary directory leaves the server with no data, so the load fails. The test
        // waits for the first toast, then checks that nothing was stored or listed.
        StubServers.startData(Files.createTempDirectory("empty").toFile());
        View root = startHome().requireView();
        Waits.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(0, dao().count());
        assertEquals(0, ((RecyclerView) root.findViewById(R.id.recycler01)).getAdapter().getItemCount());
    }

    @Test
    public void categoriesOpenMoreScreenAndMovieOpensDetail() {
        fill("星河远航", "纸飞机", "青石桥");
        View root = startHome().requireView();

        root.findViewById(R.id.tv_more).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoviesMoreActivity.class.getName(), intent.getComponent().getClassName());
        MoviesMoreActivity more = Robolectric.buildActivity(MoviesMoreActivity.class, intent).setup().get();
        assertEquals("今日推荐", ((TextView) more.findViewById(com.brarefen.common.R.id.tv_title)).getText().toString());
        // Laid out because the item at index 1 is clicked next. That item is "纸飞机", the second row
        // inserted.
        RecyclerView recycler = list(more.findViewById(android.R.id.content), R.id.recycler);
        assertTrue(!(recycler.getLayoutManager() instanceof GridLayoutManager));
        assertEquals(3, recycler.getAdapter().getItemCount());

        recycler.getChildAt(1).performClick();
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MoviesShowActivity show = Robolectric.buildActivity(MoviesShowActivity.class, intent).setup().get();
        assertEquals("纸飞机", ((TextView) show.findViewById(R.id.mh_tit)).getText().toString());
        assertEquals("纸飞机的故事", ((TextView) show.findViewById(R.id.mh_con)).getText().toString());

        // The category screen uses a grid, unlike the linear list behind tv_more, and here it
        // still lists all three rows.
        root.findViewById(R.id.tv_03).performClick();
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        more = Robolectric.buildActivity(MoviesMoreActivity.class, intent).setup().get();
        assertEquals("爱情", ((TextView) more.findViewById(com.brarefen.common.R.id.tv_title)).getText().toString());
        recycler = more.findViewById(R.id.recycler);
        assertTrue(recycler.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(3, recycler.getAdapter().getItemCount());
    }

    @Test
    public void searchFindsByTitleOrContentAndReportsMissOrBlank() {
        fill("星河远航", "纸飞机", "青石桥");
        // Uses movie rather than fill because this row's title and content are given already in
        // stored form.
        dao().insertMovies(Arrays.asList(movie("['海港']", "[{type: 1, ct:\"远航归来的水手\"}]")));
        View root = startHome().requireView();
        root.findViewById(R.id.view_search).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        TextView input = search.findViewById(R.id.et_search);
        RecyclerView recycler = search.findViewById(R.id.recycler);
        View warn = search.findViewById(R.id.tv_warn);

        input.setText("远航");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, warn.getVisibility());

        input.setText("不存在的片名");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals(0, recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, warn.getVisibility());
        // Runs posted main-thread work so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未搜索到相关内容.", utilsToast());

        // Text of spaces only counts as blank, so the test expects the prompt toast instead of a
        // search.
        input.setText("   ");
        search.findViewById(R.id.tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先输入内容", utilsToast());
        assertEquals(View.VISIBLE, warn.getVisibility());
    }

    /** ToastUtils shows its text in a view of its own. */
    private static String utilsToast() {
        return text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }

    /**
     * Stores title and content exactly as given, with no "['…']" wrapping, and a fixed score of
     * 7.0.
     */
    private static MovieEntity movie(String title, String content) {
        MovieEntity movie = new MovieEntity();
        movie.setTitle(title);
        movie.setContent(content);
        movie.setScore("7.0");
        return movie;
    }
}
