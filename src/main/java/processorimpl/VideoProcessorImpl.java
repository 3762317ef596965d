/*
 * Turns cut, merge, speed and compress requests into ffmpeg argument lists, runs each on a new
 * background thread, and posts progress, the output path or the error text to the callback on the
 * main thread. Each public method hands start() a Job lambda. The lambda appends inputs and
 * filters, calls encode() for the codec options, and returns the expected output length in ms.
 * start() then appends the output file and passes that length to FFmpegCmd.run with a progress
 * listener. probe() supplies sizes, sound presence and durations wherever a job needs them.
 */
package processorimpl;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import ffmpeg.FFmpegCmd;

import processor.VideoProcessCallback;
import processor.VideoProcessor;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;

/**
 * Runs each edit through ffmpeg on its own thread, writing a new .mp4 into workDir (H.264 or
 * MPEG-4 video, AAC sound), and reports to the callback on the main thread.
 */
public class VideoProcessorImpl implements VideoProcessor {
    /**
     * Every job writes here; start() calls mkdirs before each job, so the folder need not exist
     * when this object is built.
     */
    private final File workDir;
    /**
     * Bound to the main looper, so callback methods run on the UI thread even though every job
     * runs on its own worker thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Builds one job's ffmpeg arguments (without the output) and returns the output's length in ms. */
    private interface Job {
        /**
         * Arguments must go in ffmpeg order (inputs, filters, codecs); start() appends the output
         * path afterwards, so a job must not add it. The returned length goes to FFmpegCmd.run
         * along with the progress listener.
         */
        long addArgs(List<String> args) throws IOException;
    }

    public VideoProcessorImpl(File workDir) {
        this.workDir = workDir;
    }

    @Override
    public void cut(String path, long startMs, long endMs, VideoProcessCallback callback) {
        start(callback, args -> {
            // Putting -ss before -i seeks the input before decoding, and -t limits the output
            // length. For startMs 1500 and endMs 4000 this adds "-ss 1.500 … -t 2.500", and the
            // job returns 2500.
            Collections.addAll(args, "-ss", seconds(startMs), "-i", path, "-t", seconds(endMs - startMs));
            encode(args, 0);
            return endMs - startMs;
        });
    }

    /** Every video is scaled (and padded) to the first one's size at 30 fps; silent ones get silence. */
    @Override
    public void merge(List<String> paths, VideoProcessCallback callback) {
        start(callback, args -> {
            StringBuilder filter = new StringBuilder();
            StringBuilder concat = new StringBuilder();
            int width = 0;
            int height = 0;
            long total = 0;
            for (int i = 0; i < paths.size(); i++) {
                MediaMetadataInfo info = probe(paths.get(i));
                if (i == 0) {
                    // Only the first video's size is used, rounded down to even: 1081x721 becomes
                    // 1080x720, and every later input is fitted to it.
                    width = info.getWidth() / 2 * 2;
                    height = info.getHeight() / 2 * 2;
                }
                Collections.addAll(args, "-i", paths.get(i));
                // Each input is scaled to fit inside the target with its aspect ratio kept, padded
                // to the exact size (pad's -1 offsets centre it), given square pixels and set to
                // 30 fps. All segments then match, which concat needs; the result is labelled
                // v<i>.
                filter.append(String.format(Locale.US, "[%d:v]scale=%d:%d:force_original_aspect_ratio=decrease,"
                        + "pad=%d:%d:-1:-1,setsar=1,fps=30[v%d];", i, width, height, width, height, i));
                if (info.hasAudio()) {
                    concat.append(String.format(Locale.US, "[v%d][%d:a]", i, i));
                } else {
                    // concat below asks for one sound stream per segment (a=1), so a silent input
                    // gets generated stereo silence trimmed to its own length, labelled s<i>.
                    filter.append(String.format(Locale.US, "anullsrc=r=44100:cl=stereo,atrim=duration=%s[s%d];",
                            seconds(info.getDuration()), i));
                    concat.append(String.format(Locale.US, "[v%d][s%d]", i, i));
                }
                total += info.getDuration();
            }
            // The pairs are joined in input order. For two inputs where the second is silent, this
            // gives "[v0][0:a][v1][s1]concat=n=2:v=1:a=1[v][a]", and the -map options select those
            // two outputs.
            filter.append(concat).append("concat=n=").append(paths.size()).append(":v=1:a=1[v][a]");
            Collections.addAll(args, "-filter_complex", filter.toString(), "-map", "[v]", "-map", "[a]");
            encode(args, 0);
            // The sum of the probed input durations is the expected output length.
            return total;
        });
    }

    /** Sound, when there is any, keeps its pitch; mode is not read (picture and sound change together). */
    @Override
    public void changeSpeed(String path, float speed, int mode, VideoProcessCallback callback) {
        start(callback, args -> {
            MediaMetadataInfo info = probe(path);
            // Dividing the timestamps by speed changes playback rate: at 2.0 each frame's time is
            // halved, so a 10000 ms clip plays in 5000 ms, which is what the job returns. Float
            // concatenation uses Float.toString, so the decimal point does not depend on the
            // locale.
            Collections.addAll(args, "-i", path, "-filter:v", "setpts=PTS/" + speed);
            if (info.hasAudio()) {
                // atempo changes tempo without shifting pitch; it is added only when the probe
                // finds a sound stream.
                Collections.addAll(args, "-filter:a", "atempo=" + speed);
            }
            encode(args, 0);
            return (long) (info.getDuration() / speed);
        });
    }

    /** Odd sizes are rounded down to even, as the encoders need; 0 keeps the source's. */
    @Override
    public void compress(String path, int width, int height, int bitrate, VideoProcessCallback callback) {
        start(callback, args -> {
            // Each size is rounded down to even: 721x481 becomes "scale=720:480". A 0 stays 0,
            // which ffmpeg's scale filter reads as the input's own dimension.
            Collections.addAll(args, "-i", path, "-vf", "scale=" + width / 2 * 2 + ":" + height / 2 * 2);
            encode(args, bitrate);
            // Compression keeps the source's length, so the probed duration is returned unchanged.
            return probe(path).getDuration();
        });
    }

    private void start(VideoProcessCallback callback, Job job) {
        new Thread(() -> {
            // The name comes from the current millisecond. It is built before the try block so the
            // catch can delete a partly written output.
            File out = new File(workDir, "video_" + System.currentTimeMillis() + ".mp4");
            try {
                workDir.mkdirs();
                List<String> args = new ArrayList<>();
                long durationMs = job.addArgs(args);
                // The output path has to be the last argument, after everything the job added.
                args.add(out.getPath());
                FFmpegCmd.run(args, durationMs, percent -> mainHandler.post(() -> callback.onProgress(percent)));
                // Posted only after FFmpegCmd.run returns without throwing; any exception from the
                // job, probe or run goes to the catch instead.
                mainHandler.post(() -> callback.onSuccess(out.getPath()));
            } catch (Exception e) {
                out.delete();
                // String.valueOf turns a null message into the text "null", so onFailed always
                // receives a string.
                mainHandler.post(() -> callback.onFailed(String.valueOf(e.getMessage())));
            }
        }).start();
    }

    /**
     * Turns unreadable metadata into an IOException, so start()'s catch reports it through
     * onFailed instead of failing later on a null.
     */
    private static MediaMetadataInfo probe(String path) throws IOException {
        MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(path);
        if (info == null) {
            throw new IOException("cannot read " + path);
        }
        return info;
    }

    /** Encoder arguments; bitrate in bits per second, 0 for the encoder's default quality. */
    private static void encode(List<String> args, int bitrate) throws IOException {
        String encoder = FFmpegCmd.videoEncoder();
        // yuv420p is the pixel format most players decode; sound is always re-encoded to AAC.
        Collections.addAll(args, "-c:v", encoder, "-pix_fmt", "yuv420p", "-c:a", "aac");
        if (bitrate > 0) {
            // A positive bitrate fixes the video rate. Otherwise only the mpeg4 encoder gets fixed
            // quality 3, and any other encoder keeps its defaults.
            Collections.addAll(args, "-b:v", String.valueOf(bitrate));
        } else if (encoder.equals("mpeg4")) {
            Collections.addAll(args, "-q:v", "3");
        }
    }

    private static String seconds(long ms) {
        // 1500 ms gives "1.500". Locale.US guarantees a dot as the decimal separator, which
        // ffmpeg's time parser needs.
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }
}
