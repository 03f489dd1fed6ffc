/*
 * Shows the lent-items screen as a plain ListActivity list. The adapter is filled inside
 * onCreateContentView after the base setup, and no network request is made.
 */
package com.dorriza.symelia.ui.activities.library;

import android.os.Bundle;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.model.SampleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the list with ten local SampleItem items named 测试数据0 to 测试数据9. It reuses the borrowed item
 * layout.
 */
public class LendedActivity extends ListActivity<SampleItem> {
    /**
     * Every row uses view_item_borrowed, whatever its position.
     */
    public final SimpleAdapter<SampleItem> adapter = new SimpleAdapter<SampleItem>() {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_borrowed;
        }
    };

    @Override
    protected boolean onRequestData() {
        return true;
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContentView(container, savedInstanceState);
        List<SampleItem> lists = new ArrayList<>();
        // Index i becomes part of the name: index 3 gives 测试数据3.
        for (int i = 0; i < 10; i++) {
            SampleItem text = new SampleItem();
            text.name = "测试数据" + i;
            lists.add(text);
        }
        // The list is set on the adapter before the adapter is handed to setAdapter.
        adapter.setDataList(lists);
        setAdapter(adapter);
    }

    @Override
    protected String getPageTitle() {
        return "借出物品";
    }
}
