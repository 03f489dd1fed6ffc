/*
 * Shows products as stacked rows built from view_item_rentin_order, rebuilt from scratch on each
 * setOrderGoods call. The type code picks both the caption and which price and image a row shows.
 * Type 2 fills the price with getAllDeposit and the image from getImage(). Type 4 fills the price
 * with getItemTotalRental and the image from the picture field. Rental, name and count are set for
 * every row whatever the type.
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

import java.util.ArrayList;
import java.util.List;

public class RentinOrderView extends LinearLayout {

    private List<Product> goods= new ArrayList<>();
    private  int type;

    public RentinOrderView(Context context) {
        super(context);
    }

    public RentinOrderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrderGoods(List<Product> goods,int type) {
        // Removes the previous rows so repeated calls do not stack duplicates.
        removeAllViews();
        this.goods = goods;
        this.type=type;
        initView();
    }

    private void initView() {
        for (int i=0;i<goods.size();i++) {
            final  Product good = goods.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_item_rentin_order, null, false);
            // Hides the divider only under the final row, so a single product shows no line at
            // all.
            if(i==goods.size()-1){
                view.findViewById(R.id.viewRentinLine).setVisibility(View.GONE);
            }
            TextView tvItemRental= (TextView) view.findViewById(R.id.tvItemRental);
            TextView imgRentinOrderName= (TextView) view.findViewById(R.id.imgRentinOrderName);
            TextView tvItemCount= (TextView) view.findViewById(R.id.tvItemCount);
            TextView tvRentinOrderArtivlePrice= (TextView) view.findViewById(R.id.tvRentinOrderArtivlePrice);
            ImageView imgRentinOrderArtivle = (ImageView) view.findViewById(R.id.imgRentinOrderArtivle);
            TextView tvItem= (TextView) view.findViewById(R.id.tvItem);
            // Any type code other than 2 or 4 leaves the caption, price text and image as freshly
            // inflated; only rental, name and count are filled below.
            if(type==2){
                tvItem.setText("押金总计");
                tvRentinOrderArtivlePrice.setText(good.getAllDeposit());
                ImageAdapter.loadsizeBigProductImage(imgRentinOrderArtivle,good.getImage());
            }
            if(type==4){
                tvItem.setText("累计租金");
                tvRentinOrderArtivlePrice.setText(good.getItemTotalRental());
                ImageAdapter.loadsizeBigProductImage(imgRentinOrderArtivle,good.picture);
            }
            tvItemRental.setText(good.getRental());
            imgRentinOrderName.setText(good.name);
            tvItemCount.setText(good.getBuyCountforItemt());
            this.addView(view);
        }
    }
}
