/*
 * Lets the user pick a category for a new item and returns it to the caller. The category list is
 * fetched through getCategoried on create and again on every resume, so categories added with the
 * add button appear on return. When a row is tapped, the chosen category's id and name go back
 * with result code 10 and the screen closes.
 */
package com.dorriza.symelia.ui.activities.library;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.ListResult;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityChooseClassificationBinding;
import com.dorriza.symelia.model.Category;

import retrofit2.Response;

public class ChooseClassificationActivity extends BaseActivity {

    ActivityChooseClassificationBinding binding;
    final SimpleAdapter<Category> adapter = new SimpleAdapter<Category>() {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_choose_classification;
        }
    };

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_choose_classification, container, true);
        binding.setClickHandler(new ClickHandler());
        // onResume also calls requestData, so a first start sends this request and then the one
        // from onResume.
        requestData(binding);
    }
    @Override
    protected String getPageTitle() {
        return "所属分类";
    }

    /**
     * The binding is passed in rather than read from the field; both refer to the object set in
     * onCreateContentView.
     */
    protected void requestData(final ActivityChooseClassificationBinding binding) {
        showLoading();
        Api.build(this).getCategoried().enqueue(new Callback<ListResult<Category>>() {
            @Override
            public void onSuccess(Response<?> response, final ListResult<Category> result) {
                hideLoading();
                adapter.setDataList(result.data);
                binding.lvChooseClassification.setAdapter(adapter);
                // The listener captures this response's list, so a tapped position indexes the
                // same list that was just set on the adapter.
                binding.lvChooseClassification.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent i = new Intent(ChooseClassificationActivity.this ,AddCommodityActivity.class);
                        i.putExtra("STORE_ID",result.data.get(position).id);
                        i.putExtra("STORE_NAME",result.data.get(position).name);
                        // The Intent's target class is not launched. Only result code 10 and the
                        // STORE_ID and STORE_NAME extras reach the caller.
                        setResult(10,i);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the list each time the screen returns to the foreground, for example after
        // AddClassificationActivity closes.
        requestData(binding);
    }

    public class ClickHandler {

        public void onClickAddClassification(View view){
            startActivity(new Intent(ChooseClassificationActivity.this,AddClassificationActivity.class));
        }
    }
}
