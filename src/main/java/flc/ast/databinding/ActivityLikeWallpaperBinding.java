/*
 * Holds typed references to the views of the liked-wallpaper screen: an event container, a back
 * image, an empty-state image, the wallpaper list and a delete text. The constructor stores each
 * view once in a final field, so screen code can reach them without id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLikeWallpaperBinding extends ViewDataBinding {
    
    @NonNull
    public final StkRelativeLayout eventLayout;
    
    @NonNull
    public final ImageView backImage;
    
    @NonNull
    public final ImageView noDataImage;
    
    @NonNull
    public final StkRecycleView movieList;
    
    @NonNull
    public final TextView deleteText;

    /**
     * Parameter order must match the slot order the subclass passes in from its mapped view array.
     */
    public ActivityLikeWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout eventLayout, ImageView backImage, ImageView noDataImage, StkRecycleView movieList, TextView deleteText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventLayout = eventLayout;
        this.backImage = backImage;
        this.noDataImage = noDataImage;
        this.movieList = movieList;
        this.deleteText = deleteText;
    }

}
