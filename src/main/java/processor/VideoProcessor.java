package processor;

import java.util.List;

/**
 * Video edits that each write a new .mp4 and report to a VideoProcessCallback.
 */
public interface VideoProcessor {
    /** Keeps [startMs, endMs] of the video. */
    void cut(String path, long startMs, long endMs, VideoProcessCallback callback);

    /** Joins the videos in order. */
    void merge(List<String> paths, VideoProcessCallback callback);

    /** Plays the video speed times as fast (0.5 to 2). */
    void changeSpeed(String path, float speed, int mode, VideoProcessCallback callback);

    /** Re-encodes at width x height and bitrate bits per second (0 keeps the encoder's choice). */
    void compress(String path, int width, int height, int bitrate, VideoProcessCallback callback);
}
