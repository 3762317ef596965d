/*
 * Shows resources for one tag, chosen by the "hashid" intent extra and titled by "name", in a
 * three-column grid fetched twelve per page. Pull-to-refresh resets to page 1 and replaces the
 * list, and load-more asks for the next page and appends it. A failed later page rolls the counter
 * back so the same page is asked for again. Tapping an item opens its read URL in the shared web
 * view screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import callback.RequestCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.adapter.Movie55Adapter;
import flc.ast.databinding.ActivityMovieListBinding;

import gzsd.mtys.sdcv.R;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class MovieListActivity extends BaseAc<ActivityMovieListBinding> {

    /**
     * One-based page counter, shared by the refresh listeners and the request callback.
     */
    private int page = 1;

    /**
     * Delay in milliseconds handed to finishLoadMore and finishRefresh. The header or footer
     * closes after it, whether or not the request has answered yet.
     */
    private final int refreshTime = 200;

    private Movie55Adapter movie55Adapter = new Movie55Adapter();

    @Override
    public int onCreate() {
        return R.layout.activity_movie_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(this::goBack);
        mDataBinding.tvTitle.setText(getIntent().getStringExtra("name"));
        mDataBinding.rvMovie.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvMovie.setAdapter(movie55Adapter);
        movie55Adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The first fetch uses page 1, before the refresh listeners are attached.
        getMovieListData();

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves before the request so that getMovieListData captures the new
                // page. For example, from page 2 a load-more requests page 3.
                page++;
                getMovieListData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMovieListData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    private void getMovieListData() {
        // The page asked for, kept for the answer: a refresh or load-more may change page first.
        int requestPage = page;
        // The tag id from the intent is appended to the endpoint, and each request asks for 12
        // items.
        StkApi.getTagResourceList(this,
                "https://resources.example/resource/getTagResourceList/" + getIntent().getStringExtra("hashid"),
                StkApi.createParamMap(requestPage, 12), new RequestCallback<List<StkResourceBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> list) {
                        if (success) {
                            if (requestPage == 1) {
                                // Page 1 replaces the whole list, and any later page is appended.
                                // So after a refresh the grid holds only the first 12 items again.
                                movie55Adapter.setList(list);
                            } else {
                                movie55Adapter.addData(list);
                            }
                        } else {
                            // A failed later page is asked for again by the next load-more.
                            if (requestPage > 1 && page == requestPage) {
                                page--;
                            }
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is read from the grid's own adapter at the tapped position; its name becomes
        // the page title.
        StkResourceBean item = movie55Adapter.getItem(position);
        BaseWebviewActivity.open(mContext, item.getRead_url(), item.getName());
    }

    /**
     * Used as a method reference for the back button, so it behaves like the system back key.
     */
    private void goBack(View v) {
        onBackPressed();
    }
}
