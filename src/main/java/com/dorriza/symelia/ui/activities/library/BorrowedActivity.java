/*
 * Shows the products of one order in a list. onCreateContentView reads the ORCCODE_BORROWED extra
 * and passes it to requestGetOrder, which shows a loading view and calls getOrder. On success the
 * result's data is treated as a JSON string. getJsonBean turns that string into Products, which
 * are set on the adapter, and the adapter is then installed on the list.
 */
package com.dorriza.symelia.ui.activities.library;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.util.JsonUtil;

import java.util.ArrayList;

import retrofit2.Response;

public class BorrowedActivity extends ListActivity<Product> {


    /**
     * Every row uses view_item_borrowed, whatever its position.
     */
    public final SimpleAdapter<Product> adapter = new SimpleAdapter<Product>() {

        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_borrowed;
        }

    };
    @Override
    protected boolean onRequestData() {
        return false;
    }
    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContentView(container, savedInstanceState);
        String orcCode = getIntent().getStringExtra("ORCCODE_BORROWED");
        requestGetOrder(orcCode);
    }

    public void requestGetOrder(String code){
        showLoading();
        Api.build(this).getOrder(code).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                // result.data is cast to String, so the order payload arrives as raw JSON text and
                // is parsed here rather than by the API layer.
                adapter.setDataList(getJsonBean((String) result.data));
                setAdapter(adapter);
            }

            @Override
            public void onFailure(ApiError error) {
                // On failure the loading view is hidden and a short message is shown; no adapter is set.
                hideLoading();
                Toast.makeText(BorrowedActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Walks the array from JsonUtil and maps each element to a Product with one Gson instance,
     * keeping the order: a three-element array yields three Products. Returns null, not an empty
     * list, when JsonUtil gives no array.
     */
    public ArrayList<Product> getJsonBean(String json){
        JsonArray array = JsonUtil.getJSONArray(json);
        if(array==null)
            return null;
        Gson gson = new Gson();
        ArrayList<Product> userList = new ArrayList<>();
        for (JsonElement user : array) {
            Product userBean 	= gson .fromJson(user, Product.class);
            userList.add(userBean);
        }
        return userList;
    }

    @Override
    protected String getPageTitle() {
        return "借入物品";
    }
}
