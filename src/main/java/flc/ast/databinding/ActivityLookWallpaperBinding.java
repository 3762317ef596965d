/*
 * Holds typed references to the views of the wallpaper preview screen. They cover the zoomable
 * photo, the back, like, view and download controls, and the preview image. They also cover the
 * containers that switch between show and edit modes and the cancel, home and lock texts. The
 * constructor stores each of the thirteen views once in a final field, so screen code never needs
 * id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLookWallpaperBinding extends ViewDataBinding {
    
    @NonNull
    public final StkRelativeLayout eventLayout;
    
    @NonNull
    public final PhotoView photoView;
    
    @NonNull
    public final ImageView backImage;
    
    @NonNull
    public final StkLinearLayout downloadLayout;
    
    @NonNull
    public final ImageView likeImage;
    
    @NonNull
    public final StkLinearLayout lookLayout;
    
    @NonNull
    public final ImageView previewImage;
    
    @NonNull
    public final StkLinearLayout containerLayout;
    
    @NonNull
    public final StkRelativeLayout editLayout;
    
    @NonNull
    public final StkRelativeLayout showLayout;
    
    @NonNull
    public final TextView cancelText;
    
    @NonNull
    public final TextView homeText;
    
    @NonNull
    public final TextView lockText;

    /**
     * Arguments arrive in this order from the subclass, which maps each one to a slot of its view
     * array, so adding or moving a view means changing both lists together. Several parameters
     * share a type, so a misplaced argument compiles yet binds the wrong view.
     */
    public ActivityLookWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout eventLayout, PhotoView photoView, ImageView backImage, StkLinearLayout downloadLayout, ImageView likeImage, StkLinearLayout lookLayout, ImageView previewImage, StkLinearLayout containerLayout, StkRelativeLayout editLayout, StkRelativeLayout showLayout, TextView cancelText, TextView homeText, TextView lockText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventLayout = eventLayout;
        this.photoView = photoView;
        this.backImage = backImage;
        this.downloadLayout = downloadLayout;
        this.likeImage = likeImage;
        this.lookLayout = lookLayout;
        this.previewImage = previewImage;
        this.containerLayout = containerLayout;
        this.editLayout = editLayout;
        this.showLayout = showLayout;
        this.cancelText = cancelText;
        this.homeText = homeText;
        this.lockText = lockText;
    }

}
