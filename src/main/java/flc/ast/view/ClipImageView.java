package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Crop view: shows the picture through drawMatrix under a centred square frame, clipRect. The user
 * drags and pinch-zooms the picture under the frame; the picture always covers the frame, so the
 * framed rectangle lies inside the bitmap. drawMatrix and clipRect share the view's coordinates
 * (the view must have no padding).
 */
public class ClipImageView extends ImageView {

    /** Maps the drawable's intrinsic coordinates to the view. */
    public Matrix drawMatrix = new Matrix();
    /** The crop frame, in view coordinates. */
    public RectF clipRect = new RectF();
    /** Wider crops are scaled down to this width. */
    public int maxOutputWidth = 1080;

    private final ScaleGestureDetector scaleDetector;
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;
    private int lastCount;

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        dimPaint.setColor(0x99000000);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                drawMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawMatrix != null) { // null while ImageView's constructor runs
            reset();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    /** Centres the frame (80% of the shorter side) and fits the picture, covering the frame. */
    private void reset() {
        int w = getWidth();
        int h = getHeight();
        float side = Math.min(w, h) * 0.8f;
        clipRect.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        Drawable d = getDrawable();
        if (side <= 0 || d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        float scale = Math.max(Math.min(w / dw, h / dh), Math.max(side / dw, side / dh));
        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate((w - dw * scale) / 2, (h - dh * scale) / 2);
        apply();
    }

    /** Keeps the scale between covering the frame and five times that, and the frame covered. */
    private void apply() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || clipRect.isEmpty()) {
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        float min = Math.max(clipRect.width() / dw, clipRect.height() / dh);
        float[] values = new float[9];
        drawMatrix.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        float target = Math.max(min, Math.min(scale, min * 5));
        drawMatrix.postScale(target / scale, target / scale, clipRect.centerX(), clipRect.centerY());
        RectF r = new RectF(0, 0, dw, dh);
        drawMatrix.mapRect(r);
        float dx = r.left > clipRect.left ? clipRect.left - r.left : Math.max(0, clipRect.right - r.right);
        float dy = r.top > clipRect.top ? clipRect.top - r.top : Math.max(0, clipRect.bottom - r.bottom);
        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Drags follow the centre of all fingers; a change in the finger count only re-anchors it.
        int count = event.getPointerCount();
        float x = 0;
        float y = 0;
        for (int i = 0; i < count; i++) {
            x += event.getX(i) / count;
            y += event.getY(i) / count;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && count == lastCount) {
            drawMatrix.postTranslate(x - lastX, y - lastY);
            apply();
        }
        lastX = x;
        lastY = y;
        lastCount = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE ? count : 0;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, clipRect.top, dimPaint);
        canvas.drawRect(0, clipRect.bottom, w, h, dimPaint);
        canvas.drawRect(0, clipRect.top, clipRect.left, clipRect.bottom, dimPaint);
        canvas.drawRect(clipRect.right, clipRect.top, w, clipRect.bottom, dimPaint);
        canvas.drawRect(clipRect, framePaint);
    }
}
