/*
 * Checks the settings screen, the filter tables and the media holder singleton. The personal
 * switch's state must survive recreating SetActivity, read from the resource the switch background
 * was created from. The FilterHelper tables and lookups are checked, including their throws on ids
 * outside 1 to 11. Each filter command is also run through an ffmpeg process found on the path.
 * SelectedMediaHolder.getInstance must yield one object under parallel first calls.
 */
package flc.ast.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import app.filter.FilterHelper;
import app.filter.SelectedMediaHolder;
import flc.ast.activity.SetActivity;
import gzsd.mtys.sdcv.R;

@RunWith(RobolectricTestRunner.class)
public class SetAndFilterTest {

    static int switchArt(Activity screen) {
        // Robolectric records which drawable resource the background was inflated from.
        return shadowOf(screen.findViewById(R.id.ivPersonalized).getBackground()).getCreatedFromResId();
    }

    @Test
    public void personalSwitchIsKeptAcrossRestart() {
        SetActivity first = Robolectric.buildActivity(SetActivity.class).setup().get();
        // The first screen starts on aakai, and one click turns it to aaguan.
        assertEquals(R.drawable.aakai, switchArt(first));
        first.findViewById(R.id.ivPersonalized).performClick();
        assertEquals(R.drawable.aaguan, switchArt(first));
        first.findViewById(R.id.ivBack).performClick();
        assertTrue(first.isFinishing());
        SetActivity again = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals(R.drawable.aaguan, switchArt(again));
        again.findViewById(R.id.ivPersonalized).performClick();
        assertEquals(R.drawable.aakai, switchArt(again));
        // A third screen sees the aakai state set by the second.
        assertEquals(R.drawable.aakai, switchArt(Robolectric.buildActivity(SetActivity.class).setup().get()));
    }

    @Test
    public void filterTablesAndTheirLimits() throws Exception {
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, FilterHelper.ffmpegFilterValues());
        FilterHelper.ffmpegFilterValues()[0] = 99; // a copy: the cache keeps its values
        assertSame(FilterHelper.filterIndices(), FilterHelper.filterIndices());
        assertEquals(1, FilterHelper.filterIndices()[0]);
        assertArrayEquals(new int[]{1, 2, 3}, FilterHelper.speedModeValues());
        assertEquals(0, FilterHelper.createIndexArray(0).length);
        // toZeroBased(3) gives 2, so ids 1 to 11 map to indices 0 to 10.
        assertEquals(2, FilterHelper.toZeroBased(3));
        Set<String> names = new HashSet<>(), commands = new HashSet<>();
        for (int id : FilterHelper.ffmpegFilterValues()) {
            names.add(FilterHelper.getFilterName(id));
            commands.add(FilterHelper.getFilterCommand(id));
            assertEquals(R.drawable.ic_ve_baseline_filter_24, FilterHelper.getFilterIconRes(id));
            // every command is a filter ffmpeg accepts
            Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-f", "lavfi", "-i",
                    "testsrc=size=64x48", "-vf", FilterHelper.getFilterCommand(id), "-frames:v", "1", "-f", "null", "-")
                    .inheritIO().start();
            // ffmpeg renders one 64x48 test frame through the filter into the null muxer. -nostdin
            // keeps it off the test's input, and exit code 0 means the filter was accepted.
            assertEquals(FilterHelper.getFilterCommand(id), 0, p.waitFor());
        }
        assertEquals(11, names.size());
        assertEquals(11, commands.size());
        // 0 and 12 fall just outside ids 1 to 11, and every lookup throws NullPointerException for
        // them.
        for (int bad : new int[]{0, 12}) {
            assertThrows(NullPointerException.class, () -> FilterHelper.getFilterCommand(bad));
            assertThrows(NullPointerException.class, () -> FilterHelper.getFilterIconRes(bad));
            assertThrows(NullPointerException.class, () -> FilterHelper.getFilterName(bad));
        }
        assertThrows(NullPointerException.class, () -> FilterHelper.toZeroBased(0));
    }

    @Test
    public void mediaHolderIsOneInstance() {
        // Clearing the static makes the parallel calls race to create the instance; 64 calls must
        // still give one object.
        SelectedMediaHolder.instance = null;
        Set<SelectedMediaHolder> seen = IntStream.range(0, 64).parallel()
                .mapToObj(i -> SelectedMediaHolder.getInstance()).collect(Collectors.toSet());
        assertEquals(1, seen.size());
    }
}
