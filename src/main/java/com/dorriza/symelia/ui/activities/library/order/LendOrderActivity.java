package com.dorriza.symelia.ui.activities.library.order;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ActivityLendOrderBinding;
import com.dorriza.symelia.databinding.ViewHeaderLendOrderBinding;
import com.dorriza.symelia.model.Order;
import com.dorriza.symelia.model.Product;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.parceler.Parcel;

/**
 * 借出订单页面
 */
public class LendOrderActivity extends BaseActivity {
    private DataHandler data;
    /**
     * Lists the order's products, each row using the borrowed-order item layout.
     */
    private SimpleAdapter<Product> adapter = new SimpleAdapter<Product>() {
        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_borrowed_order;
        }
    };


    @Override
    protected void onCreateContentView(ViewGroup container, Bundle bundle) {

        ActivityLendOrderBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_lend_order, container, true);
        binding.setClickHandler(new ClickHandler());
        data = DataFactory.create(bundle, DataHandler.class);
        // The caller must put the order under this key. Its products feed the list directly.
        Order order = (Order) getIntent().getSerializableExtra("BORROWEDORDER");
        data.order.set(order);
        adapter.setDataList(order.products);
        // The header is added before setAdapter because older ListView versions reject
        // addHeaderView after an adapter is set.
        binding.lvLendOrder.addHeaderView(createHeader());
        binding.lvLendOrder.setAdapter(adapter);

    }

    public class ClickHandler {
        /**
         * Opens a private chat with the order's toUser: its id as text, its nickname as the title.
         */
        public void onClickChatTenant(View v) {
            Bundle bundle = new Bundle();

            RongIM.getInstance().startConversation(LendOrderActivity.this, Conversation.ConversationType.PRIVATE, String.valueOf(data.order.get().toUser.id),
                    data.order.get().toUser.nickname, bundle);
        }
    }

    @Override
    protected String getPageTitle() {
        return "借出订单";
    }

    /**
     * Binds the header to data, so it must run after data.order holds the intent's order.
     */
    public View createHeader() {
        ViewHeaderLendOrderBinding bindingHeader = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_lend_order, null, false);
        bindingHeader.setItem(data);
        return bindingHeader.getRoot();
    }

    @Parcel
    public static class DataHandler {
        public ObservableField<Order> order = new ObservableField<>(new Order());
    }


}
