/*
 * Paged list screen built on a RecyclerView inside a pull-to-refresh layout, using the same
 * DataManager flow as the ListView version. It shows loading through its own Loading object
 * instead of the host activity. After each successful load it shows or hides an empty view by
 * whether the adapter's list is empty. Refresh and load-more handlers are attached only when
 * setAdapter receives an HFAdapter. Subclasses supply the layout manager and start each request in
 * onRequestData, sending results to getCallback().
 */
package com.dorriza.base.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.dorriza.base.R;
import com.dorriza.base.api.ApiManager;
import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.databinding.ViewRecyclerBinding;
import com.dorriza.base.manager.DataManager;
import com.dorriza.base.model.api.ListResult;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.viewmodel.Loading;

public abstract class RecyclerFragment<T> extends BaseFragment {

    /**
     * Stays null when onCreateEmptyView returns null. Both visibility helpers then do nothing.
     */
    private View emptyView;

    /**
     * Unlike BaseFragment, this does not look at the host activity; it uses this fragment's
     * Loading object.
     */
    @Override
    public void showLoading() {
        mLoading.show();
    }

    @Override
    public void hideLoading() {
        mLoading.hide();
    }

    /**
     * Created together with the fragment, so it is never null when showLoading or hideLoading run.
     */
    private Loading mLoading = new Loading();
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
            // Updates the empty view once the indicators are stopped. A subclass that overrides
            // onLoadSuccess should call super to keep this. The error path does not call it, so
            // after a failed load the empty view keeps its last state.
            RecyclerFragment.this.onLoadSuccess();
        }

        @Override
        protected void onLoadError(ApiError error) {
            if (isReload()) {
                pullToRefresh.refreshComplete();
            } else {
                pullToRefresh.loadMoreComplete(hasNextPage());
            }
            ApiManager.showError(getActivity(), error);
        }

        @Override
        protected boolean requestData() {
            // The subclass returns true only if it started a request whose result will come back
            // through getCallback().
            boolean isLoading = RecyclerFragment.this.onRequestData();
            // A false return means no load was started, so the active indicator is stopped here.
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
     * Gives the page the DataManager will load next, for use in onRequestData.
     */
    protected int nextPage() {
        return dataManager.nextPage();
    }

    protected void onLoadSuccess() {
        if (emptyView != null) {
            // Reads the list through the DataManager's data source, so setAdapter must have run
            // first. For example, a reload that returns zero items shows the view, and any
            // non-empty list hides it.
            emptyView.setVisibility(dataManager.getDataSource().getDataList().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Lets subclasses force the empty view, for example before the first load. The next successful
     * load sets it again from the list.
     */
    protected void showEmptyView(boolean visible) {
        if (emptyView != null) {
            emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_recycler, container, false);
        // Assigned first. The refresh and load-more handlers are attached later, in setAdapter.
        pullToRefresh = binding.pullRefresh;
        binding.pullRefresh.disableWhenHorizontalMove(true);
        addTopView(binding);
        addBottomView(binding);
        createEmptyView(binding);
        recyclerView = binding.recyclerView;
        // hasFixedSize() and getLayoutManager() are read only here, during view creation, so
        // overriding them takes effect only through this call.
        recyclerView.setHasFixedSize(hasFixedSize());
        recyclerView.setLayoutManager(getLayoutManager());
        return binding.getRoot();
    }

    public void reload() {
        pullToRefresh.autoRefresh();
    }

    private void addTopView(ViewRecyclerBinding binding) {
        View topView = onCreateTopView();
        if (topView != null) {
            binding.flTop.addView(topView);
            binding.flTop.setVisibility(View.VISIBLE);
        }
    }

    private void addBottomView(ViewRecyclerBinding binding) {
        View bottomView = onCreateBottomView();
        if (bottomView != null) {
            binding.flBottom.addView(bottomView);
            binding.flBottom.setVisibility(View.VISIBLE);
        }
    }

    private void createEmptyView(ViewRecyclerBinding binding) {
        // Kept as a reference rather than added anywhere. The default is the layout's own
        // viewEmpty root, which is already in the view tree.
        this.emptyView = onCreateEmptyView(binding);
    }

    public void setAdapter(RecycleAdapter<T> adapter) {
        dataManager.setDataSource(adapter);
        recyclerView.setAdapter(adapter);
        // The refresh and load-more handlers, the header and the footer are set up only for
        // HFAdapter adapters. With any other RecycleAdapter, pulling does not reach the data manager.
        if (adapter instanceof HFAdapter) {
            setupPullToRefresh();
            HFAdapter<T> hfAdapter = (HFAdapter<T>) adapter;
            View header = onCreateHeaderView();
            if (header != null) {
                hfAdapter.addHeader(header);
            }
            View footer = onCreateFooterView();
            if (footer != null) {
                hfAdapter.addFooter(footer);
            }
        }
    }

    private void setupPullToRefresh() {
        // Load-more is always switched on here. This version does not ask any isEnableLoadMore
        // hook.
        pullToRefresh.setLoadMoreEnable(true);
        pullToRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down restarts paging, while load-more asks for the next page.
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

    /**
     * True tells the RecyclerView that adapter changes do not change its own size. Override to
     * return false when its size depends on the items.
     */
    public boolean hasFixedSize() {
        return true;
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

    protected View onCreateEmptyView(ViewRecyclerBinding binding) {
        // The default uses the empty view already in the layout. Return null for no empty view.
        return binding.viewEmpty.getRoot();
    }

    public View onCreateBottomView() {
        return null;
    }

    public Callback<ListResult<T>> getCallback() {
        // Subclasses pass this callback to their request so that results reach the DataManager
        // hooks.
        return dataManager.getCallback();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Called once, in onCreateView, before any adapter is set.
     */
    protected abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * Should start loading the page from nextPage(). Return false when nothing was started, so the
     * active indicator is stopped.
     */
    protected abstract boolean onRequestData();
}
