/*
 * Shows the user's marked items in a SimpleAdapter, and the nav bar's right button switches
 * between view and edit mode. requestGetMarks loads the list when the screen is built and shows an
 * empty view when the response has no data. Each row gets the current edit flag and a delete
 * callback, and any delete answer but code 2 reloads the whole list. The flag lives in a
 * Parcelable DataHandler created by DataFactory from the saved state.
 */
package com.dorriza.symelia.ui.activities;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.ListResult;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityRentalcarBinding;
import com.dorriza.symelia.databinding.ViewItemRentalBinding;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.ui.components.RentalCarItemView;

import org.parceler.Parcel;

import retrofit2.Response;

/**
 * 收藏
 */
public class RentalCarActivity extends BaseActivity {
    private ActivityRentalcarBinding binding;
    private DataHandler data;
    /**
     * Rows read data.isEdit when they are bound, so a change of mode shows only after
     * notifyDataChange rebinds them.
     */
    final SimpleAdapter<User> adapter = new SimpleAdapter<User>() {

        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_rental;
        }

        @Override
        protected void onBindData(ViewDataBinding binding, final User dataItem, int position) {
            super.onBindData(binding, dataItem, position);
            ViewItemRentalBinding b = (ViewItemRentalBinding) binding;

            b.ItemRentalCar.setOrderGoods(dataItem, data.isEdit, RentalCarActivity.this);
            // The listener is set on every bind and sends the productId the item view reports to
            // requestDeleteMark.
            b.ItemRentalCar.setOnClickDeleteMarkListener(new RentalCarItemView.onClickDeleteMarkListener() {
                @Override
                public void deleteMark(long productId) {
                    requestDeleteMark(productId);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is set before the content is built; from then on onClickRightButton keeps it
        // in step with isEdit.
        getNavBar().rightText = "编辑";
    }

    @Override
    protected void onCreateContentView(ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_rentalcar, viewGroup, true);
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        binding.lvRentalCars.setAdapter(adapter);

        requestGetMarks();
    }

    @Override
    public void onClickRightButton(View view) {
        super.onClickRightButton(view);

        // The label comes from the old value before the flip: leaving edit mode (true) shows 编辑,
        // and entering it (false) shows 取消.
        getNavBar().setRightText(data.isEdit ? "编辑" : "取消");
        data.isEdit = !data.isEdit;

        adapter.notifyDataChange();
    }

    public void requestGetMarks() {
        // The empty view is hidden while loading so it never shows at the same time as the loader.
        binding.linRentalCarEmpty.setVisibility(View.GONE);
        showLoading();
        Api.build(this).getMarks().enqueue(new Callback<ListResult<User>>() {
            @Override
            public void onSuccess(Response<?> response, ListResult<User> body) {
                hideLoading();
                // A null list shows the empty view and leaves the adapter's earlier rows as they
                // were; a non-null list, even an empty one, goes to the adapter and keeps the
                // empty view hidden.
                if (body.data == null) {
                    binding.linRentalCarEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.linRentalCarEmpty.setVisibility(View.GONE);
                    adapter.setDataList(body.data);
                    adapter.notifyDataChange();
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });

    }

    @Override
    protected String getPageTitle() {
        return "租借车";
    }

    private void requestDeleteMark(long productId) {
        showLoading();
        Api.build(this).deleteMark(productId).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> body) {
                hideLoading();
                showToast(body.message);
                // Code 2 skips the reload and leaves the list unchanged; every other code reloads
                // it after the toast.
                if (body.getCode() != 2) {
                    requestGetMarks();
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    @Parcel
    public static class DataHandler {


        /**
         * Starts false for a new instance; the parcel wrapper keeps it across saved state.
         */
        public boolean isEdit;

    }
}
