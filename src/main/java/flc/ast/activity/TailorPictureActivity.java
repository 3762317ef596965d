/*
 * Lets the user crop a picked image and passes the crop on to MakeHeadActivity. initView decodes
 * the file named by the "selectPictureUrl" extra into the ClipImageView. On confirm, a background
 * task maps the view's clip rectangle into bitmap pixels, cuts that region out and stores it in
 * the static MakeHeadActivity.sTmpBitmap. The "first" extra decides whether MakeHeadActivity is
 * started afterwards or this screen only finishes.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import flc.ast.databinding.ActivityTailorPictureBinding;
import flc.ast.view.ClipImageView;

import gzsd.mtys.sdcv.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class TailorPictureActivity extends BaseAc<ActivityTailorPictureBinding> {

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.headerLayout);
        mDataBinding.backImage.setOnClickListener(view -> onBackPressed());
        mDataBinding.sureText.setOnClickListener(this);
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded. In
        // that case the clip view is given null.
        Bitmap decodeFile = BitmapFactory.decodeFile(getIntent().getStringExtra("selectPictureUrl"));
        mDataBinding.clipImageView.setImageBitmap(decodeFile);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_tailor_picture;
    }

    @Override
    public void onClickCallback(View view) {
        // Only a click on the view with id tvSure starts the crop.
        if (view.getId() == R.id.tvSure) {
            showDialog(getString(R.string.loading));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void accept(Bitmap bitmap) {
                    TailorPictureActivity.this.dismissDialog();
                    // A null result leaves this screen open, with the loading dialog already
                    // dismissed.
                    if (bitmap != null) {
                        MakeHeadActivity.sTmpBitmap = bitmap;
                        TailorPictureActivity.this.finish();
                        // With "first" false, no screen is started, and only the stored sTmpBitmap
                        // carries the crop onward.
                        if (TailorPictureActivity.this.getIntent().getBooleanExtra("first", true)) {
                            TailorPictureActivity.this.startActivity(MakeHeadActivity.class);
                        }
                    }
                }

                @Override
                public void doBackground(ObservableEmitter<Bitmap> observableEmitter) {
                    ClipImageView clipImageView = mDataBinding.clipImageView;
                    Drawable drawable = clipImageView.getDrawable();
                    // Casts the drawable to BitmapDrawable; initView set it through
                    // setImageBitmap.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    // Map the clip rectangle back into bitmap coordinates
                    float[] values = new float[9];
                    clipImageView.drawMatrix.getValues(values);
                    // values[0] is the horizontal scale of drawMatrix. Multiplying it by intrinsic
                    // width over bitmap width gives view pixels per bitmap pixel. When the two
                    // widths match, the result equals values[0].
                    float scale = values[0] * drawable.getIntrinsicWidth() / bitmap.getWidth();
                    float translateX = values[2];
                    float translateY = values[5];
                    // Example: translateX of -50, clip left of 100 and scale 2 give left = (50 +
                    // 100) / 2 = 75 bitmap pixels. A negative result is clamped to 0.
                    float left = Math.max(0.0f, (-translateX + clipImageView.clipRect.left) / scale);
                    float top = Math.max(0.0f, (-translateY + clipImageView.clipRect.top) / scale);
                    float width = clipImageView.clipRect.width() / scale;
                    float height = clipImageView.clipRect.height() / scale;
                    // Scale down when the crop is wider than the allowed output width
                    int maxOutputWidth = clipImageView.maxOutputWidth;
                    // A null matrix makes createBitmap copy the region at full size. Otherwise the
                    // crop is shrunk evenly so its width becomes maxOutputWidth. For example,
                    // width 2000 with a limit of 1000 gives scale 0.5. A limit of 0 or less turns
                    // shrinking off.
                    Matrix matrix = (maxOutputWidth <= 0 || width <= maxOutputWidth) ? null : new Matrix();
                    if (matrix != null) {
                        matrix.setScale(maxOutputWidth / width, maxOutputWidth / width);
                    }
                    observableEmitter.onNext(Bitmap.createBitmap(bitmap, (int) left, (int) top, (int) width, (int) height,
                            matrix, false));
                }
            });
        }
    }


}
