/*
 * Paged list screen that puts a ListView inside a pull-to-refresh layout. A private DataManager
 * keeps the paging state. A pull-down calls reloadData and reaching the end calls loadData; either
 * way the subclass's onRequestData starts a request, and its result comes back through
 * getCallback(). The DataManager's success and error hooks then stop whichever indicator is
 * active. onCreateView sets up the views, and setAdapter must run after it because it uses the
 * listView field set there.
 */
package com.dorriza.base.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.dorriza.base.R;
import com.dorriza.base.api.ApiManager;
import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.databinding.ViewListBinding;
import com.dorriza.base.manager.DataManager;
import com.dorriza.base.model.api.ListResult;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.utils.EmptyViewUtils;

public abstract class ListFragment<T> extends BaseFragment {

    /**
     * Null until initViews runs, so setAdapter and getListView need the view to exist first.
     */
    private ListView listView;
    protected PtrFrameLayout pullToRefresh;
    /**
     * Every hook here uses pullToRefresh, so no load may start or finish before onCreateView has
     * set it.
     */
    private final DataManager<T> dataManager = new DataManager<T>() {
        @Override
        protected void onLoadSuccess(ListResult<T> result) {
            // A reload ends the refresh; every result ends load-more, telling the layout whether to keep offering more.
            if (isReload()) {
                pullToRefresh.refreshComplete();
            }
            // hasNextPage() would still see the previous page here, so this result tells whether more follow.
            pullToRefresh.loadMoreComplete(result.getPage() * result.getPageSize() < result.getTotalRecord());
        }

        @Override
        protected void onLoadError(ApiError error) {
            if (isReload()) {
                pullToRefresh.refreshComplete();
            } else {
                pullToRefresh.loadMoreComplete(hasNextPage());
            }
            // The error is shown after the indicator is stopped, whether the load was a reload or
            // a load-more.
            ApiManager.showError(getActivity(), error);
        }

        @Override
        protected boolean requestData() {
            // The subclass should return true only when a request is in flight and its result will
            // reach getCallback().
            boolean isLoading = onRequestData();
            // A false return means no load was started. The refresh or load-more indicator is stopped
            // here so it does not keep spinning.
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
     * Gives the page number the DataManager expects next, for subclasses to put into the request
     * inside onRequestData.
     */
    protected int nextPage(){
        return dataManager.nextPage();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewListBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_list, container, false);
        // Keeps sideways swipes from starting a pull-down refresh.
        binding.pullRefresh.disableWhenHorizontalMove(true);
        initViews(binding);
        return binding.getRoot();
    }

    private void initViews(ViewListBinding binding) {
        addTopView(binding);
        addBottomView(binding);
        // The ListView shows this view whenever its adapter has no items. If the override returns
        // null, no empty view is set.
        View emptyView = getEmptyView(binding.rlContainer);
        if (emptyView != null) {
            binding.lvList.setEmptyView(emptyView);
        }
        listView = binding.lvList;
        pullToRefresh = binding.pullRefresh;
        // Read here and again at the start of every refresh, so a subclass whose answer changes
        // sees it take effect on the next pull-down.
        pullToRefresh.setLoadMoreEnable(isEnableLoadMore());
        pullToRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout pullToRefresh) {
                ListFragment.this.pullToRefresh.setLoadMoreEnable(isEnableLoadMore());
                // A pull-down restarts paging, while load-more below asks for the next page.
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
    protected boolean isEnableLoadMore(){
        return true;
    }
    private void addTopView(ViewListBinding binding) {
        View topView = onCreateTopView();
        if (topView != null) {
            binding.flTop.addView(topView);
            binding.flTop.setVisibility(View.VISIBLE);
        }
    }

    private void addBottomView(ViewListBinding binding) {
        View bottomView = onCreateBottomView();
        if (bottomView != null) {
            binding.flBottom.addView(bottomView);
            binding.flBottom.setVisibility(View.VISIBLE);
        }
    }

    public void reload() {
        // Goes through the pull-to-refresh layout rather than straight to the DataManager, so a
        // reload uses the same handler as a pull-down.
        pullToRefresh.autoRefresh();
    }

    public void setAdapter(SimpleAdapter<T> adapter) {
        // The same adapter is both the DataManager's data source and the ListView's adapter, so
        // loaded pages land in what the list shows.
        dataManager.setDataSource(adapter);
        listView.setAdapter(adapter);
        // Each call asks for and adds a new header and footer.
        View header = onCreateHeaderView();
        if (header != null) {
            listView.addHeaderView(header);
        }
        View footer = onCreateFooterView();
        if (footer != null) {
            listView.addFooterView(footer);
        }
    }

    public View onCreateTopView() {
        return null;
    }

    protected View onCreateHeaderView() {
        return null;
    }

    protected View onCreateFooterView() {
        return null;
    }

    /**
     * The default builds its empty view inside rlContainer. Override to return null when no empty
     * view is wanted.
     */
    public View getEmptyView(ViewGroup parent) {
        return EmptyViewUtils.getNormalEmptyView(parent);
    }

    public View onCreateBottomView() {
        return null;
    }

    /**
     * Subclasses pass this callback to their request in onRequestData so that results reach the
     * DataManager hooks above.
     */
    public Callback<ListResult<T>> getCallback() {
        return dataManager.getCallback();
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Should start loading the page from nextPage(). Return false when no request was started.
     */
    protected abstract boolean onRequestData();
}
