/*
 * Lets the user type a category name and either create a new category or rename an existing one,
 * depending on whether a Category arrived in the launching Intent. The click handler rejects empty
 * input and shows loading before choosing add or edit. Both paths first check the name against the
 * names in DataHandler's list; a duplicate shows a toast, otherwise an API call runs. Both calls
 * hide loading, then close the screen on success or show the error on failure. DataHandler holds
 * the list and is restored from saved state through DataFactory.
 */
package com.dorriza.symelia.ui.activities.library;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.utils.ToastUtils;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityCategoryBinding;
import com.dorriza.symelia.model.Category;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit2.Response;

public class AddClassificationActivity extends BaseActivity {

    ActivityCategoryBinding binding;
    /**
     * Screen state built by DataFactory from savedInstanceState; isRepeat reads its category list.
     */
    private DataHandler data;
    /**
     * Non-null means edit mode; onClickAdd picks requestEditCategory over requestAddCategory on
     * this value.
     */
    private Category category = null;

    @Override
    protected void onCreateContentView(ViewGroup content, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_category, content, true);
        binding.setClickHandler(new ClickHnadler());

        data = DataFactory.create(savedInstanceState, DataHandler.class);

        // A Category passed under "COMMODITY_CATEGORY" fills the text box and switches the title
        // and button text to the edit wording.
        category = (Category) getIntent().getSerializableExtra("COMMODITY_CATEGORY");
        if (category != null) {
            binding.edtCategory.setText(category.name);
            getNavBar().setTitle("修改分类");
            binding.btnAddCategory.setText("保存");
        }
    }

    /**
     * Does not call showLoading itself; it relies on onClickAdd having shown it, and hides it
     * again on every outcome.
     */
    public void requestAddCategory() {

        String name = binding.edtCategory.getText().toString();
        if (isRepeat(name)) {
            hideLoading();
            showToast("请勿添加重复的分类名");
        }else{
            Api.build(this).AddCategory(name).enqueue(new Callback<Result<Category>>() {

                @Override
                public void onSuccess(Response<?> response, Result<Category> data) {
                    hideLoading();
                    ToastUtils.show(AddClassificationActivity.this, data.message);
                    finish();
                }

                @Override
                public void onFailure(ApiError error) {
                    hideLoading();
                    showError(error);
                }
            });

            }
        }

    /**
     * Keeps the existing id and sortIndex and sends only the edited name as new.
     */
    public void requestEditCategory() {
        showLoading();
        int id = category.id;
        String name = binding.edtCategory.getText().toString();
        float sortIndex = category.sortIndex;
        // The duplicate check compares the new name against the list, so keeping a name that is in
        // the list is rejected too.
        if (isRepeat(name)) {
            hideLoading();
            showToast("请勿添加重复的分类名");
        }else{

            Api.build(this).updateCategory(id, name, sortIndex).enqueue(new Callback<Result<Category>>() {

                @Override
                public void onSuccess(Response<?> response, Result<Category> data) {
                    hideLoading();
                    ToastUtils.show(AddClassificationActivity.this, data.message);
                    finish();
                }

                @Override
                public void onFailure(ApiError error) {
                    hideLoading();
                    showError(error);
                }
            });
        }
    }

    //判断输入的分类是否重名
    public boolean isRepeat(String input) {
        // Returns true at the first list entry whose name equals input exactly (case-sensitive);
        // an empty list gives false.
        boolean result = false;
        int repetCount = 0;
        for (int i = 0; i < data.category.get().size(); i++) {
            if (input.equals(data.category.get().get(i).name)) {
                repetCount++;
                // repetCount is 1 at the first match, so the loop always stops at the first
                // duplicate found.
                if (repetCount == 1) {
                    result = true;
                    break;
                }

            }
        }
        return result;
    }


    @Override
    protected String getPageTitle() {
        return "添加分类";
    }

    /**
     * Screen state that Parceler can write to and restore from a Bundle.
     */
    @Parcel
    public static class DataHandler {

        /**
         * Starts as an empty list, so isRepeat finds no duplicates until entries are added to it.
         */
        public ObservableField<ArrayList<Category>> category = new ObservableField<>(new ArrayList<>());
    }

    public class ClickHnadler {

        public void onClickAdd(View view) {
            // Only the empty string is refused; a name made of spaces passes and is sent as typed.
            if (!binding.edtCategory.getText().toString().equals("")) {
                showLoading();
                // The choice of add or edit rests on whether a Category came in with the Intent.
                if (category == null) {
                    requestAddCategory();
                } else {
                    requestEditCategory();
                }
            } else {
                ToastUtils.show(AddClassificationActivity.this, "输入不可为空");
            }
        }
    }

}
