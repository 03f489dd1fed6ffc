/*
 * Lists users matching a search keyword that arrives by local broadcast. onCreateView restores or
 * creates the DataHandler state, registers a receiver for "user_keyword" and wires row clicks to
 * MineInfoActivity. Each broadcast stores the keyword and calls reload. onRequestData queries the
 * user search API in pages of ten and sends nothing while the keyword is empty. onDestroyView
 * unregisters the receiver that onCreateView set up.
 */
package com.dorriza.symelia.ui.fragment.nearby;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.ui.fragments.ListFragment;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ViewItemFollowBinding;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.ui.activities.mine.MineInfoActivity;

import org.parceler.Parcel;

public class SearchOwnerFragment extends ListFragment<User> {

    /**
     * Saved search state. keyword starts as "" so no query runs before a broadcast arrives.
     */
    @Parcel
    public static class DataHandler {
        public ObservableField<String> keyword = new ObservableField<>("");
    }


    /**
     * Every row uses view_item_follow. onBindData runs the base binding first and then sets the
     * sex icon: 1 gives the male icon, and any other value gives the female one.
     */
    SimpleAdapter<User> adapter = new SimpleAdapter<User>() {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_follow;
        }

        @Override
        protected void onBindData(ViewDataBinding binding, User data, int position) {
            super.onBindData(binding, data, position);
            ViewItemFollowBinding b = (ViewItemFollowBinding) binding;
            b.imgMineSex.setImageResource(data.sex == 1 ? R.drawable.ic_male : R.drawable.ic_female);
        }
    };


    private DataHandler data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // data must be set before the receiver is registered, since onReceive writes to it.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        mReceiver = new LocalBroadcastReceiver();
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiver, new IntentFilter("user_keyword"));
        setAdapter(adapter);
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getContext(), MineInfoActivity.class);
                // The clicked user's id is passed to MineInfoActivity under "USER_ID", looked up
                // by the list position i.
                intent.putExtra("USER_ID", ((User) adapter.getDataList().get(i)).id);
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // The receiver is unregistered before the base teardown, so no keyword broadcast triggers
        // reload during it.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);
        super.onDestroyView();
    }

    private LocalBroadcastReceiver mReceiver;

    @Override
    protected boolean onRequestData() {
        String query = data.keyword.get();
        // A null or empty keyword returns false with no request sent.
        if (TextUtils.isEmpty(query)) {
            return false;
        }
        // Ten users per page. Unlike the product search, no coordinates are sent.
        Api.build(getContext())
                .getSearchUser(query, nextPage(), 10)
                .enqueue(getCallback());

        return true;
    }

    private class LocalBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra leaves keyword null, and the next request is then
            // skipped.
            String keyword = intent.getStringExtra("SEARCH_KEYWORD");
            data.keyword.set(keyword);
            reload();
        }
    }
}
