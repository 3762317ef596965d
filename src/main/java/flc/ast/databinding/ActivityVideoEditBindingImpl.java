/*
 * Gathers the 22 mapped views of its layout, plus the root, into the typed fields of its abstract
 * binding. The public constructor lets mapBindings fill a 23-slot array from viewIdMap, and the
 * private constructor casts each slot and hands them to the superclass in that class's parameter
 * order. After construction, the binding keeps only a dirty flag: invalidateAll sets it and
 * requests a pass, hasPendingBindings reports it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzsd.mtys.sdcv.R;

public class ActivityVideoEditBindingImpl extends ActivityVideoEditBinding {

    /**
     * Each id gets a fixed slot from 1 to 22, with slot 0 left for the root. For example,
     * videoView goes to slot 5 and reaches the superclass as the last view argument.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.ivSave, 3);
        viewIdMap.put(R.id.event1, 4);
        viewIdMap.put(R.id.videoView, 5);
        viewIdMap.put(R.id.tvTimeStart, 6);
        viewIdMap.put(R.id.seekBar, 7);
        viewIdMap.put(R.id.tvTimeEnd, 8);
        viewIdMap.put(R.id.ivPlay, 9);
        viewIdMap.put(R.id.rlCut, 10);
        viewIdMap.put(R.id.video_track_view, 11);
        viewIdMap.put(R.id.tv_cut_start_time, 12);
        viewIdMap.put(R.id.tv_cut_end_time, 13);
        viewIdMap.put(R.id.rvMerge, 14);
        viewIdMap.put(R.id.rvSpeed, 15);
        viewIdMap.put(R.id.videoCompress, 16);
        viewIdMap.put(R.id.tvOriginalSize, 17);
        viewIdMap.put(R.id.tvNowSize, 18);
        viewIdMap.put(R.id.sbResolution, 19);
        viewIdMap.put(R.id.tvResolutionPercent, 20);
        viewIdMap.put(R.id.sbBitrate, 21);
        viewIdMap.put(R.id.tvBitratePercent, 22);
    }

    public ActivityVideoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 equals the root slot plus the 22 ids above and must track any change to
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIdMap));
    }

    private ActivityVideoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts set type rules for the layout. Slots 21 and 19 must be AppCompatSeekBar, slot
        // 7 only needs to be a SeekBar, slot 11 a ScrollClipVideoTrackView and slot 5 a VideoView.
        // Any mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[10]
                , (stark.common.basic.view.container.StkRecycleView) bindings[14]
                , (stark.common.basic.view.container.StkRecycleView) bindings[15]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[21]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[19]
                , (android.widget.SeekBar) bindings[7]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[16]
                , (com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView) bindings[11]
                , (android.widget.VideoView) bindings[5]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value the field initializer gave mDirtyFlags after super
        // returned, leaving just 0x1, and requests the first pass.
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
     * Stays true from invalidateAll until executeBindings, since only those two methods write the
     * flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never reports a change, because zero local fields were registered with the superclass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions, so this pass changes no view and only resets the flags.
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
