/*
 * Lets the user rate one order as good or bad, add a written comment and send it to the server.
 * onCreateContentView inflates the layout, restores the DataHandler from the saved bundle and puts
 * in the Order passed as the "EVALUATION_ORDER" extra. The ClickHandler methods, bound from the
 * layout, change the score and which option is highlighted. submitComment then posts the order id,
 * score and text through requestUserComment. On success the server's message is shown and the
 * screen closes.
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
import com.dorriza.symelia.databinding.ActivityEvaluationBinding;
import com.dorriza.symelia.model.Order;

import org.parceler.Parcel;

import retrofit2.Response;

public class EvaluationOrderActivity extends BaseActivity  {

    @Parcel
    public static class DataHandler {
        /**
         * Starts as an empty Order and is replaced in onCreateContentView by the one from the
         * intent.
         */
        public ObservableField<Order> order = new ObservableField<>(new Order());
        public int score = 1; //默认设为好评
    }

    private DataHandler data;

    ActivityEvaluationBinding binding;

    @Override
    protected void onCreateContentView(ViewGroup group, Bundle bundle) {

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_evaluation, group, true);
        // Runs before the intent order is set, so the extra overrides whatever order the restored
        // handler held.
        data = DataFactory.create(bundle, DataHandler.class);
        binding.setClickHandle(new ClickHandler()); //设置数据绑定监听
        Order order = (Order) getIntent().getSerializableExtra("EVALUATION_ORDER");
        data.order.set(order);


    }

    public class ClickHandler {

        public void submitComment(View view) {
            //提交一条评论
            long orderId = data.order.get().id; //订单id
            int score = data.score;  //评论分数 0为差评 1为好评

            String content = binding.edtUserContent.getText().toString(); //评论内容
            // Only an empty comment is refused with a toast; text of only spaces is not equal to
            // "" and is sent.
            if (content.equals("")) {
                showToast("请填写评论");
            } else {
                requestUserComment(orderId, score, content);
            }
        }

        public void setPraise(View view) {
            // setPraise and setBad keep score and highlighting in step: the chosen option gets the
            // rounded drawable, the other plain white.
            data.score = 1;
            binding.linPraise.setBackgroundResource(R.drawable.sp_conner_5dp_redffffff);
            binding.linBad.setBackgroundColor(0xffffffff);
        }

        public void setBad(View view) {
            data.score = 0;
            binding.linBad.setBackgroundResource(R.drawable.sp_conner_5dp_redffffff);
            binding.linPraise.setBackgroundColor(0xffffffff);

        }
    }

    private void requestUserComment(long orderId, int score, String content) {
        showLoading();
        // The loading indicator is hidden on both success and failure, but only success closes the
        // activity.
        Api.build(this).userComment(orderId, score, content).enqueue(new Callback<Result<Order>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Order> orderResult) {
                hideLoading();
                showToast(orderResult.message);
                finish();

            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "评价订单";
    }
}
