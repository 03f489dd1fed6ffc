/*
 * Screen for confirming the return of borrowed items and paying their rental. onCreateContentView
 * fetches the order named by the "ORCCODE_BORROWED" extra. getJsonBean then parses the response
 * into the product list, the order and the owner header, and setAllPrice totals the rent. The pay
 * button builds a NewOrder from the parsed products and the chosen pay type, sends it, and routes
 * the returned PayInfo to WeChat or Alipay. A local "jpush" broadcast shows a dialog whose
 * acknowledgement closes the screen.
 */
package com.dorriza.symelia.ui.activities.remand;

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
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityRemandOrderBinding;
import com.dorriza.symelia.model.NewOrder;
import com.dorriza.symelia.model.Order;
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

public class RemandOrderActivity extends BaseActivity{

    private ActivityRemandOrderBinding binding;
    private DataHandler data;
    private LocalBroadcastReceiver mReceiver;

    @Parcel
    public static class DataHandler{
        public ObservableField<ArrayList<Product>> products = new ObservableField<>(new ArrayList<>());


        public ObservableField<ArrayList<ProductInfo>> productinfo = new ObservableField<>(new ArrayList<>());//提交支付需要的商品
        public ObservableField<Order> order = new ObservableField<Order>(new Order());//订单信息
    }

    @Override
    protected String getPageTitle() {
        return "归还订单确认";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().setRightText("归还须知");
        // Assigned before super.onCreate, so data is already set if the base class builds the
        // content view during that call.
        data = DataFactory.create(savedInstanceState,DataHandler.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_remand_order,parent,true);
        binding.setClickHandler(new RemandOrderActivity.ClickHandler());

        // A missing extra gives null, which is passed to getOrder as it is.
        String ordercode = getIntent().getStringExtra("ORCCODE_BORROWED") ;
        requestGetOrder(ordercode);

        //注册广播接听jpush
        mReceiver = new LocalBroadcastReceiver();
        // Registered here and unregistered in onDestroy. The receiver expects a Push in the
        // "PUSH_MESSAGE" extra.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver,new IntentFilter("jpush"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    /**
     * 查看归还须知
     */
    @Override
    public void onClickRightButton(View v) {
        super.onClickRightButton(v);
        Intent i = new Intent(this,WebviewActivity.class);
        i.putExtra("URL",Constants.URL_RETURN);
        i.putExtra("URL_NAME", "归还须知");
        startActivity(i);
    }

    /**
     * Shows loading and fetches the order. On success it parses the body, stores and binds the
     * products, and recomputes rent. On failure it only hides loading and shows the error.
     */
    public void requestGetOrder(String order) {
        showLoading();
        Api.build(this).getOrder(order).enqueue(new com.dorriza.base.api.callback.Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) return;
                // getJsonBean also replaces data.order, so setAllPrice must run after it to read
                // the new order's products. If the response can't be parsed, null is returned and
                // nothing is stored.
                ArrayList<Product> products = getJsonBean((String)result.data);
                if (products == null){
                    showToast("订单信息出错，请重试");
                    return;
                }
                data.products.set(products);
                binding.itemRemandOrder.setOrderGoods(data.products.get(),4);
                setAllPrice();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });

    }

    public void setAllPrice(){
        //设置归还租金
        int rent = 0;
        // Sums total_rental only over products whose selected_count is non-zero. The products come
        // from data.order, the Gson-parsed order, not from data.products. For example, rentals 10,
        // 5 and 8 with selected counts 1, 0 and 2 give 18.
        for(int i=0;i<data.order.get().products.size();i++){
            if(data.order.get().products.get(i).selected_count != 0){
                rent+=data.order.get().products.get(i).total_rental;
            }
        }
        binding.tvRemandRent.setText(DecimalUtil.CancelZero(rent));
    }

    /**
     * Expects an object with "order" (holding "id" and "products") and "owner". On a JSONException
     * the stack trace is printed and null is returned. Side
     * effects: it replaces data.order and fills the owner header views.
     */
    public ArrayList<Product> getJsonBean(String jsonString){//解析订单、商品和物主信息

        String jsonorder = "",jsonproducts = "",jsonuser = "";
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            jsonorder = jsonObject.getString("order");
            JSONObject jsonObject1 = new JSONObject(jsonorder);
            jsonuser = jsonObject.getString("owner");
            data.order.get().id = jsonObject1.getLong("id");
            jsonproducts = jsonObject1.getString("products");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        // A null array is reported to the caller as a failure, the same as a JSONException.
        JsonArray jsonArray = JsonUtil.getJSONArray(jsonproducts);
        if (jsonArray == null){
            return null;
        }
        Gson gson = new Gson();
        ArrayList<Product> products = new ArrayList<>();
        for (JsonElement user : jsonArray){
            Product userBean = gson.fromJson(user, Product.class);
            products.add(userBean);
        }

        // The owner and the order are parsed from their raw JSON strings by Gson, separately from
        // the org.json pass above. The Gson order is what replaces data.order below.
        User owner = gson.fromJson(jsonuser, User.class);
        Order order = gson.fromJson(jsonorder,Order.class);

        //归还时赋值
        order.payType = 1;//默认微信支付
        data.order.set(order);



        //设置头像和个数文本等
        binding.tvRemandOrderUser.setText("归还“"+owner.nickname +"”"+products.size()+"件物品");
        ImageAdapter.loadAvatarImage(binding.imgRemandAvatar,owner.avatar);
        // Sex 1 selects the male icon and 2 the female icon. Any other value leaves the image
        // unchanged.
        if(owner.sex == 1){
            binding.imgRemandSex.setImageResource(R.drawable.ic_male);
        }
        if(owner.sex == 2){
            binding.imgRemandSex.setImageResource(R.drawable.ic_female);
        }


        return products;
    }

    /**
     * Sends the return payment request. data.products must already be filled by requestGetOrder,
     * and the pay type comes from data.order, which the click handlers update.
     */
    public void requestPayOrder() {
        final NewOrder order = new NewOrder();
        //重新支付时避免商品重复提交
        data.productinfo.get().clear();
        // Each entry copies only id, the count chosen for return and rental from the parsed products.
        for(int i=0;i<data.products.get().size();i++){
            // Each entry copies only id, the count chosen for return and rental from the parsed
            // products.
            ProductInfo payProduct = new ProductInfo();
            payProduct.id = data.products.get().get(i).id;
            payProduct.quantity = data.products.get().get(i).selected_count;
            payProduct.rental = data.products.get().get(i).rental;
            data.productinfo.get().add(payProduct);
        }

        // orderId and payType come from data.order. payType is 1 unless the Alipay option was
        // clicked after the order loaded.
        order.orderId = data.order.get().id;
        order.payType = data.order.get().payType;
        order.products = data.productinfo.get();

        showLoading();
        Api.build(this).retrieve(order).enqueue(new com.dorriza.base.api.callback.Callback<Result<PayInfo>>() {
            @Override
            public void onSuccess(Response<?> response, Result<PayInfo> result) {
                hideLoading();
                if (hasError(result)) return;

                PayInfo payInfo = result.data;
                if (payInfo == null){
                    showToast("支付信息出错，请重试");
                    return;
                }

                // Routes on the pay type captured in the request, so a click made while the call
                // is in flight does not change the route. 1 goes to weChatPay and 2 to Alipay; any
                // other value does nothing after loading hides.
                switch (order.payType){
                    case 1:
                        weChatPay(payInfo);
                        break;
                    case 2:
                        AlipayUtil.alipay(RemandOrderActivity.this,payInfo);
                        break;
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
     * 微信支付逻辑
     */
    private void weChatPay(PayInfo payInfo) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getApplicationContext(), "");
        // Every PayReq field is copied unchanged from the server's PayInfo, including sign, so
        // altering any one would break the signed request.
        PayReq request = new PayReq();
        request.appId = payInfo.appid;
        request.partnerId = payInfo.partnerid;
        request.prepayId = payInfo.prepayid;
        request.packageValue = payInfo._package;
        request.nonceStr = payInfo.noncestr;
        request.timeStamp = payInfo.timestamp;
        request.sign = payInfo.sign;
        msgApi.sendReq(request);
    }


    /**
     * Bound through the layout binding. The pay-type handlers change data.order's payType, which
     * requestPayOrder reads, and swap the chosen and unchosen icons.
     */
    public class ClickHandler{
        public void onClickRemandPay(View v){
            requestPayOrder();
        }
        public void onClickVxPay(View v){
            data.order.get().payType = 1;
            binding.linRemandVXpay.setImageResource(R.drawable.ic_choose);
            binding.linRemandZFBpay.setImageResource(R.drawable.ic_unchoose);
        }
        public void onClickZfbPay(View v){
            data.order.get().payType = 2;
            binding.linRemandVXpay.setImageResource(R.drawable.ic_unchoose);
            binding.linRemandZFBpay.setImageResource(R.drawable.ic_choose);
        }
        public void onClickBack(View v){
            finish();
        }
    }

    private class LocalBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any "jpush" broadcast opens a PayMoneyDialog for push.type. Tapping its
            // acknowledgement finishes the activity.
            Push push = (Push) intent.getSerializableExtra("PUSH_MESSAGE");
            PayMoneyDialog dialog = new PayMoneyDialog(RemandOrderActivity.this , push.type);
            dialog.show(push.type);
            dialog.setOnClickKnowListeer(new PayMoneyDialog.OnClickKnowListener() {
                @Override
                public void know() {
                    finish();
                }
            });
        }
    }
}
