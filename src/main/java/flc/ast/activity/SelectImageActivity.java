/*
 * Shows device images in a three-column grid and sends the tapped image's file path to the
 * cropping screen. initData loads the list in the background through RxUtil, calling
 * MediaListLoader.loadMedia with 1, and accept replaces the adapter's contents. The "first" extra
 * from the caller is passed on unchanged. It also decides whether this picker stays open after a
 * pick.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.adapter.SelectImageAdapter;
import flc.ast.databinding.ActivitySelectImageBinding;

import gzsd.mtys.sdcv.R;

import media.MediaListLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class SelectImageActivity extends BaseAc<ActivitySelectImageBinding> {

    /**
     * Created in the constructor so it already exists when initView attaches it to the grid and
     * registers this activity as its click listener.
     */
    private SelectImageAdapter selectImageAdapter;

    public SelectImageActivity() {
        this.selectImageAdapter = new SelectImageAdapter();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Defaults to true when the caller sent no extra. When it is false, this picker finishes
        // after launching the crop screen, so going back from cropping does not return here.
        boolean first = getIntent().getBooleanExtra("first", true);
        // Only the file path of the tapped entity is sent to the crop screen.
        String path = this.selectImageAdapter.getItem(position).getPath();
        Intent intent = new Intent(this.mContext, TailorPictureActivity.class);
        intent.putExtra("selectPictureUrl", path);
        intent.putExtra("first", first);
        startActivity(intent);
        if (!first) {
            finish();
        }
    }


    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> list) {
                SelectImageActivity.this.selectImageAdapter.setList(list);
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> observableEmitter) {
                // Emits one list; accept then replaces the grid's items with it through setList.
                observableEmitter.onNext(MediaListLoader.loadMedia(SelectImageActivity.this.mContext, 1));
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_image;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statLayout);
        mDataBinding.backView.setOnClickListener(view -> onBackPressed());
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 3));
        mDataBinding.recyclerView.setAdapter(this.selectImageAdapter);
        this.selectImageAdapter.setOnItemClickListener(this);
    }


}
