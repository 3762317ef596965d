/*
 * Robolectric tests, with native graphics on a 360x900dp screen, drive the avatar flow: head
 * button, picture picker, crop screen and MakeHeadActivity. They check crop pixels, the frame
 * colour, corner markers, the margin and radius sliders, the saved PNG, the media permission
 * prompt and the media loader's order. Helpers write a 300x200 test picture, start whichever
 * activity another one launched, click list items once bound, and send fake horizontal drags.
 * MakeHeadActivity.sTmpBitmap carries the picture from crop to maker; tests clear it before
 * confirming a crop and wait until it is set again.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import flc.ast.activity.MakeHeadActivity;
import flc.ast.activity.SelectImageActivity;
import flc.ast.activity.TailorPictureActivity;
import flc.ast.databinding.ActivityMakeHeadBinding;
import flc.ast.databinding.ActivitySelectImageBinding;
import flc.ast.databinding.ActivityTailorPictureBinding;
import gzsd.mtys.sdcv.R;
import media.MediaListLoader;

/** The avatar maker: pick, crop, frame, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp")
public class AvatarTest {

    /** A 300x200 PNG: red where x < 40, blue elsewhere. */
    static File picture(File dir) throws Exception {
        int[] px = new int[300 * 200];
        // Pixels run row by row, 300 per row, so i % 300 is the column: index 340 is column 40 and
        // blue, index 339 is column 39 and red.
        for (int i = 0; i < px.length; i++) px[i] = i % 300 < 40 ? Color.RED : Color.BLUE;
        Bitmap b = Bitmap.createBitmap(px, 300, 200, Bitmap.Config.ARGB_8888);
        // Saved in the media folder's images folder; the first test later lists that folder to
        // find the saved avatar next to this file.
        File f = new File(dir, "images/pic.png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    static Activity next(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // The launched class is built with the very intent that was started, so its extras arrive;
        // setup takes it through create, start and resume.
        return Robolectric.buildActivity(classOf(i), i).setup().get();
    }

    static Class<? extends Activity> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // Rethrown unchecked so that a missing class fails the test at this call.
            throw new AssertionError(e);
        }
    }

    static void click(RecyclerView list, int position) throws Exception {
        // RecyclerView binds holders only after layout, so the wait keeps the click from landing
        // on null; idling afterwards runs work the click posted.
        TestEnv.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void drag(View v, float dx) {
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp and start at (100,100); the single move shifts x by
        // dx, so a positive dx drags right.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100 + dx, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100 + dx, 100, 0));
    }

    /** Picks the device picture and confirms its crop; the crop screen. */
    static TailorPictureActivity pickAndCrop(Activity select, float dx) throws Exception {
        ActivitySelectImageBinding s = WallpaperTest.binding(select);
        // Clicks the first entry of the picker list, which the tests expect to be the device
        // picture.
        click(s.recyclerView, 0);
        TailorPictureActivity tailor = (TailorPictureActivity) next(select);
        ActivityTailorPictureBinding t = WallpaperTest.binding(tailor);
        drag(t.clipImageView, dx);
        // Cleared first so the wait below sees the bitmap this confirm produces and not an earlier
        // one.
        MakeHeadActivity.sTmpBitmap = null;
        t.sureText.performClick();
        TestEnv.waitFor(() -> MakeHeadActivity.sTmpBitmap != null);
        assertTrue(tailor.isFinishing());
        return tailor;
    }

    static ActivityController<MakeHeadActivity> maker() throws Exception {
        // Seeded before the activity is built, because the replace test expects ivPicture to show
        // this exact bitmap object.
        MakeHeadActivity.sTmpBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        MakeHeadActivity.sTmpBitmap.eraseColor(Color.BLUE);
        return Robolectric.buildActivity(MakeHeadActivity.class).setup();
    }

    static int[] frame(View v) {
        return new int[]{v.getLeft(), v.getTop(), v.getRight(), v.getBottom()};
    }

    @Test
    public void headButtonToSavedPngInChosenColour() throws Exception {
        // The base-URL property points at a port where nothing listens, so the main screen's
        // network loads fail quickly.
        System.setProperty("stk.api.base", "http://127.0.0.1:9");
        File media = TestEnv.media();
        File source = picture(media);
        Activity main = StartApp.launch();
        main.findViewById(R.id.ivHead).performClick();
        Activity select = next(main);
        assertTrue(select instanceof SelectImageActivity);
        TailorPictureActivity tailor = pickAndCrop(select, 0);
        // A 200 px square cut from the 200 px high picture, with 1 px tolerance. The top-left
        // pixel is blue, so a crop left untouched does not start at the red strip on the left
        // edge.
        assertEquals(200, MakeHeadActivity.sTmpBitmap.getWidth(), 1);
        assertEquals(200, MakeHeadActivity.sTmpBitmap.getHeight(), 1);
        assertEquals(Color.BLUE, MakeHeadActivity.sTmpBitmap.getPixel(0, 0));

        // On this first pass the crop screen itself starts the maker.
        MakeHeadActivity make = (MakeHeadActivity) next(tailor);
        ActivityMakeHeadBinding m = WallpaperTest.binding(make);
        // rb2 switches to the second tab; clicking colour 2 should move the selected mark from
        // item 0 to item 2.
        m.rb2.performClick();
        assertEquals(View.VISIBLE, m.llTab2.getVisibility());
        assertEquals(View.GONE, m.llTab1.getVisibility());
        click(m.rvColor, 2);
        assertEquals(View.GONE, m.rvColor.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelected).getVisibility());
        assertEquals(View.VISIBLE, m.rvColor.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivSelected).getVisibility());
        m.ivSave.performClick();
        // Leaves out the source picture, so exactly one new file, the avatar, should be in the
        // folder.
        File[] saved = new File(media, "images").listFiles((d, n) -> !n.equals(source.getName()));
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // The PNG has flHead's width, so it is captured from that frame view. Near the corner it
        // shows the chosen colour; at the centre it shows the blue picture.
        assertEquals(m.flHead.getWidth(), png.getWidth());
        assertEquals(Color.parseColor("#E57474"), png.getPixel(2, 2));
        assertEquals(Color.BLUE, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
    }

    @Test
    public void cropFollowsTheDraggedPictureAndReplaceReturnsToMaker() throws Exception {
        File media = TestEnv.media();
        picture(media);
        ActivityController<MakeHeadActivity> c = maker();
        MakeHeadActivity make = c.get();
        ActivityMakeHeadBinding m = WallpaperTest.binding(make);
        m.ivReplace.performClick();
        Intent i = shadowOf(make).getNextStartedActivity();
        // Defaulting to true makes the assertion fail if the extra is missing, so this proves
        // "first" is present and false on the replace path.
        assertFalse(i.getBooleanExtra("first", true));
        Activity select = Robolectric.buildActivity(classOf(i), i).setup().get();
        // A 1000 px drag to the right pushes the crop window to the picture's left edge: column 0
        // is red and column 40 blue, matching the 40 px red strip.
        TailorPictureActivity tailor = pickAndCrop(select, 1000);
        assertTrue(select.isFinishing());
        // The crop screen starts nothing and the picker has finished, so the flow returns to the
        // maker that was already open.
        assertNull(shadowOf(tailor).getNextStartedActivity());
        assertEquals(200, MakeHeadActivity.sTmpBitmap.getHeight(), 1);
        assertEquals(Color.RED, MakeHeadActivity.sTmpBitmap.getPixel(0, 0));
        assertEquals(Color.BLUE, MakeHeadActivity.sTmpBitmap.getPixel(40, 0));
        // Pausing and resuming makes the maker show the newly cropped sTmpBitmap.
        c.pause().resume();
        assertSame(MakeHeadActivity.sTmpBitmap, ((BitmapDrawable) m.ivPicture.getDrawable()).getBitmap());
        // A rotation recreates the screen with the same picture.
        Bitmap picture = MakeHeadActivity.sTmpBitmap;
        // After recreation the new instance shows the same bitmap object.
        c.recreate();
        assertSame(picture, ((BitmapDrawable) WallpaperTest.<ActivityMakeHeadBinding>binding(c.get()).ivPicture.getDrawable()).getBitmap());
    }

    @Test
    public void cornerMarkersOwnMarkerAndSliders() throws Exception {
        TestEnv.media();
        MakeHeadActivity make = maker().get();
        ActivityMakeHeadBinding m = WallpaperTest.binding(make);
        m.rb3.performClick();
        // rb3 opens the corner tab; item 1 shows the built-in marker xx1 and item 0 hides it
        // again.
        click(m.rvAngle, 1);
        assertEquals(View.VISIBLE, m.ivCornerMarkerImage.getVisibility());
        assertEquals(R.drawable.xx1, shadowOf(m.ivCornerMarkerImage.getDrawable()).getCreatedFromResId());
        // s is the marker's side. Frames are [left, top, right, bottom] inside flHead, so
        // bottom-right is expected at [w-s, h-s, w, h].
        int w = m.flHead.getWidth(), h = m.flHead.getHeight(), s = m.ivCornerMarkerImage.getWidth();
        assertArrayEquals(new int[]{0, 0, s, s}, frame(m.ivCornerMarkerImage));
        m.ivCornerMarkerBottomRight.performClick();
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new int[]{w - s, h - s, w, h}, frame(m.ivCornerMarkerImage));
        assertEquals(View.VISIBLE, m.ivBottomRightSelected.getVisibility());
        assertEquals(View.GONE, m.ivTopLeftSelected.getVisibility());
        m.ivCornerMarkerTopRight.performClick();
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new int[]{w - s, 0, w, s}, frame(m.ivCornerMarkerImage));
        m.ivCornerMarkerBottomLeft.performClick();
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new int[]{0, h - s, s, h}, frame(m.ivCornerMarkerImage));
        click(m.rvAngle, 0);
        assertEquals(View.GONE, m.ivCornerMarkerImage.getVisibility());

        m.ivPictureSelector.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(make).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The own-marker picker is an ACTION_PICK started for result with request code 100; the
        // result returned is a file URI to a green PNG.
        assertEquals(100, pick.requestCode);
        File own = new File(WallpaperTest.png(Color.GREEN));
        shadowOf(make).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(own)));
        click(m.rvAngleImage, 0);
        assertEquals(View.VISIBLE, m.ivCornerMarkerImage.getVisibility());
        // The chosen picture loads asynchronously, so the test polls until the marker's centre
        // pixel turns green.
        TestEnv.waitFor(() -> draw(m.ivCornerMarkerImage).getPixel(s / 2, s / 2) == Color.GREEN);

        m.sbMargin.setProgress(0);
        m.sbRadius.setProgress(0);
        ShadowLooper.idleMainLooper();
        // With no margin and no radius, the pixel at the top-right corner of the frame is the blue
        // picture.
        assertEquals(Color.BLUE, draw(m.flHead).getPixel(w - 1, 1));
        // The test redraws straight after setting the radius, with no idling, and expects the
        // rounded corner to hide the blue.
        m.sbRadius.setProgress(200);
        assertNotEquals(Color.BLUE, draw(m.flHead).getPixel(w - 1, 1));
        m.sbMargin.setProgress(60);
        ShadowLooper.idleMainLooper();
        // Margin 60 insets the picture by 60 px from flHead's left edge.
        assertEquals(60, m.ivPicture.getLeft());
    }

    @Test
    public void headButtonAsksForMediaPermissionAndBigCropsShrink() throws Exception {
        System.setProperty("stk.api.base", "http://127.0.0.1:9");
        Activity main = StartApp.launch();
        main.findViewById(R.id.ivHead).performClick();
        // Denies with -1, the PERMISSION_DENIED value. READ_MEDIA_IMAGES must be among the
        // permissions asked, and the next started intent names no component, so no app screen
        // opens.
        assertTrue(answer(main, -1).contains(android.Manifest.permission.READ_MEDIA_IMAGES));
        assertNull(shadowOf(main).getNextStartedActivity().getComponent());
        main.findViewById(R.id.ivHead).performClick();
        // Granting with 0, the PERMISSION_GRANTED value, on the second tap opens the picker.
        answer(main, 0);
        assertTrue(next(main) instanceof SelectImageActivity);

        File big = new File(TestEnv.media(), "big.png");
        try (FileOutputStream out = new FileOutputStream(big)) {
            Bitmap.createBitmap(2400, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityTailorPictureBinding t = WallpaperTest.binding(Robolectric.buildActivity(TailorPictureActivity.class,
                new Intent().putExtra("selectPictureUrl", big.getPath())).setup().get());
        MakeHeadActivity.sTmpBitmap = null;
        t.sureText.performClick();
        TestEnv.waitFor(() -> MakeHeadActivity.sTmpBitmap != null);
        // A 2400x1600 picture confirmed with its default crop should arrive 1080 px wide, with 1
        // px tolerance.
        assertEquals(1080, MakeHeadActivity.sTmpBitmap.getWidth(), 1);
    }

    @Test
    public void mediaLoaderListsPicturesOrVideosNewestFirst() throws Exception {
        File media = TestEnv.media();
        File old = picture(media);
        // Files.copy below does not copy timestamps by default, so the copy gets the current time
        // and is the newer file.
        old.setLastModified(1_000_000L);
        File newer = new File(media, "images/b.png");
        java.nio.file.Files.copy(old.toPath(), newer.toPath());
        File video = TestEnv.video(new File(media, "videos/v.mp4"), 2, "160x120");
        android.content.Context ctx = org.robolectric.RuntimeEnvironment.getApplication();
        // Type 1 lists pictures, newest first, so the copy comes before the original.
        java.util.List<com.stark.picselect.entity.SelectMediaEntity> images = MediaListLoader.loadMedia(ctx, 1);
        assertEquals(Arrays.asList(newer.getPath(), old.getPath()),
                Arrays.asList(images.get(0).getPath(), images.get(1).getPath()));
        com.stark.picselect.entity.SelectMediaEntity v = MediaListLoader.loadMedia(ctx, 2).get(0);
        assertEquals(video.getPath(), v.getPath());
        assertEquals(video.length(), v.getSize());
        // Type 2 lists videos, with their file size and a duration within 100 ms of the expected
        // 2000.
        assertEquals(2000, v.getDuration(), 100);
    }

    /** Answers the permission request in flight for all its permissions; the permissions asked. */
    static java.util.List<String> answer(Activity a, int result) {
        Intent ask = shadowOf(a).getNextStartedActivityForResult().intent;
        String key = "android.content.pm.extra.REQUEST_PERMISSIONS_";
        // Reads the permission names from the request intent's REQUEST_PERMISSIONS_NAMES extra and
        // answers with the RESULTS extra, giving every name the same result.
        String[] names = ask.getStringArrayExtra(key + "NAMES");
        int[] res = new int[names.length];
        Arrays.fill(res, result);
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra(key + "NAMES", names).putExtra(key + "RESULTS", res));
        return Arrays.asList(names);
    }

    static Bitmap draw(View v) {
        // The view must already be laid out: createBitmap rejects a zero width or height.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }
}
