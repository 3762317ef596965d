package processor;

/**
 * Hears one video job on the main thread: progress 0-100, then success with the output file or
 * failure.
 */
public interface VideoProcessCallback {
    void onFailed(String msg);

    void onProgress(int progress);

    void onSuccess(String outputPath);
}
