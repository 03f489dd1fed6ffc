/*
 * Binds or clears this device's push alias through JPush. Failures are only logged from the async
 * callback.
 */
package com.dorriza.symelia.util;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

public class JPushUtils {

    public static void registerWithAlias(Context context, String alias){
        // Application context keeps the callback from holding an Activity.
        Context global= context.getApplicationContext();
        JPushInterface.setAlias(global, alias, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                // A non-zero code is a failure, and s carries its message.
                if (i != 0){
                    Log.e("aaaaaaaa","注册失败"+s);

                }
            }
        });
    }

    public static void unregisterAlias(Context context){
        // Clearing sends the empty alias through the same call and callback.
        registerWithAlias(context,"");
    }

}
