/*
 * Composes a picture inside the flHead frame from the shared sTmpBitmap and lets the user edit it
 * before saving that frame as a PNG. The user can change the frame background to a drawable or a
 * solid color, add a corner image from a fixed set or from picked photos, choose which corner it
 * sits in, and set the picture's corner radius and margin. initData fills the grids and starts a
 * background decode of the bitmap. initView routes view clicks to onClickCallback, grid taps to
 * onItemClickCallback and both seek bars to onProgressChanged. Saving, replacing and picking a
 * photo all go through checkPermissions, and picked photos come back through onActivityResult.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.adapter.AngleAdapter;
import flc.ast.adapter.AngleImageAdapter;
import flc.ast.adapter.BackAdapter;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityMakeHeadBinding;

import gzsd.mtys.sdcv.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import model.ColorItem;
import bean.ImageItem;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import util.ViewBitmapUtil;

public class MakeHeadActivity extends BaseAc<ActivityMakeHeadBinding> implements SeekBar.OnSeekBarChangeListener {
    /**
     * Shared with other screens. It is read when the picture is decoded and on every resume, and
     * it is recycled and cleared in onDestroy unless the screen is being recreated (a rotation),
     * so it must be assigned again before this screen is opened again.
     */
    public static Bitmap sTmpBitmap;
    /**
     * Backs the rvBack grid; each item's drawable becomes flHead's background when tapped.
     */
    private BackAdapter mBackAdapter = new BackAdapter();
    private ColorAdapter mColorAdapter = new ColorAdapter();
    /**
     * Holds plain drawable ids, not ImageItem, so onItemClickCallback casts its items to Integer.
     */
    private AngleAdapter mAngleAdapter = new AngleAdapter();

    /**
     * Shows the photos gathered in listAngle; a tap loads the chosen Uri into the corner image.
     */
    private AngleImageAdapter mAngleImageAdapter = new AngleImageAdapter();
    /**
     * Collects every picked photo Uri across picks, newest first; duplicates are kept, because
     * nothing checks whether a Uri is already in the list.
     */
    private ArrayList<Object> listAngle = new ArrayList<>();
    /**
     * Sent with the pick-image intent and checked in onActivityResult, so the two must match.
     */
    private final int PICTURE_REQUEST_CODE = 100;
    /**
     * Position of the color now marked selected; onItemClickCallback uses it to clear the old mark
     * before setting the new one.
     */
    private int mColorIndex = 0;

    /**
     * One permission request serves three actions, chosen by the flags: save wins over pick, and
     * with both false it opens SelectImageActivity. Nothing runs if the permission is denied.
     * Callers are ivSave (true, false), ivPictureSelector (false, true) and ivReplace (false,
     * false).
     */
    private void checkPermissions(boolean save, boolean pick) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.storage_save_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        if (save) {
                            // Renders what flHead shows now (background, picture and corner
                            // image), so every edit made so far is in the saved file.
                            Bitmap bitmap = ViewBitmapUtil.toBitmap(mDataBinding.flHead);
                            FileP2pUtil.saveBitmap2Png(mContext, bitmap);
                            ToastUtils.showLong("保存成功，请到系统相册中查看");
                        } else if (pick) {
                            // The chosen image returns through onActivityResult under
                            // PICTURE_REQUEST_CODE.
                            IntentUtil.pickImage(MakeHeadActivity.this, PICTURE_REQUEST_CODE);
                        } else {
                            Intent intent = new Intent(mContext, SelectImageActivity.class);
                            intent.putExtra("first", false);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(boolean isNeverAsk) {
                    }
                })
                .request();
    }

    /**
     * Entry 0 is never drawn as a corner image: onItemClickCallback treats position 0 as hiding
     * the marker, so it must stay first. The 20 entries after it are set as the corner image's
     * resource.
     */
    private void initAngleImage() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.aabushiyong);
        list.add(R.drawable.xx1);
        list.add(R.drawable.xx2);
        list.add(R.drawable.xx3);
        list.add(R.drawable.xx4);
        list.add(R.drawable.xx5);
        list.add(R.drawable.xx6);
        list.add(R.drawable.xx7);
        list.add(R.drawable.xx8);
        list.add(R.drawable.xx9);
        list.add(R.drawable.xx10);
        list.add(R.drawable.xx11);
        list.add(R.drawable.xx12);
        list.add(R.drawable.xx13);
        list.add(R.drawable.xx14);
        list.add(R.drawable.xx15);
        list.add(R.drawable.xx16);
        list.add(R.drawable.xx17);
        list.add(R.drawable.xx18);
        list.add(R.drawable.xx19);
        list.add(R.drawable.xx20);
        mAngleAdapter.setList(list);
    }

    /**
     * Only the first entry starts selected. It must stay black-first, because initData paints
     * flHead with item 0 and mColorIndex starts at 0.
     */
    private void initColor() {
        List<ColorItem> list = new ArrayList<>();
        list.add(new ColorItem(Color.parseColor("#000000"), true));
        list.add(new ColorItem(Color.parseColor("#FFFFFF"), false));
        list.add(new ColorItem(Color.parseColor("#E57474"), false));
        list.add(new ColorItem(Color.parseColor("#C6A643"), false));
        list.add(new ColorItem(Color.parseColor("#FAAD6A"), false));
        list.add(new ColorItem(Color.parseColor("#27B7EB"), false));
        list.add(new ColorItem(Color.parseColor("#526D9A"), false));
        list.add(new ColorItem(Color.parseColor("#FEB6AA"), false));
        list.add(new ColorItem(Color.parseColor("#727D7F"), false));
        list.add(new ColorItem(Color.parseColor("#DCD1BD"), false));
        list.add(new ColorItem(Color.parseColor("#FFE673"), false));
        list.add(new ColorItem(Color.parseColor("#489785"), false));
        list.add(new ColorItem(Color.parseColor("#70B4D9"), false));
        list.add(new ColorItem(Color.parseColor("#ACA4CD"), false));
        list.add(new ColorItem(Color.parseColor("#82905F"), false));
        list.add(new ColorItem(Color.parseColor("#BE4D01"), false));
        list.add(new ColorItem(Color.parseColor("#D3AFAF"), false));
        list.add(new ColorItem(Color.parseColor("#F0E2BD"), false));
        list.add(new ColorItem(Color.parseColor("#D4D29E"), false));
        list.add(new ColorItem(Color.parseColor("#CEDBEA"), false));
        list.add(new ColorItem(Color.parseColor("#AAB1A9"), false));
        mColorAdapter.setList(list);
    }

    /**
     * Hides all four corner-selected indicators so that the click handler can then show exactly
     * one.
     */
    private void initCornerMarker() {
        mDataBinding.ivTopLeftSelected.setVisibility(View.GONE);
        mDataBinding.ivTopRightSelected.setVisibility(View.GONE);
        mDataBinding.ivBottomLeftSelected.setVisibility(View.GONE);
        mDataBinding.ivBottomRightSelected.setVisibility(View.GONE);
    }

    /**
     * Twenty drawables for the design-background grid; a tap sets flHead's background resource.
     */
    private void initImage() {
        List<ImageItem> list = new ArrayList<>();
        list.add(new ImageItem(R.drawable.ss1));
        list.add(new ImageItem(R.drawable.ss2));
        list.add(new ImageItem(R.drawable.ss3));
        list.add(new ImageItem(R.drawable.ss4));
        list.add(new ImageItem(R.drawable.ss5));
        list.add(new ImageItem(R.drawable.ss6));
        list.add(new ImageItem(R.drawable.ss7));
        list.add(new ImageItem(R.drawable.ss8));
        list.add(new ImageItem(R.drawable.ss9));
        list.add(new ImageItem(R.drawable.ss10));
        list.add(new ImageItem(R.drawable.ss11));
        list.add(new ImageItem(R.drawable.ss12));
        list.add(new ImageItem(R.drawable.ss13));
        list.add(new ImageItem(R.drawable.ss14));
        list.add(new ImageItem(R.drawable.ss15));
        list.add(new ImageItem(R.drawable.ss16));
        list.add(new ImageItem(R.drawable.ss17));
        list.add(new ImageItem(R.drawable.ss18));
        list.add(new ImageItem(R.drawable.ss19));
        list.add(new ImageItem(R.drawable.ss20));
        mBackAdapter.setList(list);
    }

    /**
     * Hides all three tab panels; each radio button click calls this and then shows only its own
     * panel.
     */
    private void initSelection() {
        mDataBinding.llTab2.setVisibility(View.GONE);
        mDataBinding.llTab1.setVisibility(View.GONE);
        mDataBinding.llTab3.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

        // initColor must run before the final line of this method, which reads item 0 of the color
        // adapter.
        initImage();
        initColor();
        initAngleImage();
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Glide is asked for half the screen size; for example, a 1080 x 2340 screen gives
                // a 540 x 1170 target.
                int width = DensityUtil.getWith(MakeHeadActivity.this) / 2;
                int height = DensityUtil.getHeight(MakeHeadActivity.this) / 2;
                try {
                    // get() blocks until decoding ends, so it runs inside the background callback.
                    // If it throws, the trace is printed, nothing is emitted and accept never
                    // runs.
                    emitter.onNext(Glide.with(MakeHeadActivity.this).asBitmap().load(sTmpBitmap).submit(width,
                            height).get());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                // Only a decoded bitmap replaces the picture, and it is fitted to the view.
                if (bitmap != null) {
                    mDataBinding.ivPicture.setImageBitmap(bitmap);
                    mDataBinding.ivPicture.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                }
            }
        });
        // Sets the starting margin of 60 px on each side and a radius of 50. The sbMargin and
        // sbRadius sliders overwrite these in onProgressChanged.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDataBinding.ivPicture.getLayoutParams();
        layoutParams.setMargins(60, 60, 60, 60);
        mDataBinding.ivPicture.setLayoutParams(layoutParams);
        mDataBinding.ivPicture.setRadius(50);
        // Paints the frame with the first color to match the color marked selected at start.
        mDataBinding.flHead.setBackgroundColor(mColorAdapter.getItem(0).color);
    }

    @Override
    public void initView() {
        // The container view is passed to the shared stat helper.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MakeHeadActivity.this.finish();
            }
        });
        // These views pass this activity as their listener; the clicks arrive in onClickCallback,
        // which dispatches on view id.
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivReplace.setOnClickListener(this);
        mDataBinding.llFrameDesignColor.setOnClickListener(this);
        mDataBinding.llFrameSolidColor.setOnClickListener(this);
        mDataBinding.ivCornerMarkerTopLeft.setOnClickListener(this);
        mDataBinding.ivCornerMarkerTopRight.setOnClickListener(this);
        mDataBinding.ivCornerMarkerBottomLeft.setOnClickListener(this);
        mDataBinding.ivCornerMarkerBottomRight.setOnClickListener(this);
        mDataBinding.ivPictureSelector.setOnClickListener(this);
        mDataBinding.rb1.setOnClickListener(this);
        mDataBinding.rb2.setOnClickListener(this);
        mDataBinding.rb3.setOnClickListener(this);
        mDataBinding.sbRadius.setOnSeekBarChangeListener(this);
        mDataBinding.sbMargin.setOnSeekBarChangeListener(this);

        // Four columns of backgrounds, six of colors, four of corner images, and a single
        // horizontal row of picked photos; all four adapters report taps to onItemClickCallback.
        mDataBinding.rvBack.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvBack.setAdapter(mBackAdapter);
        mBackAdapter.setOnItemClickListener(this);

        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 6));
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
        mDataBinding.rvAngle.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvAngle.setAdapter(mAngleAdapter);
        mAngleAdapter.setOnItemClickListener(this);
        mDataBinding.rvAngleImage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvAngleImage.setAdapter(mAngleImageAdapter);
        mAngleImageAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for this request code counts; any other result is ignored.
        if (resultCode == RESULT_OK && requestCode == PICTURE_REQUEST_CODE) {
            Uri uri = data.getData();
            // Prepends the Uri so the newest photo is first in the row. The corner image is made
            // visible here, but it keeps its old content until a photo in the row is tapped.
            listAngle.add(0, uri);
            mDataBinding.ivCornerMarkerImage.setVisibility(View.VISIBLE);
            mAngleImageAdapter.setList(listAngle);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        FrameLayout.LayoutParams layoutParams;
        // Each corner button clears the indicators, shows its own one and moves the corner image
        // by setting its FrameLayout gravity. With no vertical part FrameLayout places it at the
        // top, and with no horizontal part at the left. So LEFT means top-left and BOTTOM means
        // bottom-left.
        if (id == R.id.ivCornerMarkerTopLeft) {
            initCornerMarker();
            mDataBinding.ivTopLeftSelected.setVisibility(View.VISIBLE);
            layoutParams = (FrameLayout.LayoutParams) mDataBinding.ivCornerMarkerImage.getLayoutParams();
            layoutParams.gravity = Gravity.LEFT;
            mDataBinding.ivCornerMarkerImage.setLayoutParams(layoutParams);
        } else if (id == R.id.ivCornerMarkerTopRight) {
            initCornerMarker();
            mDataBinding.ivTopRightSelected.setVisibility(View.VISIBLE);
            layoutParams = (FrameLayout.LayoutParams) mDataBinding.ivCornerMarkerImage.getLayoutParams();
            layoutParams.gravity = Gravity.RIGHT;
            mDataBinding.ivCornerMarkerImage.setLayoutParams(layoutParams);
        } else if (id == R.id.ivCornerMarkerBottomLeft) {
            initCornerMarker();
            mDataBinding.ivBottomLeftSelected.setVisibility(View.VISIBLE);
            layoutParams = (FrameLayout.LayoutParams) mDataBinding.ivCornerMarkerImage.getLayoutParams();
            layoutParams.gravity = Gravity.BOTTOM;
            mDataBinding.ivCornerMarkerImage.setLayoutParams(layoutParams);
        } else if (id == R.id.ivCornerMarkerBottomRight) {
            initCornerMarker();
            mDataBinding.ivBottomRightSelected.setVisibility(View.VISIBLE);
            layoutParams = (FrameLayout.LayoutParams) mDataBinding.ivCornerMarkerImage.getLayoutParams();
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            mDataBinding.ivCornerMarkerImage.setLayoutParams(layoutParams);
        } else if (id == R.id.rb1) {
            initSelection();
            mDataBinding.llTab1.setVisibility(View.VISIBLE);
        } else if (id == R.id.rb2) {
            initSelection();
            mDataBinding.llTab2.setVisibility(View.VISIBLE);
        } else if (id == R.id.rb3) {
            initSelection();
            mDataBinding.llTab3.setVisibility(View.VISIBLE);
        } else if (id == R.id.llFrameDesignColor) {
            mDataBinding.tvFrameDesignColor.setTextColor(0xFFFF89AD);
            mDataBinding.viewFrameDesignColor.setVisibility(View.VISIBLE);
            mDataBinding.rvBack.setVisibility(View.VISIBLE);
            mDataBinding.rvColor.setVisibility(View.GONE);
            mDataBinding.tvFrameSolidColor.setTextColor(0xFF999999);
            mDataBinding.viewFrameSolidColor.setVisibility(View.GONE);
        } else if (id == R.id.llFrameSolidColor) {
            mDataBinding.tvFrameSolidColor.setTextColor(0xFFFF89AD);
            mDataBinding.viewFrameSolidColor.setVisibility(View.VISIBLE);
            mDataBinding.rvColor.setVisibility(View.VISIBLE);
            mDataBinding.rvBack.setVisibility(View.GONE);
            mDataBinding.tvFrameDesignColor.setTextColor(0xFF999999);
            mDataBinding.viewFrameDesignColor.setVisibility(View.GONE);
        } else if (id == R.id.ivReplace) {
            checkPermissions(false, false);
        } else if (id == R.id.ivPictureSelector) {
            checkPermissions(false, true);
        } else if (id == R.id.ivSave) {
            checkPermissions(true, false);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_make_head;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations() && sTmpBitmap != null && !sTmpBitmap.isRecycled()) {
            sTmpBitmap.recycle();
            sTmpBitmap = null;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mBackAdapter) {
            // A background drawable replaces any solid color on flHead. The color grid keeps its
            // last selection marked.
            mDataBinding.flHead.setBackgroundResource(mBackAdapter.getItem(position).image);
        } else if (adapter == mColorAdapter) {
            // Unmarks the previous color, then marks the tapped one and refreshes both rows. For
            // example, with 0 marked, tapping 3 clears item 0, sets mColorIndex to 3 and marks
            // item 3. Tapping the marked item clears it and marks it again.
            mColorAdapter.getItem(mColorIndex).selected = false;
            mColorAdapter.notifyItemChanged(mColorIndex);
            mColorIndex = position;
            ColorItem item = mColorAdapter.getItem(position);
            mDataBinding.flHead.setBackgroundColor(item.color);
            mColorAdapter.getItem(mColorIndex).selected = true;
            mColorAdapter.notifyItemChanged(mColorIndex);
        } else if (adapter == mAngleAdapter) {
            ImageView imageView = mDataBinding.ivCornerMarkerImage;
            // Position 0 removes the corner image; any other position shows it with that drawable.
            if (position == 0) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                mDataBinding.ivCornerMarkerImage.setImageResource((Integer) mAngleAdapter.getItem(position));
            }
        } else if (adapter == mAngleImageAdapter) {
            mDataBinding.ivCornerMarkerImage.setVisibility(View.VISIBLE);
            // Glide loads the picked Uri asynchronously into the corner image.
            Glide.with(mContext).load(mAngleImageAdapter.getItem(position)).into(mDataBinding.ivCornerMarkerImage);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both sliders feed their raw progress straight in: sbRadius as the picture's corner
        // radius, and sbMargin as a margin in pixels on all four sides. For example, a progress of
        // 30 gives 30 px on each side.
        if (seekBar == mDataBinding.sbRadius) {
            mDataBinding.ivPicture.setRadius(progress);
        } else if (seekBar == mDataBinding.sbMargin) {
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) mDataBinding.ivPicture.getLayoutParams();
            layoutParams.setMargins(progress, progress, progress, progress);
            mDataBinding.ivPicture.setLayoutParams(layoutParams);
        }
    }

    /**
     * The listener interface requires this method; only progress changes matter here.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the shared bitmap unscaled. If initData's scaled copy arrives after this, it
        // replaces it.
        mDataBinding.ivPicture.setImageBitmap(sTmpBitmap);
    }
}
