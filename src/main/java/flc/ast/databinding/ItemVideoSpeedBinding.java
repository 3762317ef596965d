package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one speed choice: selection mark and label.
 * Constructor parameters follow the Impl's super(...) order.
 */
public abstract class ItemVideoSpeedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView selectImage;
    @NonNull
    public final TextView speedText;

    public ItemVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectImage = ivImage;
        this.speedText = tvTitle;
    }
}
