/*
 * Recycler adapter that shows a list of image URL strings, each row inflated from view_item_image.
 * The constructor copies the given strings into the base adapter's data list. Every bind sets the
 * image's height to the fixed itemWidth and leaves its width to the layout.
 */
package com.dorriza.symelia.ui.adapter;

import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ViewItemImageBinding;

import java.util.List;

public class ImageViewAdapter extends SimpleAdapter<String> {


    /**
     * 图片宽度，要算padding
     */
    private int itemWidth;

    public ImageViewAdapter(List<String> goods, int itemWidth) {
        this.itemWidth = itemWidth;
        init(goods);
    }

    private void init(List<String> goods) {

        // A null list leaves the adapter empty rather than failing.
        if (goods != null) {
            for (int i = 0; i < goods.size(); i++) {

                getDataList().add(goods.get(i));

            }
        }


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

        b.imgImage.setLayoutParams(layoutParams);


    }


}
