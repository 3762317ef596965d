/*
 * Holds the tools tab's views as final fields, filled once by the constructor from the views the
 * Impl found in the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the tools tab: the ad container, the add, compress, cut, empty, speed and merge images,
 * and the file list.
 * Constructor parameters follow the Impl's super(...) order.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout event1;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivCompression;
    @NonNull
    public final ImageView ivCut;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final ImageView ivSpeed;
    @NonNull
    public final ImageView ivTogether;
    @NonNull
    public final StkRecycleView recycleView;

    /**
     * The Impl passes views by position, and five parameters share the type ImageView. Swapping
     * two of them still compiles but wires each field to the wrong view, so this order and the
     * Impl's arguments must change together. event1 is the first view after the local field count.
     */
    public FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkRelativeLayout event1, ImageView ivAdd, ImageView ivCompression, ImageView ivCut,
            ImageView ivNoData, ImageView ivSpeed, ImageView ivTogether,
            StkRecycleView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.ivAdd = ivAdd;
        this.ivCompression = ivCompression;
        this.ivCut = ivCut;
        this.ivNoData = ivNoData;
        this.ivSpeed = ivSpeed;
        this.ivTogether = ivTogether;
        this.recycleView = recycleView;
    }
}
