/*
 * Builds the video home screen from network data. initView gives each of the four lists its layout
 * and adapter and routes their clicks here, and initData fetches the tags. Each tag becomes a
 * strip entry and a section, each section fetches its own videos, and loadTag fills the top row
 * and grid for the selected tag. onItemClickCallback tells the lists apart by adapter identity: a
 * tag reselects and reloads, a section opens its full list, and a row or grid video opens its page
 * in a web view. selectedIndex is static, so every instance of this fragment shares it.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import bean.NameItem;
import callback.RequestCallback;
import flc.ast.activity.MovieListActivity;
import flc.ast.adapter.Movie11Adapter;
import flc.ast.adapter.Movie22Adapter;
import flc.ast.adapter.Movie33Adapter;
import flc.ast.adapter.Movie44Adapter;
import flc.ast.databinding.FragmentHomeBinding;
import gzsd.mtys.sdcv.R;
import helper.UrlHelper;
import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

/**
 * Video home: tag names on top; the selected tag's videos in a row (the selected cell is
 * selectedIndex) and a grid below it; then one section per tag, each opening its full list.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * This is the tag-list endpoint. RESOURCE_URL below gets a tag's hash id appended by
     * UrlHelper.concat.
     */
    private static final String TAG_URL = "https://api.example/resource/getChildTagList/homeVideo";
    private static final String RESOURCE_URL = "https://api.example/resource/getTagResourceList/";
    /**
     * Position of the selected cell in the top row, read by Movie11Adapter.
     */
    public static int selectedIndex = 0;
    /**
     * As the code uses them, tags are NameItem, row and grid cells are StkResourceBean, and
     * sections are StkChildResourceBean.
     */
    private final Movie22Adapter mTagAdapter = new Movie22Adapter();
    private final Movie11Adapter mRowAdapter = new Movie11Adapter();
    private final Movie33Adapter mGridAdapter = new Movie33Adapter();
    private final Movie44Adapter mSectionAdapter = new Movie44Adapter();

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        // Tags and the top row scroll sideways, the grid has two columns, and sections stack
        // vertically.
        mDataBinding.rvTag.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvTag.setAdapter(mTagAdapter);
        mDataBinding.rvBanner.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvBanner.setAdapter(mRowAdapter);
        mDataBinding.rvHot.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvHot.setAdapter(mGridAdapter);
        mDataBinding.rvSection.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvSection.setAdapter(mSectionAdapter);
        // Every adapter reports to the same callback, which branches on the adapter that fired.
        mTagAdapter.setOnItemClickListener(this);
        mRowAdapter.setOnItemClickListener(this);
        mGridAdapter.setOnItemClickListener(this);
        // Set before the sections bind, so each section's grid copies it.
        mSectionAdapter.setOnItemClickListener(this);
        mSectionAdapter.addChildClickViewIds(R.id.ivIcon);
        mSectionAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        StkApi.getChildTagList(this, TAG_URL, StkApi.createParamMap(1, 10), new RequestCallback<List<StkTagBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagBean> list) {
                if (!success) {
                    ToastUtils.showLong(msg);
                    return;
                }
                // A successful answer with no tags leaves every list empty and loads nothing.
                if (list == null || list.isEmpty()) return;
                List<NameItem> tags = new ArrayList<>();
                List<StkChildResourceBean> sections = new ArrayList<>();
                // For n tags this starts n section requests here plus one loadTag below; for
                // example, 4 tags give 5 requests.
                for (StkTagBean bean : list) {
                    tags.add(new NameItem(bean.getName(), bean.getHashid(), false));
                    StkChildResourceBean section = new StkChildResourceBean(bean.getName(), bean.getHashid());
                    sections.add(section);
                    loadSection(section);
                }
                // The empty check above ensures index 0 exists, so the first tag starts selected
                // and its videos load at once.
                tags.get(0).selected = true;
                mTagAdapter.setList(tags);
                mSectionAdapter.setList(sections);
                loadTag(tags.get(0).hashId);
            }
        });
    }

    private void loadTag(String hashId) {
        StkApi.getTagResourceList(this, UrlHelper.concat(RESOURCE_URL, hashId), StkApi.createParamMap(1, 12), new RequestCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> list) {
                if (!success) {
                    ToastUtils.showLong(msg);
                    return;
                }
                // The first six fill the row, the rest the grid.
                int rowSize = Math.min(6, list.size());
                // For example, 12 videos give a row of 0-5 and a grid of 6-11, and 4 videos give a
                // row of 4 and an empty grid. The copies detach each adapter's list from the
                // response list, and resetting selectedIndex moves the highlight back to the first
                // cell for the new tag.
                selectedIndex = 0;
                mRowAdapter.setList(new ArrayList<>(list.subList(0, rowSize)));
                mGridAdapter.setList(new ArrayList<>(list.subList(rowSize, list.size())));
            }
        });
    }

    private void loadSection(StkChildResourceBean section) {
        StkApi.getTagResourceList(this, UrlHelper.concat(RESOURCE_URL, section.getHashid()), StkApi.createParamMap(1, 6), new RequestCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> list) {
                if (!success) return;
                // The section is the same object given to mSectionAdapter, so filling it and
                // notifying redraws it in place. A failed request leaves that section without
                // videos.
                section.setResource(list);
                mSectionAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Exactly one tag ends up selected: the tapped one.
        if (adapter == mTagAdapter) {
            List<NameItem> tags = mTagAdapter.getValidData();
            for (int i = 0; i < tags.size(); i++) {
                tags.get(i).selected = i == position;
            }
            mTagAdapter.notifyDataSetChanged();
            loadTag(tags.get(position).hashId);
        } else if (adapter == mSectionAdapter) {
            StkChildResourceBean section = mSectionAdapter.getItem(position);
            Intent intent = new Intent(mContext, MovieListActivity.class);
            intent.putExtra("name", section.getName());
            intent.putExtra("hashid", section.getHashid());
            startActivity(intent);
        } else {
            // Only the row keeps a highlight; a grid tap just opens the page. Both use read_url as
            // the address and the name as the title.
            if (adapter == mRowAdapter) {
                selectedIndex = position;
                mRowAdapter.notifyDataSetChanged();
            }
            StkResourceBean bean = (StkResourceBean) adapter.getItem(position);
            BaseWebviewActivity.open(mContext, bean.getRead_url(), bean.getName());
        }
    }
}
