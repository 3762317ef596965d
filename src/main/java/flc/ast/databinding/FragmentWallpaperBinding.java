/*
 * Exposes five views of a layout as final typed fields: a header, a refresh container, an image
 * and two lists. A subclass fills these fields once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout headerLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final StkRecycleView imageList;
    @NonNull
    public final StkRecycleView typeList;

    /**
     * Assigns the views exactly as passed, so callers must keep this parameter order. The first
     * three arguments go unchanged to ViewDataBinding.
     */
    public FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout headerLayout, SmartRefreshLayout refreshLayout, ImageView headImage
        , StkRecycleView imageList, StkRecycleView typeList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.refreshLayout = refreshLayout;
        this.headImage = headImage;
        this.imageList = imageList;
        this.typeList = typeList;
    }
}
