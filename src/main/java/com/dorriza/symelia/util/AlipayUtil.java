/*
 * Starts an Alipay payment off the main thread. alipay wraps the activity in an AsyncTask and
 * hands it the PayInfo. In the background, the info's orderInfo string goes to the SDK's blocking
 * payV2 call.
 */
package com.dorriza.symelia.util;

import android.app.Activity;
import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;
import com.dorriza.symelia.model.PayInfo;

import java.lang.ref.WeakReference;

public class AlipayUtil {

    public static void alipay(Activity activity,PayInfo info){
        AlipayTask  task = new AlipayTask(activity);
        task.execute(info);
    }

    private static class AlipayTask extends AsyncTask<PayInfo,Void,Void>{

        /**
         * A weak reference lets a finished activity be garbage-collected; if it already has been,
         * doInBackground skips the payment without any error.
         */
        private WeakReference<Activity> weak;


        public AlipayTask(Activity weak) {
            this.weak = new WeakReference<>(weak);
        }

        @Override
        protected Void doInBackground(PayInfo... payInfos) {
            Activity activity = weak.get();
            if(activity !=null) {
                PayInfo info = payInfos[0];
                PayTask alipay = new PayTask(activity);
                alipay.payV2(info.orderInfo, true);
            }
            return null;
        }
    }
}
