/*
 * Lists orders fetched with list code 1, and each row always names the order's recipient (toUser).
 * Each row shows the goods, opens the lend-order detail screen on tap, and has a chat button for
 * the recipient. onCreateView attaches the adapter and calls reload(). onRequestData queues each
 * page request, and onBindData fills one row per order.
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
import com.dorriza.symelia.ui.activities.library.order.LendOrderActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class LendOrderFragment extends ListFragment<Order> {


    final SimpleAdapter<Order> adapter=new SimpleAdapter<Order>() {
        @Override
        protected int getLayoutId(int pos) {
            return R.layout.view_item_order_manager;
        }

        @Override
        protected void onBindData(ViewDataBinding baseBinding ,final Order data, int position) {
            super.onBindData(baseBinding, data, position);
            ViewItemOrderManagerBinding binding = (ViewItemOrderManagerBinding) baseBinding;
            // Only sex values 1 and 2 set an icon; other values clear the image.
            if(data.toUser.sex == 1) binding.imgOrderSex.setImageResource(R.drawable.ic_male);
            else if(data.toUser.sex == 2)binding.imgOrderSex.setImageResource(R.drawable.ic_female);
            else binding.imgOrderSex.setImageDrawable(null);
            // Always shows toUser, whereas the code-0 list always shows fromUser.
            binding.tvOrderItemName.setText(data.toUser.nickname);
            ImageAdapter.loadAvatarImage(binding.imgCircleAvatrt,data.toUser.avatar);

            // Each product gets the order's status before the goods view receives the list; this
            // changes the Order objects the adapter holds.
            for (int j = 0; j <data.products.size(); j++) {
                data.products.get(j).orderStatus=data.orderStatus;
            }
            binding.ItemOrderArticle.setOrderGoods(data.products);
            binding.ItemOrderArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getContext(), LendOrderActivity.class);
                    // Shares the "BORROWEDORDER" key with the other order fragments; the detail
                    // screen reads the order from it.
                    intent.putExtra("BORROWEDORDER",data);
                    startActivity(intent);}});
            binding.imgItemChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Chats with the same toUser the row shows, passing its id as a string, so 42
                    // becomes "42".
                    RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE, data.toUser.id+"", data.toUser.nickname);
                }
            });

        }



    };

    public LendOrderFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        setAdapter(adapter);
        // reload() is called on every onCreateView, so each recreated view loads again.
        reload();
        return view;
    }

    @Override
    protected boolean onRequestData() {
        int page=nextPage();
        // nextPage() gives the page; code 1 selects this list, and the reply goes to
        // getCallback().
        Api.build(getContext()).getOrders(1,page).enqueue(getCallback());
        return true;
    }

}
