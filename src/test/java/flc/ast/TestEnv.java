package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import mediastore.MediaStoreStandIn;

/**
 * What the tests share: the media-library stand-in over a fresh folder, granted permissions,
 * test videos made with ffmpeg, and waiting for background work that reports on the main thread.
 */
public final class TestEnv {

    /** Registers the media-library stand-in over a fresh folder, grants the media permissions and returns the folder. */
    public static File media() throws Exception {
        File dir = Files.createTempDirectory("media").toFile();
        System.setProperty("mediastore.dir", dir.getPath());
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return dir;
    }

    /** Makes an mp4 test video with sound, of the given length in seconds and size such as "320x240". */
    public static File video(File file, int seconds, String size) throws Exception {
        file.getParentFile().mkdirs();
        Process process = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "testsrc=size=" + size + ":rate=25", "-f", "lavfi", "-i", "sine", "-t", String.valueOf(seconds),
                "-pix_fmt", "yuv420p", file.getPath()).inheritIO().start();
        if (process.waitFor() != 0) throw new IllegalStateException("ffmpeg failed for " + file);
        return file;
    }

    /** Runs the main looper until the condition holds, failing after 60 seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** The text of the latest toast, once the main looper has run: ToastUtils shows it in its own view. */
    public static String toast() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
