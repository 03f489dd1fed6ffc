/*
 * Binds Product items into the view_item_gvarticle cell layout, adding nothing beyond the base
 * class's own binding.
 */
package com.dorriza.symelia.ui.adapter;

import android.databinding.ViewDataBinding;

import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.model.Product;

public class ChooseRecoverAdapter extends HFAdapter<Product> {
    @Override
    protected int getLayoutId(int position) {
        return R.layout.view_item_gvarticle;
    }

    @Override
    protected void onBindData(ViewDataBinding binding, Product data, int position) {
        super.onBindData(binding, data, position);

    }
}
