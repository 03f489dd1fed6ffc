/*
 * Shows a paged list in a RecyclerView inside a pull-to-refresh frame, with an empty view that is
 * shown while the data list is empty. onCreateContentView inflates view_recycler and keeps its
 * views. setAdapter then gives the adapter to both the RecyclerView and a DataManager, and for an
 * HFAdapter it wires pull-down to reloadData and load-more to loadData. The DataManager calls
 * requestData, which runs the subclass's onRequestData, and reports back through onLoadSuccess or
 * onLoadError, where the refresh or load-more indicator is closed. setAdapter and reload use
 * fields assigned in onCreateContentView, so they must run after it.
 */
package com.dorriza.base.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.dorriza.base.R;
import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.databinding.ViewRecyclerBinding;
import com.dorriza.base.manager.DataManager;
import com.dorriza.base.model.api.ListResult;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;

/**
 * Same list flow as RecyclerFragment, as an activity.
 * @see ViewRecyclerBinding
 */
public abstract class RecyclerViewActivity<T> extends BaseActivity {
    private View emptyView;
    private RecyclerView recyclerView;
    private PtrFrameLayout pullToRefresh;

    private final DataManager<T> dataManager = new DataManager<T>() {
        @Override
        protected void onLoadSuccess(ListResult<T> result) {
            if (isReload()) {
                pullToRefresh.refreshComplete();
            }
            // hasNextPage() would still see the previous page here, so this result tells whether more follow.
            pullToRefresh.loadMoreComplete(result.getPage() * result.getPageSize() < result.getTotalRecord());
            // Null when a subclass's onCreateEmptyView returns null.
            if (emptyView != null) {
                emptyView.setVisibility(getDataSource().getDataList().isEmpty() ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        protected void onLoadError(ApiError error) {
            if (isReload()) {
                pullToRefresh.refreshComplete();
            } else {
                pullToRefresh.loadMoreComplete(hasNextPage());
            }
            showError(error);
        }

        @Override
        protected boolean requestData() {
            boolean isLoading = onRequestData();
            // When the subclass starts no request, no callback will arrive. The indicator that the
            // pull or load-more opened is therefore closed here instead.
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

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        ViewRecyclerBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_recycler, parent, true);
        pullToRefresh = binding.pullRefresh;
        // Horizontal drags inside the list do not start a pull.
        pullToRefresh.disableWhenHorizontalMove(true);
        emptyView = onCreateEmptyView(binding);
        recyclerView = binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(getLayoutManager());
    }

    protected int nextPage() {
        return dataManager.nextPage();
    }

    public void reload() {
        // The reload itself runs through the handler set in setAdapter, and that handler exists
        // only when an HFAdapter was given.
        pullToRefresh.autoRefresh();
    }

    /**
     * Pull-to-refresh and load-more are wired only for an HFAdapter, as in RecyclerFragment.
     */
    public void setAdapter(RecycleAdapter<T> adapter) {
        // The adapter serves both as the view's adapter and as the data manager's source, so
        // loaded pages land in the list the RecyclerView shows.
        dataManager.setDataSource(adapter);
        recyclerView.setAdapter(adapter);
        if (adapter instanceof HFAdapter) {
            pullToRefresh.setLoadMoreEnable(true);
            pullToRefresh.setPtrHandler(new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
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
    }

    /**
     * Override this to supply another empty view, or return null to have none.
     */
    protected View onCreateEmptyView(ViewRecyclerBinding binding) {
        return binding.viewEmpty.getRoot();
    }

    /**
     * Gives the data manager's callback for list results, for use by the request started in
     * onRequestData.
     */
    public Callback<ListResult<T>> getCallback() {
        return dataManager.getCallback();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * Return true if a request was started; returning false closes the indicator at once.
     */
    protected abstract boolean onRequestData();
}
