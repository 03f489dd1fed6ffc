/*
 * Lists orders that still have items to get back, with a header search box that switches the list
 * between all orders and a keyword search. Paging comes from ListActivity: onRequestData stores
 * nextPage() in the DataHandler, chooses the API call from its keyword state and enqueues it with
 * getCallback(). The adapter drops orders and products with nothing left to return, shows the
 * remaining products in a horizontal strip, and opens CheckedRecoverActivity with the tapped
 * order. Search state lives in DataHandler, which DataFactory restores from the saved state.
 */
package com.dorriza.symelia.ui.activities.recover;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ViewHeaderChooseRecoverBinding;
import com.dorriza.symelia.databinding.ViewItemChooseRecoverBinding;
import com.dorriza.symelia.model.Order;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.ui.adapter.ChooseRecoverAdapter;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

public class ChooseRecoverActivity extends ListActivity<Order> {
    ViewHeaderChooseRecoverBinding binding;

    private DataHandler data;

    public int getProductsCount(ArrayList<Product> products){
        int sum=0;
        for (int i = 0; i < products.size(); i++) {
            sum+=products.get(i).quantity;
        }
        return sum;
    }

    /**
     * Together with getProductsCount this gives how many items are still out: quantities 2 and 3
     * with giveBackCount 1 and 0 give 5 - 1 = 4.
     */
    public int getProductsBackCount(ArrayList<Product> products){
        int sum=0;
        for (int i = 0; i < products.size(); i++) {
            sum+=products.get(i).giveBackCount;
        }
        return sum;
    }

    private final SimpleAdapter<Order> adapter = new SimpleAdapter<Order>() {

        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_choose_recover;
        }

        @Override
        protected void onBindData(ViewDataBinding binding, final Order data, int position) {
            super.onBindData(binding, data, position);
            final ViewItemChooseRecoverBinding b = (ViewItemChooseRecoverBinding) binding;

            b.rvRecoverArticle.setLayoutManager(new LinearLayoutManager(ChooseRecoverActivity.this, LinearLayoutManager.HORIZONTAL, false));
            // Removes products whose quantity equals giveBackCount from the order's own list; i--
            // keeps the index on the element that slid into the removed slot. Because the Order
            // itself changes, the order sent to CheckedRecoverActivity holds only the remaining
            // products.
            for (int i = 0; i < data.products.size(); i++) {
                if (data.products.get(i).quantity - data.products.get(i).giveBackCount == 0) {
                    data.products.remove(i);
                    i--;
                }
            }
            final ChooseRecoverAdapter rvAdapter = new ChooseRecoverAdapter();
            rvAdapter.setDataList(data.products);
            b.rvRecoverArticle.setAdapter(rvAdapter);

            b.topView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(ChooseRecoverActivity.this, CheckedRecoverActivity.class);
                    i.putExtra("PRODUCTS", data);
                    startActivity(i);
                }
            });

            // The count sums quantity over the products left after the filter above, so it is the
            // amount lent on those products, not the amount still out.
            b.tvProductCount.setText("共借了"+getProductsCount(data.products)+"件物品");
            // Only sex 1 and 2 set an icon; any other value leaves the background empty.
            b.imgRecoverSex.setBackgroundResource(0);
            if(data.toUser.sex==1){
                b.imgRecoverSex.setBackgroundResource(R.drawable.ic_male);
            }
            if(data.toUser.sex==2){
                b.imgRecoverSex.setBackgroundResource(R.drawable.ic_female);
            }
        }

        @Override
        public void appendToDataList(List<Order> dataList) {
            // Drops whole orders whose total quantity minus total returned is 0 before the base
            // adapter receives the page, shortening the caller's list itself. For quantities 1 and
            // 2 with returns 1 and 2, 3 - 3 = 0 and the order is removed.
            for (int i = 0; i < dataList.size(); i++) {
                  if (getProductsCount(dataList.get(i).products) - getProductsBackCount(dataList.get(i).products) == 0) {
                    dataList.remove(i);
                    i--;
                }
            }
            super.appendToDataList(dataList);
        }
    };

    @Override
    protected boolean onRequestData() {
        // Storing the page in data keeps it with the rest of the state that DataFactory saves.
        data.page = nextPage();
        // The plain order list is used when the keyword is empty or no search has been made;
        // otherwise the search call runs with a page size of 10.
        if(data.keyword.get().equals("") || !data.isKeyword){
            Api.build(this).getOrders(1, data.page).enqueue(getCallback());

        }else {
            Api.build(this).getSearchOrder(data.keyword.get(),data.page,10).enqueue(getCallback());
        }
        return true;
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateContentView(parent, savedInstanceState);
        // Restores the keyword, search flag and page from savedInstanceState; onRequestData reads
        // this object.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        setDivier(10, R.color.transparent);
        setAdapter(adapter);
        reload();
        registerListener();
    }

    @Override
    public View onCreateTopView(ViewGroup parent) {
        // Inflated without a parent; the root becomes the top view and the binding is kept so
        // registerListener and search can reach the search field.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_choose_recover, null, false);
        binding.setClickHandler(new ClickHandler());
        return binding.getRoot();
    }

    @Parcel
    public static class DataHandler {
        /**
         * keyword starts as an empty string, and isKeyword becomes true only after a non-empty
         * search.
         */
        ObservableField<String> keyword = new ObservableField<>("");
        boolean isKeyword=false;
        int page=0;
    }

    public class ClickHandler {
        public void onClickSearch(View view) {
            search();
        }
    }

    @Override
    protected String getPageTitle() {
        return "请选择租客收回物品";
    }

    private void registerListener() {
        binding.edtSearchName.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; returning false leaves the
                // event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
    }
    private void search(){
        String keyword = binding.edtSearchName.getText().toString();
        // An empty field is ignored, so the mode stays as it was; a non-empty keyword is stored,
        // search mode is set and the list reloads.
        if (!TextUtils.isEmpty(keyword)) { data.keyword.set(keyword); data.isKeyword=true; data.page=1; reload();}
    }
}
