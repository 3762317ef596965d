/*
 * Shows saved favourite wallpapers, read from SPUtil as a list of strings, in a three-column grid,
 * or an empty-state image when there are none. Tapping an item opens LookWallpaperActivity with
 * that string as the "bean" extra. The delete text opens an XPopup confirm that stores an empty
 * list and then reloads. The public static isRefresh flag lets a reload be requested; onResume
 * performs it once and clears the flag.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

import flc.ast.adapter.WallpaperAdapter;
import flc.ast.databinding.ActivityLikeWallpaperBinding;

import gzsd.mtys.sdcv.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import listener.ActivityClickListener;

/**
 * 我喜欢的页面
 */
public class LikeWallpaperActivity extends BaseAc<ActivityLikeWallpaperBinding> {
    /**
     * When true at onResume, initData runs again. The flag is cleared first so the reload happens
     * only once per request.
     */
    public static boolean isRefresh = false;

    public LikeWallpaperActivity() {
        mWallpaperAdapter = new WallpaperAdapter();
    }

    /**
     * Kept in a field so that the popup's onCreated callback can reach its text views.
     */
    private ConfirmPopupView popupView;

    private WallpaperAdapter mWallpaperAdapter;

    public static void onBackClick(LikeWallpaperActivity likeWallpaperActivity, View view) {
        likeWallpaperActivity.goBack(view);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    @Override
    public void initData() {
        ArrayList<String> dataList = (ArrayList<String>) SPUtil.getObject(mContext, new TypeToken<List<String>>() {
        }.getType());//获取存储的数据
        // For an empty list the grid and delete text are hidden and the placeholder is shown. The
        // adapter keeps any old items, but the grid is hidden.
        if (dataList.size() == 0) {
            mDataBinding.noDataImage.setVisibility(View.VISIBLE);
            mDataBinding.movieList.setVisibility(View.GONE);
            mDataBinding.deleteText.setVisibility(View.GONE);
        } else {
            mDataBinding.noDataImage.setVisibility(View.GONE);
            mDataBinding.movieList.setVisibility(View.VISIBLE);
            mDataBinding.deleteText.setVisibility(View.VISIBLE);
            mWallpaperAdapter.setList(dataList);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventLayout);
        mDataBinding.backImage.setOnClickListener(new ActivityClickListener(this));
        mDataBinding.deleteText.setOnClickListener(this);
        mDataBinding.movieList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.movieList.setAdapter(mWallpaperAdapter);
        mWallpaperAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvDelect) {
            showPopupView();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_like_wallpaper;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Intent intent = new Intent(mContext, LookWallpaperActivity.class);
        // The adapter holds plain strings, so the item travels as a String extra named "bean".
        intent.putExtra("bean", mWallpaperAdapter.getItem(position));
        startActivity(intent);
    }


    private void showPopupView() {//弹出删除所有壁纸的提示框
        popupView = new XPopup.Builder(mContext)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        Log.e("tag", "弹窗创建了");
                        // Reads the field rather than the callback parameter. This works because
                        // asConfirm assigns popupView before show() below triggers onCreated. The
                        // message and confirm texts are coloured red.
                        LikeWallpaperActivity.this.popupView.getContentTextView().setTextColor(Color.RED);
                        LikeWallpaperActivity.this.popupView.getConfirmTextView().setTextColor(Color.RED);
                    }
                })
                .asConfirm("提示", "确定删除所有壁纸?", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                ArrayList<String> emptyList = new ArrayList<>();
                                // Saves an empty list instead of removing the entry, so the next
                                // read in initData gets size 0 and shows the empty state.
                                SPUtil.putObject(mContext, emptyList, new TypeToken<List<String>>() {
                                }.getType());//清空数据
                                ToastUtils.showShort("删除成功");
                                initData();
                            }
                        }, null, false);
        popupView.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            isRefresh = false;
            initData();
        }
    }
}
