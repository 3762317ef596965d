/*
 * Lists device videos in a three-column grid, lets the user tick some, and copies each ticked file
 * into app storage. initData loads the media list in the background through RxUtil and sets it on
 * the adapter. A tap on the tick icon toggles that item, and any other tap opens LookFileActivity
 * for the path. The sure button copies the checked items in the background, then sets the static
 * ToolsFragment.isRefresh flag, shows a toast and finishes. A banner ad is placed in eventLayout
 * when the view is set up.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.adapter.SelectVideoAdapter;
import flc.ast.databinding.ActivityAddVideoBinding;
import flc.ast.fragment.ToolsFragment;

import gzsd.mtys.sdcv.R;

import media.MediaListLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import util.FileUtil2;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import listener.ActivityClickListener;

/**
 * 添加视频
 */
public class AddVideoActivity extends BaseAc<ActivityAddVideoBinding> {

    private SelectVideoAdapter mSelectVideoAdapter;

    public AddVideoActivity() {
        mSelectVideoAdapter = new SelectVideoAdapter();
    }

    public static void onBackClick(AddVideoActivity toolActivity, View view) {
        toolActivity.goBack(view);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // loadMedia runs off the main thread in doBackground, and accept replaces the
                // adapter list with its result.
                emitter.onNext(MediaListLoader.loadMedia(mContext, 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> o) {
                mSelectVideoAdapter.setList(o);
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventLayout);
        mDataBinding.backImage.setOnClickListener(new ActivityClickListener(this));
        mDataBinding.sureText.setOnClickListener(this);
        mDataBinding.videoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.videoList.setAdapter(mSelectVideoAdapter);
        mSelectVideoAdapter.hideCheck = false;
        // Both the item and child click listeners are this activity. onItemClickCallback tells
        // them apart by the clicked view's id.
        mSelectVideoAdapter.setOnItemClickListener(this);
        mSelectVideoAdapter.addChildClickViewIds(R.id.ivSelect);
        mSelectVideoAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // The sure view carries the tvSure id. Only that id triggers the save.
        if (view.getId() == R.id.tvSure) {
            showDialog("保存中...");
            RxUtil.create(new RxUtil.Callback<Boolean>() {
                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    for (SelectMediaEntity item : mSelectVideoAdapter.getData()) {
                        if (item.isChecked()) {
                            // Every checked item gets a freshly generated path with an .mp4
                            // suffix, even when the source is a directory.
                            String copyTargetFile = FileUtil.generateFilePath("/fileName", ".mp4");
                            File src = FileUtil2.getFileByPath(item.getPath());
                            File dest = FileUtil2.getFileByPath(copyTargetFile);
                            // A path that yields no File is skipped. Its destination path has
                            // already been generated by then.
                            if (src == null) continue;
                            if (src.isDirectory()) {
                                FileUtil2.copyDir(src, dest, null, false);
                            } else {
                                FileUtil2.copyFile(src, dest, null, false);
                            }
                        }
                    }
                    // onNext is emitted once after the loop, whether zero or many items were
                    // checked. The copy calls' results are not read.
                    emitter.onNext(true);
                }

                @Override
                public void accept(Boolean aBoolean) {
                    dismissDialog();
                    // Raises the static flag that ToolsFragment reads, before this activity
                    // finishes.
                    ToolsFragment.isRefresh = true;
                    ToastUtils.showShort("保存到本地视频成功");
                    finish();
                }
            });
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_video;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivSelect) {
            // Flips the checked flag and redraws only that cell.
            mSelectVideoAdapter.getItem(position).setChecked(!mSelectVideoAdapter.getItem(position).isChecked());
            mSelectVideoAdapter.notifyItemChanged(position);
        } else {
            // No "type" extra is sent, so LookFileActivity uses its default and plays the path as
            // video.
            Intent intent = new Intent(mContext, LookFileActivity.class);
            intent.putExtra("path", mSelectVideoAdapter.getItem(position).getPath());
            startActivity(intent);
        }
    }
}
