// Stand-in for the JiaoZi video player library's standard player view (cn.jzvd.JzvdStd), whose
// setUp and thumbnail view the app reaches under their obfuscated names D and g0.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * A VideoView under a poster image (g0) and a play mark, both shown until the video plays and
 * again when it ends. A tap plays or pauses. The last player set up is the current one that the
 * static calls act on.
 */
public class JzvdStd extends FrameLayout {
    private static JzvdStd current;

    /** The poster image. */
    public final ImageView g0;
    private final VideoView videoView;
    private final ImageView playMark;
    private boolean resumeOnResume;

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        g0 = new ImageView(context);
        addView(g0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        playMark = new ImageView(context);
        playMark.setImageResource(android.R.drawable.ic_media_play);
        addView(playMark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        videoView.setOnCompletionListener(mp -> showPoster(true));
        setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
                playMark.setVisibility(VISIBLE);
            } else {
                showPoster(false);
                videoView.start();
            }
        });
    }

    /**
     * Sets up the video to play (setUp in the library). This player has one screen and one engine,
     * so screen and mediaInterface are not read.
     */
    public void D(JZDataSource dataSource, int screen, Class<?> mediaInterface) {
        videoView.setVideoPath(dataSource.url);
        showPoster(true);
        current = this;
    }

    private void showPoster(boolean show) {
        g0.setVisibility(show ? VISIBLE : GONE);
        playMark.setVisibility(show ? VISIBLE : GONE);
    }

    /** True when back left full screen; this player has none, so always false. */
    public static boolean backPress() {
        return false;
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.videoView.stopPlayback();
            current.showPoster(true);
            current = null;
        }
    }

    /** Pauses the current video if it plays, for goOnPlayOnResume to play on. */
    public static void goOnPlayOnPause() {
        if (current != null && current.videoView.isPlaying()) {
            current.videoView.pause();
            current.resumeOnResume = true;
        }
    }

    public static void goOnPlayOnResume() {
        if (current != null && current.resumeOnResume) {
            current.resumeOnResume = false;
            current.videoView.start();
        }
    }
}
