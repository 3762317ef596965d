/*
 * Binds an item layout whose root is a StkRelativeLayout holding four RoundImageViews, with no
 * variables or observed fields. The static table puts the ids image11 to image44 at slots 1 to 4
 * of the array that mapBindings fills, and slot 0 is the root. The private constructor casts those
 * slots, in that order, into the superclass fields. Construction ends with invalidateAll, which
 * sets the dirty bit and requests a rebind. executeBindings then only clears the flag, after which
 * hasPendingBindings returns false.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzsd.mtys.sdcv.R;

public class ItemTypeImageBindingImpl extends ItemTypeImageBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image11, 1);
        sViewsWithIds.put(R.id.image22, 2);
        sViewsWithIds.put(R.id.image33, 3);
        sViewsWithIds.put(R.id.image44, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is the only state, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTypeImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus the four mapped images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemTypeImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                                , (stark.common.basic.view.RoundImageView) bindings[1]
                    , (stark.common.basic.view.RoundImageView) bindings[2]
                    , (stark.common.basic.view.RoundImageView) bindings[3]
                    , (stark.common.basic.view.RoundImageView) bindings[4]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever requests a rebind.
        return false;
    }

}
