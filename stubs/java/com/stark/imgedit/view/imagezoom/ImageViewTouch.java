// Stand-in for the zoom image view of the maker's image-edit SDK (not published): the members the
// app calls, with the rounded corners it sets.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Draws its picture with rounded corners of the radius set.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    private final Path clip = new Path();
    private int radius;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Corner radius in pixels. */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Round the picture's own bounds on screen, or the view's when it shows none.
        RectF r = new RectF(0, 0, getWidth(), getHeight());
        Drawable d = getDrawable();
        if (d != null && !d.getBounds().isEmpty()) {
            RectF shown = new RectF(d.getBounds());
            getImageMatrix().mapRect(shown);
            shown.offset(getPaddingLeft(), getPaddingTop());
            if (!shown.intersect(r)) {
                shown.setEmpty();
            }
            r = shown;
        }
        clip.reset();
        clip.addRoundRect(r, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
