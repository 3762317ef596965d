package processorholder;

import processor.VideoProcessor;

/**
 * The app's video processor, set once at start.
 */
public class VideoProcessorHolder {
    public static VideoProcessor videoProcessor;
}
