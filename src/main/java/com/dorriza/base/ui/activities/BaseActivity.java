/*
 * Base screen that wraps content supplied by a subclass in a shared layout with a navigation bar
 * and a loading indicator. onCreate restores or fills the navigation bar and binds it, the loading
 * model and a click handler to the layout. It then hands the content container to
 * onCreateContentView. While resumed, the activity listens for a local "NO_LOGIN" broadcast and
 * then opens the main screen with a login flag. It also hides the keyboard on touches outside a
 * focused EditText, builds permission checks and requests on requirePermissions, and forwards API
 * errors, toasts and loading state to helpers.
 */
package com.dorriza.base.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dorriza.base.R;
import com.dorriza.base.api.ApiManager;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.databinding.ActivityBaseBinding;
import com.dorriza.base.model.api.IResult;
import com.dorriza.base.utils.PermissionUtils;
import com.dorriza.base.utils.ToastUtils;
import com.dorriza.base.viewmodel.Loading;
import com.dorriza.base.viewmodel.NavigationBar;

import org.parceler.Parcels;

/**
 * <p>activity基类</p>
 * <p>{@link ActivityBaseBinding}</p>
 *
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final String EXTRAS_NAV_BAR = "navigation_bar";
    private InputMethodManager mImm;
    /**
     * Saved across recreation in onSaveInstanceState and restored in onCreate; the loading model
     * is not saved.
     */
    private NavigationBar mNavigationBar = new NavigationBar();
    private Loading mLoading = new Loading();
    /**
     * When true, dispatchTouchEvent hides the keyboard on up events outside the focused EditText.
     */
    private boolean mHideKeyboard = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved bar must replace mNavigationBar before setNav below; otherwise the layout
        // would bind a fresh default instance and the restored title would not show.
        if (savedInstanceState != null) {
            //恢复状态数据
            restoreState(savedInstanceState);
        } else {
            //获取页面标题
            getNavBar().title = getPageTitle();
        }

        ActivityBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_base);

        binding.setNav(mNavigationBar);
        binding.setLoading(mLoading);
        binding.setClickHandler(new ClickHandler());

        // Set before onCreateContentView so subclasses can use getInputMethodManager while
        // building their content.
        mImm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        onCreateContentView(binding.flContainer, savedInstanceState);
    }

    private BroadcastReceiverHelper broadcastReceiverHelper = new BroadcastReceiverHelper();

    private class BroadcastReceiverHelper extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            toLoginPage();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so only the activity in the foreground
        // reacts to a NO_LOGIN broadcast.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiverHelper, new IntentFilter("NO_LOGIN"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiverHelper);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Parceler wraps the bar so it can go into the Bundle, and restoreState unwraps it from
        // the same key.
        outState.putParcelable(EXTRAS_NAV_BAR, Parcels.wrap(mNavigationBar));
        super.onSaveInstanceState(outState);
    }

    private void restoreState(Bundle outState) {
        Parcelable navParcel = outState.getParcelable(EXTRAS_NAV_BAR);
        mNavigationBar = Parcels.unwrap(navParcel);
    }

    /**
     * 页面标题
     */
    protected abstract String getPageTitle();

    protected abstract void onCreateContentView(ViewGroup container, Bundle savedInstanceState);

    /**
     * 点击左按扭
     * 默认关闭页面
     */
    public void onClickLeftButton(View view) {
        // By default the left button closes the screen.
        finish();
    }

    /**
     * 点击右按扭
     */
    public void onClickRightButton(View view) {

    }


    @SuppressWarnings("unused")
    protected void setClickOutsideHideKeyboard(boolean hideKeyboard) {
        mHideKeyboard = hideKeyboard;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!mHideKeyboard) {
            // With the feature off, every event takes the normal path untouched.
            return super.dispatchTouchEvent(ev);
        }
        // Up events outside the focused input hide the keyboard, then take the normal dispatch path.
        if (ev.getAction() == MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_POINTER_UP) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                // isShouldHideInput returns false for a null focus, so v is non-null here.
                mImm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        //必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Events that no view in the window consumed go to the activity's own onTouchEvent, as in
        // the normal activity dispatch order.
        return onTouchEvent(ev);
    }

    /**
     * 判断触摸点是否在输入框外，是则应隐藏软键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText focus can cause hiding; any other focused view, or none, keeps the
        // keyboard.
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Edges count as outside because the comparisons are strict: with left 100 and width
            // 200, right is 300, and a touch at x 300 hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 设置权限
     */
    protected String[] requirePermissions() {
        // The default asks for nothing, so hasPermission() is true and a request carries an empty
        // list.
        return new String[0];
    }

    /**
     * 是否具有权限
     */
    public boolean hasPermission() {
        String[] permissions = requirePermissions();
        // A null or empty list counts as no requirement.
        if (permissions != null && permissions.length > 0) {
            return hasPermission(permissions);
        }
        return true;
    }

    /**
     * 是否具有权限
     */
    public boolean hasPermission(String[] permissions) {
        return PermissionUtils.hasPermission(this, permissions);
    }


    /**
     * 权限请求
     */
    protected void requestPagePermission(int requestCode) {
        PermissionUtils.requestPermissions(this, requestCode, requirePermissions());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Every result lands in onGranted or onDenied whatever the requestCode is, so subclasses
        // tell requests apart by that code.
        boolean isGranted = PermissionUtils.isPermissionGranted(permissions, grantResults);
        if (isGranted) {
            onGranted(requestCode, permissions, grantResults);
        } else {
            onDenied(requestCode, permissions, grantResults);
        }
    }

    /**
     * 授权成功
     */
    protected void onGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    /**
     * 授权失败
     */
    protected void onDenied(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    public InputMethodManager getInputMethodManager(){
        return mImm;
    }

    public boolean hasError(IResult result) {
        return ApiManager.hasError(this, result);
    }

    public void showError(ApiError apiError) {
        ApiManager.showError(this, apiError);
    }

    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void showLoading() {
        mLoading.show();
    }

    public void hideLoading() {
        mLoading.hide();
    }

    public boolean isShowLoading() {
        // Reads the observable flag that show and hide toggle.
        return mLoading.showLoading.get();
    }

    public void showKeyBorad(EditText editText) {
        mImm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public NavigationBar getNavBar() {
        return mNavigationBar;
    }

    //跳转登录页面
    private void toLoginPage() {
        // An implicit intent whose action is the package name plus ".action_main", so
        // startActivity finds only an activity that declares that action. CLEAR_TOP closes
        // activities above an existing instance of it in the task, and the toLoginPage extra is
        // true.
        Intent intent = new Intent(getPackageName() + ".action_main");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("toLoginPage", true);
        startActivity(intent);
    }

    //内部左右按钮点击类
    public class ClickHandler {
        /**
         * The layout calls these, and they forward to the overridable button methods, so
         * subclasses override onClickLeftButton or onClickRightButton rather than this class.
         */
        public void onClickLeft(View v) {
            onClickLeftButton(v);
        }

        public void onClickRight(View v) {
            onClickRightButton(v);
        }
    }
}
