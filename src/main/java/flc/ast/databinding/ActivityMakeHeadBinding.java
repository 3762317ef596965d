/*
 * Exposes the views of the avatar maker as final fields whose names often differ from the layout
 * ids carried by the constructor parameters; the constructor only copies each argument into its
 * field. The fields are declared in parameter order, which is alphabetical by layout id, so the
 * list is not sorted by field name. That is why llTab3 comes before llTab2 and llTab1, and why
 * rvAngleImage and rvBack sit where rvCornerMarker and rvImage would.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the avatar maker. Field names are the ones MakeHeadActivity reads; the tab panels
 * llTab1/2/3 are the llZoom, llFrame and llCornerMarker views.
 * Constructor parameters follow the Impl's super(...) order.
 */
public abstract class ActivityMakeHeadBinding extends ViewDataBinding {
    /**
     * Filled from the parameter event1.
     */
    @NonNull
    public final StkRelativeLayout container;
    /**
     * Filled from the parameter flMakeHead.
     */
    @NonNull
    public final FrameLayout flHead;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBottomLeftSelected;
    @NonNull
    public final ImageView ivBottomRightSelected;
    /**
     * Each of the four ivCornerMarker corner slots is a RelativeLayout, so ImageView methods
     * cannot be called on them.
     */
    @NonNull
    public final RelativeLayout ivCornerMarkerBottomLeft;
    @NonNull
    public final RelativeLayout ivCornerMarkerBottomRight;
    @NonNull
    public final CircleImageView ivCornerMarkerImage;
    @NonNull
    public final RelativeLayout ivCornerMarkerTopLeft;
    @NonNull
    public final RelativeLayout ivCornerMarkerTopRight;
    /**
     * Filled from ivMakeHeadImage; it is an ImageViewTouch from the image-edit library, not a
     * plain ImageView.
     */
    @NonNull
    public final ImageViewTouch ivPicture;
    @NonNull
    public final ImageView ivPictureSelector;
    @NonNull
    public final ImageView ivReplace;
    /**
     * This is a TextView, unlike the ImageView fields around it.
     */
    @NonNull
    public final TextView ivSave;
    @NonNull
    public final ImageView ivTopLeftSelected;
    @NonNull
    public final ImageView ivTopRightSelected;
    @NonNull
    public final StkLinearLayout llTab3;
    @NonNull
    public final StkLinearLayout llTab2;
    @NonNull
    public final StkLinearLayout llFrameDesignColor;
    @NonNull
    public final StkLinearLayout llFrameSolidColor;
    @NonNull
    public final StkLinearLayout llTab1;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioButton rb3;
    @NonNull
    public final StkRecycleView rvAngle;
    @NonNull
    public final StkRecycleView rvColor;
    /**
     * Filled from the parameter rvCornerMarker.
     */
    @NonNull
    public final StkRecycleView rvAngleImage;
    /**
     * Filled from the parameter rvImage.
     */
    @NonNull
    public final StkRecycleView rvBack;
    /**
     * Filled from sbZoomImage, and sbRadius below is filled from sbZoomRadius.
     */
    @NonNull
    public final SeekBar sbMargin;
    @NonNull
    public final SeekBar sbRadius;
    /**
     * Filled from tvDesignColor, and tvFrameSolidColor below is filled from tvSolidColor.
     */
    @NonNull
    public final TextView tvFrameDesignColor;
    @NonNull
    public final TextView tvFrameSolidColor;
    /**
     * Filled from viewDesignColor, and viewFrameSolidColor below is filled from viewSolidColor.
     */
    @NonNull
    public final View viewFrameDesignColor;
    @NonNull
    public final View viewFrameSolidColor;

    /**
     * The parameter names are the layout ids, and the Impl passes the views in exactly this order.
     * Many neighbouring parameters share a type, so a view added or moved in only one of the two
     * places still compiles but lands in the wrong field. tvTitle is accepted here but is stored
     * in no field, so this binding offers no handle to it.
     */
    public ActivityMakeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkRelativeLayout event1, FrameLayout flMakeHead, ImageView ivBack,
            ImageView ivBottomLeftSelected, ImageView ivBottomRightSelected,
            RelativeLayout ivCornerMarkerBottomLeft, RelativeLayout ivCornerMarkerBottomRight,
            CircleImageView ivCornerMarkerImage, RelativeLayout ivCornerMarkerTopLeft,
            RelativeLayout ivCornerMarkerTopRight, ImageViewTouch ivMakeHeadImage,
            ImageView ivPictureSelector, ImageView ivReplace, TextView ivSave,
            ImageView ivTopLeftSelected, ImageView ivTopRightSelected,
            StkLinearLayout llCornerMarker, StkLinearLayout llFrame,
            StkLinearLayout llFrameDesignColor, StkLinearLayout llFrameSolidColor,
            StkLinearLayout llZoom, RadioButton rb1, RadioButton rb2, RadioButton rb3,
            StkRecycleView rvAngle, StkRecycleView rvColor, StkRecycleView rvCornerMarker,
            StkRecycleView rvImage, SeekBar sbZoomImage, SeekBar sbZoomRadius,
            TextView tvDesignColor, TextView tvSolidColor, TextView tvTitle, View viewDesignColor,
            View viewSolidColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = event1;
        this.flHead = flMakeHead;
        this.ivBack = ivBack;
        this.ivBottomLeftSelected = ivBottomLeftSelected;
        this.ivBottomRightSelected = ivBottomRightSelected;
        this.ivCornerMarkerBottomLeft = ivCornerMarkerBottomLeft;
        this.ivCornerMarkerBottomRight = ivCornerMarkerBottomRight;
        this.ivCornerMarkerImage = ivCornerMarkerImage;
        this.ivCornerMarkerTopLeft = ivCornerMarkerTopLeft;
        this.ivCornerMarkerTopRight = ivCornerMarkerTopRight;
        this.ivPicture = ivMakeHeadImage;
        this.ivPictureSelector = ivPictureSelector;
        this.ivReplace = ivReplace;
        this.ivSave = ivSave;
        this.ivTopLeftSelected = ivTopLeftSelected;
        this.ivTopRightSelected = ivTopRightSelected;
        this.llTab3 = llCornerMarker;
        this.llTab2 = llFrame;
        this.llFrameDesignColor = llFrameDesignColor;
        this.llFrameSolidColor = llFrameSolidColor;
        this.llTab1 = llZoom;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rvAngle = rvAngle;
        this.rvColor = rvColor;
        // This block is where each renamed field meets its layout id, so renaming a field here
        // also means changing every reader of that field.
        this.rvAngleImage = rvCornerMarker;
        this.rvBack = rvImage;
        this.sbMargin = sbZoomImage;
        this.sbRadius = sbZoomRadius;
        this.tvFrameDesignColor = tvDesignColor;
        this.tvFrameSolidColor = tvSolidColor;
        this.viewFrameDesignColor = viewDesignColor;
        this.viewFrameSolidColor = viewSolidColor;
    }
}
