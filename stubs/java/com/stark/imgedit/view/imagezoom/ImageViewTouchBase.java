// Stand-in for the base zoom image view of the maker's image-edit SDK (not published): the
// members the app calls.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView with a display type.
 */
public class ImageViewTouchBase extends ImageView {

    public enum DisplayType {
        /** The whole picture, scaled to fit the view. */
        FIT_TO_SCREEN
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(DisplayType type) {
        setScaleType(ScaleType.FIT_CENTER);
    }
}
