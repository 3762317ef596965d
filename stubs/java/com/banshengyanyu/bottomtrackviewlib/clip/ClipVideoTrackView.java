// Stand-in for the bottom track view library's clip track
// (com.banshengyanyu.bottomtrackviewlib.clip.ClipVideoTrackView).
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import cliptrack.ClipVideoListener;

/**
 * Draws the range [start, end] framed in the border colour with a handle at each end and dims the
 * rest. A touch takes the nearer handle; moving it reports the changing range, lifting reports the
 * chosen one.
 */
public class ClipVideoTrackView extends View {
    ClipVideoListener listener;
    private final Paint paint = new Paint();
    private final float dp = getResources().getDisplayMetrics().density;
    private int borderColor = Color.WHITE;
    private long total;
    private long start;
    private long end;
    private long minRange;
    private boolean movingStart;

    public ClipVideoTrackView(Context context) {
        super(context);
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    void setRange(long total, long start, long end, long minRange) {
        this.total = total;
        this.start = start;
        this.end = end;
        this.minRange = minRange;
        invalidate();
    }

    private float x(long ms) {
        return total == 0 ? 0 : getWidth() * ms / (float) total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = x(start);
        float right = x(end);
        float h = getHeight();
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, left, h, paint);
        canvas.drawRect(right, 0, getWidth(), h, paint);
        paint.setColor(borderColor);
        canvas.drawRect(left, 0, left + 12 * dp, h, paint);
        canvas.drawRect(right - 12 * dp, 0, right, h, paint);
        canvas.drawRect(left, 0, right, 3 * dp, paint);
        canvas.drawRect(left, h - 3 * dp, right, h, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null || total == 0 || getWidth() == 0) {
            return false;
        }
        long ms = (long) (Math.max(0, Math.min(event.getX(), getWidth())) * total / getWidth());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                movingStart = Math.abs(ms - start) < Math.abs(ms - end);
                listener.onClipTouchDown(start, end, total, total, total);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (movingStart) {
                    start = Math.max(0, Math.min(ms, end - minRange));
                } else {
                    end = Math.min(total, Math.max(ms, start + minRange));
                }
                invalidate();
                listener.onClipMoving(start, end, total, total, total);
                listener.onClipRangeChanged(start, end, total, total, total);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onClipTouchUp(start, end, total, total, total);
                listener.onClipRangeSelected(start, end, total, total, total);
                return true;
        }
        return true;
    }
}
