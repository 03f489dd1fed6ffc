/*
 * Shows a paged list of system messages that loads 10 rows per request through getListMessage,
 * with the page number taken from nextPage. Tapping a message of type 2 reads its attach value as
 * an order id, fetches that order, and opens one of four order screens chosen by orderStatus 0 to
 * 3. Every one of those screens receives the order under the "BORROWEDORDER" extra.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.model.Order;
import com.dorriza.symelia.model.SystemMessage;
import com.dorriza.symelia.ui.activities.library.order.BeEvaluationOrderActivity;
import com.dorriza.symelia.ui.activities.library.order.BorrowedOrderActivity;
import com.dorriza.symelia.ui.activities.library.order.CompletedOrderActivity;
import com.dorriza.symelia.ui.activities.library.order.LendOrderActivity;

import retrofit2.Response;

/**
 * 系统消息
 */
public class SystemMessageActivity extends ListActivity<SystemMessage> {
    /**
     * Every row uses the same item layout, whatever its position.
     */
    SimpleAdapter<SystemMessage> adapter = new SimpleAdapter<SystemMessage>() {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_system_message;
        }
    };

    @Override
    protected String getPageTitle() {
        return "系统消息";
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateContentView(parent, savedInstanceState);
        // The adapter is attached before reload, so the first page of results has somewhere to go.
        setAdapter(adapter);
        reload();
        setDivier(1, R.color.gray);//分割线
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // 类型为2的消息附带订单id
                if (adapter.getDataList().get(i).type == 2) {
                    long orderId = adapter.getDataList().get(i).attach;
                    requestGetOrderDetail(orderId);
                }
            }
        });
    }

    @Override
    protected boolean onRequestData() {
        // Each request asks for the page after the last one loaded, with 10 rows, so the second
        // request fetches messages 11 to 20.
        int page = nextPage();
        int rows = 10;
        // The response goes to ListActivity's own callback, which fills the adapter.
        Api.build(this).getListMessage(page, rows).enqueue(getCallback());
        return true;
    }

    public void requestGetOrderDetail(long orderId) {
        showLoading();
        Api.build(this).orderDetail(orderId).enqueue(new Callback<Result<Order>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Order> result) {
                hideLoading();
                // Code 2 only shows the server message, and no order screen opens.
                if (result.code == 2) {
                    showToast(result.message);
                } else {
                    // The four checks are separate ifs, but a single orderStatus matches at most
                    // one; for example, status 2 opens BeEvaluationOrderActivity, and a status
                    // outside 0 to 3 opens nothing.
                    if (result.data.orderStatus == 0) {

                        Intent i = new Intent(SystemMessageActivity.this, BorrowedOrderActivity.class);
                        // All four order screens read the order under the same "BORROWEDORDER"
                        // key.
                        i.putExtra("BORROWEDORDER", result.data);
                        startActivity(i);
                    }
                    if (result.data.orderStatus == 1) {

                        Intent i = new Intent(SystemMessageActivity.this, LendOrderActivity.class);
                        i.putExtra("BORROWEDORDER", result.data);
                        startActivity(i);
                    }
                    if (result.data.orderStatus == 2) {

                        Intent i = new Intent(SystemMessageActivity.this, BeEvaluationOrderActivity.class);
                        i.putExtra("BORROWEDORDER", result.data);
                        startActivity(i);
                    }
                    if (result.data.orderStatus == 3) {

                        Intent i = new Intent(SystemMessageActivity.this, CompletedOrderActivity.class);
                        i.putExtra("BORROWEDORDER", result.data);
                        startActivity(i);
                    }
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }


}
