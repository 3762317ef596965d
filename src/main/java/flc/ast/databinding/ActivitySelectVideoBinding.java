package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the video picker: ad container, back button and the video grid.
 * Constructor parameters follow the Impl's super(...) order.
 */
public abstract class ActivitySelectVideoBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout statLayout;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final StkRecycleView recyclerView;

    public ActivitySelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkRelativeLayout event1, ImageView ivBack, StkRecycleView rvVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statLayout = event1;
        this.backView = ivBack;
        this.recyclerView = rvVideo;
    }
}
