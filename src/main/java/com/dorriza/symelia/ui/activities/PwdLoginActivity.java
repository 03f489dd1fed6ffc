/*
 * Password login screen. The login button checks the typed username and password, then sends the
 * username and an MD5 hash of the password through UserDao. On code 0 it registers a push alias
 * and connects to RongIM, and the screen closes only when that connection succeeds. Code 1001
 * offers registration through FinishInfoActivity, which, like the register link, closes this
 * screen when it returns RESULT_OK under request code 100.
 */
package com.dorriza.symelia.ui.activities;

import android.app.AlertDialog;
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
import com.dorriza.symelia.application.Application;
import com.dorriza.symelia.databinding.ActivityPwdLoginBinding;
import com.dorriza.symelia.databinding.ViewDialogExitLoginBinding;
import com.dorriza.symelia.databinding.ViewDialogNoExistBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.ui.activities.mine.FinishInfoActivity;
import com.dorriza.symelia.ui.activities.mine.ForGetPwdActivity;
import com.dorriza.symelia.util.JPushUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.parceler.Parcel;

import retrofit2.Response;

/**
 * 密码登录
 */
public class PwdLoginActivity extends BaseActivity {

    /**
     * Click targets bound into the layout; as an inner class each method can reach the activity's
     * data and navigation.
     */
    public class ClickHandler {

        //立即登陆
        public void onClickLogin(View view) {
            requestLoginForusername();
        }

        //忘记密码
        public void onClickForget(View view) {
            startActivity(new Intent(PwdLoginActivity.this, ForGetPwdActivity.class));
        }

        //注册新用户
        public void OnClickRegistered(View view) {
            // Request code 100 ties this launch to onActivityResult, which closes the login screen
            // once registration reports RESULT_OK.
            startActivityForResult(new Intent(PwdLoginActivity.this, FinishInfoActivity.class), 100);
        }

    }

    @Override
    protected String getPageTitle() {
        return "登录";
    }

    /**
     * Created by DataFactory from savedInstanceState; the layout and requestLoginForusername share
     * these same ObservableFields.
     */
    public DataHandler data;
    private String message;

    @Override
    protected void onCreateContentView(ViewGroup viewGroup, Bundle savedInstanceState) {
        ActivityPwdLoginBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_pwd_login, viewGroup, true);
        data = DataFactory.create(savedInstanceState, DataHandler.class);

        binding.setClickHandler(new ClickHandler());

        binding.setData(data);

        // A non-empty NO_LOGIN_MESSAGE extra is kept in message and shown in a non-cancelable
        // dialog at start; a null or empty extra shows nothing.
        message = getIntent().getStringExtra("NO_LOGIN_MESSAGE");
        if (!TextUtils.isEmpty(message)) {
            showExitLoginDialog();
        }


    }

    public void requestLoginForusername() {

        // TextUtils.isEmpty treats null and "" alike, so untouched or cleared input is stopped
        // here before any request is sent.
        String username = data.username.get();
        String password = data.password.get();

        if (TextUtils.isEmpty(username)) {
            showToast("请输入用户名");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }

        showLoading();
        // The server receives Hash.md5(password) rather than the typed text; both callbacks hide
        // the loader before anything else.
        UserDao.getInstance().loginPwd(this, username, Hash.md5(password), new Callback<Result<User>>() {
            @Override
            public void onSuccess(Response<?> response, Result<User> body) {
                hideLoading();
                // On 0 the push alias is the MD5 of the user id, and the screen stays open until
                // connect succeeds. On 1001 the not-exist dialog opens, and any other code gives
                // no feedback beyond hiding the loader.
                switch (body.code) {
                    case 0:
                        showToast(body.message);
                        JPushUtils.registerWithAlias(PwdLoginActivity.this, Hash.md5(String.valueOf(body.data.id)));
                        connect(body.data.rongToken);
                        break;
                    case 1001:
                        showNotExistDialog();
                    default:

                        break;
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * Non-cancelable dialog: the negative button just closes it, and the positive one opens
     * registration with the typed username as the PHONE extra under request code 100.
     */
    private void showNotExistDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.customDialog);

        ViewDialogNoExistBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_dialog_no_exist, null, false);

        builder.setView(binding.getRoot());

        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();

        dialog.show();

        binding.tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        binding.tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(PwdLoginActivity.this, FinishInfoActivity.class);
                intent.putExtra("PHONE", data.username.get());
                startActivityForResult(intent, 100);
            }
        });

    }

    private void showExitLoginDialog() {
        ViewDialogExitLoginBinding exitBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_dialog_exit_login, null, false);
        exitBinding.tvTitle.setText(message);
        new AlertDialog.Builder(this)
                .setView(exitBinding.getRoot())
                .setCancelable(false)
                .setPositiveButton("确定", null)
                .show();
    }

    private void connect(String token) {

        // RongIM is connected only when the current process name equals the package name; in any
        // other process nothing happens and the screen stays open.
        if (getApplicationInfo().packageName.equals(Application.getCurProcessName(getApplicationContext()))) {

            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    //错误信息
                    Log.e("=======融云连接失败", "onTokenIncorrect");
                    showToast("聊天服务连接失败，请重新登录");
                }

                @Override
                public void onSuccess(String userid) {
                    // Finishing only on success means a token or connection error leaves the user
                    // on this screen with a toast, free to log in again.
                    finish();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                    Log.e("=======融云连接失败", String.valueOf(errorCode));
                    showToast("聊天服务连接失败，请重试");
                }
            });

        }
    }

    /**
     * Parceled by PwdLoginActivity$DataHandler$$Parcelable; both fields start as empty strings
     * rather than null.
     */
    @Parcel
    public static class DataHandler {

        //用户名
        public ObservableField<String> username = new ObservableField<>("");
        //密码
        public ObservableField<String> password = new ObservableField<>("");


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the register link and the dialog's positive button launch with 100, so either path
        // ends login when registration succeeds.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
