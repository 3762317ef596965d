/*
 * Keeps the views of one file row as final fields, filled from the Impl's positional arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Views of one file row.
 * Constructor parameters follow the Impl's super(...) order.
 */
public abstract class ItemFileBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivImage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvDuration;

    /**
     * Seven views arrive in the Impl's order. The fields keep ivImage, the three texts and
     * tvVideoTime, which becomes tvDuration here. Reordering the parameters would shift each later
     * view into the wrong field.
     */
    public ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundImageView ivIcon, RoundImageView ivImage, RoundImageView ivPlay, TextView tvName,
            TextView tvSize, TextView tvTime, TextView tvVideoTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
        this.tvDuration = tvVideoTime;
    }
}
