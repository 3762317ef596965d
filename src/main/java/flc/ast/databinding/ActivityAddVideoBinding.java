/*
 * Holds typed references to the views of the add-video screen, so screen code reaches them without
 * id lookups. The views are an event container, a back image, the video list and a confirm text,
 * each stored once in a final field by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAddVideoBinding extends ViewDataBinding {
    
    @NonNull
    public final StkRelativeLayout eventLayout;
    
    @NonNull
    public final ImageView backImage;
    
    @NonNull
    public final StkRecycleView videoList;
    
    @NonNull
    public final TextView sureText;

    /**
     * Views arrive in parameter order, and the subclass picks each one from its mapped view array
     * by slot.
     */
    public ActivityAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout eventLayout, ImageView backImage, StkRecycleView videoList, TextView sureText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventLayout = eventLayout;
        this.backImage = backImage;
        this.videoList = videoList;
        this.sureText = sureText;
    }

}
