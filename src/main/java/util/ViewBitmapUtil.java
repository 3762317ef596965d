/*
 * Renders a view as currently drawn into a new ARGB_8888 bitmap of its size, at least 1x1, so a
 * view with no layout still yields a bitmap.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Captures a view as it is drawn.
 */
public class ViewBitmapUtil {

    public static Bitmap toBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
