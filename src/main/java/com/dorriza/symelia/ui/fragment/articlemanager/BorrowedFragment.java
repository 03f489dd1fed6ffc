/*
 * Shows a paged list of products fetched with status 2, each row drawn with the lend item layout.
 */
package com.dorriza.symelia.ui.fragment.articlemanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.ui.fragments.ListFragment;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.model.Product;

public class BorrowedFragment extends ListFragment<Product> {
    /**
     * Only the layout is chosen here; binding is left to the base adapter.
     */
    private SimpleAdapter<Product> adapter = new SimpleAdapter<Product>() {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_lend;
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The adapter is attached before reload starts the first request.
        setAdapter(adapter);
        reload();
        return view;
    }

    @Override
    protected boolean onRequestData() {
        // Each request takes the next page number from the base list fragment and hands the
        // response to its callback.
        int currentPage = nextPage();
        Api.build(getContext())
                .getProductsList(2,currentPage)
                .enqueue(getCallback());
        return true;
    }
}
