/*
 * Fills the fields of ActivityTailorPictureBinding from its inflated layout by collecting the root
 * and four mapped views into an array and casting them. With no variables, the dirty-flag methods
 * only record and clear a rebind request.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzsd.mtys.sdcv.R;

public class ActivityTailorPictureBindingImpl extends ActivityTailorPictureBinding {

    /**
     * Four ids fill slots 1 to 4; clipImageView takes slot 4 and becomes the first view argument.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvSure, 2);
        viewIdMap.put(R.id.event1, 3);
        viewIdMap.put(R.id.clipImageView, 4);
    }

    public ActivityTailorPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus the four ids; add an id here and this count must grow
        // with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ActivityTailorPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 must be a ClipImageView and slot 3 a StkRelativeLayout, otherwise the casts throw
        // ClassCastException. The 0 tells the base class there are no observed fields.
        super(bindingComponent, root, 0
                , (flc.ast.view.ClipImageView) bindings[4]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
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

    /**
     * True once invalidateAll has run and until executeBindings resets the flag.
     */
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
     * Reports success for any id but keeps nothing.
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
