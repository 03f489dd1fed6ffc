/*
 * Lists orders fetched with list code 3, each row naming the other party of the order and showing
 * its goods and a chat button. Tapping the goods opens the completed-order detail screen.
 * onCreateView attaches the adapter and calls reload(). onRequestData queues each page request
 * with the base class's callback, and onBindData fills one row per order.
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
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.Order;
import com.dorriza.symelia.ui.activities.library.order.CompletedOrderActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class CompletedOrderFragment extends ListFragment<Order> {


    final SimpleAdapter<Order> adapter=new SimpleAdapter<Order>() {
        @Override
        protected int getLayoutId(int pos) {
            return R.layout.view_item_order_manager;
        }

        @Override
        protected void onBindData(ViewDataBinding baseBinding ,final Order data, int position) {
            super.onBindData(baseBinding, data, position);
            ViewItemOrderManagerBinding binding = (ViewItemOrderManagerBinding) baseBinding;


            // Clearing the icon before either branch keeps a recycled row from showing the
            // previous order's icon when the sex value is neither 1 nor 2.
            binding.imgOrderSex.setImageDrawable(null);
            // If the signed-in user is the recipient, the sender is shown; otherwise the recipient
            // is. For example, with a current user id of 7, toUser.id 7 shows fromUser and
            // toUser.id 9 shows toUser.
            if(data.toUser.id == UserDao.getInstance().get().id) {
                if(data.fromUser.sex == 1) binding.imgOrderSex.setImageResource(R.drawable.ic_male);
                if(data.fromUser.sex == 2)binding.imgOrderSex.setImageResource(R.drawable.ic_female);
                binding.tvOrderItemName.setText(data.fromUser.nickname);
                ImageAdapter.loadAvatarImage(binding.imgCircleAvatrt,data.fromUser.avatar);
                // Each branch sets its own chat listener so the conversation opens with the same
                // person whose name and avatar the row shows.
                binding.imgItemChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE, data.fromUser.id+"", data.fromUser.nickname);
                    }
                });
            }else {
                if(data.toUser.sex == 1) binding.imgOrderSex.setImageResource(R.drawable.ic_male);
                if(data.toUser.sex == 2)binding.imgOrderSex.setImageResource(R.drawable.ic_female);
                binding.tvOrderItemName.setText(data.toUser.nickname);
                ImageAdapter.loadAvatarImage(binding.imgCircleAvatrt,data.toUser.avatar);
                binding.imgItemChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE, data.toUser.id+"", data.toUser.nickname);
                    }
                });
            }

            // Copies the order status into each product before setOrderGoods, mutating the listed
            // Order; nothing is copied when products is empty.
            for (int j = 0; j <data.products.size(); j++) {
                data.products.get(j).orderStatus=data.orderStatus;
            }
            binding.ItemOrderArticle.setOrderGoods(data.products);

            binding.ItemOrderArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getContext(), CompletedOrderActivity.class);
                    // The detail screen must read the order under "BORROWEDORDER", the key shared
                    // with the other order fragments.
                    intent.putExtra("BORROWEDORDER",data);
                    startActivity(intent);
                }
            });
        }



    };

    public CompletedOrderFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        setAdapter(adapter);
        // reload() runs on every view creation, so a recreated view loads the list again.
        reload();
        return view;
    }

    @Override
    protected boolean onRequestData() {
        int page=nextPage();
        // Page number comes from nextPage(); code 3 picks this list.
        Api.build(getContext()).getOrders(3,page).enqueue(getCallback());
        return true;
    }

}
