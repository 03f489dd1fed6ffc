/*
 * Shows the user's saved addresses in a list and returns the chosen one to the calling screen.
 * onCreateContentView binds the layout, gets the DataHandler and calls requestAddress, whose
 * success callback fills data.address and the adapter and only then installs the tap and
 * long-press listeners. A tap finishes with result code 11 carrying the address text and
 * coordinates; a confirmed long press calls requestDeleteAddress, which drops the row after the
 * server succeeds. The search button opens SearchMapActivity, and any result it returns is passed
 * straight back with the same code.
 */
package com.dorriza.symelia.ui.activities.address;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityAlwaysAddressBinding;
import com.dorriza.symelia.model.Address;
import com.dorriza.symelia.util.Constants;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit2.Response;

public class AlwaysAddressActivity extends BaseActivity {
    private DataHandler data;
    private ActivityAlwaysAddressBinding binding;
    /**
     * Every row, whatever its position, uses the same item layout.
     */
    public SimpleAdapter<Address> adapter = new SimpleAdapter<Address>() {
        @Override
        protected int getLayoutId(int pos) {
            return R.layout.view_item_always_address;
        }
    };

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_always_address, container, true);
        // The handler comes from DataFactory using the saved state, so its address field may
        // already hold a list when the activity is recreated.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        binding.setClickHandler(new ClickHandler());
        binding.lvAlwaysAddress.setDivider(ContextCompat.getDrawable(this, R.color.line_gray));
        // Converts 1 dp to pixels: density 2.0 gives a 2 px divider, and the cast truncates 1.5 to
        // 1.
        binding.lvAlwaysAddress.setDividerHeight((int) (1 * getResources().getDisplayMetrics().density));
        // The list is fetched on every creation, whether or not saved state supplied addresses.
        requestAddress();
    }

    public void requestAddress() {
        showLoading();
        Api.build(this).getAlwaysAddress().enqueue(new com.dorriza.base.api.callback.Callback<Result<ArrayList<Address>>>() {
            @Override
            public void onSuccess(Response<?> response, final Result<ArrayList<Address>> result) {
                hideLoading();
                data.address.set(result.data);
                adapter.setDataList(result.data);
                // The adapter and both listeners are installed only after data arrives, so no row
                // can be tapped before the list exists.
                binding.lvAlwaysAddress.setAdapter(adapter);
                binding.lvAlwaysAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent i = new Intent();
                        // The ADDRESS extra joins name and detail with a slash, e.g. name "Home"
                        // and detail "Road 5" give "Home/Road 5".
                        i.putExtra("ADDRESS", data.address.get().get(position).name+"/"+data.address.get().get(position).detail);
                        i.putExtra("ADDRESS_LAT", data.address.get().get(position).lat);
                        i.putExtra("ADDRESS_LNG", data.address.get().get(position).lng);
                        setResult(11, i);
                        finish();
                    }
                });
                binding.lvAlwaysAddress.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(AlwaysAddressActivity.this);
                        builder.setMessage("确定要删除该常用地址？");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The id comes from this response's list at the position captured
                                // when the long press happened.
                                requestDeleteAddress(result.data.get(position).id, position);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                        // Returning true consumes the long press, so the tap listener does not
                        // also fire and finish the screen.
                        return true;
                    }
                });
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    public void requestDeleteAddress(long id, final int position) {
        showLoading();
        Api.build(this).deleteAddress(id).enqueue(new com.dorriza.base.api.callback.Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                showToast(result.message);
                // The row is removed by position from the adapter's list, then notifyDataChange
                // redraws the list.
                adapter.getDataList().remove(position);
                adapter.notifyDataChange();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "选择物品发布地点";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only a search that returned an Intent ends this screen; a null Intent leaves the list
        // open.
        if (requestCode == Constants.REQUEST_SEARCHADDRESS && data != null) {
            // The search result Intent is forwarded unchanged under the same code 11 used for list
            // taps.
            setResult(11, data);
            finish();
        }
    }

    /**
     * Handed to the binding in onCreateContentView.
     */
    public class ClickHandler {
        public void onClickSesrchMap(View view) {
            Intent i = new Intent(AlwaysAddressActivity.this, SearchMapActivity.class);
            startActivityForResult(i, Constants.REQUEST_SEARCHADDRESS);
        }


    }

    @Parcel
    public static class DataHandler {
        /**
         * A new handler starts with an empty list, so address.get() is non-null until a response
         * or restored state replaces it.
         */
        public ObservableField<ArrayList<Address>> address = new ObservableField<>(new ArrayList<Address>());

    }
}
