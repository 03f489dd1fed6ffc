/*
 * Binds a bank card for the User passed in the "USER" extra, using a name, ID card, card number,
 * bank and branch typed by the user. The layout is bound to a DataHandler that holds that User and
 * to a ClickHandler whose button calls requestBindBank. requestBindBank checks that every field is
 * non-empty and then posts all five to the API. When the reply code is not 2, it copies the values
 * into the User, copies the bank into the UserDao user as well, and returns the User to the caller
 * with RESULT_OK.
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
import com.dorriza.symelia.databinding.ActivityBindbankBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.User;

import org.parceler.Parcel;

import retrofit2.Response;

/**
 * 绑定银行卡
 */

public class BindbankActivity extends BaseActivity {

    ActivityBindbankBinding binding;

    private DataHandler data;

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        // Passing true attaches the inflated layout straight to the container supplied by the base
        // activity.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_bindbank, container, true);
        // The handler is created from the saved state through DataFactory. DataHandler carries
        // @Parcel so its User can be written into a Bundle.
        data = DataFactory.create(savedInstanceState,DataHandler.class);
        binding.setData(data);
        binding.setClickHandler(new BindbankActivity.ClickHandler());
        User user=(User)getIntent().getSerializableExtra("USER");
        // Setting the User through the ObservableField notifies the bound layout, so views that
        // show the user's data refresh.
        data.user.set(user);
    }

    public class ClickHandler {
        public void onClickBank(View view) {
            requestBindBank();
        }
    }

    public void requestBindBank() {

        // The fields are read when the button is clicked and declared final so the callback can
        // use them.
        final String name = binding.edtBindName.getText().toString();
        final String idCard = binding.edtBindIdCard.getText().toString();
        final String cardNo = binding.edtBindCardNo.getText().toString();
        final String bank = binding.edtBindCard.getText().toString();
        final String branch = binding.edtBindBranch.getText().toString();

        // Fields are checked in screen order, so only the first empty one is reported. Text made
        // only of spaces passes.
        if (name.equals("")) {
            showToast("请输入姓名");
        } else if (idCard.equals("")) {
            showToast("请输入身份证");
        } else if (cardNo.equals("")) {
            showToast("请输入银行卡号");
        } else if (bank.equals("")) {
            showToast("请输入开户银行");
        } else if (branch.equals("")) {
            showToast("请输入分行");
        } else {
            showLoading();
            Api.build(this).postBandCard(name, idCard, cardNo, bank, branch).enqueue(new Callback<Result<Object>>() {
                @Override
                public void onSuccess(Response<?> response, Result<Object> result) {
                    hideLoading();
                    showToast(result.getMessage());
                    // A code of 2 counts as a refusal: the server's message is shown and the
                    // screen stays open. Any other code counts as success.
                    if (result.getCode() != 2) {
                        data.user.get().realName=name;
                        data.user.get().idCard=idCard;
                        data.user.get().cardNo=cardNo;
                        data.user.get().bank=bank;
                        data.user.get().branch=branch;
                        // Only the bank name goes into the shared UserDao user. The other four
                        // values reach the rest of the app only through the returned User.
                        UserDao.getInstance().get().bank=bank;
                        Intent intent = new Intent();
                        // The User is returned under the same "USER" key it arrived with.
                        intent.putExtra("USER",data.user.get());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }

                @Override
                public void onFailure(ApiError error) {
                    // A failure only hides the loading indicator and shows no message.
                    hideLoading();
                }
            });
        }
    }


    @Parcel
    public static class DataHandler {
        /**
         * The field starts with an empty User, so the binding has a non-null value before
         * onCreateContentView sets the real one.
         */
        public ObservableField<User> user=new ObservableField<>(new User());
    }

    @Override
    protected String getPageTitle() {
        return "绑定银行卡";
    }

}
