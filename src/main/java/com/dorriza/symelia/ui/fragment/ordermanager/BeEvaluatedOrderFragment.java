/*
 * Shows a paged list of orders, each row naming the other party of the order and showing its
 * goods, a chat button and an evaluation button. onCreateView attaches the adapter field and calls
 * reload(). onRequestData then fetches each page with list code 2 and hands the reply to
 * getCallback(). onBindData fills one row per order and opens the detail, evaluation or chat
 * screen when those views are tapped.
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
import com.dorriza.symelia.ui.activities.library.order.BeEvaluationOrderActivity;
import com.dorriza.symelia.ui.activities.library.order.EvaluationOrderActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class BeEvaluatedOrderFragment extends ListFragment<Order> {


    /**
     * Built along with the fragment, so it already exists when onCreateView attaches it; its click
     * listeners use this fragment's getContext() and startActivity.
     */
    final SimpleAdapter<Order> adapter=new SimpleAdapter<Order>() {
        @Override
        protected int getLayoutId(int pos) {
            return R.layout.view_item_order_manager;
        }

        @Override
        protected void onBindData(ViewDataBinding baseBinding ,final Order data, int position) {
            super.onBindData(baseBinding, data, position);
            ViewItemOrderManagerBinding binding = (ViewItemOrderManagerBinding) baseBinding;

            // The row shows whichever party is not the signed-in user. For example, with a current
            // user id of 7, an order whose toUser.id is 7 shows fromUser, while one whose
            // toUser.id is 9 shows toUser.
            if(data.toUser.id == UserDao.getInstance().get().id) {
                // Only sex values 1 and 2 set an icon; any other value clears the image.
                if(data.fromUser.sex == 1) binding.imgOrderSex.setImageResource(R.drawable.ic_male);
                else if(data.fromUser.sex == 2)binding.imgOrderSex.setImageResource(R.drawable.ic_female);
                else binding.imgOrderSex.setImageDrawable(null);
                binding.tvOrderItemName.setText(data.fromUser.nickname);
                ImageAdapter.loadAvatarImage(binding.imgCircleAvatrt,data.fromUser.avatar);
                // Listeners are set again on every bind, replacing any listener a recycled row
                // still holds from an earlier order.
                binding.imgItemChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE, data.fromUser.id+"", data.fromUser.nickname);
                    }
                });
            }else {
                if(data.toUser.sex == 1) binding.imgOrderSex.setImageResource(R.drawable.ic_male);
                else if(data.toUser.sex == 2)binding.imgOrderSex.setImageResource(R.drawable.ic_female);
                else binding.imgOrderSex.setImageDrawable(null);
                binding.tvOrderItemName.setText(data.toUser.nickname);
                ImageAdapter.loadAvatarImage(binding.imgCircleAvatrt,data.toUser.avatar);
                binding.imgItemChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE, data.toUser.id+"", data.toUser.nickname);
                    }
                });
            }
            // Made visible on each bind, so every row in this list offers the evaluation button.
            binding.tvIsEvaluation.setVisibility(View.VISIBLE);
            // Copies the order's status onto each product, which changes the Order held by the
            // list, before setOrderGoods receives the products; an empty products list has nothing
            // to copy.
            for (int j = 0; j <data.products.size(); j++) {
                data.products.get(j).orderStatus=data.orderStatus;
            }

            binding.ItemOrderArticle.setOrderGoods(data.products);
            binding.ItemOrderArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getContext(), BeEvaluationOrderActivity.class);
                    // The detail screen must read the order under the key "BORROWEDORDER";
                    // putExtra accepting an Order means Order is passed as a Parcelable or
                    // Serializable extra.
                    intent.putExtra("BORROWEDORDER",data);
                    startActivity(intent);
                }
            });

            binding.tvIsEvaluation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getContext(), EvaluationOrderActivity.class);
                    // The evaluation screen gets the same order under a different key,
                    // "EVALUATION_ORDER".
                    intent.putExtra("EVALUATION_ORDER",data);
                    startActivity(intent);
                }
            });


        }



    };

    public BeEvaluatedOrderFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        setAdapter(adapter);
        // reload() runs on every onCreateView, so the list loads again each time the view is
        // recreated.
        reload();
        return view;
    }

    @Override
    protected boolean onRequestData() {
        // nextPage() supplies the page; the first argument, 2, is the only difference from the
        // other order fragments, which use 0, 1 and 3.
        int page=nextPage();
        Api.build(getContext()).getOrders(2,page).enqueue(getCallback());
        // Returns true once the request is queued; the reply is handled later by getCallback().
        return true;
    }

}
