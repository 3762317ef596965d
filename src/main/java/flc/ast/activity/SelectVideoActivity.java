/*
 * Lists device videos in a three-column grid. A tap either returns the picked entry to the caller
 * or opens the video editor with it. The list is loaded in the background through RxUtil, calling
 * MediaListLoader.loadMedia with 2, and accept replaces the adapter's list. The "type" extra read
 * in initView picks the branch: 100 returns the entity as an activity result, and any other value
 * is passed on to VideoEditActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.adapter.SelectVideoAdapter;
import flc.ast.databinding.ActivitySelectVideoBinding;

import gzsd.mtys.sdcv.R;

import media.MediaListLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class SelectVideoActivity extends BaseAc<ActivitySelectVideoBinding> {

    private SelectVideoAdapter mSelectVideoAdapter;
    /**
     * Read from the "type" intent extra in initView. It defaults to 0 when the extra is absent,
     * which sends taps to the editor.
     */
    private int mType;

    public SelectVideoActivity() {
        this.mSelectVideoAdapter = new SelectVideoAdapter();
    }


    /**
     * Sends the whole media entity under "model", the same key the result path uses, and passes
     * the type unchanged. This picker is not finished, so it stays open under the editor.
     */
    private void editVideo(SelectMediaEntity selectMediaEntity, int type) {
        Intent intent = new Intent(this.mContext, VideoEditActivity.class);
        intent.putExtra("model", selectMediaEntity);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity item = this.mSelectVideoAdapter.getItem(position);
        // Type 100 means the caller only wants the picked video returned
        if (mType == 100) {
            Intent intent = new Intent();
            intent.putExtra("model", item);
            // The caller reads the picked entity under the "model" key.
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // Every type other than 100, including the default 0, reaches the editor.
        editVideo(item, mType);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> list) {
                SelectVideoActivity.this.mSelectVideoAdapter.setList(list);
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> observableEmitter) {
                observableEmitter.onNext(MediaListLoader.loadMedia(SelectVideoActivity.this.mContext, 2));
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statLayout);
        // Read here, before the adapter gets its click listener, because onItemClickCallback
        // branches on this value.
        this.mType = getIntent().getIntExtra("type", 0);
        mDataBinding.backView.setOnClickListener(view -> onBackPressed());
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 3));
        mDataBinding.recyclerView.setAdapter(this.mSelectVideoAdapter);
        this.mSelectVideoAdapter.setOnItemClickListener(this);
    }
}
