/*
 * Binds the home fragment layout, which has no variables. The public constructor has mapBindings
 * gather the root and the five id-mapped views into a six-slot array, and the private one passes
 * them to FragmentHomeBinding and marks everything dirty. mDirtyFlags is the only state, read and
 * written under the instance lock. invalidateAll sets it and executeBindings clears it, so
 * hasPendingBindings stays true until a binding pass runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzsd.mtys.sdcv.R;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Binding for fragment_home; no variables. Slot 0 is the root, the views follow viewIdMap.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers index the array of size 6 built at construction, so adding a view takes a
        // new slot and a larger size.
        viewIdMap.put(R.id.event1, 1);
        viewIdMap.put(R.id.rvTag, 2);
        viewIdMap.put(R.id.rvBanner, 3);
        viewIdMap.put(R.id.rvHot, 4);
        viewIdMap.put(R.id.rvSection, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 3 (rvBanner) comes
        // before slot 2 (rvTag), which goes last. The local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
                , (stark.common.basic.view.container.StkRecycleView) bindings[3]
                , (stark.common.basic.view.container.StkRecycleView) bindings[4]
                , (stark.common.basic.view.container.StkRecycleView) bindings[5]
                , (stark.common.basic.view.container.StkRecycleView) bindings[2]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single dirty bit and then requesting a rebind makes hasPendingBindings
            // report true until executeBindings resets the flags to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
