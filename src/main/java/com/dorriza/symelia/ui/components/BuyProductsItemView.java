/*
 * Vertical list of purchasable products, each row with an image, a name, a line price and an
 * AnimShopButton counter. setOrderGoods rebuilds the rows; each row starts at quantity 1 and adds
 * its unit price and deposit once to the running totals. Counter callbacks then update the row
 * price, the totals, the item count and that product's ProductInfo quantity. They also notify the
 * BuyAddDelListener, so the host can read the getters.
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
import com.dorriza.symelia.model.ProductInfo;

import java.util.ArrayList;
import java.util.List;

public class BuyProductsItemView extends LinearLayout {

    List<Product> goods = new ArrayList<>();
    /**
     * Running sums of salePrice/100 and deposit/100 over every unit currently selected, plus the
     * unit count; the getters read these.
     */
    private float sumPrice = 0;
    private float sumDeposit = 0;
    private ArrayList<ProductInfo> productInfo = new ArrayList<>();
    private int count = 0;


    public BuyProductsItemView(Context context) {
        super(context);
    }

    public BuyProductsItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be set before any counter is tapped, because both success callbacks call it without a
     * null check.
     */
    private BuyAddDelListener onBuyAddDelListener;

    public void setBuyAddDelListener(BuyAddDelListener l) {
        onBuyAddDelListener = l;
    }

    public void setOrderGoods(List<Product> mData) {
        // Rows are cleared, but the sums, count and productInfo keep their earlier values, so a
        // second call adds onto them.
        this.removeAllViews();
        this.goods = mData;
        initView();
    }

    private void initView() {
        for (int i = 0; i < goods.size(); i++) {
            final Product good = goods.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_item_buy_products, null, false);


            ImageView imgBuyProductImage = (ImageView) view.findViewById(R.id.imgBuyProductImage);//产品图片
            final TextView tvBuyProductName = (TextView) view.findViewById(R.id.tvBuyProductName);//产品名称
            final TextView tvBuyProductPrice = (TextView) view.findViewById(R.id.tvBuyProductPrice);//产品价格
            AnimShopButton asBuyProductCount = (AnimShopButton) view.findViewById(R.id.asBuyProductCount);//动画加减
            final ProductInfo info = new ProductInfo();

            asBuyProductCount.setOnAddDelListener(new IOnAddDelListener() {
                @Override
                public void onAddSuccess(int count) {
                    // Row price is the unit price times the new count, e.g. salePrice 2500 at
                    // count 3 shows 75.
                    tvBuyProductPrice.setText("￥" + (good.salePrice / 100 * count));
                    // Totals move by one unit per callback, whatever count is passed in.
                    sumPrice += (good.salePrice / 100);
                    sumDeposit += (good.deposit / 100);
                    BuyProductsItemView.this.count += 1;
                    // info is this row's own ProductInfo, also held in productInfo, so getInfo
                    // sees the new quantity.
                    info.quantity = count;
                    onBuyAddDelListener.Add();
                }

                @Override
                public void onAddFailed(int count, FailType failType) {
                }

                @Override
                public void onDelSuccess(int count) {
                    tvBuyProductPrice.setText("￥" + (good.salePrice / 100 * count));
                    sumPrice -= (good.salePrice / 100);
                    sumDeposit -= (good.deposit / 100);
                    BuyProductsItemView.this.count -= 1;
                    info.quantity = count;
                    onBuyAddDelListener.Del();


                }

                @Override
                public void onDelFaild(int count, FailType failType) {
                }
            });
            // The initial quantity of 1 is counted into the totals here, matching setCount(1)
            // below.
            sumPrice +=(good.salePrice / 100);
            sumDeposit += (good.deposit / 100);
            count += 1;
            // getInfo reports each product at its counter's count, starting at 1.
            info.id=good.id;
            info.quantity=1;
            productInfo.add(info);
            tvBuyProductName.setText(good.name);
            tvBuyProductPrice.setText("￥" + good.salePrice / 100);
            ImageAdapter.loadsizeImage(imgBuyProductImage, good.picture);
            asBuyProductCount.setCount(1);

            asBuyProductCount.setMaxCount(good.quantity);
            this.addView(view);


        }
    }

    public String getOrderPrice() {
        return "￥" + sumPrice;
    }

    /**
     * Numeric forms of the totals; the String getters only prefix ￥.
     */
    public float getIntOrderPrice() {
        return sumPrice;
    }

    public float getIntBuyDeposit() {
        return sumDeposit;
    }

    public String getBuyDeposit() {
        return "￥" + sumDeposit;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<ProductInfo> getInfo(){
        return productInfo;
    }
    public interface BuyAddDelListener {
        void Add();

        void Del();

    }
}
