/*
 * Shows wallpapers grouped by tag. It loads the tag list first and gives each tag a tab, a page
 * counter and its own image adapter; the selected tab's wallpapers are then fetched page by page
 * and grouped into rows of four. Pull-to-refresh reloads page 1 and load-more asks for the next
 * page, both for the selected tab. Tapping an image opens LookWallpaperActivity with that image's
 * read URL, and tapping the header image asks for storage permission before opening
 * SelectImageActivity. The tag request must succeed before any wallpaper request can run, because
 * the page counters and adapters only exist after it.
 */
package flc.ast.fragment;

import helper.UrlHelper;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.RequestCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.LookWallpaperActivity;
import flc.ast.activity.SelectImageActivity;
import flc.ast.adapter.TypeAdapter;
import flc.ast.adapter.TypeImageAdapter;
import flc.ast.databinding.FragmentWallpaperBinding;

import gzsd.mtys.sdcv.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

import bean.ImageGroup;
import bean.NameItem;

/**
 * Each tag gets one slot in listIndex and one in listAdapter, at the same position as its tab in
 * mTypeAdapter. All three are read through selectedIndex.
 */
public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {

    /**
     * Holds the tag tabs; the NameItem at a position carries that tag's hashId and its highlight
     * flag.
     */
    private TypeAdapter mTypeAdapter = new TypeAdapter();
    /**
     * Position of the current tab, used as the index into mTypeAdapter, listIndex and listAdapter
     * alike.
     */
    private int selectedIndex = 0;
    // Current page number for each tag
    private ArrayList<Integer> listIndex = new ArrayList<>();
    /**
     * Keeps each tag's loaded rows, so switching back to a tab shows what it already had without a
     * new request.
     */
    private ArrayList<TypeImageAdapter> listAdapter = new ArrayList<>();
    /**
     * Delay in milliseconds passed to finishRefresh and finishLoadMore.
     */
    private final int refreshTime = 200;

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    /**
     * On success with a non-empty list, adds a page counter of 1 and an empty adapter for each
     * tag, shows the tabs, and loads the first page for the selected tab. A failure only shows the
     * message, which leaves listIndex empty for the refresh guard.
     */
    private void getListData() {
        StkApi.getChildTagList(this, "https://api.example/resource/getChildTagList/PlH3haZlt6x", StkApi.createParamMap(1, 6), new RequestCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkTagBean> list = (List<StkTagBean>) data;
                if (success) {
                    if (!list.isEmpty()) {
                        List<NameItem> listData = new ArrayList<>();
                        for (StkTagBean bean : list) {
                            listIndex.add(1);
                            listAdapter.add(new TypeImageAdapter());
                            listData.add(new NameItem(bean.getName(),bean.getHashid() , false));
                        }
                        // Mark the first tab selected to match the initial selectedIndex of 0.
                        listData.get(0).selected = true;
                        mTypeAdapter.setList(listData);
                        getWallpaper(mTypeAdapter.getValidData().get(selectedIndex).hashId);
                    }
                } else {
                    ToastUtils.showLong(msg);
                }
            }
        });
    }

    /**
     * Requests one page of 8 resources for the current tab. Page 1 replaces that tab's rows and
     * attaches its adapter; later pages append rows. With 8 results there are two rows, items 0 to
     * 3 and 4 to 7. With 4 to 7 results there is one row from items 0 to 3. With fewer than 4, no
     * row is made.
     */
    private void getWallpaper(String hashId) {
        String url = UrlHelper.concat("https://api.example/resource/getTagResourceList/", hashId);
        // The tag and page asked for, kept for the answer: the user may change tab or page first.
        int index = selectedIndex;
        int page = listIndex.get(index);
        StkApi.getTagResourceList(this, url, StkApi.createParamMap(page, 8), new RequestCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkResourceBean> list = (List<StkResourceBean>) data;
                if (success) {
                    if (!list.isEmpty()) {
                        // Each row holds four images, so results are grouped by four
                        if (page == 1) {
                            List<ImageGroup> imageGroupList = new ArrayList<>();
                            if (list.size() == 8) {
                                imageGroupList.add(new ImageGroup(list.get(0), list.get(1), list.get(2), list.get(3)));
                                imageGroupList.add(new ImageGroup(list.get(4), list.get(5), list.get(6), list.get(7)));
                            } else if (list.size() >= 4) {
                                imageGroupList.add(new ImageGroup(list.get(0), list.get(1), list.get(2), list.get(3)));
                            }
                            listAdapter.get(index).setList(imageGroupList);
                            // setView attaches the adapter of the tab selected when the answer
                            // arrives, which is not the tab at index if the user switched tabs
                            // meanwhile.
                            setView();
                        } else {
                            if (list.size() == 8) {
                                listAdapter.get(index).addData(new ImageGroup(list.get(0), list.get(1), list.get(2), list.get(3)));
                                listAdapter.get(index).addData(new ImageGroup(list.get(4), list.get(5), list.get(6), list.get(7)));
                            } else if (list.size() >= 4) {
                                listAdapter.get(index).addData(new ImageGroup(list.get(0), list.get(1), list.get(2), list.get(3)));
                            }
                        }
                    }
                } else {
                    // A failed later page is asked for again by the next load-more.
                    if (page > 1 && listIndex.get(index) == page) {
                        listIndex.set(index, page - 1);
                    }
                    ToastUtils.showLong(msg);
                }
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.headerLayout);
        mDataBinding.headImage.setOnClickListener(this);
        // The tabs scroll horizontally, and the image rows use a vertical list.
        mDataBinding.typeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.typeList.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(this);
        mDataBinding.imageList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initData() {
        // getListData answers asynchronously, so the refresh and load-more handlers below can run
        // before any tags exist; the listIndex.isEmpty() checks cover that case.
        getListData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With no tags yet (their request failed or is still out), ask for the tags again.
                if (listIndex.isEmpty()) {
                    getListData();
                    mDataBinding.refreshLayout.finishRefresh(refreshTime);
                    return;
                }
                // Setting the page back to 1 makes getWallpaper replace the tab's rows rather than
                // append to them.
                listIndex.set(selectedIndex, 1);
                getWallpaper(mTypeAdapter.getData().get(selectedIndex).hashId);
                // The indicator closes after refreshTime whether or not the request has answered.
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (listIndex.isEmpty()) {
                    mDataBinding.refreshLayout.finishLoadMore(refreshTime);
                    return;
                }
                // The page number is raised before the request; getWallpaper lowers it again if
                // that page fails.
                listIndex.set(selectedIndex, listIndex.get(selectedIndex) + 1);
                getWallpaper(mTypeAdapter.getData().get(selectedIndex).hashId);
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }
        });
    }

    /**
     * Shows the current tab's adapter and registers its four image views, so a tap on any of them
     * reaches onItemClickCallback with the row position.
     */
    private void setView() {
        TypeImageAdapter adapter = listAdapter.get(selectedIndex);
        mDataBinding.imageList.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.image11, R.id.image22, R.id.image33, R.id.image44);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivHead) {
            // Only after permission is granted does SelectImageActivity open; a denial does
            // nothing.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.storage_permission)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    startActivity(SelectImageActivity.class);
                }

                @Override
                public void onDenied(boolean permanent) {
                }
            }).request();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tab was tapped: the selection moves and the list shows that tab's rows.
        if (adapter == mTypeAdapter) {
            // Clear the old tab's highlight before selectedIndex moves, then highlight the new one.
            // Both rows are redrawn.
            mTypeAdapter.getItem(selectedIndex).selected = false;
            mTypeAdapter.notifyItemChanged(selectedIndex);
            selectedIndex = position;
            mTypeAdapter.getItem(selectedIndex).selected = true;
            mTypeAdapter.notifyItemChanged(selectedIndex);
            mDataBinding.imageList.setLayoutManager(new LinearLayoutManager(mContext));
            // If the tab's adapter has no rows yet, its current page is fetched, and page 1
            // attaches the adapter when the answer arrives. Otherwise the cached rows are shown at
            // once.
            if (listAdapter.get(selectedIndex).getValidData().isEmpty()) {
                getWallpaper(mTypeAdapter.getValidData().get(selectedIndex).hashId);
            } else {
                setView();
            }
        } else if (adapter instanceof TypeImageAdapter) {
            // Position is the tapped row, and the view id picks the column; any id other than the
            // first three means the fourth image.
            StkResourceBean bean = null;
            switch (view.getId()) {
                case R.id.image11:
                    bean = listAdapter.get(selectedIndex).getValidData().get(position).first;
                    break;
                case R.id.image22:
                    bean = listAdapter.get(selectedIndex).getValidData().get(position).second;
                    break;
                case R.id.image33:
                    bean = listAdapter.get(selectedIndex).getValidData().get(position).third;
                    break;
                default:
                    bean = listAdapter.get(selectedIndex).getValidData().get(position).fourth;
                    break;
            }
            Intent intent = new Intent(mContext, LookWallpaperActivity.class);
            // Only the read URL is passed on, under the key "bean".
            intent.putExtra("bean", bean.getRead_url());
            startActivity(intent);
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
