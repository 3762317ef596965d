/*
 * Runs each editing mode of VideoEditActivity end to end on ffmpeg-made clips in the media
 * folder's videos subfolder. pick() opens SelectVideoActivity with an intent and taps a row once
 * the background listing has enough items. edit() follows that tap into the editor with the mode
 * number as type. save() taps save, waits for LookFileActivity to start with save set, and reads
 * the output's metadata, so the tests compare duration within 250 ms, width and height. Merge also
 * goes through adding, swapping and deleting clips, and a file that is no video triggers the
 * compression failure toast.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import com.stark.ve.merge.MergeItemAdapter;

import flc.ast.activity.LookFileActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.activity.VideoEditActivity;
import gzsd.mtys.sdcv.R;
import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;

/** Cut, merge, speed and compress, each from the video picker to the viewer. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditTest {
    private File media;

    @Before
    public void setUp() throws Exception {
        media = TestEnv.media();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        // The 2000x2000 box lays out the rows, so the holder for the position can be fetched by
        // adapter position rather than child index.
        list.layout(0, 0, 2000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the picker with the type and taps the video at position; the activity it opens. */
    private static Activity pick(Intent intent, int position) throws Exception {
        SelectVideoActivity select = Robolectric.buildActivity(SelectVideoActivity.class, intent).setup().get();
        RecyclerView list = select.findViewById(R.id.rvVideo);
        // Waiting until the count exceeds position makes sure the tapped row exists; for position
        // 1 at least two videos must be listed.
        TestEnv.waitFor(() -> list.getAdapter().getItemCount() > position);
        row(list, position).performClick();
        return select;
    }

    private static VideoEditActivity edit(int type) throws Exception {
        Intent next = shadowOf(pick(new Intent().putExtra("type", type), 0)).getNextStartedActivity();
        // visible() attaches the activity's window, so its views are laid out with real sizes; the
        // cut test reads the track width from this.
        return Robolectric.buildActivity(VideoEditActivity.class, next).setup().visible().get();
    }

    /** Taps save and returns the output that the viewer opens, with "save" set. */
    private static MediaMetadataInfo save(VideoEditActivity edit) throws Exception {
        edit.findViewById(R.id.ivSave).performClick();
        ShadowActivity shadow = shadowOf(edit);
        Intent[] look = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polled; each poll takes the next
        // started activity off the queue, so an earlier unrelated start would be consumed first.
        TestEnv.waitFor(() -> (look[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(LookFileActivity.class.getName(), look[0].getComponent().getClassName());
        assertTrue(look[0].getBooleanExtra("save", false));
        return MediaUtil.getMediaMetadataInfo(look[0].getStringExtra("path"));
    }

    private static void assertNear(long expectedMs, MediaMetadataInfo info) {
        // Passes when the difference is under 250 ms: 2180 ms passes for 2000, but 2250 fails.
        assertTrue(info.getDuration() + " ms", Math.abs(info.getDuration() - expectedMs) < 250);
    }

    @Test
    public void cutKeepsTheRangeDraggedOnTheTrack() throws Exception {
        TestEnv.video(new File(media, "videos/a.mp4"), 4, "160x120");
        VideoEditActivity edit = edit(0);
        // Child 1 of the track view takes the drag, and its laid-out width sets the touch
        // coordinates.
        View track = ((ViewGroup) edit.findViewById(R.id.video_track_view)).getChildAt(1);
        float w = track.getWidth();
        assertTrue(w > 0);
        long t = SystemClock.uptimeMillis();
        // Each pair is action and x: down at the right edge, then move and up at half the width,
        // all at y 5 with one event time, so the end of the kept range moves to the middle and 2
        // of the 4 seconds remain.
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, w}, {MotionEvent.ACTION_MOVE, w / 2}, {MotionEvent.ACTION_UP, w / 2}}) {
            track.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], e[1], 5, 0));
        }
        assertNear(2000, save(edit));
    }

    @Test
    public void mergeAddsSwapsAndDeletesAndKeepsTheLastVideo() throws Exception {
        TestEnv.video(new File(media, "videos/a.mp4"), 2, "320x240");
        File b = TestEnv.video(new File(media, "videos/b.mp4"), 1, "160x120");
        // a.mp4 is 2 s at 320x240 and b.mp4 1 s at 160x120; the setLastModified call puts their
        // modification times 60 s apart.
        new File(media, "videos/a.mp4").setLastModified(b.lastModified() + 60_000);
        VideoEditActivity edit = edit(1);
        RecyclerView merge = edit.findViewById(R.id.rvMerge);
        row(merge, 2).findViewById(R.id.ve_merge_del).performClick();
        // Deleting while only one video is in the list is refused with the tip toast, and the
        // count stays 3.
        assertEquals(edit.getString(R.string.ve_remain_one_video_tip), TestEnv.toast());
        assertEquals(3, merge.getAdapter().getItemCount());

        row(merge, 0).performClick();
        ShadowActivity.IntentForResult add = shadowOf(edit).getNextStartedActivityForResult();
        // A start for result also lands on the plain started-activity queue; taking it off keeps
        // save() from reading this picker intent instead of the viewer's.
        shadowOf(edit).getNextStartedActivity(); // the same start, off the queue save() reads
        // The editor opens the picker with type 100 when a clip is added.
        assertEquals(100, add.intent.getIntExtra("type", 0));
        Activity select = pick(add.intent, 1);
        assertTrue(select.isFinishing());
        // The picker's result code and intent are delivered to the editor by hand through
        // receiveResult.
        shadowOf(edit).receiveResult(add.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The added clip raises the count from 3 to 5.
        assertEquals(5, merge.getAdapter().getItemCount());

        ((MergeItemAdapter) merge.getAdapter()).delListener.onSwap(2, 4); // as a drag of 2 onto 4 reports
        MediaMetadataInfo out = save(edit);
        assertNear(3000, out);
        // The merged output is 3000 ms long, the 2 s and 1 s clips together, at width 160, the
        // width of b.mp4.
        assertEquals(160, out.getWidth());

        row(merge, 4).findViewById(R.id.ve_merge_del).performClick();
        assertEquals(3, merge.getAdapter().getItemCount());
        // Deleting row 4 leaves one clip, and the end time reads 00:01.
        assertEquals("00:01", ((TextView) edit.findViewById(R.id.tvTimeEnd)).getText().toString());
    }

    @Test
    public void speedTwiceHalvesTheLength() throws Exception {
        TestEnv.video(new File(media, "videos/a.mp4"), 4, "160x120");
        VideoEditActivity edit = edit(2);
        // Tapping row 5 of the speed list turns the 4-second clip into an output near 2000 ms.
        row(edit.findViewById(R.id.rvSpeed), 5).performClick();
        assertNear(2000, save(edit));
    }

    @Test
    public void compressScalesTheResolution() throws Exception {
        TestEnv.video(new File(media, "videos/a.mp4"), 1, "320x240");
        VideoEditActivity edit = edit(3);
        // Robolectric's VideoView never prepares: hand it the player a device would, 320x240.
        MediaPlayer player = new MediaPlayer();
        // The shadow's size fields are set by reflection so the prepared callback sees a 320x240
        // video.
        ReflectionHelpers.setField(shadowOf(player), "videoWidth", 320);
        ReflectionHelpers.setField(shadowOf(player), "videoHeight", 240);
        // The editor's own OnPreparedListener is called with this player, so it gets the video
        // size it would get from a prepared VideoView.
        shadowOf((VideoView) edit.findViewById(R.id.videoView)).getOnPreparedListener().onPrepared(player);
        TestEnv.waitFor(() -> ((TextView) edit.findViewById(R.id.tvOriginalSize)).getText().toString().contains("320*240"));
        SeekBar resolution = edit.findViewById(R.id.sbResolution);
        // Progress 40 is sent as a user change, and the shown size becomes 160*120, half of
        // 320*240 on each side; the saved output matches it.
        shadowOf(resolution).getOnSeekBarChangeListener().onProgressChanged(resolution, 40, true);
        assertTrue(((TextView) edit.findViewById(R.id.tvNowSize)).getText().toString().contains("160*120"));
        MediaMetadataInfo out = save(edit);
        assertEquals(160, out.getWidth());
        assertEquals(120, out.getHeight());
    }

    @Test
    public void aFileThatIsNoVideoGivesTheFailureToast() throws Exception {
        File bad = new File(media, "videos/bad.mp4");
        bad.getParentFile().mkdirs();
        // Three bytes are not a readable mp4, so compressing this file fails.
        Files.write(bad.toPath(), new byte[]{1, 2, 3});
        VideoEditActivity edit = edit(3);
        edit.findViewById(R.id.ivSave).performClick();
        // The failure toast may come after background work, so it is polled rather than read once.
        TestEnv.waitFor(() -> "视频压缩失败，请换个视频尝试".equals(TestEnv.toast()));
    }
}
