/*
 * Shows a borrowed order: the Order comes in as the "BORROWEDORDER" intent extra, is stored in a
 * DataHandler that the header view binds to, and its products fill a list under that header.
 * ClichHanler sends the products that can still be bought, together with the order id, to
 * BuyProductActivity, and opens a private Rong chat with the order's fromUser.
 */
package com.dorriza.symelia.ui.activities.library.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ActivityBorrowedOrderBinding;
import com.dorriza.symelia.databinding.ViewHeaderBorrowedOrderBinding;
import com.dorriza.symelia.model.Order;
import com.dorriza.symelia.model.Product;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

import org.parceler.Parcel;

/**
 * 借入订单
 */
public class BorrowedOrderActivity extends BaseActivity{

    /**
     * Every product row uses the same item layout.
     */
    private SimpleAdapter<Product> adapter = new SimpleAdapter<Product>(){
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_borrowed_order;
        }

    };

    @Override
    protected void onCreateContentView(ViewGroup root, Bundle state) {

        ActivityBorrowedOrderBinding binding= DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_borrowed_order,root,true);
        // data must exist before createHeader, which binds it to the header.
        data = DataFactory.create(state,DataHandler.class);

        binding.setClickHandler(new ClichHanler());

        Order order=( Order) getIntent().getSerializableExtra("BORROWEDORDER");
        // Replaces the empty default Order with the one from the intent; the cast assumes the
        // extra is an Order.
        data.order.set(order);

        adapter.setDataList(order.products);

        // Header first, then adapter, as ListView requires on older Android versions.
        binding.lvBorrowedOrder.addHeaderView(createHeader());
        binding.lvBorrowedOrder.setAdapter(adapter);

    }

    public View createHeader(){
        // No parent, because addHeaderView attaches the root itself.
        ViewHeaderBorrowedOrderBinding headerBinding= DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_borrowed_order,null
                ,false);
       headerBinding.setItem(data);
        return headerBinding.getRoot();
    }


    @Override
    protected String getPageTitle() {
        return "借入订单";
    }

    private DataHandler data;
    @Parcel
    public static class DataHandler{
        /**
         * Starts with an empty Order, so get() is not null before the intent's order is set.
         */
        public ObservableField<Order> order=new ObservableField<>(new Order());
    }

    public class ClichHanler{
        //点击购买按钮
        public void onClickBuyProducts(View v){
            // Keeps only products with salable equal to 1 whose status text is not "已归还". Example:
            // with salable values 1, 0 and 1, where the third has that status, only the first is
            // kept.
            ArrayList<Product> products=new ArrayList<>();
            for (int i=0;i<data.order.get().products.size();i++){
                if(data.order.get().products.get(i).salable==1&&!data.order.get().products.get(i).getStatusDesc().equals("已归还")){
                    products.add(data.order.get().products.get(i));
                }
            }
            // With nothing left, a toast is shown and no screen is opened.
            if (products.size()==0){
                showToast("没有可购买的物品");
            }else {
                Intent i=new Intent(BorrowedOrderActivity.this, BuyProductActivity.class);
                // The filtered list and the order id travel together, so the buy screen knows
                // which order they belong to.
                i.putExtra("PRODUCT_BUY",products);
                i.putExtra("ORDER_ID",data.order.get().id);
                startActivity(i);
            }
        }

        //聊天
        public void onClickChatOwner(View v){
            Bundle bundle = new Bundle();
            // Always chats with fromUser; its numeric id becomes a string by joining it with "",
            // and an empty Bundle is passed.
            RongIM.getInstance().startConversation(BorrowedOrderActivity.this, Conversation.ConversationType.PRIVATE,""+data.order.get().fromUser.id,data.order.get().fromUser.nickname,bundle);
        }
    }
}
