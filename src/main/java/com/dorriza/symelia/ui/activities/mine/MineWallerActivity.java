/*
 * Wallet screen: a top view shows the balance with a withdraw button, and the list below pages
 * through wallet detail records. getWalletMoney stores the raw balance in DataHandler.money and
 * shows the formatted text, and the withdraw click passes that stored value on. Both the balance
 * and the list are requested on creation and again in onResume.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityMineWalletBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.Wallet;

import org.parceler.Parcel;

import retrofit2.Response;

public class MineWallerActivity extends ListActivity<Wallet> {

    /**
     * Every row uses the same view_item_waller layout.
     */
    private SimpleAdapter<Wallet> adapter = new SimpleAdapter<Wallet>() {
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_waller;
        }
    };

    ActivityMineWalletBinding binding;
    private DataHandler data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        // Inflated without a parent because onCreateTopView returns its root to the base class.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_mine_wallet,null,false);
        // binding is created first because onCreateTopView returns its root.
        super.onCreateContentView(parent, savedInstanceState);
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        binding.setClickHandler(new ClickHandler());
        setAdapter(adapter);
        getWalletMoney();
        reload();
    }


    public void getWalletMoney() {
        showLoading();
        Api.build(this).getWalletMoney().enqueue(new Callback<Result<Wallet>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Wallet> result) {
                hideLoading();
                // The raw balance is kept for the withdraw screen, while the displayed text comes
                // from getBalance.
                data.money = result.data.balance;
                binding.tvWalletMoney.setText(result.data.getBalance());
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance and list each time the screen returns to the foreground, such as
        // after withdrawing or binding a bank.
        getWalletMoney();
        reload();
    }

    @Override
    public View onCreateTopView(ViewGroup parent) {
        return binding.getRoot();
    }

    @Override
    protected boolean onRequestData() {
        // Requests 10 wallet records per page; results go to the base class callback.
        int page = nextPage(),pageSize = 10;
        Api.build(this).getWalletDetail(page, pageSize).enqueue(getCallback());
        return true;
    }

    @Override
    protected String getPageTitle() {
        return "我的钱包";
    }

    /**
     * Marked for Parceler; the matching $$Parcelable wrapper writes and reads only money.
     */
    @Parcel
    static public class DataHandler {
        public int money;

    }

    public class ClickHandler{
        public void onClickWaller(View view){
            // A user with no bank goes to the bank binding screen with the current user, and the
            // method returns before opening withdraw.
            if(UserDao.getInstance().get().bank == null){
                startActivity(new Intent(MineWallerActivity.this,BindbankActivity.class).putExtra("USER",UserDao.getInstance().get()));
                return;
            }
            Intent i = new Intent(MineWallerActivity.this,WithdrawActivity.class);
            // Passes the balance stored by getWalletMoney; it is 0 if that request has not
            // succeeded.
            i.putExtra("WALLET_MONEY", data.money);
            startActivity(i);
        }
    }


}
