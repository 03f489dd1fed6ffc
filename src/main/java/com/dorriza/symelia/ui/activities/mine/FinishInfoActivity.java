/*
 * Registration screen: the user enters a phone number (prefilled from the PHONE extra), requests
 * an SMS code, fills in code and password plus an unchecked recommend value, then submits. The
 * input lives in DataHandler's observable fields, which are bound to the layout together with
 * ClickHandler, whose taps call requestGetCode or requestResiter. A successful registration (code
 * 0) calls connect, which opens the RongIM session with the returned token, and also registers a
 * JPush alias. Whichever RongIM callback fires sets RESULT_OK and finishes the activity.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.dorriza.symelia.application.Application;
import com.dorriza.symelia.databinding.ActivityFinishInfoBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.ui.activities.WebviewActivity;
import com.dorriza.symelia.util.Constants;
import com.dorriza.symelia.util.JPushUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import retrofit2.Response;

public class FinishInfoActivity extends BaseActivity{

    /**
     * Generated binding for activity_finish_info; it is also used to reach the countdown view once
     * a code has been sent.
     */
    private ActivityFinishInfoBinding binding;
    private DataHandler data;
    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
       binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_finish_info,parent,true);
        // DataHandler is built through DataFactory from the saved state and then handed to the
        // binding, so field edits reach the same object the request methods read.
        data = DataFactory.create(savedInstanceState,DataHandler.class) ;
        binding.setData(data);
        binding.setClickHandler(new ClickHandler());
        // getStringExtra gives null when PHONE is absent. The later checks use TextUtils.isEmpty,
        // which treats null like "", so that case only brings up the phone prompt.
        data.phone.set(getIntent().getStringExtra("PHONE"));
        
    }

    @Override
    protected String getPageTitle() {
        return "注册";
    }
    /**
     * Sends the SMS code request with type 1, where the password-reset screen passes 2. The
     * loading indicator is hidden on both outcomes.
     */
    private void requestGetCode(String mobile, String sign) {
        this.showLoading();
        Api.build(this).getSmscode(mobile, sign,1).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> data) {
                hideLoading();
                showToast(data.getMessage());
                // The countdown starts only after the server accepted the request, so a failed
                // send leaves the button usable.
                binding.downTvCode.startCountDown();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }
    /**
     * Two-way bound form state. Every field starts as "", so get() returns non-null until
     * something sets null.
     */
    public static class DataHandler {

        public ObservableField<String> code = new ObservableField<>("");
        public ObservableField<String> phone = new ObservableField<>("");
        public ObservableField<String> password = new ObservableField<>("");
        public ObservableField<String> recommend = new ObservableField<>("");

    }
    public class ClickHandler{
        public void onClickCode(View view){
                String phone = data.phone.get();
                if(TextUtils.isEmpty(phone)){
                    showToast("请输入手机号");
                }else{
                    // The signature is Hash.md5 of a fixed prefix followed by the phone number as
                    // typed.
                    String sign = Hash.md5("ganganzujie" + phone);
                    requestGetCode(phone, sign);
                }
        }
        public void onClickRegister(View view){
            requestResiter();
        }
        //协议
        public void onClickLicense(View view){
            Intent i =new Intent(FinishInfoActivity.this, WebviewActivity.class);
            i.putExtra("URL",Constants.URL_LOGIN);
            i.putExtra("URL_NAME","用户协议");
            FinishInfoActivity.this.startActivity(i);
        }
    }
    /**
     * Checks phone, code and password in that order and stops at the first empty one with a toast;
     * recommend is sent as is, even when empty. The password goes through Hash.md5 before sending,
     * and the callback is passed through UserDao's getCallback before the inner one runs.
     */
    public void requestResiter(){
        if (TextUtils.isEmpty(data.phone.get())) {
            this.showToast("请输入手机号");
        } else if (TextUtils.isEmpty(data.code.get())) {
            this.showToast("请输入验证码");
        } else if (TextUtils.isEmpty(data.password.get())) {
            this.showToast("密码不可为空");
        } else {
            showLoading();
            Api.build(this).Resiger(data.phone.get(), data.code.get(), Hash.md5(data.password.get()),data.recommend.get())
                    .enqueue(UserDao.getInstance().getCallback(this, new Callback<Result<User>>() {
                        @Override
                        public void onSuccess(Response<?> response, Result<User> data) {
                            hideLoading();
                            showToast(data.message);
                            // The message toast shows on any reply, but only code 0 goes on to
                            // connect and alias registration. For example, code 1 shows the
                            // message and leaves the form open.
                            if(data.code==0){
                                connect(data.data.rongToken);
                                // The JPush alias is Hash.md5 of the new user's id written as a
                                // decimal string.
                                JPushUtils.registerWithAlias(FinishInfoActivity.this, Hash.md5(String.valueOf(data.data.id)));
                            }
                        }

                        @Override
                        public void onFailure(ApiError error) {
                            hideLoading();
                            showError(error);
                        }
                    }));
        }
    }
    /**
     * Runs only when the current process name equals the package name. In any other process no
     * connect is made and the activity is not finished here.
     */
    private void connect(String token) {

        if (getApplicationInfo().packageName.equals(Application.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                /**
                 * Token 错误
                 */
                @Override
                public void onTokenIncorrect() {
                    // All three outcomes set RESULT_OK and finish. The caller therefore sees
                    // success once registration went through, whether or not the RongIM connection
                    // worked.
                    Log.e("=======融云连接失败", "onTokenIncorrect");
                    FinishInfoActivity.this.setResult(RESULT_OK);
                    finish();
                }

                /**
                 * 连接融云成功
                 */
                @Override
                public void onSuccess(String userid) {
                    FinishInfoActivity.this.setResult(RESULT_OK);
                    finish();
                }

                /**
                 * 连接融云失败
                 * @param errorCode 错误码
                 */
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("=======融云连接失败", String.valueOf(errorCode));
                    FinishInfoActivity.this.setResult(RESULT_OK);
                    finish();

                }
            });
        }
    }
}
