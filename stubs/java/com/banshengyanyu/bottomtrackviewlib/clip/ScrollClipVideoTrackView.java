// Stand-in for the bottom track view library's clip track container
// (com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView).
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cliptrack.ClipVideoListener;

/**
 * A strip of frames from the video under a ClipVideoTrackView whose handles choose the range. The
 * whole video fits the width, so the track never scrolls.
 */
public class ScrollClipVideoTrackView extends FrameLayout {
    private static final int FRAMES = 8;
    private final LinearLayout frames;
    private final ClipVideoTrackView track;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frames = new LinearLayout(context);
        addView(frames, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        track = new ClipVideoTrackView(context);
        addView(track, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return track;
    }

    /** The stand-in has only OPERATION, so there is nothing to switch. */
    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    /** The stand-in has only CLIP, so there is nothing to switch. */
    public void setMode(TrackModel.ClipMode mode) {
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        track.listener = listener;
    }

    /**
     * Shows the video's frames (when showFrames) and sets the range to [startMs, endMs] of
     * durationMs, never shorter than minSeconds.
     */
    public void loadVideo(String path, long durationMs, boolean showFrames, int startMs, long endMs, int minSeconds) {
        frames.removeAllViews();
        for (int i = 0; showFrames && i < FRAMES; i++) {
            ImageView frame = new ImageView(getContext());
            frame.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frames.addView(frame, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            Glide.with(this).load(path).apply(RequestOptions.frameOf(durationMs * 1000 * i / FRAMES)).into(frame);
        }
        track.setRange(durationMs, startMs, endMs, minSeconds * 1000L);
    }
}
