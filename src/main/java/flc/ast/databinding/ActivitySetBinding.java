package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the settings screen: back button, recommendation switch and ad container.
 * Constructor parameters follow the Impl's super(...) order.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView switchLayout;
    @NonNull
    public final ImageView switchImage;
    @NonNull
    public final RelativeLayout statLayout;

    public ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivPersonalized, RelativeLayout rlContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchLayout = ivBack;
        this.switchImage = ivPersonalized;
        this.statLayout = rlContainer;
    }
}
