/*
 * Checks LookWallpaperActivity and LikeWallpaperActivity through their data-binding objects, using
 * small solid-colour PNGs in temp files as the bean extra. The viewer test toggles the favourite
 * state and sees it persist in a second viewer. It steps through the edit panel's previews by
 * drawable resource id and saves the shown picture into the media folder's images subfolder as
 * PNG. The favourites test reaches the list from the main screen and adds a favourite in a viewer
 * while the list is paused. It then opens that favourite from the list and deletes everything
 * through the confirm popup.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import flc.ast.activity.LikeWallpaperActivity;
import flc.ast.activity.LookWallpaperActivity;
import flc.ast.databinding.ActivityLikeWallpaperBinding;
import flc.ast.databinding.ActivityLookWallpaperBinding;
import gzsd.mtys.sdcv.R;

/** The wallpaper viewer and the favourites screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    /**
     * Writes a 40x60 bitmap filled with one colour as a lossless PNG into a new temp file and
     * returns its path.
     */
    static String png(int color) throws Exception {
        File f = File.createTempFile("wall", ".png");
        Bitmap b = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /**
     * The binding is looked up from the first child of the content frame, the layout the activity
     * set; the unchecked cast returns whatever binding type the caller assigns it to.
     */
    static <T> T binding(Activity a) {
        return (T) androidx.databinding.DataBindingUtil.findBinding(
                ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    static int res(ImageView v) {
        // Gives the resource id the drawable was created from, so image states are compared by
        // drawable resource rather than by pixels.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    static ActivityLookWallpaperBinding viewer(String url) throws Exception {
        ActivityLookWallpaperBinding b = binding(Robolectric.buildActivity(LookWallpaperActivity.class,
                new Intent().putExtra("bean", url)).setup().get());
        // The picture may load off the main thread; a non-null drawable on photoView means it has
        // been shown.
        TestEnv.waitFor(() -> b.photoView.getDrawable() != null);
        return b;
    }

    @Test
    public void viewerFavouritesPreviewsAndSavesPng() throws Exception {
        File media = TestEnv.media();
        String url = png(Color.RED);
        ActivityLookWallpaperBinding b = viewer(url);
        assertEquals(R.drawable.aasc, res(b.likeImage));
        // Each click on containerLayout flips likeImage between aasc and aascs, and a new viewer
        // for the same url shows the same state, so it outlives the activity.
        b.containerLayout.performClick();
        assertEquals(R.drawable.aascs, res(b.likeImage));
        assertEquals(R.drawable.aascs, res(viewer(url).likeImage));
        b.containerLayout.performClick();
        assertEquals(R.drawable.aasc, res(b.likeImage));
        assertEquals(R.drawable.aasc, res(viewer(url).likeImage));

        // lookLayout swaps showLayout for editLayout; each option then shows previewImage with its
        // own drawable, and tapping the preview hides it and brings back showLayout.
        b.lookLayout.performClick();
        assertEquals(View.GONE, b.showLayout.getVisibility());
        assertEquals(View.VISIBLE, b.editLayout.getVisibility());
        b.homeText.performClick();
        assertEquals(View.VISIBLE, b.previewImage.getVisibility());
        assertEquals(R.drawable.aazpm, res(b.previewImage));
        b.previewImage.performClick();
        assertEquals(View.GONE, b.previewImage.getVisibility());
        assertEquals(View.VISIBLE, b.showLayout.getVisibility());
        b.lookLayout.performClick();
        b.lockText.performClick();
        assertEquals(R.drawable.aashijian, res(b.previewImage));
        b.previewImage.performClick();
        b.lookLayout.performClick();
        // cancelText closes the edit panel without any preview.
        b.cancelText.performClick();
        assertEquals(View.GONE, b.editLayout.getVisibility());
        assertEquals(View.VISIBLE, b.showLayout.getVisibility());

        b.downloadLayout.performClick();
        // The download writes exactly one file into the images subfolder.
        File[] saved = new File(media, "images").listFiles();
        assertEquals(1, saved.length);
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(saved[0])) { in.read(head); }
        // Bytes 1 to 3 of the PNG signature are the ASCII letters PNG.
        assertEquals("PNG", new String(head, 1, 3));
        Bitmap shown = ((BitmapDrawable) b.photoView.getDrawable()).getBitmap();
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved image keeps the width of the bitmap on screen, and pixel (1,1) is still the
        // red that png() wrote, since PNG is lossless.
        assertEquals(shown.getWidth(), png.getWidth());
        assertEquals(Color.RED, png.getPixel(1, 1));
        assertEquals("保存图片成功", TestEnv.toast());

        // A picture that never loaded is not saved, and the toast says so.
        ActivityLookWallpaperBinding missing = binding(Robolectric.buildActivity(LookWallpaperActivity.class,
                new Intent().putExtra("bean", url + ".gone")).setup().get());
        // The bean names the PNG path with .gone appended, where no file exists, so the picture
        // never loads before the download click.
        missing.downloadLayout.performClick();
        assertEquals("保存图片失败", TestEnv.toast());
        // The failed save adds no file, leaving the one from before.
        assertEquals(1, new File(media, "images").listFiles().length);
    }

    @Test
    public void favouritesListOpensViewerReloadsAndDeletesAll() throws Exception {
        System.setProperty("stk.api.base", "http://127.0.0.1:9");
        // launch() follows the launcher to the main screen, whose tvLike opens the favourites
        // list.
        Activity main = StartApp.launch();
        main.findViewById(R.id.tvLike).performClick();
        Intent like = shadowOf(main).getNextStartedActivity();
        assertEquals(LikeWallpaperActivity.class.getName(), like.getComponent().getClassName());
        ActivityController<LikeWallpaperActivity> c = Robolectric.buildActivity(LikeWallpaperActivity.class, like).setup();
        ActivityLikeWallpaperBinding b = binding(c.get());
        assertEquals(View.VISIBLE, b.noDataImage.getVisibility());
        assertEquals(View.GONE, b.deleteText.getVisibility());

        String url = png(Color.BLUE);
        // The list is paused while another viewer favourites the blue PNG; after resume the list
        // shows it, with the empty image hidden and delete shown.
        c.pause();
        viewer(url).containerLayout.performClick();
        c.resume();
        assertEquals(View.GONE, b.noDataImage.getVisibility());
        assertEquals(View.VISIBLE, b.deleteText.getVisibility());
        RecyclerView list = b.movieList;
        // Rows appear only once the list is laid out, so the test waits for its single child.
        TestEnv.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent open = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(LookWallpaperActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(url, open.getStringExtra("bean"));

        b.deleteText.performClick();
        // deleteText stays visible while the confirm popup is open.
        assertEquals(View.VISIBLE, b.deleteText.getVisibility());
        Dialog d = ShadowDialog.getLatestDialog();
        // The popup view is the first child of the dialog's content frame.
        ConfirmPopupView p = (ConfirmPopupView) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Color.RED, p.getConfirmTextView().getCurrentTextColor());
        assertEquals("确定删除所有壁纸?", p.getContentTextView().getText().toString());
        p.getConfirmTextView().performClick();
        // Confirming closes the dialog and brings back the empty state.
        assertFalse(d.isShowing());
        assertEquals(View.VISIBLE, b.noDataImage.getVisibility());
        assertEquals(View.GONE, b.deleteText.getVisibility());
        // A pause and resume still show the empty state, so the delete was not only in the
        // on-screen list.
        c.pause().resume();
        assertEquals(View.VISIBLE, b.noDataImage.getVisibility());
        b.backImage.performClick();
        // The back image finishes the favourites activity.
        assertTrue(c.get().isFinishing());
    }
}
