/*
 * Tracks paging state for a list loaded page by page and applies each page result to a DataSource.
 * A subclass starts the request in requestData and hands the shared callback to the API call. On
 * success the callback clears the list while the page counter is still 0, appends the items,
 * notifies the source and calls onLoadSuccess; only then does it store the page, page size and
 * total. isLoading blocks another loadData until the callback fires, and reloadData resets the
 * counters so the next result replaces the list.
 */
package com.dorriza.base.manager;

import com.dorriza.base.api.ApiManager;
import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.ListResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * <p>分页数据管理类</p>
 * <p>处理分页码数据请求、加载</p>
 *
 */
public abstract class DataManager<T> {
    private boolean isLoading;
    private DataSource<T> dataSource;
    private Callback<ListResult<T>> callback = new Callback<ListResult<T>>() {
        @Override
        public void onSuccess(Response<?> response, ListResult<T> result) {
            isLoading = false;
            // A result that ApiManager reports as an error goes through onFailure instead, so no
            // data is applied and isLoading is already cleared.
            if (!hasError(result)) {
                if (isReload()) {
                    dataSource.getDataList().clear();
                }
                ArrayList<T> list = result.data;
                appendToDataList(list);
                onLoadSuccess(result);
                // Stored after onLoadSuccess, so inside that callback isReload and hasNextPage
                // still reflect the previous page.
                page = result.getPage();
                totalCount = result.getTotalRecord();
                limit = result.getPageSize();
            }
        }

        @Override
        public void onFailure(ApiError error) {
            isLoading = false;
            onLoadError(error);
        }

        private boolean hasError(ListResult<T> result) {
            boolean hasError = false;
            ApiError apiError = ApiManager.hasError(result);
            if (apiError != null) {
                hasError = true;
                onFailure(apiError);
            }
            return hasError;
        }
    };

    private int totalCount;
    private int limit;
    private int page;

    public DataManager() {
    }

    public DataManager(DataSource<T> dataSource) {
        this.dataSource = dataSource;
    }

    public void loadData() {
        if (!isLoading) {
            // requestData returns whether a request started; false leaves loading off so the next
            // call can try again.
            isLoading = requestData();
        }
    }

    public void reloadData() {
        page = 0;
        totalCount = 0;
        loadData();
    }

    public boolean hasNextPage() {
        // Example: page 2 with limit 10 and total 25 gives 20 < 25, so another page follows; page
        // 3 gives 30, so none does. After reloadData the total is 0, so this is false until a
        // result arrives.
        return page * limit < totalCount;
    }

    public int nextPage() {
        return page + 1;
    }

    public boolean isReload() {
        return page == 0;
    }

    /**
     * 加载成功回调
     */
    protected abstract void onLoadSuccess(ListResult<T> list);

    /**
     * 加载失败回调
     */
    protected abstract void onLoadError(ApiError apiError);

    /**
     * 发起请求
     *
     * @return 正在发起加载
     */
    protected abstract boolean requestData();

    private void appendToDataList(ArrayList<T> list) {
        if (list != null) {
            dataSource.appendToDataList(list);
            dataSource.notifyDataChange();
        }
    }

    public Callback<ListResult<T>> getCallback() {
        return callback;
    }

    public int getPage() {
        return page;
    }

    public void setDataSource(DataSource<T> dataSource) {
        this.dataSource = dataSource;
    }

    public DataSource<T> getDataSource() {
        return dataSource;
    }

    public interface DataSource<T> {
        List<T> getDataList();

        void setDataList(List<T> list);

        void appendToDataList(List<T> list);

        void notifyDataChange();
    }
}
