// Stand-in for the JPush service's cn.jpush.android.api.JPushInterface: init, setAlias kept and answered (code 0) on the main
// thread, the custom-message broadcast names, and deliver(), the service's side: a custom message for this device's alias.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {
    /** Broadcast of a custom message; its text is EXTRA_MESSAGE, its JSON extras EXTRA_EXTRA. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static volatile Context context;
    private static volatile String alias;

    public static void init(Context context) {
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        JPushInterface.context = context.getApplicationContext();
        JPushInterface.alias = alias;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.gotResult(0, alias, null);
            }
        });
    }

    /** The push service delivering a custom message sent to alias: broadcast to the app's own package on the main thread,
     * only when this device set that alias. */
    public static void deliver(String to, String message) {
        final Context c = context;
        if (c == null || !to.equals(alias)) return;
        final Intent i = new Intent(ACTION_MESSAGE_RECEIVED).addCategory(c.getPackageName()).setPackage(c.getPackageName())
                .putExtra(EXTRA_MESSAGE, message);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                c.sendBroadcast(i);
            }
        });
    }
}
