/*
 * Shows the products in a QR order with their total rent and days, and a QR code drawn from a
 * server response; it closes after a push broadcast is acknowledged in a dialog.
 * onCreateContentView fills the DataHandler's QrOrder from Intent extras and the stored user. It
 * then sends the order as JSON to getQrcode and draws the returned data as a QR bitmap in the list
 * header. A LocalBroadcastReceiver is registered for the "jpush" action in onCreate and
 * unregistered in onDestroy. For each push it receives, it shows a PayMoneyDialog whose confirm
 * callback finishes the activity.
 */
package com.dorriza.symelia.ui.activities.recover;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;

import com.symelia.jpush.model.Push;
import com.google.gson.Gson;
import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityRetrieveItemsBinding;
import com.dorriza.symelia.databinding.ViewHeaderRetrieveItemsBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.Order;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.QrOrder;
import com.dorriza.symelia.ui.components.dialog.PayMoneyDialog;
import com.dorriza.symelia.util.DecimalUtil;
import com.dorriza.symelia.util.QRCodeUtil;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit2.Response;

public class RetrieveItemsActivity extends BaseActivity {

    /**
     * Header binding holding the QR image and the total rent and day texts that requestGetCode,
     * setAllPrice and setAllTime fill.
     */
    ViewHeaderRetrieveItemsBinding b;

    private DataHandler data;

    /**
     * Items use view_item_retrieve_items; onBindData adds nothing beyond the base binding.
     */
    private final SimpleAdapter<Product> adapter = new SimpleAdapter<Product>() {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_retrieve_items;
        }

        @Override
        protected void onBindData(ViewDataBinding binding, Product data, int position) {
            super.onBindData(binding, data, position);
        }
    };

    private LocalBroadcastReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNavBar().show(false);
        mReceiver = new LocalBroadcastReceiver();
        // Only broadcasts with action "jpush" sent through LocalBroadcastManager in this process
        // reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("jpush"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }


    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {

        // The content is attached to parent at once, while the header below is inflated without a
        // parent and added to the list as a non-selectable header.
        ActivityRetrieveItemsBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_retrieve_items, parent, true);
        binding.setClickHandler(new ClickHandler());

        data = DataFactory.create(savedInstanceState, DataHandler.class);

        b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_retrieve_items, null, false);

        binding.lvRetrieve.addHeaderView(b.getRoot(), null, false);
        Gson gson = new Gson();
        //初始化
        data.order.get().order = (Order) getIntent().getSerializableExtra("QRCPDE_ORDER");
        data.order.get().order.products = (ArrayList<Product>) getIntent().getSerializableExtra("QRCPDE_PRODUCT");
        data.order.get().owner = UserDao.getInstance().get();
        // Gson turns the whole QrOrder, with its order, products and owner, into the string sent
        // to requestGetCode.
        String jsonObject = gson.toJson(data.order.get());
        requestGetCode(jsonObject);
        // The adapter shows the same list object that the order holds as products.
        adapter.setDataList(data.order.get().order.products);
        binding.lvRetrieve.setAdapter(adapter);
        //求和
        setAllPrice();
    }

    public void requestGetCode(String order) {
        showLoading();
        Api.build(this).getQrcode(order).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> object) {
                hideLoading();
                if (!hasError(object)) {
                    // The QR text is "qrcode:" followed by the string form of the response data,
                    // passed to QRCodeUtil with 500 as the size argument.
                    String msg = "qrcode:" + object.data;
                    Bitmap QRbirmap = QRCodeUtil.createQRCode(msg, 500);
                    b.imgQRCode.setImageBitmap(QRbirmap);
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

    /**
     * setAllTime runs first, so one call fills both header totals. total_rental values are added
     * into an int; rentals of 30 and 45 pass 75 to DecimalUtil.CancelZero.
     */
    public void setAllPrice() {
        setAllTime();
        int sum = 0;
        for (int i = 0; i < data.order.get().order.products.size(); i++) {
            sum += data.order.get().order.products.get(i).total_rental;
        }
        b.tvTotalRent.setText(DecimalUtil.CancelZero(sum));
    }

    public void setAllTime() {
        int sum = 0;
        for (int i = 0; i < data.order.get().order.products.size(); i++) {
            // Each product's time is divided by 24 with integer division before summing, so 36 and
            // 60 give 1 + 2 = 3 rather than 96 / 24 = 4.
            sum += data.order.get().order.products.get(i).time / 24;
        }
        b.tvTotalDay.setText(String.valueOf(sum));
    }

    public class ClickHandler {
        public void onClickBack(View view) {
            finish();
        }
    }

    @Parcel
    public static class DataHandler {
        /**
         * order starts as an empty QrOrder, which onCreateContentView fills in place before the
         * order is serialized.
         */
        public ObservableField<QrOrder> order = new ObservableField<>(new QrOrder());
        public ObservableField<ArrayList<Product>> product = new ObservableField<>(new ArrayList<Product>());
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    private class LocalBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The Intent must carry a Push under "PUSH_MESSAGE"; its type is passed both to the
            // dialog constructor and to show.
            Push push = (Push) intent.getSerializableExtra("PUSH_MESSAGE");
            PayMoneyDialog dialog = new PayMoneyDialog(RetrieveItemsActivity.this, push.type);
            dialog.show(push.type);
            dialog.setOnClickKnowListeer(new PayMoneyDialog.OnClickKnowListener() {
                @Override
                public void know() {

                    // Acknowledging the dialog closes this screen.
                    finish();
                }
            });
        }
    }
}
