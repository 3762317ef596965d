/*
 * Shows one media file whose path arrives in the "path" extra. By default it plays the file as
 * video in a Jzvd player, with Glide loading the poster. When the "type" extra is false it shows
 * the file as an image instead. With "save" true, the title changes and a save button appears that
 * requests permission, then copies the file to public storage. The lifecycle overrides keep the
 * player in step: back first leaves player full screen, pause and resume follow playback, and
 * destroy releases all videos.
 */
package flc.ast.activity;

import android.view.View;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.databinding.ActivityLookFileBinding;

import gzsd.mtys.sdcv.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StkPermissionHelper;

import listener.ActivityClickListener;

/**
 * 查看媒体文件（视频、图片）
 */
public class LookFileActivity extends BaseAc<ActivityLookFileBinding> {

    private String mPath;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventLayout);
        mPath = getIntent().getStringExtra("path");
        boolean isShowSaveImg = getIntent().getBooleanExtra("save", false);
        // "type" defaults to true, so callers that omit it get video mode.
        boolean isVideo = getIntent().getBooleanExtra("type", true);
        mDataBinding.backImage.setOnClickListener(new ActivityClickListener(this));
        if (isVideo) {
            //加载视频
            mDataBinding.videoPlayer.setVisibility(View.VISIBLE);
            // Plays in normal, non-fullscreen mode using the JZMediaSystem backend. Glide loads
            // the same path into the poster image.
            mDataBinding.videoPlayer.setUp(new JZDataSource(mPath, ""), Jzvd.SCREEN_NORMAL, JZMediaSystem.class);
            Glide.with(this).load(mPath).into(mDataBinding.videoPlayer.posterImageView);
            mDataBinding.videoPlayer.posterImageView.setAdjustViewBounds(true);
        } else {//加载图片
            mDataBinding.photoView.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mPath).into(mDataBinding.photoView);

        }
        // The save button is only wired up when "save" is true, so onClickCallback never sees
        // ivSave otherwise.
        if (isShowSaveImg) {//显示预览标题和保存至相册的按钮
            mDataBinding.titleText.setText("预览");
            mDataBinding.saveImage.setOnClickListener(this);
            mDataBinding.saveImage.setVisibility(View.VISIBLE);
        }
    }

    public static void onBackClick(LookFileActivity fileActivity, View view) {
        fileActivity.goBack(view);
    }

    /**
     * Asks for the app's image/video access permission with a description. If access is denied
     * nothing is saved and no message is shown.
     */
    private void getPermission() {//申请权限
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.storage_save_permission))
                .callback(new StkPermissionHelper.ACallback() {

                    @Override
                    public void onGranted() {
                        // Copies the file at mPath to public storage, whether it was shown as
                        // video or image.
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, mPath);
                        ToastUtils.showShort("保存至相册成功");
                    }

                    @Override
                    public void onDenied(boolean doNotAskAgain) {
                    }
                }).request();
    }

    private void goBack(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            getPermission();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_look_file;
    }

    @Override
    public void onBackPressed() {
        // When the player consumes back (to leave full screen), the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Jzvd keeps player state statically, so all videos are released when this screen is
        // destroyed.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback with the activity, and onResume continues it.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }
}
