/*
 * Lets the user pick items to return from an order passed as the PRODUCTS extra. Each list row has
 * a check toggle and a count stepper capped at the product's quantity, and a barcode scan can
 * select a matching product. The selection is stored on the Product objects themselves in
 * isSelected and selected_count. Each change recalculates the totals through setAllCount, which
 * also calls setAllPrice. The retrieve button collects the selected products into data.product and
 * opens RetrieveItemsActivity with the order and that list.
 */
package com.dorriza.symelia.ui.activities.recover;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.activity.CaptureActivity;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ActivityCheckedRecoverBinding;
import com.dorriza.symelia.databinding.ViewItemCheckedRecoverBinding;
import com.dorriza.symelia.model.Order;
import com.dorriza.symelia.model.OrderInfo;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.ui.components.IOnAddDelListener;
import com.dorriza.symelia.util.Constants;
import com.dorriza.symelia.util.DecimalUtil;

import java.util.ArrayList;

import org.parceler.Parcel;

public class CheckedRecoverActivity extends BaseActivity {

    private DataHandler data;
    private ActivityCheckedRecoverBinding binding;
    @Parcel
    public static class DataHandler{
        public ObservableField<OrderInfo> orderInfo=new ObservableField<>(new OrderInfo());
        public ObservableField<Order> order=new ObservableField<>(new Order());
        /**
         * Holds the products collected for the next screen. getOrder appends to it, and
         * onClickRetrieve clears it after launching.
         */
        public ObservableField<ArrayList<Product>> product=new ObservableField<>(new ArrayList<>());

    }

    @Override
    protected String getPageTitle() {
        return "请勾选要收回的物品";
    }
    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_checked_recover,parent,true);

        data= DataFactory.create(savedInstanceState,DataHandler.class);

        binding.setClickHandler(new ClickHandler());
        binding.lvCheckedRecover.setDivider(ContextCompat.getDrawable(this,R.color.gray));
        // The divider is 10dp, converted to pixels with the screen density.
        binding.lvCheckedRecover.setDividerHeight((int) (10* getResources().getDisplayMetrics().density));

        // The order's products list is the adapter's data. Row edits therefore change the same
        // Product objects that getOrder and the total methods read.
        Order order=(Order) getIntent().getSerializableExtra("PRODUCTS");
        data.order.set(order);
        adapter.setDataList(order.products);
        binding.lvCheckedRecover.setAdapter(adapter);
    }
    public class ClickHandler{
        public void onClickRetrieve(View v){
            // getOrder runs before the empty check. The list is cleared after startActivity so
            // that a later tap starts empty instead of adding the same products again.
            getOrder();
            // Size zero means no product was both selected and given a non-zero count.
            if(data.product.get().size()==0){
                showToast("至少勾选一件收回物品");
            }else {
                Intent i =new Intent(CheckedRecoverActivity.this,RetrieveItemsActivity.class);
                i.putExtra("QRCPDE_ORDER",data.order.get());
                i.putExtra("QRCPDE_PRODUCT",data.product.get());
                startActivity(i);
                data.product.get().clear();
            }
        }
        public void onClickBarCode(View v){
            Intent intent=new Intent(CheckedRecoverActivity.this,CaptureActivity.class);
            startActivityForResult(intent, Constants.REQUEST_SCAN);
        }
    }

    /**
     * Appends every product that is selected and has a non-zero count. It does not clear the list
     * first.
     */
    public void getOrder(){
        for(int i=0;i<data.order.get().products.size();i++){
            if(data.order.get().products.get(i).isSelected&&data.order.get().products.get(i).selected_count!=0) {
                data.product.get().add(data.order.get().products.get(i));
            }
        }
    }
    /**
     * Sums total_rental over selected products with a non-zero count. Each total_rental is added
     * as it is, not multiplied by selected_count.
     */
    public void setAllPrice(){
        int sum=0;
        for(int i=0;i<data.order.get().products.size();i++){
            if(data.order.get().products.get(i).isSelected&&data.order.get().products.get(i).selected_count!=0) {
                sum += data.order.get().products.get(i).total_rental;
            }
        }
        binding.tvCheckPrice.setText("￥"+ DecimalUtil.CancelZero(sum));
    }
    /**
     * Adds up selected_count over selected products; for example, counts 2 and 1 give 3. It then
     * refreshes the price text as well.
     */
    public void setAllCount(){
        int sum=0;
        for(int i=0;i<data.order.get().products.size();i++){
            if(data.order.get().products.get(i).isSelected) {
                sum += data.order.get().products.get(i).selected_count;
            }
        }
        setAllPrice();
        binding.tvSelectCount.setText("租金总计，共"+sum+"件物品");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 161 from the scanner is handled, and any other code is ignored.
        if(resultCode==161){
            if(data!=null){
                String key = data.getExtras().getString("qr_scan_result");
                // The first product whose barCode equals the scanned text is selected with count
                // 1, replacing any earlier count. The method returns there, so the not-found toast
                // appears only when nothing matched.
                for(int i=0;i<this.data.order.get().products.size();i++){
                    if(this.data.order.get().products.get(i).barCode.equals(key)){
                        this.data.order.get().products.get(i).selected_count=1;
                        this.data.order.get().products.get(i).isSelected=true;
                        showToast("已选中商品");
                        adapter.notifyDataChange();
                        setAllCount();
                        return;
                    }
                }
                showToast("未找到该商品");
            }
        }
    }

    private final SimpleAdapter<Product> adapter=new SimpleAdapter<Product>(){
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_checked_recover;
        }
        protected void onBindData(ViewDataBinding viewDataBinding ,  Product product , int position) {
            super.onBindData(viewDataBinding , product, position);
            final ViewItemCheckedRecoverBinding itemCheckedRecoverBinding=(ViewItemCheckedRecoverBinding)viewDataBinding;
            itemCheckedRecoverBinding.asCheckCount.invalidate();

            itemCheckedRecoverBinding.imgCheckChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checking a product whose count is 0 sets it to 1, so a checked row always
                    // counts. Unchecking keeps the count, but the totals skip unselected rows.
                    product.isSelected =!product.isSelected;
                    if(product.isSelected&&product.selected_count==0){
                        product.selected_count=1;
                    }
                    setAllCount();
                    adapter.notifyDataChange();
                }
            });
            // The stepper starts at the stored count and is capped at the product's quantity.
            itemCheckedRecoverBinding.asCheckCount.setCount(product.selected_count);
            itemCheckedRecoverBinding.asCheckCount.setMaxCount(product.quantity);
            itemCheckedRecoverBinding.asCheckCount.setOnAddDelListener(new IOnAddDelListener() {
                @Override
                public void onAddSuccess(int count) {
                    // Any increase also selects the row.
                    product.selected_count =count;
                    product.isSelected=true;
                    adapter.notifyDataChange();
                    setAllCount();
                }

                @Override
                public void onAddFailed(int count, FailType failType) {

                }

                @Override
                public void onDelSuccess(int count) {
                    // Reaching 0 unchecks the row, which keeps isSelected and a non-zero count in
                    // step.
                    product.selected_count =count;
                    if(count==0){
                        product.isSelected=false;
                    }
                    adapter.notifyDataChange();
                    setAllCount();

                }

                @Override
                public void onDelFaild(int count, FailType failType) {

                }
            });

        }
    };
}
