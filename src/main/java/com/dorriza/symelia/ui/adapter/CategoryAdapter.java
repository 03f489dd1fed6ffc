/*
 * Binds Category rows and marks exactly one row, chosen by position, as selected.
 */
package com.dorriza.symelia.ui.adapter;

import android.databinding.ViewDataBinding;

import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ViewItemCategoryBinding;
import com.dorriza.symelia.model.Category;

public class CategoryAdapter extends SimpleAdapter<Category> {

    /**
     * Defaults to 0, so the first row is shown as selected until setSelected is called.
     */
    private int selected;

    @Override
    protected int getLayoutId(int position) {
        return R.layout.view_item_category;
    }

    @Override
    protected void onBindData(ViewDataBinding binding, Category data, int position) {
        super.onBindData(binding, data, position);
        ViewItemCategoryBinding b = (ViewItemCategoryBinding) binding;
        b.setSelected(selected == position);

    }

    public void setSelected(int position) {
        this.selected = position;
        // Rebinds every row, so both the old and the new selected row update.
        notifyDataSetChanged();
    }
}
