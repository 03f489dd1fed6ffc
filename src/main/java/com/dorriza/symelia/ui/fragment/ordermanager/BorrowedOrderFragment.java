/*
 * Shows a paged list of orders fetched with list code 0, and each row always names the order's
 * sender (fromUser). Each row also shows the order's goods and has a chat button for the sender.
 * onCreateView attaches the adapter and calls reload(). onRequestData queues each page request
 * with getCallback(), and onBindData fills one row per order.
 */
package com.dorriza.symelia.ui.fragment.ordermanager;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.base.ui.fragments.ListFragment;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ViewItemOrderManagerBinding;
import com.dorriza.symelia.model.Order;
import com.dorriza.symelia.ui.activities.library.order.BorrowedOrderActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class BorrowedOrderFragment extends ListFragment<Order> {


    final SimpleAdapter<Order> adapter=new SimpleAdapter<Order>() {
        @Override
        protected int getLayoutId(int pos) {
            return R.layout.view_item_order_manager;
        }

        @Override
        protected void onBindData(ViewDataBinding baseBinding ,final Order data, int position) {
            super.onBindData(baseBinding, data, position);
            ViewItemOrderManagerBinding binding = (ViewItemOrderManagerBinding) baseBinding;

                // Only sex values 1 and 2 set an icon; other values leave the image empty.
                binding.imgOrderSex.setImageDrawable(null);
                // The image is cleared just above, so a recycled row never keeps the previous
                // order's icon when sex is neither 1 nor 2.
                if(data.fromUser.sex == 1) binding.imgOrderSex.setImageResource(R.drawable.ic_male);
                if(data.fromUser.sex == 2)binding.imgOrderSex.setImageResource(R.drawable.ic_female);
                binding.tvOrderItemName.setText(data.fromUser.nickname);
                ImageAdapter.loadAvatarImage(binding.imgCircleAvatrt,data.fromUser.avatar);

            // Gives each product the order's status before the goods view gets the list; this
            // mutates the Order objects held by the adapter.
            for (int j = 0; j <data.products.size(); j++) {
                data.products.get(j).orderStatus=data.orderStatus;
            }

            binding.ItemOrderArticle.setOrderGoods(data.products);
            binding.ItemOrderArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getContext(), BorrowedOrderActivity.class);
                    // Same extra key that the other order fragments use when opening their detail
                    // screens.
                    intent.putExtra("BORROWEDORDER",data);
                    startActivity(intent);
                }
            });
                binding.imgItemChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user id is turned into a string for the chat target, so an id of 42
                        // becomes "42".
                        RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE, data.fromUser.id+"", data.fromUser.nickname);
                    }
                });



        }



    };

    public BorrowedOrderFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        setAdapter(adapter);
        // reload() runs each time the view is created, not only the first time.
        reload();
        return view;
    }

    @Override
    protected boolean onRequestData() {
        int page=nextPage();
        // nextPage() gives the page number; 0 selects this fragment's order list.
        Api.build(getContext()).getOrders(0,page).enqueue(getCallback());
        return true;
    }

}
