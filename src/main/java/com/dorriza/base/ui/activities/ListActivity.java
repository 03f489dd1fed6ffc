/*
 * List screen built on BaseActivity that pairs a ListView inside a pull-to-refresh layout with a
 * DataManager. Pulling down calls reloadData and reaching the end calls loadData, and both lead to
 * the subclass's onRequestData, which starts a request and passes it getCallback. The result flows
 * back through DataManager into the adapter set with setAdapter, then into the refresh and
 * load-more indicators. setAdapter must be called after onCreate, because listView is assigned in
 * initView. It must also come before a result arrives, because the adapter is the data source.
 */
package com.dorriza.base.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.dorriza.base.R;
import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.databinding.ViewListBinding;
import com.dorriza.base.manager.DataManager;
import com.dorriza.base.model.api.ListResult;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.utils.EmptyViewUtils;

/**
 * @see ViewListBinding
 *
 */
public abstract class ListActivity<T> extends BaseActivity {
    private PtrFrameLayout pullToRefresh;
    private ListView listView;
    private final DataManager<T> dataManager = new DataManager<T>() {
        @Override
        protected void onLoadSuccess(ListResult<T> list) {
            // isReload still sees page 0 here because DataManager stores the new page only after
            // this callback, so a first page ends the refresh and re-applies the load-more
            // setting.
            if (isReload()) {
                pullToRefresh.setLoadMoreEnable(isEnableLoadMore());
                pullToRefresh.refreshComplete();
            }
            // hasNextPage() would still see the previous page here, so this result tells whether more follow.
            pullToRefresh.loadMoreComplete(list.getPage() * list.getPageSize() < list.getTotalRecord());
        }

        @Override
        protected void onLoadError(ApiError apiError) {
            // On error the page is unchanged, so a failed reload stops the refresh and a failed
            // later page keeps load-more as the last successful page allows.
            if (isReload()) {
                pullToRefresh.refreshComplete();
            } else {
                pullToRefresh.loadMoreComplete(hasNextPage());
            }
            showError(apiError);
        }

        @Override
        protected boolean requestData() {
            // Returning true marks a request as in flight, which blocks further loads until a
            // callback arrives. A false return means no load was started, so the active indicator
            // is stopped here.
            boolean isLoading = onRequestData();
            if (!isLoading) {
                if (isReload()) {
                    pullToRefresh.refreshComplete();
                } else {
                    pullToRefresh.loadMoreComplete(hasNextPage());
                }
            }
            return isLoading;
        }
    };

    /**
     * 请求数据
     */
    protected abstract boolean onRequestData();

    /**
     * The page the subclass should request: 1 after a reload, otherwise one past the last loaded
     * page.
     */
    public int nextPage() {
        return dataManager.nextPage();
    }

    protected boolean isEnableLoadMore() {
        return true;
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        // Inflated straight into the base layout's container with attachToRoot true.
        ViewListBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_list, parent, true);
        initView(binding);
    }


    private void initView(final ViewListBinding binding) {
        //top view
        addTopView(binding);
        //bottom view
        addBottomView(binding);
        // The empty view is created inside rlContainer, and a null from getEmptyView leaves the
        // list without one.
        View emptyView = getEmptyView(binding.rlContainer);
        if (emptyView != null) {
            binding.lvList.setEmptyView(emptyView);
        }
        listView = binding.lvList;
        pullToRefresh = binding.pullRefresh;
        pullToRefresh.setLoadMoreEnable(isEnableLoadMore());
        // Horizontal drags do not start a pull.
        pullToRefresh.disableWhenHorizontalMove(true);
        pullToRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets page and total first, so the next result clears the adapter's list before
                // adding to it.
                dataManager.reloadData();
            }
        });
        pullToRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                dataManager.loadData();
            }
        });
    }

    private void addTopView(ViewListBinding binding) {
        View topView = onCreateTopView(binding.flTop);
        if (topView != null) {
            binding.flTop.addView(topView);
            binding.flTop.setVisibility(View.VISIBLE);
        }
    }

    private void addBottomView(ViewListBinding binding) {
        View bottomView = onCreateBottomView(binding.flBottom);
        if (bottomView != null) {
            binding.flBottom.addView(bottomView);
            binding.flBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置adapter
     *
     * @param adapter {@link SimpleAdapter}
     */
    public void setAdapter(SimpleAdapter<T> adapter) {
        // The adapter serves both as the DataManager's source and as the ListView's adapter, so
        // loaded results land in what the list shows.
        dataManager.setDataSource(adapter);
        listView.setAdapter(adapter);
    }

    /**
     * 设置分割线
     *
     * @param dp    dp值
     * @param color 分割线drawable资源
     */
    public void setDivier(int dp, int color) {
        listView.setDivider(ContextCompat.getDrawable(this, color));
        // Converts dp to pixels and truncates: 1 dp at density 1.5 gives 1 px, and 2 dp at density
        // 2 gives 4 px.
        listView.setDividerHeight((int) (dp * getResources().getDisplayMetrics().density));
    }

    public View onCreateTopView(ViewGroup parent) {
        return null;
    }

    public View onCreateBottomView(ViewGroup parent) {
        return null;
    }

    /**
     * 创建空view
     *
     * @param parent 父节点
     * @return 默认为普通空view
     */
    public View getEmptyView(ViewGroup parent) {
        return EmptyViewUtils.getNormalEmptyView(parent);
    }

    /**
     * 执行自动刷新
     */
    public void reload() {
        // Starts the pull-to-refresh animation, which leads to the handler set in initView and so
        // to reloadData.
        pullToRefresh.autoRefresh();
    }

    /**
     * Subclasses pass this to their request so the result comes back through DataManager.
     */
    public Callback<ListResult<T>> getCallback() {
        return dataManager.getCallback();
    }

    public ListView getListView() {
        return listView;
    }
}
