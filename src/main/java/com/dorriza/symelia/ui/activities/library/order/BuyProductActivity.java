/*
 * Checkout screen for buying items tied to an order. It reads the order id and product list from
 * the launching intent and shows them in an item view where quantities can change. It keeps four
 * summary labels in step with that view. The chosen payment type lives in data.orderinfo and is
 * switched by ClickHandler, which the layout calls through the binding. Paying first shows a
 * confirmation dialog, and only its know() callback sends the order, with the item view's current
 * selection, to the API.
 */
package com.dorriza.symelia.ui.activities.library.order;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityBuyProductBinding;
import com.dorriza.symelia.model.OrderInfo;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.ProductInfo;
import com.dorriza.symelia.ui.components.BuyProductsItemView;
import com.dorriza.symelia.ui.components.dialog.BuyProductDialog;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit2.Response;

public class BuyProductActivity extends BaseActivity {
    private ActivityBuyProductBinding binding;
    private DataHandler data;
    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_buy_product,parent,true);
        // The lines after this one dereference orderinfo right away, which works because the
        // DataHandler field defaults are non-null.
        data=DataFactory.create(savedInstanceState,DataHandler.class);
        binding.setClickHandler(new ClickHandler());
        //微信支付为默认
        data.orderinfo.get().payType=1;

        //接收被租商品订单id；
        long orderId=getIntent().getLongExtra("ORDER_ID",0);
        // A missing PRODUCT_BUY extra gives null, which is then stored and passed to the item view
        // unchanged.
        ArrayList<Product> products= (ArrayList<Product>) getIntent().getSerializableExtra("PRODUCT_BUY");

        data.orderinfo.get().orderId=orderId;
        data.psoducts.set(products);
        binding.viewBuyProducyItem.setOrderGoods(products);

        // Add and Del refresh the same four labels from the item view after a quantity change. The
        // four lines after the listener fill those labels once for the starting list.
        binding.viewBuyProducyItem.setBuyAddDelListener(new BuyProductsItemView.BuyAddDelListener() {
            @Override
            public void Add() {
                binding.tvBuyOrderPrice.setText(binding.viewBuyProducyItem.getOrderPrice());
                binding.tvBuyDeposit.setText(binding.viewBuyProducyItem.getBuyDeposit());
                // The amount payable is the order price minus the deposit; for example, 300 and
                // 100 give 200 after the prefix.
                binding.tvBuyProductPrice.setText("应付：￥"+(binding.viewBuyProducyItem.getIntOrderPrice()-binding.viewBuyProducyItem.getIntBuyDeposit()));
                binding.tvBuyProductCount.setText("共"+binding.viewBuyProducyItem.getCount()+"件物品");
            }
            @Override
            public void Del() {
                binding.tvBuyOrderPrice.setText(binding.viewBuyProducyItem.getOrderPrice());
                binding.tvBuyDeposit.setText(binding.viewBuyProducyItem.getBuyDeposit());
                binding.tvBuyProductPrice.setText("应付：￥"+(binding.viewBuyProducyItem.getIntOrderPrice()-binding.viewBuyProducyItem.getIntBuyDeposit()));
                binding.tvBuyProductCount.setText("共"+binding.viewBuyProducyItem.getCount()+"件物品");
            }
        });
        binding.tvBuyOrderPrice.setText(binding.viewBuyProducyItem.getOrderPrice());
        binding.tvBuyDeposit.setText(binding.viewBuyProducyItem.getBuyDeposit());
        binding.tvBuyProductPrice.setText("应付：￥"+(binding.viewBuyProducyItem.getIntOrderPrice()-binding.viewBuyProducyItem.getIntBuyDeposit()));
        binding.tvBuyProductCount.setText("共"+binding.viewBuyProducyItem.getCount()+"件物品");
    }

    @Override
    protected String getPageTitle() {
        return "购买物品";
    }

    @Parcel
    public static class DataHandler {
        public ObservableField<ArrayList<Product>> psoducts=new ObservableField<ArrayList<Product>>(new ArrayList<Product>());
        public ObservableField<OrderInfo> orderinfo=new ObservableField<OrderInfo>(new OrderInfo());
        public ObservableField<ProductInfo> Productinfo=new ObservableField<ProductInfo>(new ProductInfo());

    }

    public class  ClickHandler{
        public void onClickBuyVX(View view){
            // Type 1 shows the linVXpay row and hides linZFBpay. onCLickBuyZFB sets type 2 and
            // does the opposite, so only one row is visible at a time.
            data.orderinfo.get().payType=1;
            binding.linVXpay.setVisibility(View.VISIBLE);
            binding.linZFBpay.setVisibility(View.GONE);
        }
        public void onCLickBuyZFB(View view){
            data.orderinfo.get().payType=2;
            binding.linVXpay.setVisibility(View.GONE);
            binding.linZFBpay.setVisibility(View.VISIBLE);
        }
        public void onClickPay(View view){
            final   BuyProductDialog dialog=new BuyProductDialog(BuyProductActivity.this);
            dialog.show();
            // The request is sent only when the dialog reports know(), not when the pay button is
            // pressed.
            dialog.setOnClickKnowListeer(new BuyProductDialog.OnClickKnowListener(){
                @Override
                public void know() {
                    RequestPayProducts();
                }
            });
        }
    }

    public void RequestPayProducts(){
        // The selection is copied just before sending, so quantities changed since creation reach
        // the request.
        data.orderinfo.get().products=binding.viewBuyProducyItem.getInfo();

        showLoading();
       Api.build(this).PayProduct(data.orderinfo.get())
                .enqueue(new Callback<Result<Product>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Product> body) {
                        hideLoading();
                        // Code 2 keeps the screen open and shows the server's message. Any other
                        // code shows the message and closes the screen.
                        if(body.getCode() == 2)
                        {
                            showToast(body.message);
                        }
                        else
                        {
                            showToast(body.message);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        // Both callbacks hide the loading indicator that was started before
                        // enqueue.
                        hideLoading();
                        showError(error);
                    }
                });
    }

}
