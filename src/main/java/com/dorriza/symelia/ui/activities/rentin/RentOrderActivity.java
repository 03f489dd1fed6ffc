/*
 * Shows a borrowing order and pays its deposit. onCreate obtains the DataHandler and
 * onCreateContentView binds the layout, defaults the pay type to 1 and fetches the order named by
 * the ORCCODE_BORROWED intent extra. The fetched JSON is split into a product list and an owner
 * User, which fill data and the summary views. Paying copies each product into a ProductInfo,
 * completes the NewOrder and posts it, and the returned PayInfo goes to the WeChat SDK for pay
 * type 1 or to AlipayUtil for pay type 2. A local receiver for the "jpush" action shows a
 * PayMoneyDialog and finishes the activity once it is acknowledged.
 */
package com.dorriza.symelia.ui.activities.rentin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;

import com.symelia.jpush.model.Push;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityRentOrderBinding;
import com.dorriza.symelia.model.NewOrder;
import com.dorriza.symelia.model.PayInfo;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.ProductInfo;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.ui.activities.WebviewActivity;
import com.dorriza.symelia.ui.components.dialog.PayMoneyDialog;
import com.dorriza.symelia.util.AlipayUtil;
import com.dorriza.symelia.util.Constants;
import com.dorriza.symelia.util.DecimalUtil;
import com.dorriza.symelia.util.JsonUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcel;

import retrofit2.Response;

/**
 * 用户界面：借入订单
 */

public class RentOrderActivity extends BaseActivity {

    /**
     * Page state shared by the fetch, the click handlers and the pay request; requestPayOrder
     * reads the products and user that requestGetOrder stored here.
     */
    private DataHandler data;
    private ActivityRentOrderBinding binding;

    /**
     * Registered in onCreateContentView and unregistered in onDestroy; both must use this same
     * instance.
     */
    private LocalBroadcastReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate because onCreateContentView reads data.order, so data has
        // to exist before that callback can run.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        super.onCreate(savedInstanceState);
        // Sets the nav bar's right text; a tap on it is handled by onClickRightButton.
        getNavBar().setRightText("借入须知");
    }


    @Override
    protected void onCreateContentView(ViewGroup parentView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_rent_order, parentView, true);
        binding.setClickHandler(new ClickHandler());
        // Pay type 1 is the default, the same value onClickVxPay sets; in requestPayOrder it
        // selects the WeChat branch.
        data.order.get().payType = 1;
        //读取参数
        String ORCCODE_BORROWED = getIntent().getStringExtra("ORCCODE_BORROWED");
        requestGetOrder(ORCCODE_BORROWED);

        mReceiver = new LocalBroadcastReceiver();
        // Listens only on the app-local "jpush" action, so the dialog can appear while this page
        // is open.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver,
                new IntentFilter("jpush"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);

    }

    @Override
    protected String getPageTitle() {
        return "借入订单确认";
    }

    @Override
    public void onClickRightButton(View view) {
        super.onClickRightButton(view);
        // Opens WebviewActivity with Constants.URL_Lend, titled with the same text shown in the
        // nav bar.
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("URL",Constants.URL_Lend);
        intent.putExtra("URL_NAME","借入须知");
        startActivity(intent);
    }

    /**
     * Bound to the layout; the two pay-type handlers change data.order.payType and swap the chosen
     * and unchosen icons, so the icons always show the type that will be paid.
     */
    public class ClickHandler {

        public void onClickPay(View view) {
            requestPayOrder();
        }

        public void onClickVxPay(View view) {
            data.order.get().payType = 1;
            binding.linVXpay.setImageResource(R.drawable.ic_choose);
            binding.linZFBpay.setImageResource(R.drawable.ic_unchoose);
        }

        public void onClickZfbPay(View view) {
            // Pay type 2 selects the AlipayUtil branch in requestPayOrder's switch.
            data.order.get().payType = 2;
            binding.linVXpay.setImageResource(R.drawable.ic_unchoose);
            binding.linZFBpay.setImageResource(R.drawable.ic_choose);
        }
    }

    /**
     * 获取订单信息
     */
    public void requestGetOrder(String orderNo) {
        // Loading is hidden on both the success and failure paths, including the early returns.
        showLoading();
        Api.build(this).getOrder(orderNo).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) {
                    return;
                }
                // result.data is cast to a String of JSON. getJsonBean also stores the owner in
                // data.user, which the lines below read.
                ArrayList<Product> products = getJsonBean((String) result.data);
                if (products == null) {
                    showToast("订单信息出错，请重试");
                    return;
                }
                data.products.set(products);

                binding.itemRentinOrder.setOrderGoods(data.products.get(), 2);
                // For example, products with deposit 100 and quantity 2 plus deposit 50 and
                // quantity 1 give 250, which DecimalUtil.CancelZero formats for display.
                int depositAll = getPriceAll(data.products.get());
                binding.tvRentinSurePrice.setText(DecimalUtil.CancelZero(depositAll));
                binding.tvRemandUser.setText("借入“" + data.user.get().nickname + "”" + data.products.get().size() + "件物品");
                ImageAdapter.loadAvatarImage(binding.imgLendAvatar, data.user.get().avatar);

                // Only sex values 1 and 2 change the icon; any other value leaves the image as the
                // layout set it.
                if (data.user.get().sex == 1) {
                    binding.imgLendSex.setImageResource(R.drawable.ic_male);
                }
                if (data.user.get().sex == 2) {
                    binding.imgLendSex.setImageResource(R.drawable.ic_female);
                }
            }

            @Override
            public void onFailure(ApiError apiError) {
                hideLoading();
                showError(apiError);
            }
        });

    }


    /**
     * 商品总押金
     */
    public int getPriceAll(ArrayList<Product> prices) {
        // Sums deposit × quantity over the list; an empty list yields 0.
        int themoney = 0;
        for (int i = 0; i < prices.size(); i++) {
            int deposit = prices.get(i).deposit;
            int count = prices.get(i).quantity;
            themoney = themoney + (deposit * count);
        }

        return themoney;
    }

    @Parcel
    public static class DataHandler {
        public ObservableField<ArrayList<Product>> products = new ObservableField<>(new ArrayList<Product>());
        public ObservableField<ArrayList<ProductInfo>> productinfo = new ObservableField<>(new ArrayList<ProductInfo>());
        public ObservableField<NewOrder> order = new ObservableField<>(new NewOrder());
        public ObservableField<User> user = new ObservableField<>(new User());
    }


    /**
     * 解析订单中的商品列表，并记录出借人
     */
    public ArrayList<Product> getJsonBean(String jsonBean) {
        // Both strings stay at these defaults for any key not read before a JSONException. Because
        // products is read before owner, a missing owner key still leaves the product JSON set.
        String jsonproducts = "";
        String jsonuser = "";
        try {
            JSONObject object = new JSONObject(jsonBean);
            jsonproducts = object.getString("products");
            jsonuser = object.getString("owner");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonArray jsonArray = JsonUtil.getJSONArray(jsonproducts);
        ArrayList<Product> products;
        // A null array makes the caller show its error toast. In that case data.user is not
        // updated, because the owner is only parsed after the array.
        if (jsonArray == null) {
            products = null;
        } else {
            Gson gson = new Gson();
            products = new ArrayList<>();
            for (JsonElement bean : jsonArray) {
                Product infoBean = gson.fromJson(bean, Product.class);
                products.add(infoBean);
            }
            // The owner object becomes data.user, and its id is later sent as order.userId.
            User user = gson.fromJson(jsonuser, User.class);
            data.user.set(user);
        }
        return products;
    }

    //总金额：押金 × 数量
    private int getTotalRental() {
        // Same deposit × quantity sum as getPriceAll, but over data.products; the result is sent
        // as order.totalRental.
        int total = 0;
        for (int i = 0; i < data.products.get().size(); i++) {
            int count = data.products.get().get(i).quantity;
            int money = data.products.get().get(i).deposit;
            total = total + count * money;
        }
        return total;
    }

    /**
     * 支付押金
     */
    public void requestPayOrder() {
        // The success callback reads payType from this same object, so it sees the value at the
        // moment the response arrives.
        final NewOrder order = data.order.get();

        // Cleared before rebuilding so repeated pay taps do not pile up duplicate ProductInfo
        // entries.
        data.productinfo.get().clear();
        for (int i = 0; i < data.products.get().size(); i++) {
            ProductInfo productInfo = new ProductInfo();
            productInfo.id = data.products.get().get(i).id;
            productInfo.quantity = data.products.get().get(i).quantity;
            productInfo.rental = data.products.get().get(i).rental;
            productInfo.deposit = data.products.get().get(i).deposit;
            data.productinfo.get().add(productInfo);
        }
        order.userId = data.user.get().id;
        // order.products refers to the same list object as data.productinfo, not a copy.
        order.products = data.productinfo.get();
        order.totalRental = getTotalRental();


        showLoading();
        // Posts the same NewOrder object captured as order above.
        Api.build(this).lend(data.order.get()).enqueue(new Callback<Result<PayInfo>>() {
            @Override
            public void onSuccess(Response<?> response, Result<PayInfo> result) {
                hideLoading();
                if (!hasError(result)) {
                    PayInfo payInfo = result.data;
                    if (payInfo == null) {
                        showToast("支付信息出错，请重试");
                    } else {
                        // A payType other than 1 or 2 starts no payment and shows no message.
                        switch (order.payType) {
                            case 1:
                                weChatPay(payInfo);
                                break;
                            case 2:
                                AlipayUtil.alipay(RentOrderActivity.this, payInfo);
                        }
                    }

                }
            }

            @Override
            public void onFailure(ApiError apiError) {
                hideLoading();
                showError(apiError);
            }
        });
    }

    private void weChatPay(PayInfo payInfo) {
        // Each PayInfo field is copied one-to-one into the PayReq, which is then handed to the
        // WeChat API.
        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), "");
        PayReq req = new PayReq();
        req.appId = payInfo.appid;
        req.partnerId = payInfo.partnerid;
        req.prepayId = payInfo.prepayid;
        req.packageValue = payInfo._package;
        req.nonceStr = payInfo.noncestr;
        req.timeStamp = payInfo.timestamp;
        req.sign = payInfo.sign;
        api.sendReq(req);
    }


    private class LocalBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Expects a Serializable Push under the PUSH_MESSAGE extra; its type is passed both to
            // the dialog constructor and to show.
            Push push = (Push) intent.getSerializableExtra("PUSH_MESSAGE");
            PayMoneyDialog dialog = new PayMoneyDialog(RentOrderActivity.this, push.type);
            dialog.show(push.type);
            dialog.setOnClickKnowListeer(new PayMoneyDialog.OnClickKnowListener() {
                @Override
                public void know() {
                    // Once the dialog is acknowledged, the activity closes.
                    finish();
                }
            });
        }
    }
}
