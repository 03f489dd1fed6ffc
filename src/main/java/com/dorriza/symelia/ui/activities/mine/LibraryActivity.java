/*
 * Hub screen for the item store: it hides the shared navigation bar, provides its own back
 * control, and binds a ProductStoreInfo summary into the layout. Each onResume calls
 * requestProductStoreInfo, which replaces the bound productStoreInfo with the server's value, so
 * the figures refresh whenever the user returns from a sub-screen. ClickHandler opens
 * ArticleManagerActivity or OrderManagerActivity at index 0 to 3 through the CURRENTITEM_POSITION
 * extra. It can also open a web page titled rental income statistics, or LendedActivity.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.FragmentLibraryBinding;
import com.dorriza.symelia.model.ProductStoreInfo;
import com.dorriza.symelia.ui.activities.WebviewActivity;
import com.dorriza.symelia.ui.activities.library.ArticleManagerActivity;
import com.dorriza.symelia.ui.activities.library.LendedActivity;
import com.dorriza.symelia.ui.activities.library.OrderManagerActivity;
import com.dorriza.symelia.util.Constants;

import retrofit2.Response;

public class LibraryActivity extends BaseActivity {

    private DataHandler data;

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {

        FragmentLibraryBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_library, parent, true);
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        binding.setClickHandler(new ClickHandler());
        binding.setData(data);
        // With the nav bar hidden, back navigation goes through onClickBack in the layout.
        getNavBar().show(false);

    }

    @Override
    protected String getPageTitle() {
        return "物品库";
    }

    public static class DataHandler {

        /**
         * Starts as an empty ProductStoreInfo so the bindings have an object to read before the
         * first response arrives.
         */
        public ObservableField<ProductStoreInfo> productStoreInfo = new ObservableField<>(new ProductStoreInfo());

    }

    public class ClickHandler {
        public void onClickBack(View view) {
            // Reuses BaseActivity's left-button handling for the layout's own back control.
            LibraryActivity.super.onClickLeftButton(view);
        }

        public void onClickArticleManagerOne(View view) {
            Intent i = new Intent(LibraryActivity.this, ArticleManagerActivity.class);
            // The four article buttons differ only in this extra: One to Four pass 0 to 3.
            i.putExtra("CURRENTITEM_POSITION", 0);
            LibraryActivity.this.startActivity(i);
        }

        public void onClickArticleManagerTwo(View view) {
            Intent i = new Intent(LibraryActivity.this, ArticleManagerActivity.class);
            i.putExtra("CURRENTITEM_POSITION", 1);
            LibraryActivity.this.startActivity(i);
        }

        public void onClickArticleManagerThree(View view) {
            Intent i = new Intent(LibraryActivity.this, ArticleManagerActivity.class);
            i.putExtra("CURRENTITEM_POSITION", 2);
            LibraryActivity.this.startActivity(i);
        }

        public void onClickArticleManagerFour(View view) {
            Intent i = new Intent(LibraryActivity.this, ArticleManagerActivity.class);
            i.putExtra("CURRENTITEM_POSITION", 3);
            LibraryActivity.this.startActivity(i);
        }

        public void onClickOrderManagerOne(View view) {
            Intent i = new Intent(LibraryActivity.this, OrderManagerActivity.class);
            // Same pattern as the article buttons: One to Four pass 0 to 3 to
            // OrderManagerActivity.
            i.putExtra("CURRENTITEM_POSITION", 0);
            LibraryActivity.this.startActivity(i);

        }

        public void onClickOrderManagerTwo(View view) {
            Intent i = new Intent(LibraryActivity.this, OrderManagerActivity.class);
            i.putExtra("CURRENTITEM_POSITION", 1);
            LibraryActivity.this.startActivity(i);
        }

        public void onClickOrderManagerThree(View view) {
            Intent i = new Intent(LibraryActivity.this, OrderManagerActivity.class);
            i.putExtra("CURRENTITEM_POSITION", 2);
            LibraryActivity.this.startActivity(i);
        }

        public void onClickOrderManagerFour(View view) {
            Intent i = new Intent(LibraryActivity.this, OrderManagerActivity.class);
            i.putExtra("CURRENTITEM_POSITION", 3);
            LibraryActivity.this.startActivity(i);
        }

        public void onClickWebView(View view) {
            Intent i = new Intent(LibraryActivity.this, WebviewActivity.class);
            // Passes the page address and title as URL and URL_NAME, the same keys the
            // registration screen uses for its licence page.
            i.putExtra("URL", Constants.URL_TU);
            i.putExtra("URL_NAME", "租金收入统计");
            LibraryActivity.this.startActivity(i);
        }

        public void onClickLended(View view){
            LibraryActivity.this.startActivity(new Intent(LibraryActivity.this,LendedActivity.class));
        }

    }

    /**
     * No loading indicator is shown. On failure the error is shown and the last received info
     * stays bound.
     */
    public void requestProductStoreInfo() {
        Api.build(this).getProductStoreInfo().enqueue(new Callback<Result<ProductStoreInfo>>() {
            @Override
            public void onSuccess(Response<?> response, Result<ProductStoreInfo> data) {
                // The callback parameter data shadows the field, so the outer instance is named
                // explicitly. data.data is set exactly as received, including null.
                LibraryActivity.this.data.productStoreInfo.set(data.data);
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        requestProductStoreInfo();
    }
}
