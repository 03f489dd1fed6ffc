/*
 * Changes the account's phone number in two steps: first request an SMS code for the new number,
 * then submit the number with that code. The current number from the "EDIT_PHONE" extra is only
 * displayed. The SMS request is signed with an MD5 token made from a fixed prefix and the number.
 * The countdown on the code button starts only when the reply code is not 2. A successful change
 * returns the new number under "EDIT_PHONE" with RESULT_OK.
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
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.utils.Hash;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityEditPhoneBinding;

import retrofit2.Response;

/**
 * 更换手机号
 */

public class EditPhoneActivity extends BaseActivity {

    ActivityEditPhoneBinding binding;


    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_edit_phone, container, true);
        binding.setClickHandler(new EditPhoneActivity.ClickHandler());
        String phone=getIntent().getStringExtra("EDIT_PHONE");
        binding.tvCurrentPhone.setText("你当前的手机号："+phone);
    }


    public class ClickHandler{
        public void onClickGetCode(View view){
            String phone = binding.edtEditPhone.getText().toString();
            // Only the length is checked, not the digits. A number that is not 11 characters long
            // is ignored with no message.
            if(phone.length()==11){
                // The token is the MD5 of the fixed prefix followed by the number, so each number
                // gets its own token.
                String sign = "SMS_TOKEN_SALT_PLACEHOLDER"+phone;
                String token = Hash.md5(sign);
                requestGetEditPhoneSms(phone, token);
            }
        }

        public void onClickSure(View view){
            requesrPutChangePhone();
        }
    }

    public void requestGetEditPhoneSms(final String phone,final String token){
        showLoading();
        Api.build(this).getEditPhoneSms(phone,token).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                showToast(result.message);
                // A code of 2 counts as a refusal, so the countdown does not start and the user
                // can ask again at once.
                if(result.getCode()!=2){
                    binding.downEditCode.startCountDown();
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    public void requesrPutChangePhone(){
        // The number is read again from the field at submit time, apart from the one used for the
        // SMS request. It is final so the callback can return it.
        final String phone = binding.edtEditPhone.getText().toString();
        String code = binding.edtEditPhoneSms.getText().toString();
        // The number's length is checked before the code, so only the first problem is shown.
        if(phone.length()!=11){
            showToast("请输入正确的手机号码");
        }else{
            if(code.equals("")){
                showToast("请输入验证码");
            }else{
                showLoading();
                Api.build(this).putChangePhone(phone,code).enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        hideLoading();
                        showToast(result.message);
                        if(result.getCode()!=2) {
                            Intent data=new Intent();
                            // The new number goes back under the same key the current number came
                            // in with.
                            data.putExtra("EDIT_PHONE",phone);
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
            }
        }
    }

    @Override
    protected String getPageTitle() {
        return "更换手机号";
    }


}
