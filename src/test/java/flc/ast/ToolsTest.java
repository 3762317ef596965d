/*
 * Drives the tools tab of MainActivity against real mp4 files that ffmpeg writes into the storage
 * folder under fileName. Helpers lay out the RecyclerView by hand so rows exist, open a row's
 * bottom sheet through its icon, and run the rename dialog, returning the resulting toast text.
 * The tests check newest-first order, opening LookFileActivity, saving into the media folder,
 * rename rules and deletion down to the empty state. They also check that each tool button passes
 * its index as the type extra, that AddVideoActivity copies the checked video into the list, and
 * that LookFileActivity saves its file.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import flc.ast.activity.AddVideoActivity;
import flc.ast.activity.LookFileActivity;
import gzsd.mtys.sdcv.R;
import util.StorageUtil;

/** The tools list, adding videos and the file viewer. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private File media;
    private File dir;

    @Before
    public void setUp() throws Exception {
        System.setProperty("stk.api.base", "http://127.0.0.1:9");
        media = TestEnv.media();
        // dir is the folder the tools list shows; tests write videos straight into it and check
        // its contents after each action.
        dir = new File(StorageUtil.getRootPath() + "/fileName");
    }

    private static ActivityController<MainActivity> tools() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling the looper after the tvTools click lets posted work finish before callers look up
        // recycleView.
        c.get().findViewById(R.id.tvTools).performClick();
        ShadowLooper.idleMainLooper();
        return c;
    }

    private static String text(RecyclerView list, int row, int id) {
        // A RecyclerView has no child rows until measured and laid out; the fixed 480x2000 box
        // holds the few rows these tests use, so getChildAt(row) counts rows from the top.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static View more(RecyclerView list, int row, int button) {
        // Called only for its layout side effect, so the row exists before its icon is clicked.
        text(list, row, R.id.tvName);
        list.getChildAt(row).findViewById(R.id.ivIcon).performClick();
        // The sheet opened by ivIcon is the latest dialog, and the wanted button is looked up
        // inside it.
        View sheet = ShadowDialog.getLatestDialog().findViewById(button);
        sheet.performClick();
        ShadowLooper.idleMainLooper();
        return sheet;
    }

    private static String rename(RecyclerView list, int row, String name) {
        // After ivRename the dialog it opens replaces the sheet as the latest dialog, so the name
        // field and confirm button are found there.
        more(list, row, R.id.ivRename);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etFolderName)).setText(name);
        d.findViewById(R.id.tvFolderConfirm).performClick();
        return TestEnv.toast();
    }

    @Test
    public void toolsListNewestFirstOpensSavesRenamesAndDeletes() throws Exception {
        File old = TestEnv.video(new File(dir, "old.mp4"), 1, "160x120");
        TestEnv.video(new File(dir, "new.mp4"), 2, "160x120");
        // Moving old.mp4 back by 60000 ms makes the newest-first order certain even when both
        // files land in the same second.
        old.setLastModified(old.lastModified() - 60_000);
        MainActivity main = tools().get();
        RecyclerView list = main.findViewById(R.id.recycleView);
        assertEquals("new.mp4", text(list, 0, R.id.tvName));
        // The 2-second clip shows as 00:02, minutes and seconds.
        assertEquals("00:02", text(list, 0, R.id.tvVideoTime));
        assertEquals("old.mp4", text(list, 1, R.id.tvName));

        list.getChildAt(1).performClick();
        Intent look = shadowOf(main).getNextStartedActivity();
        assertEquals(LookFileActivity.class.getName(), look.getComponent().getClassName());
        assertEquals(old.getPath(), look.getStringExtra("path"));

        more(list, 0, R.id.ivSave);
        // Save copies the file byte for byte into the media folder's videos subfolder.
        assertArrayEquals(Files.readAllBytes(new File(dir, "new.mp4").toPath()),
                Files.readAllBytes(new File(media, "videos/new.mp4").toPath()));

        // An empty name and the name new, which with the .mp4 extension kept would collide with
        // new.mp4, are both refused with their own toasts, and old.mp4 still exists afterwards.
        assertEquals("请先输入文件名称", rename(list, 1, ""));
        assertEquals("请文件已存在，请换一个名字", rename(list, 1, "new"));
        assertTrue(old.exists());
        assertEquals("重命名成功", rename(list, 1, "clip"));
        assertFalse(old.exists());
        assertEquals("clip.mp4", text(list, 1, R.id.tvName));

        // Each delete removes row 0; after two the folder is empty and the list gives way to
        // ivNoData.
        more(list, 0, R.id.ivDelete);
        more(list, 0, R.id.ivDelete);
        assertEquals(0, dir.list().length);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivNoData).getVisibility());

        // A name without an extension is renamed as typed.
        Files.move(TestEnv.video(new File(dir, "a.mp4"), 1, "160x120").toPath(), new File(dir, "plain").toPath());
        // A new tools screen is built so the list is read again with the extension-less file in
        // the folder.
        list = tools().get().findViewById(R.id.recycleView);
        assertEquals("重命名成功", rename(list, 0, "named"));
        // A file with no extension gets the typed name with nothing appended.
        assertArrayEquals(new String[]{"named"}, dir.list());
    }

    @Test
    public void toolButtonsAndAddVideoCopyingTheCheckedVideosIntoTheList() throws Exception {
        File video = TestEnv.video(new File(media, "videos/a.mp4"), 1, "160x120");
        TestEnv.video(new File(media, "videos/b.mp4"), 1, "160x120");
        ActivityController<MainActivity> c = tools();
        RecyclerView list = c.get().findViewById(R.id.recycleView);
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.ivNoData).getVisibility());
        int[] tools = {R.id.ivCut, R.id.ivTogether, R.id.ivSpeed, R.id.ivCompression};
        // The four tool buttons pass their index 0 to 3 as the type extra, the same numbers
        // VideoEditTest hands to the editor for cut, merge, speed and compress.
        for (int type = 0; type < 4; type++) {
            c.get().findViewById(tools[type]).performClick();
            assertEquals(type, shadowOf(c.get()).getNextStartedActivity().getIntExtra("type", -1));
        }
        c.get().findViewById(R.id.ivAdd).performClick();
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        AddVideoActivity add = Robolectric.buildActivity(AddVideoActivity.class, next).setup().get();
        RecyclerView videos = add.findViewById(R.id.rvVideo);
        // The picker fills its list off the main thread; a count of 2 means both videos in the
        // media folder are listed.
        TestEnv.waitFor(() -> videos.getAdapter().getItemCount() == 2);
        // Laying out again so row 1 exists and its ivSelect can be found.
        text(videos, 0, R.id.tvTime);
        View check = videos.getChildAt(1).findViewById(R.id.ivSelect);
        assertEquals(View.VISIBLE, check.getVisibility());
        check.performClick();
        // Laying out once more so the rebound row reflects the selected state.
        text(videos, 0, R.id.tvTime);
        assertTrue(videos.getChildAt(1).findViewById(R.id.ivSelect).isSelected());
        add.findViewById(R.id.tvSure).performClick();
        TestEnv.waitFor(add::isFinishing);
        // After the picker finishes, a pause and resume of MainActivity is followed by one copied
        // file in the folder and one list row, identical in bytes to a.mp4.
        c.pause().resume();
        assertEquals(1, dir.list().length);
        assertEquals(1, list.getAdapter().getItemCount());
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(dir.listFiles()[0].toPath()));
    }

    @Test
    public void lookFileShowsTheVideoAndSavesIt() throws Exception {
        File video = TestEnv.video(new File(dir, "v.mp4"), 1, "160x120");
        // The save extra is set to true, as the editor sets it on the viewer intent that
        // VideoEditTest's save() checks.
        Intent intent = new Intent().putExtra("path", video.getPath()).putExtra("save", true);
        ActivityController<LookFileActivity> c = Robolectric.buildActivity(LookFileActivity.class, intent).setup();
        Activity look = c.get();
        assertEquals("预览", ((TextView) look.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, look.findViewById(R.id.jz_video).getVisibility());
        look.findViewById(R.id.ivSave).performClick();
        // Tapping ivSave gives the success toast and puts a copy into the videos subfolder.
        assertEquals("保存至相册成功", TestEnv.toast());
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(new File(media, "videos/v.mp4").toPath()));
        c.pause().resume().destroy();
    }
}
