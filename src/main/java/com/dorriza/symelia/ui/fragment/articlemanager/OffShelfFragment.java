/*
 * Lists products fetched with status 1 and lets each one be put back on the shelf or edited.
 * Putting a product on the shelf sends a status update. On success it reloads this list and
 * broadcasts an "onShelf" intent carrying the product id through the local broadcast manager. An
 * "edit" broadcast from elsewhere reloads the list, and its receiver exists only while the
 * fragment has a view.
 */
package com.dorriza.symelia.ui.fragment.articlemanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.ui.fragments.ListFragment;
import com.dorriza.base.utils.ToastUtils;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ViewItemOnshelfBinding;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.ui.activities.library.AddCommodityActivity;

import retrofit2.Response;

/**
 * 商品下架列表
 */

public class OffShelfFragment extends ListFragment<Product> {
    /**
     * Created and registered in onCreateView, unregistered in onDestroyView, so a new one exists
     * for each view.
     */
    private LocalBroadcastReceiver mReceiver;
    private final SimpleAdapter<Product> adapter = new SimpleAdapter<Product>() {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_onshelf;
        }

        @Override
        protected void onBindData(ViewDataBinding binding, final Product data, int position) {
            super.onBindData(binding, data, position);
            ViewItemOnshelfBinding b = (ViewItemOnshelfBinding) binding;
            // The on-shelf row layout is reused here, with its toggle relabelled 上架.
            b.tvOnShelfOff.setText("上架");
            b.tvOnShelfOff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The product id is captured at bind time, so each row's button updates its
                    // own product.
                    requestPutProductsStatus(data.id);
                }
            });
            b.tvOnShelfEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit opens AddCommodityActivity with the whole product under the
                    // EDIT_PRODUCT extra.
                    Intent i = new Intent(getContext(), AddCommodityActivity.class);
                    i.putExtra("EDIT_PRODUCT",data);
                    startActivity(i);
                }
            });

        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        setAdapter(adapter);
        reload();
        mReceiver = new LocalBroadcastReceiver();
        // Listens for the "edit" action; the matching unregister in onDestroyView keeps
        // registrations balanced when the view is recreated.
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(mReceiver,new IntentFilter("edit"));
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getContext())
                .unregisterReceiver(mReceiver);
    }

    @Override
    protected boolean onRequestData() {
        // The status is fixed at 1 and the page number comes from the base fragment's nextPage.
        int status = 1, page = nextPage();
        Api.build(getContext())
                .getProductsList(status, page)
                .enqueue(getCallback());
        return true;
    }


    public void requestPutProductsStatus(final long productsId) {
        // The loading indicator is hidden first on both success and failure, before anything else
        // runs.
        showLoading();
        Api.build(getContext())
                .putProductsStatus(productsId, 1)
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        hideLoading();
                        // The callback can arrive after the fragment is detached; with no context
                        // it returns without the toast, reload or broadcast.
                        if (getContext() == null) {
                            return;
                        }
                        ToastUtils.show(getContext(), "上架成功");
                        // The list is reloaded before the "onShelf" broadcast goes out with the
                        // product id under PRODUCT_ID.
                        reload();
                        Intent action = new Intent("onShelf");
                        action.putExtra("PRODUCT_ID", productsId);
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(action);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    private class LocalBroadcastReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any "edit" broadcast triggers a full reload; the intent's contents are not read.
            reload();
        }
    }
}
