/*
 * Checks and requests runtime permissions and reads the result of a request.
 */
package com.dorriza.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {
    public static boolean hasPermission(Context context, String[] permissions) {
        // An empty array has nothing to deny, so it returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions) {
        // The answer arrives in the activity's onRequestPermissionsResult with this requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * 全部授权才算成功
     */
    public static boolean isPermissionGranted(String[] permissions, int[] grantResults) {
        // An empty result array, as when the request was interrupted, counts as not granted.
        if (grantResults.length == 0) {
            return false;
        }
        // A single denied entry fails the whole request.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
