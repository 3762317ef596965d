package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the tools tab under the short names ToolsFragment reads: a is the ad container, b-g the
 * add, compress, cut, empty, speed and merge images, h the file list.
 * Constructor parameters follow the Impl's super(...) order.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final ImageView g;
    @NonNull
    public final StkRecycleView h;

    public FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkRelativeLayout event1, ImageView ivAdd, ImageView ivCompression, ImageView ivCut,
            ImageView ivNoData, ImageView ivSpeed, ImageView ivTogether,
            StkRecycleView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = event1;
        this.b = ivAdd;
        this.c = ivCompression;
        this.d = ivCut;
        this.e = ivNoData;
        this.f = ivSpeed;
        this.g = ivTogether;
        this.h = recycleView;
    }
}
