/*
 * Checks the ad gate in BaseAdController through Rec, a subclass that only records load requests,
 * and once through the launched app. fresh() runs before every test and again between cases inside
 * one test. It clears the cached settings in the AppConfigManager singleton, builds an activity,
 * and gives a new Rec the config's ad ids. Each case then compares the ids Rec was asked to load,
 * in order, and the count oks of ok answers against what the gate should allow. The gate is tried
 * under review mode, statDisable, a null config, switched-off ad types, page counters and the page
 * dialog.
 */
package flc.ast.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.*;
import java.util.stream.Collectors;

import ad.BaseAdController;
import adnetwork.StandInAdController;
import flc.ast.App;
import flc.ast.MainActivity;
import flc.ast.SplashActivity;
import flc.ast.StartApp;
import gzsd.mtys.sdcv.R;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;
import util.ScreenUtil;

/** The ad gate of ad.BaseAdController, as the app and EventStatProxy reach it. */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {
    /**
     * Ids the tests expect the config file to give each ad type; the assertions compare Rec.loads
     * against them.
     */
    static final String INTER = "standin-interstitial", FULL = "standin-full-video", REWARD = "standin-reward-video",
            EXPRESS = "standin-express", BANNER = "standin-banner";

    /** Records the ad ids its load methods are asked for; answers no callback. */
    static class Rec extends BaseAdController {
        /**
         * Kept in call order and with duplicates, so a repeated load shows up as a repeated id.
         */
        final List<String> loads = new ArrayList<>();
        /**
         * Only keeps cfg, so a test can close the gate later by setting adConfig to null.
         */
        public void initAd(Context c, AppConfigManager.ADConfig cfg) { adConfig = cfg; }
        /**
         * Rec never calls cb, so every increment of oks comes from the base class answering
         * without a load.
         */
        public void loadInterstitial(Activity a, String id, IStatEventCallback cb) { loads.add(id); }
        public void loadFullVideo(Activity a, String id, IStatEventCallback cb) { loads.add(id); }
        public void loadRewardVideo(Activity a, String id, IStatEventCallback cb) { loads.add(id); }
        public void loadExpress(Activity a, String id, ViewGroup g, float w, float r, IStatEventCallback cb) { loads.add(id); }
        public void loadBanner(Activity a, String id, ViewGroup g, float w, float r) { loads.add(id); }
    }

    Rec rec;
    Activity act;
    int oks;
    /**
     * Each ok answer given without an ad adds one to oks, which fresh() resets.
     */
    final IEventStat.IStatEventRewardCallback cb = () -> oks++;
    final EventStatProxy proxy = EventStatProxy.getInstance();

    /** Reads (and with a value, first sets) a private field. */
    static Object field(Object o, String name, Object... v) {
        try {
            Field fd = o.getClass().getDeclaredField(name);
            fd.setAccessible(true);
            if (v.length > 0) fd.set(o, v[0]);
            return fd.get(o);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test rather than being skipped.
            throw new AssertionError(e);
        }
    }

    /** The config the AppConfigManager stand-in read from app_config.json. */
    Object settings() {
        // init runs first because fresh() leaves the field null.
        AppConfigManager.getInstance().init(act);
        return field(AppConfigManager.getInstance(), "settings");
    }

    @Before
    public void fresh() {
        // Runs before the activity and Rec are built, so a flag set by an earlier case (reviewing,
        // enable) is not carried over.
        field(AppConfigManager.getInstance(), "settings", (Object) null);
        act = Robolectric.buildActivity(Activity.class).setup().get();
        rec = new Rec();
        rec.initAd(act, AppConfigManager.getInstance().getADConfig());
        oks = 0;
    }

    @After
    public void forgetSettings() { // later tests read the file's config again
        field(AppConfigManager.getInstance(), "settings", (Object) null);
    }

    /**
     * One child, so a clear shows as the child count dropping from 1 to 0.
     */
    ViewGroup box() {
        FrameLayout box = new FrameLayout(act);
        box.addView(new View(act));
        return box;
    }

    @Test
    public void appRunsAdsThroughRegisteredController() throws Exception {
        System.setProperty("stk.api.base", "http://127.0.0.1:9");
        MainActivity main = (MainActivity) StartApp.launch();
        BaseAdController ctrl = App.adController;
        assertTrue(ctrl instanceof StandInAdController);
        assertEquals(BANNER, ctrl.adConfig.idBanner());
        assertSame(main, ctrl.activity);
        // the three tabs' banner containers reached the controller through EventStatProxy
        assertEquals(3, ctrl.adViewGroups.size());
        for (ViewGroup g : ctrl.adViewGroups) assertEquals(R.id.event1, g.getId());
        // the wallpaper tab (page 3) asks before every third show
        for (int id : new int[]{R.id.tvWallpaper, R.id.tvHome, R.id.tvWallpaper, R.id.tvHome}) {
            main.findViewById(id).performClick();
            ShadowLooper.idleMainLooper();
        }
        // Two wallpaper shows so far, one short of the third, so no dialog yet.
        assertNull(ShadowDialog.getLatestDialog());
        main.findViewById(R.id.tvWallpaper).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Watch", ((TextView) dialog.findViewById(R.id.dlg_sure)).getText().toString());
        dialog.findViewById(R.id.dlg_sure).performClick();
        assertFalse(dialog.isShowing());
        // Disabling also drops every registered container.
        ctrl.statDisable(true);
        assertTrue(ctrl.adViewGroups.isEmpty());
    }

    /**
     * Five page-0 shows reach the every-5th rule once. With the gate open, that gives the loads
     * INTER (launch), INTER (fifth page show), INTER (event2), REWARD, BANNER, EXPRESS.
     */
    void callAll(ViewGroup box) {
        rec.statLaunch(act);
        for (int i = 0; i < 5; i++) rec.statPage(act, 0, cb);
        rec.statEvent2(act);
        rec.statEvent4(act, cb);
        rec.statEvent1(act, box);
        rec.statEvent5(act, box);
    }

    @Test
    public void gatesLoadNothingAndAnswerOk() {
        callAll(box());
        assertEquals(List.of(INTER, INTER, INTER, REWARD, BANNER, EXPRESS), rec.loads);
        // The four page shows that did not load answer ok. The fifth and statEvent4 hand cb to
        // Rec, which never answers.
        assertEquals(4, oks);
        // Three separate ways of closing the gate: the review flag in the settings, statDisable,
        // and no ad config.
        Runnable[] gates = {() -> field(settings(), "reviewing", true), () -> rec.statDisable(true),
                () -> rec.adConfig = null};
        for (Runnable gate : gates) {
            // Resets between gates, so each case tests one gate alone.
            fresh();
            gate.run();
            callAll(box());
            assertEquals(List.of(), rec.loads);
            // The closed gate answers all six callback-taking calls (five page shows plus
            // statEvent4) at once, without loading.
            assertEquals(6, oks);
        }
        // ad types switched off: no launch ad, no banner, no express, nothing registered
        fresh();
        // Every entry of the settings' aft map is switched off.
        for (Object c : ((Map<?, ?>) field(settings(), "aft")).values()) field(c, "enable", false);
        rec.statLaunch(act);
        rec.statEvent1(act, box());
        rec.statEvent5(act, box());
        assertEquals(List.of(), rec.loads);
        assertTrue(rec.adViewGroups.isEmpty());
        // under review the splash skips initAd and still goes on to the main screen
        fresh();
        field(settings(), "reviewing", true);
        rec.adConfig = null;
        App.adController = rec;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // adConfig stays null, which shows initAd was not called on the splash path.
        assertNull(rec.adConfig);
    }

    @Test
    public void adTypesPagesAndReward() {
        // Types 1, 2 and 3 load INTER, FULL and REWARD. Types 0 and 5 load nothing and answer ok,
        // hence 2.
        for (int type : new int[]{1, 2, 3, 0, 5}) rec.loadAdByType(act, type, cb);
        assertEquals(List.of(INTER, FULL, REWARD), rec.loads);
        assertEquals(2, oks);
        for (int i = 0; i < 40; i++) rec.loadAdByType(act, 4, cb);
        // Type 4 loads one id each call: 3 + 40 = 43. Over 40 calls all three ids appear, and none
        // of them answers ok.
        assertEquals(43, rec.loads.size());
        assertEquals(Set.of(INTER, FULL, REWARD), new HashSet<>(rec.loads));
        assertEquals(2, oks);
        // page 0 (every 5th show, type 1) loads at once, without a dialog, and counts again
        rec.loads.clear();
        for (int i = 0; i < 10; i++) rec.statPage(act, 0, cb);
        assertEquals(List.of(INTER, INTER), rec.loads);
        assertEquals(10, oks);
        assertNull(ShadowDialog.getLatestDialog());
        // A page without config is answered ok at once, taking oks from 10 to 11.
        rec.statPage(act, 1, cb); // no config for page 1
        assertEquals(11, oks);
        rec.statEvent4(act, cb);
        assertEquals(List.of(INTER, INTER, REWARD), rec.loads);
        assertEquals(11, oks);
    }

    @Test
    public void pageDialogWaitsForTheChoice() {
        proxy.register(rec); // the dialog's ad goes through EventStatProxy
        // Shows one and two of page 3 are answered ok without a dialog.
        proxy.statPage(act, 3, cb);
        proxy.statPage(act, 3, cb);
        assertEquals(2, oks);
        proxy.statPage(act, 3, cb);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Watch a short ad to keep browsing for free?",
                ((TextView) dialog.findViewById(R.id.dlg_content)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.dlg_vip).getVisibility());
        // The header height is four fifths of the screen width, in integer division.
        assertEquals(ScreenUtil.getScreenWidth() * 4 / 5, dialog.findViewById(R.id.iv_header).getLayoutParams().height);
        // Opening the dialog loads one express ad into rl_container and registers that container.
        assertEquals(List.of(EXPRESS), rec.loads); // the dialog's own ad
        assertEquals(List.of(dialog.findViewById(R.id.rl_container)), rec.adViewGroups);
        // Cancelling loads nothing and keeps the page count, so the next show asks again.
        dialog.findViewById(R.id.dlg_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(EXPRESS), rec.loads);
        proxy.statPage(act, 3, cb); // the count was kept: it asks again
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        // Confirming loads one of the three full-screen ids, as type 4 does.
        again.findViewById(R.id.dlg_sure).performClick();
        assertEquals(3, rec.loads.size());
        assertTrue(Set.of(INTER, FULL, REWARD).contains(rec.loads.get(2)));
        // The choice restarted the count, so this show opens no new dialog and answers ok, making
        // 3.
        proxy.statPage(act, 3, cb); // reset by the choice
        assertSame(again, ShadowDialog.getLatestDialog());
        assertEquals(3, oks);
        assertEquals(List.of("ad_confirm_dialog {state=cancel}", "ad_confirm_dialog {state=sure}"),
                ShadowLog.getLogsForTag("UmengUtil").stream().map(l -> l.msg).collect(Collectors.toList()));
    }

    @Test
    public void clearsOnlyRegisteredContainers() {
        ViewGroup a = box(), b = box(), c = box();
        // c was never registered, so clearing leaves its child in place.
        rec.clearAdViews(c);
        assertEquals(1, c.getChildCount());
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        rec.statEvent1(act, a);
        rec.statEvent1(other, b);
        rec.statEvent1(act, null);
        // Three of the four calls load, but only a, registered from act, is kept in adViewGroups.
        rec.statEvent5(other, null, 100, 0);
        assertEquals(List.of(BANNER, BANNER, EXPRESS), rec.loads);
        assertEquals(List.of(a), rec.adViewGroups);
        rec.statDisable(true);
        assertEquals(0, a.getChildCount());
        // b came from another activity, was not kept, and keeps its child.
        assertEquals(1, b.getChildCount());
        assertTrue(rec.adViewGroups.isEmpty());
    }
}
