package cliptrack;

/**
 * Hears the clip track: touches, scrolling and the range [startTimeMs, endTimeMs] as it moves and
 * when it is chosen. Every call carries the same five times in milliseconds.
 */
public interface ClipVideoListener {
    void onClipTouchDown(long startTimeMs, long endTimeMs, long outMaxTimeMs, long videoTotalTimeMs, long borderMaxDuration);

    void onClipTouchUp(long startTimeMs, long endTimeMs, long outMaxTimeMs, long videoTotalTimeMs, long borderMaxDuration);

    void onClipScrollStart(long startTimeMs, long endTimeMs, long outMaxTimeMs, long videoTotalTimeMs, long borderMaxDuration);

    void onClipScrollEnd(long startTimeMs, long endTimeMs, long outMaxTimeMs, long videoTotalTimeMs, long borderMaxDuration);

    void onClipScrolling(long startTimeMs, long endTimeMs, long outMaxTimeMs, long videoTotalTimeMs, long borderMaxDuration);

    void onClipRangeSelected(long startTimeMs, long endTimeMs, long outMaxTimeMs, long videoTotalTimeMs, long borderMaxDuration);

    void onClipMoving(long startTimeMs, long endTimeMs, long outMaxTimeMs, long videoTotalTimeMs, long borderMaxDuration);

    void onClipRangeChanged(long startTimeMs, long endTimeMs, long outMaxTimeMs, long videoTotalTimeMs, long borderMaxDuration);
}
