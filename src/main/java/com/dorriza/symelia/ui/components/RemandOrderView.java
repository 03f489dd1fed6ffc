/*
 * Shows a list of products as stacked order rows. setOrderGoods clears the current rows, stores
 * the list and a type code, then initView inflates one view_item_rentin_order row per product and
 * appends it in list order. The type code only changes the caption in each row's tvItem label.
 * Rental, name, count, item total and picture are filled the same way for every type.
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

public class RemandOrderView extends LinearLayout {

    /**
     * Starts as an empty list, so initView adds no rows until setOrderGoods supplies one. Each
     * call replaces the reference; the caller's list is kept, not copied.
     */
    private List<Product> goods= new ArrayList<>();
    private  int type;

    public RemandOrderView(Context context) {
        super(context);
    }

    public RemandOrderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrderGoods(List<Product> goods,int type) {
        // Clearing first keeps a second call from appending a new set of rows below the old ones.
        removeAllViews();
        this.goods = goods;
        this.type=type;
        initView();
    }

    private void initView() {
        for (int i=0;i<goods.size();i++) {
            final Product good = goods.get(i);
        // Inflated without a parent, so the root's layout_ attributes from XML are dropped and
        // addView gives the row this LinearLayout's default params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_item_rentin_order, null, false);
        // The divider is hidden only on the final row. With three products, rows 0 and 1 keep
        // their line and row 2 drops it.
        if(i==goods.size()-1){
            view.findViewById(R.id.viewRentinLine).setVisibility(View.GONE);
        }
        TextView tvItemRental= (TextView) view.findViewById(R.id.tvItemRental);
        TextView imgRentinOrderName= (TextView) view.findViewById(R.id.imgRentinOrderName);
        TextView tvItemCount= (TextView) view.findViewById(R.id.tvItemCount);
        TextView tvRentinOrderArtivlePrice= (TextView) view.findViewById(R.id.tvRentinOrderArtivlePrice);
            ImageView imgRentinOrderArtivle = (ImageView) view.findViewById(R.id.imgRentinOrderArtivle);
            TextView tvItem= (TextView) view.findViewById(R.id.tvItem);
            // For any type other than 2 or 4, tvItem keeps the text the layout gives it.
            if(type==2){
                tvItem.setText("押金总计");
            }
            if(type==4){
                tvItem.setText("累计租金");
            }
            tvItemRental.setText(good.getRental());
            imgRentinOrderName.setText(good.name);
            tvItemCount.setText(good.getBuyCountforItemt());
            tvRentinOrderArtivlePrice.setText(good.getItemTotalRental());
            ImageAdapter.loadsizeBigProductImage(imgRentinOrderArtivle,good.picture);


            this.addView(view);
        }
    }

}
