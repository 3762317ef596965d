package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the home tab: ad container, tag row, banner row, hot grid and sections.
 * Constructor parameters follow the Impl's super(...) order.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final StkRecycleView rvBanner;
    @NonNull
    public final StkRecycleView rvHot;
    @NonNull
    public final StkRecycleView rvSection;
    @NonNull
    public final StkRecycleView rvTag;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkRelativeLayout event1, StkRecycleView rvBanner, StkRecycleView rvHot,
            StkRecycleView rvSection, StkRecycleView rvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = event1;
        this.rvBanner = rvBanner;
        this.rvHot = rvHot;
        this.rvSection = rvSection;
        this.rvTag = rvTag;
    }
}
