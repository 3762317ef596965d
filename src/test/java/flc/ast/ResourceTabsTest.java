/*
 * Robolectric tests of the Home tab, the Wallpaper tab and the movie list, using a ResourceServer
 * started before each test and stopped after it, with its URL set as the base-URL property.
 * Helpers find lists, count items, fetch a cell after idling, drag the refresh layout and open the
 * web-page screen an activity started. Loads are asynchronous, so tests poll with TestEnv.waitFor
 * and detect failures by counting toasts.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import flc.ast.activity.LookWallpaperActivity;
import flc.ast.activity.MovieListActivity;
import flc.ast.adapter.Movie44Adapter;
import flc.ast.adapter.TypeImageAdapter;
import gzsd.mtys.sdcv.R;
import resserver.ResourceServer;
import stark.common.basic.base.BaseWebviewActivity;

/** The Home and Wallpaper tabs and the movie list against the resource-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTabsTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server.
     */
    private final ResourceServer server = new ResourceServer();
    private String base;

    @Before
    public void startServer() throws Exception {
        // Kept so that expected URLs can be built, such as base + "/img/…".
        base = server.start();
        System.setProperty("stk.api.base", base);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static RecyclerView rv(Activity a, int id) {
        return a.findViewById(id);
    }

    private static int count(RecyclerView rv) {
        // Returns -1 when no adapter is set yet, so that case cannot be mistaken for an empty
        // list.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View cell(RecyclerView rv, int position) {
        // Idling 50 ms lets pending layout bind the holder; a position that is not laid out still
        // returns null here.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Drags the refresh layout by dy (down > 0 refreshes, up < 0 loads more) with the list at that end. */
    private static void pull(View layout, RecyclerView list, int dy) {
        // The list is scrolled to the end matching the drag: the top for refresh, the last item
        // for load-more. The layout only reacts to a pull at that end.
        list.scrollToPosition(dy > 0 ? 0 : Math.max(0, count(list) - 1));
        ShadowLooper.idleMainLooper();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // For dy -400 the finger goes down at the centre, moves up 100, then 400, and lifts there.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 4}, {MotionEvent.ACTION_MOVE, dy},
                {MotionEvent.ACTION_UP, dy}};
        for (int[] m : moves) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], x, y + m[1], 0));
        }
        // The release and the loading it triggers run during these 300 ms of main-looper time.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** The web page screen the activity opened: its title and loaded URL. */
    private static String[] webPage(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(BaseWebviewActivity.class, intent).setup().get();
        // The web screen's root view holds the title TextView at index 0 and the WebView at index
        // 1.
        ViewGroup page = (ViewGroup) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        return new String[]{((TextView) page.getChildAt(0)).getText().toString(),
                shadowOf((WebView) page.getChildAt(1)).getLastLoadedUrl()};
    }

    @Test
    public void homeShowsTagsRowGridAndSectionsAndOpensThem() throws Exception {
        Activity main = StartApp.launch();
        RecyclerView tags = rv(main, R.id.rvTag), row = rv(main, R.id.rvBanner), grid = rv(main, R.id.rvHot);
        RecyclerView sections = rv(main, R.id.rvSection);
        Movie44Adapter sectionAdapter = (Movie44Adapter) sections.getAdapter();
        // Waits for all three sections to have their resources, not just their titles, before
        // reading their inner lists.
        TestEnv.waitFor(() -> count(grid) == 6 && count(sections) == 3
                && sectionAdapter.getData().stream().allMatch(s -> s.getResource() != null));
        // The first tag's page of 12: six in the row, the rest in the grid; each section shows its first six.
        assertEquals(3, count(tags));
        assertEquals(6, count(row));
        assertEquals("Reef", text(cell(grid, 0), R.id.tvName));
        assertEquals("Cities", text(cell(sections, 1), R.id.tvName));
        // The second section has only five items, fewer than six.
        assertEquals(5, count(cell(sections, 1).findViewById(R.id.recycleView)));
        RecyclerView nature = cell(sections, 0).findViewById(R.id.recycleView);
        assertEquals(6, count(nature));
        assertEquals("Nature 2", text(cell(nature, 1), R.id.tvContent));

        cell(tags, 1).performClick();
        // The second tag's page fills only the row (five items) and leaves the grid empty.
        TestEnv.waitFor(() -> count(row) == 5 && count(grid) == 0);
        // The selected tag's name turns white and the others keep the grey colour.
        assertEquals(Color.WHITE, ((TextView) cell(tags, 1).findViewById(R.id.tvName)).getCurrentTextColor());
        assertEquals(0xff9f9f9f, ((TextView) cell(tags, 0).findViewById(R.id.tvName)).getCurrentTextColor());
        cell(row, 2).performClick();
        // Only the tapped row item shows its mark, and it opens a web page with that item's title
        // and image URL.
        assertEquals(View.VISIBLE, cell(row, 2).findViewById(R.id.ivSelect).getVisibility());
        assertEquals(View.GONE, cell(row, 0).findViewById(R.id.ivSelect).getVisibility());
        String[] page = webPage(main);
        assertEquals("Skyline", page[0]);
        assertEquals(base + "/img/cty2Lm_2.png", page[1]);

        cell(nature, 1).performClick();
        assertEquals("River", webPage(main)[0]);
        // The section icon opens MovieListActivity with the section's name and hashid as extras.
        cell(sections, 2).findViewById(R.id.ivIcon).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(MovieListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Space", list.getStringExtra("name"));
        assertEquals("spc5Tx", list.getStringExtra("hashid"));
    }

    @Test
    public void movieListPagesByTwelveAndRefreshStartsOver() throws Exception {
        // Started directly with the extras a section icon would pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieListActivity.class)
                .putExtra("name", "Nature").putExtra("hashid", "nat7Qe");
        Activity a = Robolectric.buildActivity(MovieListActivity.class, intent).setup().get();
        RecyclerView list = rv(a, R.id.rvMovieList);
        View fresh = a.findViewById(R.id.freshLayout);
        TestEnv.waitFor(() -> count(list) == 12);
        assertEquals("Nature", text(a.getWindow().getDecorView(), R.id.tvTitle));
        // A page that failed to load is asked for again by the next load-more.
        System.setProperty("stk.api.base", "http://127.0.0.1:1");
        pull(fresh, list, -400);
        // The one toast confirms the load-more failed before the working URL is restored.
        TestEnv.waitFor(() -> ShadowToast.shownToastCount() == 1);
        System.setProperty("stk.api.base", base);
        pull(fresh, list, -400);
        // 12 from page one plus 7 from the retried page gives 19; item 18 is the last and should
        // be named "Bay".
        TestEnv.waitFor(() -> count(list) == 19);
        list.scrollToPosition(18);
        assertEquals("Bay", text(cell(list, 18), R.id.tvName));
        pull(fresh, list, 400);
        // Pulling down reloads from page one, so the list shrinks back to 12.
        TestEnv.waitFor(() -> count(list) == 12);
        cell(list, 1).performClick();
        assertEquals("River", webPage(a)[0]);
    }

    @Test
    public void wallpaperTabsPageInRowsOfFourEachTagOnItsOwnPage() throws Exception {
        Activity main = StartApp.launch();
        main.findViewById(R.id.tvWallpaper).performClick();
        RecyclerView tabs = rv(main, R.id.rvType), rows = rv(main, R.id.rvImage);
        View fresh = main.findViewById(R.id.freshLayout);
        // Items come in rows of four: Scenery's first page makes 2 rows, load-more makes 4, and
        // refresh returns to 2.
        TestEnv.waitFor(() -> count(rows) == 2);
        assertEquals(3, count(tabs));
        assertEquals("Scenery", text(cell(tabs, 0), R.id.tvTitle));
        RecyclerView.Adapter<?> scenery = rows.getAdapter();
        pull(fresh, rows, -400);
        TestEnv.waitFor(() -> count(rows) == 4);
        pull(fresh, rows, 400);
        TestEnv.waitFor(() -> count(rows) == 2);
        // A tab's answer lands in its own list even when another tab is chosen before it arrives.
        View animalsTab = cell(tabs, 1), sceneryTab = cell(tabs, 0);
        animalsTab.performClick();
        sceneryTab.performClick();
        long until = System.currentTimeMillis() + 1000;
        // Waits a full second of real time so Animals' late answer has had time to arrive and
        // prove it changes nothing.
        TestEnv.waitFor(() -> System.currentTimeMillis() > until);
        assertSame(scenery, rows.getAdapter());
        // Scenery's adapter must still hold its own items, whose URLs contain Scenery's id.
        assertTrue(((TypeImageAdapter) scenery).getData().get(0).first.getRead_url().contains("/scn4Rt_"));

        // Animals (14): page 1 gives two rows, page 2's six give one more.
        cell(tabs, 1).performClick();
        TestEnv.waitFor(() -> rows.getAdapter() != scenery && count(rows) == 2);
        // The selected tab's title takes this colour.
        assertEquals(0xFF81CDF5, ((TextView) cell(tabs, 1).findViewById(R.id.tvTitle)).getCurrentTextColor());
        RecyclerView.Adapter<?> animals = rows.getAdapter();
        pull(fresh, rows, -400);
        TestEnv.waitFor(() -> count(rows) == 3);
        // Abstract (3): no whole row.
        cell(tabs, 2).performClick();
        TestEnv.waitFor(() -> rows.getAdapter() != animals);
        // Three items make no full row, so the Abstract list shows nothing.
        assertEquals(0, count(rows));
        // Back on Scenery its rows are kept and it goes on from its own page 1.
        cell(tabs, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertSame(scenery, rows.getAdapter());
        pull(fresh, rows, -400);
        // Scenery kept its page position, so load-more fetches its page 2 and shows 4 rows again.
        TestEnv.waitFor(() -> count(rows) == 4);

        cell(rows, 1).findViewById(R.id.image33).performClick();
        Intent look = shadowOf(main).getNextStartedActivity();
        assertEquals(LookWallpaperActivity.class.getName(), look.getComponent().getClassName());
        // Tapping image33 in the second row opens LookWallpaperActivity with that picture's URL in
        // the "bean" extra.
        assertEquals(base + "/img/scn4Rt_6.png", look.getStringExtra("bean"));
    }

    @Test
    public void unreachableServerToastsOnEveryScreen() throws Exception {
        // Nothing listens on this port, so every request is refused.
        System.setProperty("stk.api.base", "http://127.0.0.1:1");
        Activity main = StartApp.launch();
        // The main screen's start-up loads produce two toasts, and the last one mentions the
        // refusal.
        TestEnv.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(TestEnv.toast(), TestEnv.toast().contains("refused"));
        Intent intent = new Intent(main, MovieListActivity.class).putExtra("hashid", "nat7Qe");
        Activity list = Robolectric.buildActivity(MovieListActivity.class, intent).setup().get();
        TestEnv.waitFor(() -> ShadowToast.shownToastCount() == 3);
        // The failed load leaves both screens open and the movie list empty.
        assertTrue(!main.isFinishing() && !list.isFinishing() && count(rv(list, R.id.rvMovieList)) == 0);
        // With no tags, pulling the wallpaper list asks for the tags again.
        main.findViewById(R.id.tvWallpaper).performClick();
        View fresh = main.findViewById(R.id.freshLayout);
        pull(fresh, rv(main, R.id.rvImage), 400);
        pull(fresh, rv(main, R.id.rvImage), -400);
        // The two pulls together add exactly one toast, the fourth.
        TestEnv.waitFor(() -> ShadowToast.shownToastCount() == 4);
    }
}
