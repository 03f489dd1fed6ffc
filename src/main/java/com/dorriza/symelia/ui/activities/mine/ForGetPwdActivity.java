/*
 * Password-reset screen: the user enters phone, SMS code and new password into DataHandler's bound
 * fields, and ClickHandler drives the two requests. onClickCode requests an SMS code and starts
 * the countdown on success. onClickResetPwd checks the three fields in order, then requestResetPwd
 * sends the phone, Hash.md5 of the password and the code. A reply with code 0 closes the screen;
 * any other reply only shows its message.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.utils.Hash;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityForgetBinding;
import com.dorriza.symelia.model.User;

import retrofit2.Response;

public class ForGetPwdActivity extends BaseActivity{

    private ActivityForgetBinding binding;
    private DataHandler data;
    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
         binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_forget,parent,true);
        data =  DataFactory.create(savedInstanceState,DataHandler.class);
        binding.setClickHandler(new ClickHandler());
        binding.setData(data);
    }

    @Override
    protected String getPageTitle() {
        return "忘记密码";
    }

    private void requestResetPwd(){
       showLoading();
        // The argument order here is phone, hashed password, code, which differs from the order in
        // which the fields are checked.
        Api.build(this).resetPWD(data.phone.get(),Hash.md5(data.password.get()),data.code.get()).enqueue(new Callback<Result<User>>() {
            @Override
            public void onSuccess(Response<?> response, Result<User> data) {
                hideLoading();
                showToast(data.message);
                // Non-zero codes keep the form open so the user can correct the input.
                if(data.code==0){
                    ForGetPwdActivity.this.finish();
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void requestGetCode(String mobile, String sign) {
        showLoading();
        // Same SMS request as on the registration screen, but with type 2.
        Api.build(this).getSmscode(mobile, sign,2).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> data) {
                hideLoading();
                showToast(data.getMessage());
                binding.tvDownCode.startCountDown();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * All three fields start as "", the value the click checks compare against.
     */
    public static class DataHandler {
        public ObservableField<String> phone = new ObservableField<>("");
        public ObservableField<String> password = new ObservableField<>("");
        public ObservableField<String> code = new ObservableField<>("");

    }
    public class ClickHandler{
        public void onClickResetPwd(View view){
            // The checks use equals(""), matching the initial value, and run phone, code, password
            // in that order, stopping at the first empty one.
            if(data.phone.get().equals("")){
                showToast("请输入手机号码");
            }else if(data.code.get().equals("")){
                showToast("请输入验证码");
            }else if(data.password.get().equals("")){
                showToast("请输入密码");
            }else{
                requestResetPwd();

            }
        }
        public void onClickCode(View view){
            if(data.phone.get().equals("")){
               showToast("请输入手机号码");
            }else{
                // Same signature scheme as registration: Hash.md5 of a fixed prefix plus the phone
                // number.
                String sign = Hash.md5("ganganzujie" + data.phone.get());
                requestGetCode(data.phone.get(), sign);
            }
        }
    }
}
