/*
 * Holds direct references to four views of a cropping screen layout so subclasses can hand them
 * over once and callers can use them without lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.ClipImageView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityTailorPictureBinding extends ViewDataBinding {
    @NonNull
    public final ClipImageView clipImageView;
    @NonNull
    public final StkRelativeLayout headerLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView sureText;

    /**
     * Stores each view as given; a subclass must pass the views in this exact parameter order.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public ActivityTailorPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClipImageView clipImageView, StkRelativeLayout headerLayout, ImageView backImage, TextView sureText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipImageView = clipImageView;
        this.headerLayout = headerLayout;
        this.backImage = backImage;
        this.sureText = sureText;
    }
}
