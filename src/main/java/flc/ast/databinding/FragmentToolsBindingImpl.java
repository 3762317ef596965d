/*
 * Turns its inflated layout into an abstract binding with typed fields for the header, six images
 * and one list. It fills an array of the root and eight mapped views with mapBindings, then casts
 * those entries into the superclass constructor. Rebind handling consists only of setting and
 * clearing a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzsd.mtys.sdcv.R;

public class FragmentToolsBindingImpl extends FragmentToolsBinding {

    /**
     * event1 takes slot 1 here, not ivBack as in several activity layouts, and slots 2 to 8 follow
     * in the order listed.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.event1, 1);
        viewIdMap.put(R.id.ivSpeed, 2);
        viewIdMap.put(R.id.ivCompression, 3);
        viewIdMap.put(R.id.ivCut, 4);
        viewIdMap.put(R.id.ivTogether, 5);
        viewIdMap.put(R.id.ivAdd, 6);
        viewIdMap.put(R.id.recycleView, 7);
        viewIdMap.put(R.id.ivNoData, 8);
    }

    public FragmentToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private FragmentToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass fields: ivAdd from slot 6 comes second and ivNoData from
        // slot 8 fifth. Every view must have its cast type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (stark.common.basic.view.container.StkRecycleView) bindings[7]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x1 so hasPendingBindings reports a single
        // pending pass.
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
     * Returns true for any id, though nothing is stored.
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
