/*
 * Shows product search results in a grid, driven by keyword broadcasts and the device's network
 * location. onCreateView restores or creates the DataHandler state, registers a local receiver for
 * "product_keyword" broadcasts and asks for one location fix. A keyword broadcast, or a first fix
 * while the coordinates are unset, stores the value and calls reload. onRequestData pages through
 * the product search API with the current keyword and coordinates, and sends nothing while the
 * keyword is empty. onDestroyView removes the receiver and location listener that onCreateView set
 * up.
 */
package com.dorriza.symelia.ui.fragment.nearby;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableField;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.fragments.RecyclerFragment;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.base.viewmodel.HFGridLayoutManager;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.ui.activities.library.ArticleDetailActivity;
import com.dorriza.symelia.ui.adapter.ArticleAdapter;
import com.dorriza.symelia.ui.components.GridItemDecoration;
import com.dorriza.symelia.util.DensityUtil;
import com.dorriza.symelia.util.SimpleLocationListener;

import org.parceler.Parcel;

public class SearchArticleFragment extends RecyclerFragment<Product> {

    /**
     * Held for the fragment's whole life. The item click handler reads products from this
     * adapter's list by position.
     */
    private final ArticleAdapter adapter = new ArticleAdapter();


    /**
     * Search state saved with Parceler. keyword starts as "" so no request goes out until a
     * keyword arrives, and lat and lng start at 0.0.
     */
    @Parcel
    public static class DataHandler {
        public ObservableField<String> keyword = new ObservableField<>("");
        public double lat;
        public double lng;
    }


    private DataHandler data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // data must exist before the receiver and location listener are registered, since both
        // read and write it.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        // The receiver is kept in mReceiver so onDestroyView can unregister this same instance.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiver = new LocalBroadcastReceiver(), new IntentFilter("product_keyword"));
        getLocation();
        showEmptyView(true);
        getRecyclerView().addItemDecoration(new GridItemDecoration(DensityUtil.dip2px(6.0F)));
        setAdapter(adapter);
        adapter.setOnItemClickListener(new RecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecycleAdapter<?> adapter, View v, int position) {
                Intent i = new Intent(getContext(), ArticleDetailActivity.class);
                // The clicked product's id is passed to ArticleDetailActivity under the
                // "PRODUCT_ID" extra.
                i.putExtra("PRODUCT_ID", ((Product) adapter.getDataList().get(position)).id);
                startActivity(i);
            }
        });
        return view;
    }

    private LocalBroadcastReceiver mReceiver;

    private LocationListener mLocationListener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // Either the service or the listener may be missing, so updates are removed only when both
        // exist. Removing them stops a late fix from calling reload after the view is gone.
        if (lm != null && mLocationListener != null) {
            lm.removeUpdates(mLocationListener);
        }
        mLocationListener = null;


    }

    @Override
    protected boolean onRequestData() {
        String query = data.keyword.get();
        // A null or empty keyword makes this return false and sends no request.
        if (TextUtils.isEmpty(query)) {
            return false;
        }
        // Asks for ten results per page. lat and lng go as stored, which is 0.0 until a fix
        // arrives.
        Api.build(getContext())
                .getSearchProducts(query, nextPage(), 10, data.lat, data.lng)
                .enqueue(getCallback());
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new HFGridLayoutManager(2, getActivity());
    }


    private class LocalBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra sets keyword to null, and onRequestData then skips the
            // request.
            String keyword = intent.getStringExtra("SEARCH_KEYWORD");
            data.keyword.set(keyword);
            reload();
        }
    }

    @SuppressLint("MissingPermission")
    public void getLocation() {
        LocationManager m = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        LocationListener onLocationChangeListener = new SimpleLocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // first fix: reload the search with the known position
                if (data.lat == 0 && data.lng == 0) {
                    data.lat = location.getLatitude();
                    data.lng = location.getLongitude();
                    reload();
                }
                data.lng = location.getLongitude();
                data.lat = location.getLatitude();
            }
        };
        // Stored so onDestroyView can remove it.
        mLocationListener = onLocationChangeListener;
        // Asks the network provider for a single fix, delivered on the calling thread's looper.
        // Nothing is requested if the location service is unavailable.
        if (m != null)
            m.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, onLocationChangeListener, Looper.myLooper());
    }
}
