package player;

import cn.jzvd.JzvdStd;

/**
 * Drives the players on screen along with the activity's life: back, pause, resume and release.
 */
public class VideoPlayerManager {

    /** True when a player used the back press (to leave full screen). */
    public static boolean handleBackPressed() {
        return JzvdStd.backPress();
    }

    public static void releaseAll() {
        JzvdStd.releaseAllVideos();
    }

    /** Pauses a playing video; resumeAll plays it on again. */
    public static void pauseAll() {
        JzvdStd.goOnPlayOnPause();
    }

    public static void resumeAll() {
        JzvdStd.goOnPlayOnResume();
    }
}
