/*
 * Shows one wallpaper, whose URL arrives in the "bean" intent extra, and lets the user favourite
 * it, preview it as a home or lock screen, and save it to the gallery. initView reads the URL and
 * the stored favourites list and routes every click to onClickCallback, and initData loads the
 * image with Glide and sets the favourite icon. A favourite toggle rewrites the whole list through
 * SPUtil and sets the shared static flag LikeWallpaperActivity.isRefresh. Saving first asks for
 * permission, then compresses the bitmap from the photo view to PNG, through MediaStore on Android
 * Q and above or as a DCIM file plus a media-scan broadcast below it.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.databinding.ActivityLookWallpaperBinding;

import gzsd.mtys.sdcv.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import util.FileUtil2;
import utils.BitmapUtil;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class LookWallpaperActivity extends BaseAc<ActivityLookWallpaperBinding> {

    /**
     * Serves as both the Glide load source and the key looked up in the favourites list.
     */
    private String wallpaperUrl;
    /**
     * Holds the full favourites list read from SPUtil as a List<String>; it is changed in place
     * and written back whole on each toggle.
     */
    private ArrayList<String> favouriteUrls;

    @Override
    public int onCreate() {
        return R.layout.activity_look_wallpaper;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventLayout);
        mDataBinding.backImage.setOnClickListener(view -> onBackPressed());

        // setView reads both this URL and the favourites list, so both are filled here before any
        // click can reach them.
        wallpaperUrl = getIntent().getStringExtra("bean");
        favouriteUrls = (ArrayList<String>) SPUtil.getObject(mContext, new TypeToken<List<String>>() {
        }.getType());
        // Passing this sends every click through onClickCallback, which dispatches on the view id.
        mDataBinding.lookLayout.setOnClickListener(this);
        mDataBinding.homeText.setOnClickListener(this);
        mDataBinding.lockText.setOnClickListener(this);
        mDataBinding.cancelText.setOnClickListener(this);
        mDataBinding.containerLayout.setOnClickListener(this);
        mDataBinding.downloadLayout.setOnClickListener(this);
        mDataBinding.previewImage.setOnClickListener(this);
    }

    /**
     * Chooses between two drawables by list membership; it runs after the image loads and after
     * each toggle so the icon matches the stored list.
     */
    private void setView() {
        if (favouriteUrls.contains(wallpaperUrl)) {
            mDataBinding.likeImage.setImageResource(R.drawable.aascs);
        } else {
            mDataBinding.likeImage.setImageResource(R.drawable.aasc);
        }
    }

    @Override
    public void initData() {
        Glide.with(mDataBinding.photoView).load(wallpaperUrl).into(mDataBinding.photoView);
        setView();
    }

    @Override
    public void onClickCallback(View view) {
        // Moves between three panels: showLayout, editLayout and previewImage. ivLook swaps show
        // for edit, tvHome and tvLock swap edit for the preview image with a different drawable
        // each, tvCancel goes from edit back to show, and ivPreview goes from the preview back to
        // show.
        switch (view.getId()) {
            case R.id.ivLook:
                mDataBinding.showLayout.setVisibility(View.GONE);
                mDataBinding.editLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tvHome:
                mDataBinding.editLayout.setVisibility(View.GONE);
                mDataBinding.previewImage.setVisibility(View.VISIBLE);
                mDataBinding.previewImage.setImageResource(R.drawable.aazpm);
                break;
            case R.id.tvLock:
                mDataBinding.editLayout.setVisibility(View.GONE);
                mDataBinding.previewImage.setVisibility(View.VISIBLE);
                mDataBinding.previewImage.setImageResource(R.drawable.aashijian);
                break;
            case R.id.tvCancel:
                mDataBinding.editLayout.setVisibility(View.GONE);
                mDataBinding.showLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.linearLayout:
                // The flag is set on every toggle, including one that undoes an earlier toggle.
                LikeWallpaperActivity.isRefresh = true;
                // remove(Object) drops only the first matching entry, and add appends. A second
                // tap therefore restores the list, and the putObject call below persists each
                // state.
                if (favouriteUrls.contains(wallpaperUrl)) {
                    favouriteUrls.remove(wallpaperUrl);
                } else {
                    favouriteUrls.add(wallpaperUrl);
                }
                SPUtil.putObject(mContext, favouriteUrls, new TypeToken<List<String>>() {
                }.getType());
                setView();
                break;
            case R.id.ivDownload:
                getImage();
                break;
            case R.id.ivPreview:
                mDataBinding.previewImage.setVisibility(View.GONE);
                mDataBinding.showLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void getImage() {
        // Only onGranted does any work. A denial saves nothing and shows no toast.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.storage_save_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {

                // The bitmap comes from the photo view, so the file holds the image as it is
                // displayed.
                Bitmap bitmap = BitmapUtil.getBitmap(mDataBinding.photoView);

                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                String subDir = "";
                // Because subDir starts empty, publicFolder is true and subDir becomes the app's
                // package name, so files go under DCIM/<package name>.
                boolean publicFolder = TextUtils.isEmpty(subDir);
                if (publicFolder) {
                    subDir = Utils.getApp().getPackageName();
                }

                // 图片名
                String extension = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
                // With PNG the extension is format.name(), "PNG", and only JPEG would map to
                // "JPG". For example, a timestamp of 12345 gives "12345_100.PNG".
                String imageFileName = System.currentTimeMillis() + "_" + 100 + "." + extension;
                boolean saveSuc = false;
                //兼容Android Q和以下版本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                    // When publicFolder is true the external images URI is used if storage is
                    // mounted, otherwise the internal one.
                    Uri uri = (publicFolder ? Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI :
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + subDir);
                    // IS_PENDING set to 1 keeps the new row hidden from other apps until the bytes
                    // are written and it is reset to 0 below.
                    values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                    Uri insert = Utils.getApp().getContentResolver().insert(uri, values);
                    if (insert != null) {
                        OutputStream os = null;
                        try {
                            os = Utils.getApp().getContentResolver().openOutputStream(insert);
                            saveSuc = bitmap.compress(format, 100, os);
                            values.clear();
                            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                            Utils.getApp().getContentResolver().update(insert, values, null, null);
                            // The result of this call is not used.
                            UriUtils.uri2File(insert);
                        } catch (Exception e) {
                            // If any step after insert throws, the row is deleted so no empty
                            // gallery entry remains, and saveSuc is forced false.
                            Utils.getApp().getContentResolver().delete(insert, null, null);
                            saveSuc = false;
                            e.printStackTrace();
                        } finally {
                            if (os != null) {
                                try {
                                    os.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    // Below Q the file is written directly, which needs WRITE_EXTERNAL_STORAGE.
                    // Without it only a log line is written and saveSuc stays false.
                    if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Log.e("ImageUtils", "save to album need storage permission");
                    } else {
                        // 使用外部存储空间的公共DCIM目录
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                            , subDir + "/" + imageFileName);
                        OutputStream os = null;
                        // An empty or recycled bitmap is logged and skipped, leaving saveSuc
                        // false.
                        if (BitmapUtil.isEmpty(bitmap)) {
                            Log.e("ImageUtils", "bitmap is empty.");
                        } else if (bitmap.isRecycled()) {
                            Log.e("ImageUtils", "bitmap is recycled.");
                        } else {
                            // 先删除旧文件，再创建新文件
                            boolean createNewFile;
                            // This relies on short-circuit order: an existing file must be deleted
                            // and the parent directory must exist or be created before
                            // createNewFile runs. Any failure leaves createNewFile false and leads
                            // to the log in the else branch.
                            if ((!file.exists() || file.delete()) && FileUtil2.createOrExistsDir(file.getParentFile())) {
                                try {
                                    createNewFile = file.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    createNewFile = false;
                                }
                            } else {
                                createNewFile = false;
                            }
                            if (createNewFile) {
                                try {
                                    os = new BufferedOutputStream(new FileOutputStream(file));
                                    // saveSuc takes compress's return value. An IOException leaves
                                    // it false, and the finally block still closes the stream.
                                    saveSuc = bitmap.compress(format, 100, os);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } finally {
                                    if (os != null) {
                                        try {
                                            os.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                Log.e("ImageUtils", ("create or delete file <" + file + "> failed."));
                            }
                        }
                        // The scan broadcast tells the media scanner about the new file URI. It is
                        // sent only when compress succeeded and the file exists.
                        if (saveSuc && file.exists()) {
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.parse(new StringBuilder("file://").append(file.getAbsolutePath()).toString());
                            intent.setData(uri);
                            Utils.getApp().sendBroadcast(intent);
                        }
                    }
                }
                // The toast reports success only when a compress call returned true on one of the
                // two paths. Every other path leaves saveSuc false.
                ToastUtils.showLong(saveSuc ? "保存图片成功" : "保存图片失败");
            }

            @Override
            public void onDenied(boolean permanent) {
            }
        }).request();
    }
}
