/*
 * Vertical list of ordered products, one inflated view_item_order_article row each, showing the
 * image, name, count text, status text and rental total. setOrderGoods clears the rows and
 * rebuilds them from the new list, so repeated calls do not duplicate rows.
 */
package com.dorriza.symelia.ui.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.util.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderItemView extends LinearLayout {

    List<Product> goods = new ArrayList<>();

    public OrderItemView(Context context) {
        super(context);
    }

    public OrderItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrderGoods(List<Product> mData) {
        this.removeAllViews();
        // The list must be non-null; an empty one leaves the view with no rows.
        this.goods = mData;
        initView();
    }

    private void initView() {
        for (int i = 0; i < goods.size(); i++) {
           Product good = goods.get(i);
            // Inflated with no parent, so the row's root layout params come from addView's
            // defaults rather than from the XML.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_item_order_article, null, false);
            // Only the last row hides its separator line; e.g. with three products, rows 0 and 1
            // keep it.
            if (i == goods.size() - 1) {
                view.findViewById(R.id.viewLine).setVisibility(View.GONE);
            }
            ImageView imgItemArtivle = (ImageView) view.findViewById(R.id.imgItemArtivle);
            TextView tvItemArtivleName = (TextView) view.findViewById(R.id.tvItemArtivleName);
            TextView tvItemArtivleCount = (TextView) view.findViewById(R.id.tvItemArtivleCount);
            TextView tvItemArtivleWaitReturn = (TextView) view.findViewById(R.id.tvItemArtivleWaitReturn);
            TextView tvItemArtivlePrice = (TextView) view.findViewById(R.id.tvItemArtivlePrice);
            tvItemArtivleWaitReturn.setText(good.getStatusDesc());
            tvItemArtivleName.setText(good.name);
            tvItemArtivleCount.setText(good.getBuyCountforItemt());
            // The price shown is total_rental, not a unit price, passed through
            // DecimalUtil.CancelZero.
            tvItemArtivlePrice.setText(DecimalUtil.CancelZero(good.total_rental));
            ImageAdapter.loadsizeBigProductImage(imgItemArtivle,good.picture);
            this.addView(view);

        }
    }



}
