/*
 * Binds the views of one layout to the typed fields of its abstract binding; the layout has no
 * variables or expressions to evaluate. The public constructor has mapBindings walk the root view
 * and put each view whose id is listed in viewIdMap into an array slot. The private constructor
 * then casts those slots into the superclass fields. After that, the flag methods only track
 * whether a rebind was requested: invalidateAll sets the flag, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzsd.mtys.sdcv.R;

public class ActivityMakeHeadBindingImpl extends ActivityMakeHeadBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * the numbers here start at 1, must be unique, and must stay below the array size passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // For example, the view with id ivBack lands in bindings[1], which the private constructor
        // passes on as the third view argument, after slots 4 and 5.
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.ivSave, 3);
        viewIdMap.put(R.id.event1, 4);
        viewIdMap.put(R.id.flMakeHead, 5);
        viewIdMap.put(R.id.ivMakeHeadImage, 6);
        viewIdMap.put(R.id.ivCornerMarkerImage, 7);
        viewIdMap.put(R.id.ivReplace, 8);
        viewIdMap.put(R.id.rb1, 9);
        viewIdMap.put(R.id.rb2, 10);
        viewIdMap.put(R.id.rb3, 11);
        viewIdMap.put(R.id.llZoom, 12);
        viewIdMap.put(R.id.sbZoomImage, 13);
        viewIdMap.put(R.id.sbZoomRadius, 14);
        viewIdMap.put(R.id.llFrame, 15);
        viewIdMap.put(R.id.llFrameDesignColor, 16);
        viewIdMap.put(R.id.tvDesignColor, 17);
        viewIdMap.put(R.id.viewDesignColor, 18);
        viewIdMap.put(R.id.llFrameSolidColor, 19);
        viewIdMap.put(R.id.tvSolidColor, 20);
        viewIdMap.put(R.id.viewSolidColor, 21);
        viewIdMap.put(R.id.rvImage, 22);
        viewIdMap.put(R.id.rvColor, 23);
        viewIdMap.put(R.id.llCornerMarker, 24);
        viewIdMap.put(R.id.ivCornerMarkerTopLeft, 25);
        viewIdMap.put(R.id.ivTopLeftSelected, 26);
        viewIdMap.put(R.id.ivCornerMarkerBottomLeft, 27);
        viewIdMap.put(R.id.ivBottomLeftSelected, 28);
        viewIdMap.put(R.id.ivCornerMarkerTopRight, 29);
        viewIdMap.put(R.id.ivTopRightSelected, 30);
        viewIdMap.put(R.id.ivCornerMarkerBottomRight, 31);
        viewIdMap.put(R.id.ivBottomRightSelected, 32);
        viewIdMap.put(R.id.ivPictureSelector, 33);
        viewIdMap.put(R.id.rvAngle, 34);
        viewIdMap.put(R.id.rvCornerMarker, 35);
    }

    /**
     * The size 36 is the root slot plus the 35 ids mapped above, so adding an id to viewIdMap
     * means raising this count to match.
     */
    public ActivityMakeHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, viewIdMap));
    }

    /**
     * Casts each slot to the view type the superclass constructor expects, in that constructor's
     * parameter order rather than slot order. A layout whose view at a mapped id has another type
     * fails here with a ClassCastException. The leading 0 is the number of observed local fields,
     * which is why onFieldChange never has anything to report.
     */
    private ActivityMakeHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[31]
                , (stark.common.basic.view.CircleImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[29]
                , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[6]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[30]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[24]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[15]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[16]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[19]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[12]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[11]
                , (stark.common.basic.view.container.StkRecycleView) bindings[34]
                , (stark.common.basic.view.container.StkRecycleView) bindings[23]
                , (stark.common.basic.view.container.StkRecycleView) bindings[35]
                , (stark.common.basic.view.container.StkRecycleView) bindings[22]
                , (android.widget.SeekBar) bindings[13]
                , (android.widget.SeekBar) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[21]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Runs after the root's tag has been cleared. It attaches this binding to the root view so
        // the binding can be found from that view; invalidateAll then replaces the all-ones flag
        // value, which field initializers set once super returned, with 0x1 and requests the first
        // binding pass.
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
     * Reports any variable id as set while storing nothing, since this class has no variable
     * fields to hold a value.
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
