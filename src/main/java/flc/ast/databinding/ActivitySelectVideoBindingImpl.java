/*
 * Maps the root and three views of its layout into the typed fields of its abstract binding. Since
 * no variables or observable fields exist, invalidateAll, hasPendingBindings and executeBindings
 * only manage one dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzsd.mtys.sdcv.R;

public class ActivitySelectVideoBindingImpl extends ActivitySelectVideoBinding {

    /**
     * Ids map to slots 1 to 3, and the root takes slot 0: ivBack is 1, event1 is 2, rvVideo is 3.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.event1, 2);
        viewIdMap.put(R.id.rvVideo, 3);
    }

    public ActivitySelectVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 equals the root slot plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActivitySelectVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types decide what the layout must contain: slot 3 must be a StkRecycleView and
        // slot 0 a StkLinearLayout, otherwise a ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (stark.common.basic.view.container.StkRecycleView) bindings[3]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
     * Returns true for every id without storing anything, because there is no variable to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, matching the zero local fields passed to the superclass, so no registered
     * change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
