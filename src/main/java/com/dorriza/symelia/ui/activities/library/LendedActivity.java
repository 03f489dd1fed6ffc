package com.dorriza.symelia.ui.activities.library;

import android.os.Bundle;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.model.Text1;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the list with ten local Text1 items named 测试数据0 to 测试数据9. It reuses the borrowed item
 * layout.
 */
public class LendedActivity extends ListActivity<Text1> {
    public final SimpleAdapter<Text1> adapter = new SimpleAdapter<Text1>() {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_borrowed;
        }
    };

    @Override
    protected boolean onRequestData() {
        // Returns true, unlike BorrowedActivity. The rows come from onCreateContentView, not a
        // request.
        return true;
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContentView(container, savedInstanceState);
        List<Text1> lists = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Text1 text = new Text1();
            text.name = "测试数据" + i;
            lists.add(text);
        }
        adapter.setDataList(lists);
        setAdapter(adapter);
    }

    @Override
    protected String getPageTitle() {
        return "借出物品";
    }
}
