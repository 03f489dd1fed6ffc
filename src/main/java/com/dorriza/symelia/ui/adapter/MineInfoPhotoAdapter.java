/*
 * Header/footer adapter for image URL strings that binds each into view_item_image and forces the
 * image view to a square of itemWidth by itemWidth pixels. Unlike ImageViewAdapter, it takes no
 * initial list and sets the width as well as the height.
 */
package com.dorriza.symelia.ui.adapter;

import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ViewItemImageBinding;

public class MineInfoPhotoAdapter extends HFAdapter<String> {


    /**
     * 图片宽度，要算padding
     */
    private int itemWidth;

    public MineInfoPhotoAdapter(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    protected int getLayoutId(int pos) {
        return R.layout.view_item_image;
    }

    @Override
    protected void onBindData(ViewDataBinding binding, String data, int position) {
        super.onBindData(binding, data, position);
        ViewItemImageBinding b = (ViewItemImageBinding) binding;

        ViewGroup.LayoutParams layoutParams = b.imgImage.getLayoutParams();
        layoutParams.height = itemWidth;
        layoutParams.width = itemWidth;
        b.imgImage.setLayoutParams(layoutParams);


    }


}
