/*
 * Exposes the five views of the movie list under field names, four of which differ from the layout
 * ids passed to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the movie list: ad container, title bar and a pull-to-refresh list.
 * Constructor parameters follow the Impl's super(...) order.
 */
public abstract class ActivityMovieListBinding extends ViewDataBinding {
    /**
     * Filled from the parameter event1.
     */
    @NonNull
    public final StkRelativeLayout container;
    /**
     * Filled from the parameter freshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Filled from the parameter ivMovieListBack.
     */
    @NonNull
    public final ImageView ivBack;
    /**
     * Filled from the parameter rvMovieList.
     */
    @NonNull
    public final StkRecycleView rvMovie;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters are in layout-id order, which the Impl's super call follows, and tvTitle
     * keeps its id as its field name.
     */
    public ActivityMovieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkRelativeLayout event1, SmartRefreshLayout freshLayout, ImageView ivMovieListBack,
            StkRecycleView rvMovieList, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = event1;
        this.refreshLayout = freshLayout;
        this.ivBack = ivMovieListBack;
        this.rvMovie = rvMovieList;
        this.tvTitle = tvTitle;
    }
}
