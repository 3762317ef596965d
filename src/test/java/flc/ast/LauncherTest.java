/*
 * Launches the app through StartApp against a ResourceServer and checks that MainActivity ends up
 * holding three fragments, Home, Wallpaper and Tools in that order, with Home visible and
 * Wallpaper hidden.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ToolsFragment;
import flc.ast.fragment.WallpaperFragment;
import resserver.ResourceServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherReachesMainScreenWithThreeTabs() throws Exception {
        // start() returns the server's base URL, and it is set as the base-URL property before
        // launch so the app's requests go to this server.
        System.setProperty("stk.api.base", new ResourceServer().start());
        MainActivity main = (MainActivity) StartApp.launch();
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        assertEquals(3, fragments.size());
        assertTrue(fragments.get(0) instanceof HomeFragment);
        assertTrue(fragments.get(1) instanceof WallpaperFragment);
        assertTrue(fragments.get(2) instanceof ToolsFragment);
        assertTrue(fragments.get(0).isVisible());
        assertTrue(fragments.get(1).isHidden());
    }
}
