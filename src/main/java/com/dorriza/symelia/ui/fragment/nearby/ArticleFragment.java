/*
 * Shows a two-column grid of feed products, requested ten per page with the coordinates held in a
 * DataHandler restored from saved state. onCreateView sets up spacing, the adapter and a single
 * network location request, then loads the first page straight away, possibly with zero
 * coordinates. When the first location fix arrives while both coordinates are still zero, the list
 * is reloaded with the real position. A "refreshProduct" local broadcast also triggers a reload.
 * Its receiver is registered in onCreateView and unregistered in onDestroyView, and tapping an
 * item opens the product detail screen.
 */
package com.dorriza.symelia.ui.fragment.nearby;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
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
import com.dorriza.symelia.util.SimpleLocationListener;

import org.parceler.Parcel;

public class ArticleFragment extends RecyclerFragment<Product> {
    private DataHandler data;
    private final ArticleAdapter adapter = new ArticleAdapter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        data = DataFactory.create(savedInstanceState, DataHandler.class);


        // Converts 6 dp to pixels and truncates; at density 2.0 this gives 12 px, and at 1.5 it
        // gives 9 px.
        int space = (int) (6f * getResources().getDisplayMetrics().density);
        getRecyclerView().addItemDecoration(new GridItemDecoration(space));

        setAdapter(adapter);
        // The location request comes before reload, but the fix arrives asynchronously. The first
        // page is therefore usually requested with lat and lng still at 0, unless they were
        // restored from saved state.
        getLocation();
        reload();


        //进入详情
        adapter.setOnItemClickListener(new RecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecycleAdapter<?> adapter, View v, int position) {
                Intent intent = new Intent(getContext(), ArticleDetailActivity.class);

                // position indexes the adapter's own data list, so it must match the list that was
                // bound when the tap happened.
                intent.putExtra("PRODUCT_ID", ((Product) adapter.getDataList().get(position)).id);

                startActivity(intent);

            }
        });

        mReceiver = new LocalBroadcastReceiver();
        // A new receiver is registered on every view creation; the matching unregister in
        // onDestroyView keeps the registrations from piling up.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiver, new IntentFilter("refreshProduct"));
        return view;
    }

    private LocalBroadcastReceiver mReceiver;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);
    }

    private class LocalBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            reload();
        }
    }


    @Override
    protected boolean onRequestData() {
        // nextPage comes from the base class. The request asks for 10 items and passes lat before
        // lng, and the base callback receives the result.
        int page = nextPage();
        Api.build(getContext()).getFeedPriducts(page, 10, data.lat, data.lng).enqueue(getCallback());
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new HFGridLayoutManager(2, getActivity());
    }

    /**
     * Holds the coordinates sent to the feed API, and Parceler makes it savable through
     * DataFactory. A value of 0.0 for both fields is treated as having no fix yet.
     */
    @Parcel
    public static class DataHandler {

        public double lat;
        public double lng;
    }

    //获取位置
    public void getLocation() {

        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        LocationListener locationListener = new SimpleLocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Only the first fix, seen while both fields are zero, triggers a reload. Any
                // later fix just overwrites the fields, and the new values are used by the next
                // page request.
                if (data.lat == 0.0 && data.lng == 0) {
                    data.lat = location.getLatitude();
                    data.lng = location.getLongitude();
                    reload();
                }
                data.lng = location.getLongitude();
                data.lat = location.getLatitude();

            }
        };
        // requestSingleUpdate delivers at most one fix through the calling thread's looper. With a
        // null manager no request is made and the coordinates stay zero.
        if (locationManager != null)
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, Looper.myLooper());
    }

}
