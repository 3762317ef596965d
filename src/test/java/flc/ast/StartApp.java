/*
 * Boots the app under Robolectric the way a device would. launch() reads the launcher intent from
 * the package manager and sets up that activity, then sets up the activity it started next and
 * drains the main looper. The start test first prepares the media folder and a local resource
 * server. It waits until the main screen shows its text view and a loaded image, then prints the
 * visible view tree and draws the decor view into a PNG file.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The README's start command (mvn test -Dtest=StartApp): starts the app from the manifest's
 * launcher activity under Robolectric, follows it to the main screen, prints the views on screen
 * and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Starts the launcher activity and returns the activity it opens. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher component is resolved by reflection; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcherClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        // Only the first activity the launcher started is followed; if it started none, next is
        // null and the following line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(nextClass, next).setup().get();
        // Draining the main looper lets work posted during the main activity's setup run before
        // the activity is returned.
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void start() throws Exception {
        TestEnv.media();
        // The address returned by the server's start() becomes the API base, set before launch()
        // so it is in place when the activities are created.
        System.setProperty("stk.api.base", new resserver.ResourceServer().start());
        Activity main = launch();
        TestEnv.waitFor(() -> main.findViewById(gzsd.mtys.sdcv.R.id.tvContent) instanceof TextView
                && ((android.widget.ImageView) main.findViewById(gzsd.mtys.sdcv.R.id.imageView)).getDrawable() != null);
        View root = main.getWindow().getDecorView();
        print(root, "");
        // The bitmap takes the decor view's laid-out size, and with native graphics mode draw()
        // renders real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so gone or invisible
        // branches never print.
        if (view.getVisibility() != View.VISIBLE) return;
        // A view without an id reports View.NO_ID (-1), which fails the > 0 test, so no resource
        // name lookup is tried for it.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
