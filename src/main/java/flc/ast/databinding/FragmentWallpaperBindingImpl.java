/*
 * Fills FragmentWallpaperBinding from an inflated layout by mapping the root and five ids into an
 * array and casting each entry into the superclass fields. There are no variables, so rebinding
 * only sets and clears a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzsd.mtys.sdcv.R;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {

    /**
     * The refresh layout takes slot 4 and the image list slot 5, while rvType in slot 3 becomes
     * typeList.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.event1, 1);
        viewIdMap.put(R.id.ivHead, 2);
        viewIdMap.put(R.id.rvType, 3);
        viewIdMap.put(R.id.freshLayout, 4);
        viewIdMap.put(R.id.rvImage, 5);
    }

    public FragmentWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 matches the root slot plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private FragmentWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 feeds imageList and slot 3 feeds typeList, following the superclass parameter
        // order. A view of another type at any mapped id throws ClassCastException.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (stark.common.basic.view.container.StkRecycleView) bindings[5]
                , (stark.common.basic.view.container.StkRecycleView) bindings[3]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it requests finds the binding already tagged on the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every id without storing a value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags; no view is updated because the layout has no expressions.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
