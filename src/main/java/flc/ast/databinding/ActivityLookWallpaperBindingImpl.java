/*
 * Connects the wallpaper preview layout to its binding fields. A static table maps thirteen view
 * ids to slots 1 to 13, the public constructor has mapBindings fill a fourteen-slot array from the
 * root, and the private constructor hands those slots to the parent in its parameter order. The
 * top view here is a relative layout, and as the layout has no variables, rebinding only resets
 * the dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.chrisbanes.photoview.PhotoView;

import gzsd.mtys.sdcv.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityLookWallpaperBindingImpl extends ActivityLookWallpaperBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the top view, so thirteen ids need fourteen slots, the count passed
        // to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.rlShow, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.event1, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.ivLike, 6);
        sViewsWithIds.put(R.id.ivLook, 7);
        sViewsWithIds.put(R.id.ivDownload, 8);
        sViewsWithIds.put(R.id.rlEdit, 9);
        sViewsWithIds.put(R.id.tvHome, 10);
        sViewsWithIds.put(R.id.tvLock, 11);
        sViewsWithIds.put(R.id.tvCancel, 12);
        sViewsWithIds.put(R.id.ivPreview, 13);
    }

    public ActivityLookWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityLookWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the event container, 1 the photo view, 3 back, 8 download, 6 like, 7 view, 13
        // preview, 5 the button row, 9 edit mode, 2 show mode, 12 cancel, 10 home and 11 lock.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[4]
            , (PhotoView) bindings[1]
            , (ImageView) bindings[3]
            , (StkLinearLayout) bindings[8]
            , (ImageView) bindings[6]
            , (StkLinearLayout) bindings[7]
            , (ImageView) bindings[13]
            , (StkLinearLayout) bindings[5]
            , (StkRelativeLayout) bindings[9]
            , (StkRelativeLayout) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once and clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writers of the flags, so a read never races a reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and its value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view here takes its value from a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
