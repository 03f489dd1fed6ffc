/*
 * Shows on-shelf goods as two lists: categories on the left and the products of the selected
 * category on the right. requestGetOnShelf fetches the categories with their products and stores
 * them in a DataHandler. It runs when the view is created, on every onResume, and whenever an
 * "onShelf" local broadcast arrives. Each product row can open AddCommodityActivity to edit that
 * product, or take it off the shelf through requestPutProductsStatus. That request then broadcasts
 * "edit" and reloads the lists. DataHandler keeps the category list, the selected position and the
 * shown products, and is marked @Parcel so its state can be parcelled.
 */
package com.dorriza.symelia.ui.fragment.articlemanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.ListResult;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.dorriza.base.utils.ToastUtils;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.FragmentOnshelfBinding;
import com.dorriza.symelia.databinding.ViewItemOnshelfBinding;
import com.dorriza.symelia.model.Category;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.ui.activities.library.AddCommodityActivity;
import com.dorriza.symelia.ui.adapter.CategoryAdapter;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit2.Response;

public class OnShelfFragment extends BaseFragment {
    FragmentOnshelfBinding binding;
    private DataHandler data;
    private final CategoryAdapter categoryAdapter = new CategoryAdapter();
    /**
     * Row binder for the right-hand list. Each row's edit and off buttons capture that row's
     * Product.
     */
    private SimpleAdapter<Product> productAdapter = new SimpleAdapter<Product>() {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_onshelf;
        }

        @Override
        protected void onBindData(ViewDataBinding binding, Product dataResult, int position) {
            super.onBindData(binding, dataResult, position);
            ViewItemOnshelfBinding b = (ViewItemOnshelfBinding) binding;
            b.tvOnShelfEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getContext(), AddCommodityActivity.class);
                    // The whole Product goes along as the EDIT_PRODUCT extra for the edit screen.
                    i.putExtra("EDIT_PRODUCT", dataResult);
                    startActivity(i);
                }
            });
            b.tvOnShelfOff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestPutProductsStatus(dataResult.id);
                }
            });
        }
    };
    private LocalBroadcastReceiver mReceiver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onshelf, null, false);
        // DataFactory supplies the DataHandler, given savedInstanceState, before requestGetOnShelf
        // reads data.categoryPosition.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        mReceiver = new LocalBroadcastReceiver();
        // Registered here and unregistered in onDestroyView. The two calls must stay paired with
        // the view's lifetime.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiver, new IntentFilter("onShelf"));
        float density = getResources().getDisplayMetrics().density;
        binding.lvOnShelfLeft.setDivider(ContextCompat.getDrawable(getContext(),R.color.dedede));
        // The divider is half a density-independent pixel, truncated to whole pixels. At density
        // 3.0 it gives 1 px; at density 1.0 it gives 0 px.
        binding.lvOnShelfLeft.setDividerHeight((int)(0.5f * density));
        requestGetOnShelf();
        return binding.getRoot();
    }

    public void requestGetOnShelf() {
        Api.build(getContext()).getOnShelf().enqueue(new Callback<ListResult<Category>>() {
            @Override
            public void onSuccess(Response<?> response, ListResult<Category> result) {
                // A missing or empty category list clears the products and shows the empty view.
                if (result.data == null || result.data.size() == 0) {
                    productAdapter.getDataList().clear();
                    productAdapter.notifyDataChange();
                    binding.rlOnShelfNothing.setVisibility(View.VISIBLE);
                    return;
                }
                // The fetched categories replace the stored ones, and each category carries its
                // own products list.
                data.category.set(result.data);
                categoryAdapter.setDataList(result.data);
                binding.lvOnShelfLeft.setAdapter(categoryAdapter);
                // A stored position may exceed a shorter new list. For example, position 3 with
                // two categories is reset to 0, so the get calls below stay in range.
                if (data.categoryPosition >= result.data.size()) {
                    data.categoryPosition = 0;
                }
                categoryAdapter.setSelected(data.categoryPosition);
                // A null or empty products list for the selected category shows the empty view. In
                // that case the right list and the click listener are left untouched.
                if (data.category.get().get(data.categoryPosition).products == null) {
                    binding.rlOnShelfNothing.setVisibility(View.VISIBLE);
                } else if (data.category.get().get(data.categoryPosition).products.size() == 0) {
                    binding.rlOnShelfNothing.setVisibility(View.VISIBLE);
                } else {
                    binding.rlOnShelfNothing.setVisibility(View.GONE);
                    data.products.set(data.category.get().get(data.categoryPosition).products);
                    productAdapter.getDataList().clear();
                    productAdapter.getDataList().addAll(data.category.get().get(data.categoryPosition).products);
                    productAdapter.notifyDataChange();
                    // The listener is set again on each load that reaches this branch, so the
                    // newest data.category is the one read on click.
                    binding.lvOnShelfLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            categoryAdapter.setSelected(position);
                            if (data.category.get().get(position).products == null) {
                                binding.rlOnShelfNothing.setVisibility(View.VISIBLE);
                            } else if (data.category.get().get(position).products.size() == 0) {
                                binding.rlOnShelfNothing.setVisibility(View.VISIBLE);
                            } else {
                                // categoryPosition only changes when the clicked category has
                                // products. A click on an empty category shows the empty view but
                                // keeps the old selection and the old product list.
                                data.categoryPosition = position;
                                binding.rlOnShelfNothing.setVisibility(View.GONE);
                                data.products.set(data.category.get().get(position).products);
                                productAdapter.getDataList().clear();
                                productAdapter.getDataList().addAll(data.category.get().get(position).products);
                                productAdapter.notifyDataChange();
                            }
                        }
                    });
                    // Attaching the right adapter depends on the selected category. If that
                    // category's products is null, no adapter is set here.
                    if (result.data.get(data.categoryPosition).products == null) {
                        binding.rlOnShelfNothing.setVisibility(View.VISIBLE);
                    } else {
                        if (result.data.get(data.categoryPosition).products.size() == 0) {
                            binding.rlOnShelfNothing.setVisibility(View.VISIBLE);
                        }
                        binding.lvOnShelfRight.setAdapter(productAdapter);
                    }

                }
            }

            @Override
            public void onFailure(ApiError error) {

            }
        });
    }

    public void requestPutProductsStatus(final long productsId) {
        // The product id is sent with status 0; the loading indicator is hidden in both callbacks.
        showLoading();
        Api.build(getContext()).putProductsStatus(productsId, 0).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                // If the fragment has lost its context by the time the reply arrives, the toast,
                // the broadcast and the reload are all skipped.
                if (getContext() == null) {
                    return;
                }
                ToastUtils.show(getContext(), "下架成功");
                // notify other screens that this product was taken off the shelf
                Intent i = new Intent("edit");
                i.putExtra("PRODUCT_ID", productsId);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(i);
                // Reloading from the server removes the product that was just taken off from both
                // lists.
                requestGetOnShelf();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        requestGetOnShelf();
    }

    @Override
    public void onDestroyView() {
        // Uses getContext, so this relies on the fragment still being attached when its view is
        // destroyed.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);
        super.onDestroyView();
    }

    @Parcel
    public static class DataHandler {
        /**
         * Both lists start as empty, non-null lists and categoryPosition starts at 0, so a first
         * load selects the first category.
         */
        public ObservableField<ArrayList<Category>> category = new ObservableField<>(new ArrayList<Category>());
        public int categoryPosition;
        public ObservableField<ArrayList<Product>> products = new ObservableField<>(new ArrayList<Product>());

    }

    private class LocalBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's contents are ignored; any "onShelf" broadcast simply triggers a full
            // reload.
            requestGetOnShelf();
        }
    }
}
