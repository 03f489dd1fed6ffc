/*
 * Shows the details of an order awaiting evaluation: the Order arrives as the "BORROWEDORDER"
 * intent extra, goes into a DataHandler that the header binds to, and its products fill the list
 * below that header. Labels and the nickname shown depend on whether the logged-in user is the
 * order's fromUser, in which case the other party is toUser. ClickHandler uses the same role test
 * to open the evaluation screen or a private Rong chat with that other party.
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
import com.dorriza.symelia.databinding.ActivityBeEvaluationOrderBinding;
import com.dorriza.symelia.databinding.ViewHeaderBeEvaluationOrderBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.Order;
import com.dorriza.symelia.model.Product;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.parceler.Parcel;

/**
 * 待评价订单详情
 */
public class  BeEvaluationOrderActivity extends BaseActivity{
    /**
     * Assigned only inside createHeader, so it stays null until onCreateContentView has called
     * that method; the role-based text block depends on this order.
     */
    ViewHeaderBeEvaluationOrderBinding headerBinding;
    /**
     * Every row uses the same item layout whatever its position.
     */
    private SimpleAdapter<Product> adapter = new SimpleAdapter<Product>(){

        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_borrowed_order;
        }
    };


    @Override
    protected void onCreateContentView(ViewGroup root, Bundle state) {
        ActivityBeEvaluationOrderBinding binding = DataBindingUtil. inflate(getLayoutInflater(), R.layout.activity_be_evaluation_order, root, true);
        // data must be set here, before createHeader binds it to the header view.
        data = DataFactory.create(state, DataHandler.class);

        binding.setClickHandler(new ClickHandler());

        // The cast assumes the extra holds an Order; it replaces the empty default Order that
        // DataHandler starts with.
        Order order=( Order)getIntent().getSerializableExtra("BORROWEDORDER");

        data.order.set(order);
        adapter.setDataList(order.products);

        // The header is added before setAdapter, which ListView requires on older Android
        // versions.
        binding.lvBeEveluationOrder.addHeaderView(createHeader());
        binding.lvBeEveluationOrder.setAdapter(adapter);

        // Example: if the user's id equals fromUser.id, the header shows toUser's nickname with
        // the tenant labels; any other user sees fromUser's nickname with the owner labels.
        if (data.order.get().fromUser.id==UserDao.getInstance().get().id){
            headerBinding.tvEveluationName.setText("租客昵称：");
            binding.tvEveluationChat.setText("联系租客");
            binding.tvEveluationRight.setText("评价租客");
            headerBinding.tvEveluationNickname.setText(data.order.get().toUser.nickname);
        }else {
            headerBinding.tvEveluationName.setText("物主昵称：");
            binding.tvEveluationChat.setText("联系物主");
            binding.tvEveluationRight.setText("评价物主");
            headerBinding.tvEveluationNickname.setText(data.order.get().fromUser.nickname);
        }
    }

    /**
     * Inflated with no parent and without attaching, because addHeaderView attaches the returned
     * root to the list.
     */
    public View createHeader(){
        headerBinding= DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_be_evaluation_order,null
                ,false);
        headerBinding.setItem(data);
        return headerBinding.getRoot();
    }


    @Override
    protected String getPageTitle() {
        return "待评价订单";
    }

    private DataHandler data;
    @Parcel
    public static class DataHandler{
        /**
         * Starts with an empty Order, so data.order.get() is not null before the intent's order is
         * set.
         */
        public ObservableField<Order> order=new ObservableField<>(new Order());
    }

    public class ClickHandler{
        public void onClickEvaluation(View v){
            Intent i=new Intent(BeEvaluationOrderActivity.this,EvaluationOrderActivity.class);
            // Hands the current Order to the evaluation screen under "EVALUATION_ORDER".
            i.putExtra("EVALUATION_ORDER",data.order.get());
            startActivity(i);
        }

        //聊天
        public void onClickChat(View v){
            // An empty Bundle is passed as the chat's extra arguments.
            Bundle bundle = new Bundle();
            // Same role test as the header: the chat goes to toUser when the user is fromUser. The
            // second test is its exact opposite, so only one conversation starts, and the id
            // becomes a string by joining it with "".
            if (data.order.get().fromUser.id==UserDao.getInstance().get().id){
                RongIM.getInstance().startConversation(BeEvaluationOrderActivity.this, Conversation.ConversationType.PRIVATE,""+data.order.get().toUser.id,data.order.get().toUser.nickname,bundle);
            }
            if (data.order.get().fromUser.id!=UserDao.getInstance().get().id){
                RongIM.getInstance().startConversation(BeEvaluationOrderActivity.this, Conversation.ConversationType.PRIVATE,""+data.order.get().fromUser.id,data.order.get().fromUser.nickname,bundle);
            }

        }
    }
}
