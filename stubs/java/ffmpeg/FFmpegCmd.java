// Stand-in for the ffmpeg library that the maker's video editor wraps: runs the system's ffmpeg.
package ffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs ffmpeg commands and reports their progress.
 */
public class FFmpegCmd {
    private static String videoEncoder;

    /** Hears a command's progress in percent. */
    public interface ProgressListener {
        void onProgress(int percent);
    }

    /** libx264 when this ffmpeg has it, else mpeg4. */
    public static synchronized String videoEncoder() throws IOException {
        if (videoEncoder == null) {
            Process p = new ProcessBuilder("ffmpeg", "-hide_banner", "-encoders").redirectErrorStream(true).start();
            String line;
            videoEncoder = "mpeg4";
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                while ((line = r.readLine()) != null) {
                    if (line.contains(" libx264 ")) {
                        videoEncoder = "libx264";
                    }
                }
            }
        }
        return videoEncoder;
    }

    /**
     * Runs ffmpeg with args (overwriting the output) and blocks until it ends. Progress is the
     * output time against durationMs, up to 100 on success.
     *
     * @throws IOException with ffmpeg's last message when it fails
     */
    public static void run(List<String> args, long durationMs, ProgressListener listener) throws IOException {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-hide_banner",
                "-loglevel", "error", "-nostats", "-progress", "pipe:1"));
        cmd.addAll(args);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String line;
        String error = "ffmpeg failed";
        int percent = 0;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            while ((line = r.readLine()) != null) {
                if (line.startsWith("out_time_us=") && durationMs > 0) {
                    long us = parseLong(line.substring(12));
                    int now = (int) Math.min(99, Math.max(0, us / 10 / durationMs));
                    if (now != percent) {
                        listener.onProgress(percent = now);
                    }
                } else if (!line.matches("\\w+=.*")) { // not a progress key=value line
                    error = line;
                }
            }
        }
        try {
            if (p.waitFor() != 0) {
                throw new IOException(error);
            }
        } catch (InterruptedException e) {
            p.destroy();
            throw new IOException("interrupted");
        }
        listener.onProgress(100);
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0; // "N/A" before the first frame
        }
    }
}
