/*
 * Keeps one video cell's views as final fields, under names that differ from the layout ids.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Views of one video cell: cover, check mark and duration.
 * Constructor parameters follow the Impl's super(...) order.
 */
public abstract class ItemSelectVideoBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final TextView durationText;

    /**
     * The mapping is by position: imageView becomes coverImage, ivSelect becomes checkImage and
     * tvTime becomes durationText, so the parameter order must match the Impl's super call.
     */
    public ItemSelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundImageView imageView, ImageView ivSelect, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = imageView;
        this.checkImage = ivSelect;
        this.durationText = tvTime;
    }
}
