/*
 * Shows the products chosen for lending, passed in through the "COMMODITY_CHOOSE" intent extra. A
 * header shows their total quantity, their total deposit and a QR code built from the "QRCODE"
 * extra. Each row's edit button opens a LendingItemDialog. When the rental or deposit changes, the
 * product is updated in the list, and a QrOrder with all products and the current user is sent as
 * Gson JSON to getQrcode. On success the QR image, the rows and the deposit total refresh. A local
 * "jpush" broadcast shows a PayMoneyDialog, and acknowledging it closes the activity.
 */
package com.dorriza.symelia.ui.activities.rent;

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
import com.dorriza.symelia.databinding.ActivityLendingitemsBinding;
import com.dorriza.symelia.databinding.ViewHeaderLendingitemsBinding;
import com.dorriza.symelia.databinding.ViewItemLendingitemsBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.QrOrder;
import com.dorriza.symelia.ui.components.dialog.LendingItemDialog;
import com.dorriza.symelia.ui.components.dialog.PayMoneyDialog;
import com.dorriza.symelia.util.DecimalUtil;
import com.dorriza.symelia.util.QRCodeUtil;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit2.Response;

/**
 *
 * 借出物品
 */
public class LendingItemsActivity extends BaseActivity {

    /**
     * Filled in onCreateContentView; getCount and getPriceAll read data.products and need it to
     * hold a non-null list.
     */
    public DataHandler data;

    private ViewHeaderLendingitemsBinding headerBinding;

    /**
     * Registered in onCreate and unregistered in onDestroy, so the local manager stops delivering
     * to this receiver once the activity is gone.
     */
    private LocalBroadcastReceiver mReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mReceiver = new LendingItemsActivity.LocalBroadcastReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("jpush"));
        getNavBar().show(false);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    protected String getPageTitle() {
        return "";
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        ActivityLendingitemsBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_lendingitems, parent, true);
        binding.setClickHandler(new ClickHandler());

        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_lendingitems, null, false);
        // The header is added before setAdapter below and is passed as not selectable, so taps on
        // it are not list item clicks.
        binding.lvLendingItems.addHeaderView(headerBinding.getRoot(), null, false);

        data = DataFactory.create(savedInstanceState, DataHandler.class);
        ArrayList<Product> products = (ArrayList<Product>)getIntent().getSerializableExtra("COMMODITY_CHOOSE");
        // The intent extra replaces whatever list DataFactory supplied, so the list shown always
        // comes from the intent.
        data.products.set(products);

        //设置页头数据
        headerBinding.tvArticleCount.setText("借出" + getCount() + "件物品，押金共计");
        headerBinding.tvAllPrice.setText(getPriceAll());
        String QRurl =getIntent().getStringExtra("QRCODE");
        // The QR content is the intent URL prefixed with "qrcode:". requestEditPrice uses the same
        // prefix and size for the new code.
        Bitmap QRbirmap = QRCodeUtil.createQRCode("qrcode:"+QRurl, 500);
        headerBinding.imgQR.setImageBitmap(QRbirmap);
        adapter.setDataList(data.products.get());
        binding.lvLendingItems.setAdapter(adapter);
    }
    private class LocalBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The push's type is passed to both the dialog constructor and show.
            Push push = (Push) intent.getSerializableExtra("PUSH_MESSAGE");
            PayMoneyDialog dialog = new PayMoneyDialog(LendingItemsActivity.this,push.type);
            dialog.show(push.type);
            dialog.setOnClickKnowListeer(new PayMoneyDialog.OnClickKnowListener() {
                @Override
                public void know() {
                    finish();
                }
            });
        }
    }

    /**
     * Created as a field initializer, before onCreate runs. Each row's click captures its own
     * product and position for the edit dialog.
     */
    private final SimpleAdapter<Product> adapter = new SimpleAdapter<Product>() {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_lendingitems;
        }

        @Override
        protected void onBindData(ViewDataBinding binding, final Product dataResult, final int position) {
            super.onBindData(binding, dataResult, position);
            ViewItemLendingitemsBinding b = (ViewItemLendingitemsBinding) binding;
            b.imgLendingEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LendingItemDialog dialog = new LendingItemDialog(LendingItemsActivity.this, dataResult);
                    dialog.show(dataResult);

                    dialog.setOnClickEditPriceListener(new LendingItemDialog.OnClickEditPrice() {
                        @Override
                        public void onSure(int dayRent, int deposit) {
                            // Only a changed rental or deposit triggers a new QR request;
                            // confirming unchanged values does nothing.
                            if (dayRent != dataResult.rental || deposit != dataResult.deposit) {
                                QrOrder order = new QrOrder();
                                //请求二维码之前，将修改的价格更新至原价格信息，使得UI实时更新
                                data.products.get().get(position).rental = dayRent;
                                data.products.get().get(position).deposit = deposit;
                                Gson gson = new Gson();
                                // The order references the whole current product list, not only
                                // the edited item.
                                order.products = data.products.get();
                                order.owner = UserDao.getInstance().get();
                                data.order.set(order);
                                // The JSON body sent to getQrcode is the order just stored in
                                // data.order.
                                String jsonObject =gson.toJson(data.order.get());
                                requestEditPrice(jsonObject);
                            }
                        }
                    });
                }
            });
        }

    };


    public void requestEditPrice(String params) {
        // Each callback below calls hideLoading, so the indicator is cleared on both success and
        // failure.
        showLoading();
        Api.build(LendingItemsActivity.this).getQrcode(params).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (!hasError(result)) {
                    // The server's result.data becomes the new QR content, under the same
                    // "qrcode:" prefix.
                    Bitmap QRbirmap = QRCodeUtil.createQRCode("qrcode:"+result.data, 500);
                    headerBinding.imgQR.setImageBitmap(QRbirmap);
                    // Only the rows and the deposit total refresh. The item count is left alone
                    // because an edit changes only rental and deposit.
                    adapter.notifyDataChange();
                    headerBinding.tvAllPrice.setText(getPriceAll());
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
     * 计算修改的押金总价
     */
    public String getPriceAll() {
        // Deposit times quantity, summed over all products. For example, deposit 100 × 2 plus 50 ×
        // 1 gives 250 before DecimalUtil.CancelZero formats it.
        int price = 0;
        for (int i = 0; i < data.products.get().size(); i++) {
            int priceSingle = data.products.get().get(i).deposit;
            int priceNum = data.products.get().get(i).quantity;
            price += priceSingle * priceNum;
        }
        String priceSum = DecimalUtil.CancelZero(price);
        return priceSum;
    }

    /**
     * 计算商品件数
     */
    public int getCount() {
        int number = 0;
        for (int i = 0; i < data.products.get().size(); i++) {
            int number2 = data.products.get().get(i).quantity;
            number += number2;
        }
        return number;
    }

    @Parcel
    public static class DataHandler {

        /**
         * Both fields start non-null, with an empty list and a blank QrOrder.
         */
        public ObservableField<ArrayList<Product>> products = new ObservableField<>(new ArrayList<Product>());

        public ObservableField<QrOrder> order = new ObservableField<>(new QrOrder());
    }

    public class ClickHandler {
        /**
         * Bound through the layout's click handler; the back action just closes the activity.
         */
        public void onClickBack(View view) {
            finish();
        }
    }

}
