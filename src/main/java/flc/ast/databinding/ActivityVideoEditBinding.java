/*
 * Exposes the views of the video editor under field names that, in many cases, differ from the
 * layout ids the constructor receives; the constructor only copies each argument into its field.
 * The arguments arrive in alphabetical layout-id order, and the fields are declared in that same
 * order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the video editor; one of cutLayout, rvMerge, rvSpeed and compressLayout is shown per
 * mode.
 * Constructor parameters follow the Impl's super(...) order.
 */
public abstract class ActivityVideoEditBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView ivSave;
    /**
     * Filled from the parameter rlCut.
     */
    @NonNull
    public final StkRelativeLayout cutLayout;
    @NonNull
    public final StkRecycleView rvMerge;
    @NonNull
    public final StkRecycleView rvSpeed;
    /**
     * sbBitrate and sbResolution are AppCompatSeekBar, while sbProgress below is a plain SeekBar
     * filled from the layout id seekBar.
     */
    @NonNull
    public final AppCompatSeekBar sbBitrate;
    @NonNull
    public final AppCompatSeekBar sbResolution;
    @NonNull
    public final SeekBar sbProgress;
    /**
     * Filled from tvBitratePercent; tvResolution is likewise filled from tvResolutionPercent.
     */
    @NonNull
    public final TextView tvBitrate;
    @NonNull
    public final TextView tvCutEnd;
    @NonNull
    public final TextView tvCutStart;
    /**
     * Filled from tvNowSize, and tvOriginalInfo below is filled from tvOriginalSize.
     */
    @NonNull
    public final TextView tvCompressInfo;
    @NonNull
    public final TextView tvOriginalInfo;
    @NonNull
    public final TextView tvResolution;
    /**
     * Filled from tvTimeEnd, while tvCurrentTime below comes from tvTimeStart. The cut labels
     * tvCutStart and tvCutEnd come from tvCutStartTime and tvCutEndTime, so keep the two pairs
     * apart when editing.
     */
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Filled from the parameter videoCompress.
     */
    @NonNull
    public final StkLinearLayout compressLayout;
    /**
     * Filled from videoTrackView; it is the ScrollClipVideoTrackView clip track, not a plain
     * layout.
     */
    @NonNull
    public final ScrollClipVideoTrackView trackContainer;
    @NonNull
    public final VideoView videoView;

    /**
     * Twenty-two views follow the three base arguments, and the Impl must pass them in exactly
     * this order. Neighbouring parameters share types, such as the eight TextViews in a row, so a
     * swap would still compile.
     */
    public ActivityVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkRelativeLayout event1, ImageView ivBack, ImageView ivPlay, TextView ivSave,
            StkRelativeLayout rlCut, StkRecycleView rvMerge, StkRecycleView rvSpeed,
            AppCompatSeekBar sbBitrate, AppCompatSeekBar sbResolution, SeekBar seekBar,
            TextView tvBitratePercent, TextView tvCutEndTime, TextView tvCutStartTime,
            TextView tvNowSize, TextView tvOriginalSize, TextView tvResolutionPercent,
            TextView tvTimeEnd, TextView tvTimeStart, TextView tvTitle,
            StkLinearLayout videoCompress, ScrollClipVideoTrackView videoTrackView,
            VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = event1;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivSave = ivSave;
        this.cutLayout = rlCut;
        this.rvMerge = rvMerge;
        this.rvSpeed = rvSpeed;
        this.sbBitrate = sbBitrate;
        this.sbResolution = sbResolution;
        this.sbProgress = seekBar;
        this.tvBitrate = tvBitratePercent;
        this.tvCutEnd = tvCutEndTime;
        this.tvCutStart = tvCutStartTime;
        this.tvCompressInfo = tvNowSize;
        this.tvOriginalInfo = tvOriginalSize;
        this.tvResolution = tvResolutionPercent;
        this.tvTotalTime = tvTimeEnd;
        this.tvCurrentTime = tvTimeStart;
        this.tvTitle = tvTitle;
        this.compressLayout = videoCompress;
        this.trackContainer = videoTrackView;
        this.videoView = videoView;
    }
}
