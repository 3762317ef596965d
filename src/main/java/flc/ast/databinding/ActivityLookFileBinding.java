/*
 * Holds typed references to the views of a file viewer screen. The views are an event container, a
 * zoomable photo view for pictures, a back image, a save image, a video player and a title text.
 * The constructor stores each view once in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.github.chrisbanes.photoview.PhotoView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLookFileBinding extends ViewDataBinding {
    
    @NonNull
    public final StkRelativeLayout eventLayout;
    
    @NonNull
    public final PhotoView photoView;
    
    @NonNull
    public final ImageView backImage;
    
    @NonNull
    public final ImageView saveImage;
    
    @NonNull
    public final JzvdStd videoPlayer;
    
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order must match the slots the subclass reads from its mapped view array; swapping
     * two of the image views would compile yet wire each field to the wrong view.
     */
    public ActivityLookFileBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout eventLayout, PhotoView photoView, ImageView backImage, ImageView saveImage, JzvdStd videoPlayer, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventLayout = eventLayout;
        this.photoView = photoView;
        this.backImage = backImage;
        this.saveImage = saveImage;
        this.videoPlayer = videoPlayer;
        this.titleText = titleText;
    }

}
