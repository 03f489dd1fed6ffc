/*
 * Library tab that fetches product store statistics from the server and keeps them in an
 * observable field. It also offers click handlers that open the article manager, order manager,
 * lending and WebviewActivity screens. onCreateView inflates the layout, obtains a DataHandler
 * through DataFactory from the saved state, then starts the request. onResume requests again, so
 * the data is refetched each time the fragment comes back to the foreground. The request callback
 * writes into the DataHandler, so the handler must exist before requestgetProductStoreInfo runs,
 * which the order of steps in onCreateView ensures.
 */
package com.dorriza.symelia.ui.fragment.tab;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.fragments.BaseFragment;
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

public class LibraryFragment extends BaseFragment {


    private DataHandler data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentLibraryBinding binding=DataBindingUtil.inflate(inflater, R.layout.fragment_library,container,false);
        data= DataFactory.create(savedInstanceState,DataHandler.class);
        requestgetProductStoreInfo();
        return binding.getRoot();
    }

    public static class DataHandler{
        /**
         * Starts with an empty ProductStoreInfo so readers see a non-null value before the first
         * response arrives.
         */
        public ObservableField<ProductStoreInfo> productStoreInfo=new ObservableField<>(new ProductStoreInfo());
    }

    /**
     * Enqueues the call asynchronously. On success the result's data replaces the field's value;
     * on failure the ApiError is passed to showError and the field keeps its previous value.
     */
    public void requestgetProductStoreInfo(){
        Api.build(getContext()).getProductStoreInfo().enqueue(new Callback<Result<ProductStoreInfo>>() {
            @Override
            public void onSuccess(Response<?> response, Result<ProductStoreInfo> result) {
                data.productStoreInfo.set(result.data);
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }
    /**
     * Each handler builds an explicit intent. The article and order variants differ only in the
     * target activity and the CURRENTITEM_POSITION extra, which is numbered 0 to 3 in the order
     * One to Four; for example, onClickOrderManagerThree opens OrderManagerActivity with 2.
     */
    public class ClickHandler{
        public void onClickArticleManagerOne(View view){
            Intent i=new Intent(getContext(),ArticleManagerActivity.class);
            i.putExtra("CURRENTITEM_POSITION",0);
            startActivity(i);
        }
        public void onClickArticleManagerTwo(View view){
            Intent i=new Intent(getContext(),ArticleManagerActivity.class);
            i.putExtra("CURRENTITEM_POSITION",1);
            startActivity(i);
        }
        public void onClickArticleManagerThree(View view){
            Intent i=new Intent(getContext(),ArticleManagerActivity.class);
            i.putExtra("CURRENTITEM_POSITION",2);
            startActivity(i);
        }
        public void onClickArticleManagerFour(View view){
            Intent i=new Intent(getContext(),ArticleManagerActivity.class);
            i.putExtra("CURRENTITEM_POSITION",3);
            startActivity(i);
        }
        public void onClickOrderManagerOne(View view){
            Intent i=new Intent(getContext(),OrderManagerActivity.class);
            i.putExtra("CURRENTITEM_POSITION",0);
            startActivity(i);
        }
        public void onClickOrderManagerTwo(View view){
            Intent i=new Intent(getContext(),OrderManagerActivity.class);
            i.putExtra("CURRENTITEM_POSITION",1);
            startActivity(i);
        }
        public void onClickOrderManagerThree(View view){
            Intent i=new Intent(getContext(),OrderManagerActivity.class);
            i.putExtra("CURRENTITEM_POSITION",2);
            startActivity(i);
        }
        public void onClickOrderManagerFour(View view){
            Intent i=new Intent(getContext(),OrderManagerActivity.class);
            i.putExtra("CURRENTITEM_POSITION",3);
            startActivity(i);
        }
        /**
         * Sends the address from Constants.URL_TU under URL and a fixed title under URL_NAME as
         * intent extras.
         */
        public void onClickWebView(View view){
            Intent i=new Intent(getContext(), WebviewActivity.class);
            i.putExtra("URL",Constants.URL_TU);
            i.putExtra("URL_NAME","租金收入统计");
            startActivity(i);
        }
        public void onClickLended(View view){
            startActivity(new Intent(getContext(), LendedActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreateView on the first display, so that pass issues two
        // requests; each later resume issues one.
        requestgetProductStoreInfo();
    }
}
