/*
 * Shows the user passed in the "USER" intent extra and lets them submit a real name and ID-card
 * number for verification. The screen binds a DataHandler, created through DataFactory from the
 * saved state, and a ClickHandler whose save button calls requestPostVerify. When the server
 * replies with any code other than 2, the user object is updated in place, stored through UserDao,
 * and returned to the caller with RESULT_OK before the screen closes. A user with verify equal to
 * 1 sees a disabled, grey button and read-only fields.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Color;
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
import com.dorriza.symelia.databinding.ActivityPeopleInfoBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.User;

import org.parceler.Parcel;

import retrofit2.Response;

/**
 * 个人信息
 */
public class PeopleInfoActivity extends BaseActivity {

    private ActivityPeopleInfoBinding binding;
    /**
     * Holds the observable user that the layout binds to; it is set in onCreateContentView before
     * any click can reach requestPostVerify.
     */
    private DataHandler data;

    @Override
    protected String getPageTitle() {
        return "个人信息";
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_people_info, parent, true);
        // DataFactory receives the saved state, but the user is then replaced from the intent on
        // the next lines, so the caller's extra decides what is shown.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        binding.setClickHandler(new ClickHandler());
        binding.setData(data);
        //初始化数据
        User user = (User) getIntent().getSerializableExtra("USER");
        // The intent must carry a User under "USER": the verify check below reads a field of this
        // object directly.
        data.user.set(user);

        // A verify value of 1 means already verified; any other value leaves the form editable and
        // the button active.
        if (user.verify == 1){
            binding.btnSave.setText("已认证");
            binding.btnSave.setBackgroundColor(Color.parseColor("#cccccc"));
            binding.btnSave.setEnabled(false);
            // Making the fields unfocusable stops editing while still showing the verified name
            // and number.
            binding.edtRealName.setFocusable(false);
            binding.edtIdCard.setFocusable(false);

        }
    }

    /**
     * 点击按钮处理
     */
    public class ClickHandler {
        public void onClickSure(View view) {
            //点击保存
            requestPostVerify();
        }
    }


    /**
     * 上传身份证和姓名
     */
    public void requestPostVerify() {
        final String idCard = binding.edtIdCard.getText().toString();//身份证
        final String realName = binding.edtRealName.getText().toString();//姓名
        // Only the exact empty string is rejected, checking the name first, so a whitespace-only
        // entry still gets sent.
        if (realName.equals("")) {
            showToast("姓名输入不可为空");
        } else if (idCard.equals("")) {
            showToast("身份证输入不可为空");
        } else {
            showLoading();
            Api.build(this).postVerify(idCard, realName).enqueue(new Callback<Result<Object>>() {
                @Override
                public void onSuccess(Response<?> response, Result<Object> result) {
                    hideLoading();
                    showToast(result.message);
                    // Code 2 is treated as a refusal: the server message is shown either way, but
                    // the local user stays unchanged and the screen stays open.
                    if (result.getCode() != 2) {
                        // The User held by the field is changed directly, without calling set, and
                        // verify is forced to 1 so the next opening shows the locked form.
                        data.user.get().idCard = idCard;
                        data.user.get().realName = realName;
                        data.user.get().verify = 1;
                        UserDao.getInstance().save(data.user.get());
                        Intent i = new Intent();
                        // The updated user goes back under the same "USER" key that the screen was
                        // opened with, so the caller can read it the same way.
                        i.putExtra("USER", data.user.get());
                        setResult(RESULT_OK,i);
                        PeopleInfoActivity.this.finish();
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

    @Parcel
    public static class DataHandler {
        /**
         * It starts with an empty User, so data.user is never null before the intent value is set.
         */
        public ObservableField<User> user = new ObservableField<>(new User());
    }
}
