/*
 * Turns a list of products into Setting cells, each showing the product's image and an earnings
 * label, and all pointing at MainActivity.
 */
package com.dorriza.symelia.ui.adapter;

import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.Setting;
import com.dorriza.symelia.ui.activities.MainActivity;

import java.util.List;

public class GvArticleAdapter extends SimpleAdapter<Setting> {

    public GvArticleAdapter(List<Product> goods) {
        init(goods);
    }

    private void init(List<Product> goods) {
        // A null list leaves the adapter empty.
        if (goods != null) {
            for (int i=0; i<goods.size(); i++) {
                Setting setting = new Setting();
                // The label is a fixed earnings prefix followed by total_rental divided by 100.
                setting.title = "收益：￥" + goods.get(i).total_rental / 100;
                setting.image = goods.get(i).getImage();
                setting.clazz = MainActivity.class;
                getDataList().add(setting);
            }
        }
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.view_item_gvarticle;
    }
}
