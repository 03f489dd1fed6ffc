/*
 * Lists nearby users twenty per page, requested from the feed API with the coordinates kept in a
 * DataHandler. Each row shows a sex icon, an optional photo grid sized from the screen width, and
 * a follow button. Location is requested as a single network update in onCreateView and again in
 * onResume, and cancelled in onPause. mLocationListener tracks the one pending request so that a
 * new request or a pause can cancel it. The first fix seen while both coordinates are zero reloads
 * the list. A "refreshOwner" local broadcast also reloads it. Following a user hides that row's
 * button and marks the user followed unless the server answers with code 2.
 */
package com.dorriza.symelia.ui.fragment.nearby;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.ui.fragments.ListFragment;
import com.dorriza.base.utils.ToastUtils;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ViewItemOwnerBinding;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.ui.activities.ImageViewActivity;
import com.dorriza.symelia.ui.activities.mine.MineInfoActivity;
import com.dorriza.symelia.ui.adapter.ImageViewAdapter;
import com.dorriza.symelia.ui.components.CustomGridView;
import com.dorriza.symelia.util.ContextUtil;
import com.dorriza.symelia.util.DensityUtil;
import com.dorriza.symelia.util.SimpleLocationListener;

import org.parceler.Parcel;

import retrofit2.Response;

public class OwnerFragment extends ListFragment<User> {
    private OwnerFragment.DataHandler data;

    /**
     * Pixel width passed to each row's ImageViewAdapter. It is computed once in onCreateView
     * before the adapter is set, so rows never bind with the default 0.
     */
    private int itemWidth;

    /**
     * Keeps the location-failure toast from showing on the very first request, which normally runs
     * before any fix can arrive.
     */
    private boolean isFirst = true;

    SimpleAdapter<User> OwnerAdapter = new SimpleAdapter<User>() {

        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_owner;
        }

        @Override
        protected void onBindData(ViewDataBinding data, final User user, final int position) {
            super.onBindData(data, user, position);
            final ViewItemOwnerBinding itemBinding = (ViewItemOwnerBinding) data;


            // Sex values other than 1 and 2 leave the icon empty.
            itemBinding.imgItemSex.setImageDrawable(null);
            if (user.sex == 1) {
                itemBinding.imgItemSex.setImageResource(R.drawable.ic_male);
            }
            if (user.sex == 2) {
                itemBinding.imgItemSex.setImageResource(R.drawable.ic_female);
            }

            // Tapping the row opens MineInfoActivity for this user, keyed by "USER_ID".
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getContext(), MineInfoActivity.class);
                    intent.putExtra("USER_ID", user.id);
                    startActivity(intent);
                }
            });
            itemBinding.tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the one captured at bind time; requestFollow uses it to index
                    // the data list when the answer comes back.
                    requestFollow(user.id, itemBinding, position);
                }
            });

            // A null or empty picture list hides the grid entirely, so no listeners are set for
            // it.
            if (user.pictures != null && user.pictures.size() != 0) {
                itemBinding.gvOwnerPhoto.setVisibility(View.VISIBLE);
                itemBinding.gvOwnerPhoto.setAdapter(new ImageViewAdapter(user.pictures, itemWidth));
                //空白区域出触摸监听
                itemBinding.gvOwnerPhoto.setOnTouchBlankPositionListener(new CustomGridView.OnTouchBlankPositionListener() {
                    @Override
                    public void onTouchBlank(MotionEvent event) {
                        Intent intent = new Intent(getContext(), MineInfoActivity.class);
                        intent.putExtra("USER_ID", user.id);
                        startActivity(intent);
                    }
                });

                itemBinding.gvOwnerPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        Intent intent = new Intent(getContext(), ImageViewActivity.class);
                        intent.putExtra("PICTURES", user.pictures);
                        intent.putExtra("POSITION", position);
                        startActivity(intent);
                    }
                });
            } else {
                itemBinding.gvOwnerPhoto.setVisibility(View.GONE);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        data = DataFactory.create(savedInstanceState, OwnerFragment.DataHandler.class);
        // Must run before setAdapter so that itemWidth is set when rows first bind.
        getItemWidth();
        setAdapter(OwnerAdapter);
        // getLocation is called here and again in onResume. Each call first cancels any pending
        // request, so at most one request is outstanding.
        getLocation();

        reload();

        /*接收刷新广播*/
        mReceiver = new LocalBroadcastReceiver();
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiver, new IntentFilter("refreshOwner"));

        return view;
    }

    private LocalBroadcastReceiver mReceiver;

    /**
     * Set only when a request was actually made, and cleared once it is cancelled; null means
     * nothing is pending.
     */
    private LocationListener mLocationListener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        getLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        removeLocationUpdates();
    }

    /**
     * Does nothing when no request is pending. This makes it harmless to call from both onPause
     * and getLocation.
     */
    private void removeLocationUpdates() {
        if (mLocationListener != null) {
            LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) manager.removeUpdates(mLocationListener);
            mLocationListener = null;
        }
    }

    private class LocalBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            reload();
        }
    }


    //根据手机宽度判断gv-item宽度
    private void getItemWidth() {
        WindowManager wm = (WindowManager) ContextUtil.getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // The remaining width is split into four with integer division. For example, with a 1080
        // px screen and dip2px(65) returning 195, each cell is (1080 - 195) / 4 = 221 px.
        itemWidth = (width - DensityUtil.dip2px(65.0F)) / 4;
    }

    //请求达人数据
    @Override
    protected boolean onRequestData() {
        // The "定位失败" toast appears for any request after the first while both coordinates are
        // zero, such as a reload or a later page with no fix. The request is still sent.
        if (data.lat == 0.0 && data.lng == 0 && !isFirst) {
            ToastUtils.show(getContext(), "定位失败");
        }
        isFirst = false;
        // Asks for 20 users per page at the current lat and lng, and the base class callback
        // receives the result.
        Api.build(getContext()).getFeedUsers(nextPage(), 20, data.lat, data.lng).enqueue(getCallback());
        return true;
    }


    @Parcel
    public static class DataHandler {

        public double lat;
        public double lng;
    }

    //关注功能
    private void requestFollow(long userId, final ViewItemOwnerBinding itemBinding, final int position) {
        showLoading();
        Api.build(getContext()).followUser(userId).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                ToastUtils.show(getContext(), result.message);
                // The message is shown for every success. Only a result code other than 2 hides
                // the follow button and sets isFollow to 1 on the bound user before the list is
                // refreshed.
                if (result.getCode() != 2) {
                    itemBinding.tvFollow.setVisibility(View.GONE);
                    OwnerAdapter.getDataList().get(position).isFollow = 1;
                    OwnerAdapter.notifyDataChange();
                }
            }

            @Override
            public void onFailure(ApiError error) {
                // On failure only the loading indicator is hidden and the error shown; the row and
                // its data are left unchanged.
                hideLoading();
                showError(error);
            }
        });
    }

    @SuppressLint("MissingPermission")
    public void getLocation() {

        // Cancelling first ensures an earlier listener that has not fired yet cannot later
        // overwrite the coordinates alongside the new one.
        removeLocationUpdates();
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        LocationListener locationListener = new SimpleLocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // A reload happens only when the fields are still zero; any later fix only updates
                // them for the next request.
                if (data.lat == 0.0 && data.lng == 0) {
                    data.lat = location.getLatitude();
                    data.lng = location.getLongitude();
                    reload();
                }
                data.lng = location.getLongitude();
                data.lat = location.getLatitude();

            }
        };
        if (locationManager != null) {
            mLocationListener = locationListener;
            // One fix is delivered on the calling thread's looper. The listener stays stored until
            // onPause or the next getLocation removes it.
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, Looper.myLooper());
        }
    }
}
