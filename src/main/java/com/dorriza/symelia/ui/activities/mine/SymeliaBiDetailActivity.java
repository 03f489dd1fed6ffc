/*
 * Paged list of SymeliaBI income and expense entries, each shown with view_item_ganganbi. Loading
 * and paging come from ListActivity, which asks getSymeliaBIDetail for 10 rows per page.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.os.Bundle;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.model.SymeliaBI;

public class SymeliaBiDetailActivity extends ListActivity<SymeliaBI>{

    /**
     * Only the layout is given; binding each row is left to SimpleAdapter's default onBindData.
     */
    SimpleAdapter<SymeliaBI> adapter = new SimpleAdapter<SymeliaBI>() {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_ganganbi;
        }
    };
    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateContentView(parent, savedInstanceState);
        setAdapter(adapter);
        reload();
    }

    @Override
    protected boolean onRequestData() {
        // nextPage() supplies the page and the size is fixed at 10; the reply goes to
        // ListActivity's callback.
        int page=nextPage();
        int pagesize=10;
        Api.build(this).getSymeliaBIDetail(page,pagesize).enqueue(getCallback());
        return true;
    }

    @Override
    protected String getPageTitle() {
        return "收支明细";
    }
}
