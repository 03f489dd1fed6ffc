/*
 * Manages item categories. It lists them in a RecyclerView through ClassificationAdapter, deletes
 * one after a confirm dialog, and opens AddClassificationActivity to add or edit a category. The
 * list lives in DataHandler.category, which the adapter also receives, and it is reloaded from
 * getCategoried on every onResume. A delete calls deleteCategory with the id at the tapped
 * position and then reloads the list. DataHandler is a Parceler type, so its list and isChange
 * flag can be carried in a Parcel by ClassificationActivity$DataHandler$$Parcelable.
 */
package com.dorriza.symelia.ui.activities.library;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.ListResult;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityClassificationBinding;
import com.dorriza.symelia.model.Category;
import com.dorriza.symelia.ui.adapter.ClassificationAdapter;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit2.Response;

/**
 * 分类管理
 */
public class ClassificationActivity extends BaseActivity {
    ActivityClassificationBinding binding;
    DataHandler data;
    private ClassificationAdapter classificationAdapter;

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_classification, container, true);
        // data must exist before the adapter below is built, because the adapter receives it in
        // its constructor.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        binding.setClickHandler(new ClickHandler());

        classificationAdapter = new ClassificationAdapter(binding.rvClassification,this,data);
        classificationAdapter.setOnClickDeleteListener(new ClassificationAdapter.OnClickDeleteListener() {
            @Override
            public void onDelete(ViewDataBinding binding, final Category data, final int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ClassificationActivity.this);
                builder.setMessage("确定要删除该分类吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestDeleteCategory(position);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });

        classificationAdapter.setOnItemClickListener(new RecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecycleAdapter<?> adapter, View v, int position) {
                Intent i = new Intent(ClassificationActivity.this, AddClassificationActivity.class);
                // Takes the category from data.category at the tapped position and passes the
                // Category object itself as an extra, so the add screen can edit it.
                i.putExtra("COMMODITY_CATEGORY", data.category.get().get(position));
                startActivity(i);
            }
        });
    }

    /**
     * Callers call showLoading first. On success this hides it, replaces data.category with the
     * fresh list, and sets a layout manager and the adapter on each response.
     */
    private void requestCategories(final ActivityClassificationBinding b) {
        Api.build(this).getCategoried().enqueue(new Callback<ListResult<Category>>() {
            @Override
            public void onSuccess(Response<?> response, ListResult<Category> result) {
                hideLoading();
                data.category.set(result.data);
                b.rvClassification.setLayoutManager(new LinearLayoutManager(ClassificationActivity.this));
                classificationAdapter.setDataList(data.category.get());
                b.rvClassification.setAdapter(classificationAdapter);
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }

    public void requestDeleteCategory(int positoin) {
        showLoading();
        // The id comes from the list as it stands at confirm time, so the position must still
        // match the list on screen.
        Api.build(this).deleteCategory(data.category.get().get(positoin).id).enqueue(new Callback<Result<Object>>() {

            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                showToast(result.message);
                // requestCategories is asynchronous, so the two notify calls below run on the
                // current list before the reloaded list arrives.
                requestCategories(binding);
                data.category.notifyChange();
                classificationAdapter.notifyDataChange();
                // Records that a category was deleted; the flag is also written into the Parcel
                // along with the list.
                data.isChange = true;
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first, so the list is fetched on start and refreshed
        // after returning from AddClassificationActivity.
        showLoading();
        requestCategories(binding);
        super.onResume();
    }

    @Override
    protected String getPageTitle() {
        return "分类管理";
    }

    @Parcel
    public static class DataHandler {
        /**
         * Starts as an empty list, so get() returns a list rather than null before the first
         * response.
         */
        public ObservableField<ArrayList<Category>> category = new ObservableField<>(new ArrayList<Category>());
        public boolean isChange = false;
    }

    public class ClickHandler {

        public void onClickAddClassification(View view) {
            Intent intent = new Intent(ClassificationActivity.this, AddClassificationActivity.class);
            startActivity(intent);
        }
    }

}
