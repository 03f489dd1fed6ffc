/*
 * Shows API errors through ApiManager and forwards loading display to the host activity when that
 * host is a BaseActivity. It also keeps a page-level permission set: subclasses name the
 * permissions in requirePermissions(), hasPermission() checks them, requestPagePermission() asks
 * for them, and onRequestPermissionsResult() sends the outcome to onGranted or onDenied.
 */
package com.dorriza.base.ui.fragments;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.dorriza.base.api.ApiManager;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.utils.PermissionUtils;

public class BaseFragment extends Fragment {
    public void showError(ApiError error){
        ApiManager.showError(getActivity(),error);
    }

    /**
     * The default is an empty array, which makes hasPermission() return true without asking
     * PermissionUtils.
     */
    protected String[] requirePermissions() {
        return new String[0];
    }

    public void showLoading() {
        Activity activity = getActivity();
        // If the host is not a BaseActivity, or the fragment has no activity, the call is ignored
        // and no indicator appears.
        if (activity != null && activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.showLoading();
        }
    }

    public void hideLoading() {
        Activity activity = getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.hideLoading();
        }
    }

    public boolean hasPermission() {
        String[] permission = requirePermissions();
        // A null or empty list counts as granted, so only a non-empty list is checked against the
        // activity.
        return permission == null || permission.length <= 0 || hasPermission(permission);
    }

    public boolean hasPermission(String[] permissions) {
        return PermissionUtils.hasPermission(
                getActivity(), permissions);
    }

    protected void requestPagePermission(int requestCode) {
        // Asks for the same set that hasPermission() checks. The answer comes back to
        // onRequestPermissionsResult with this requestCode.
        requestPermissions(requirePermissions(), requestCode);
    }

    /**
     * This hook and onDenied do nothing by default. Subclasses override them and use requestCode
     * to tell their requests apart.
     */
    protected void onGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    protected void onDenied(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One verdict covers the whole set. onDenied still gets both arrays, so it can see which
        // entries failed.
        boolean isGranted = PermissionUtils.isPermissionGranted(permissions, grantResults);
        if (isGranted) {
            onGranted(requestCode, permissions, grantResults);
        } else {
            onDenied(requestCode, permissions, grantResults);
        }
    }

}
