/*
 * Prepares app-wide services when the process starts. The context, stored session and user come
 * first; then push, and the IM client with its custom product message type and item template. The
 * IM connection listener announces a successful connection by local broadcast. A logged-in user is
 * connected to the IM only from the main process, whose name equals the package name.
 */
package com.dorriza.symelia.application;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.dorriza.symelia.manager.SessionDao;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.MsgProduct;
import com.dorriza.symelia.ui.components.MsgProductItemProvider;
import com.dorriza.symelia.util.Constants;
import com.dorriza.symelia.util.ContextUtil;

import cn.jpush.android.api.JPushInterface;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * Sets up the session, the current user, push and IM before any screen starts.
 */
public class Application extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextUtil.init(this);
        // SessionDao and UserDao are set up here, before UserDao is read at the end of onCreate.
        SessionDao.init(this);
        UserDao.init(this);
        JPushInterface.init(this);

        RongIM.init(this);
        // The product message type and its provider are registered before connect is called below.
        RongIM.registerMessageType(MsgProduct.class);
        RongIM.registerMessageTemplate(new MsgProductItemProvider());
        // Screens waiting for the IM (message tab, chat) listen for this local broadcast.
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus status) {
                if (status == ConnectionStatus.CONNECTED) {
                    LocalBroadcastManager.getInstance(Application.this)
                            .sendBroadcast(new Intent(Constants.Extras.RONG_CONNECTED));
                }
            }
        });
        // Any other process of the app also runs onCreate; the name check limits connect to the
        // main process. A null name from getCurProcessName fails equals, so nothing connects.
        if (UserDao.getInstance().isLogin() && getPackageName().equals(getCurProcessName(this))) {
            // No result callback is passed, so success is seen only through the connection
            // listener above.
            RongIM.connect(UserDao.getInstance().get().rongToken, null);
        }
    }

    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns null when the running list is missing or this pid is not in it.
        if (manager.getRunningAppProcesses() == null) return null;
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) return info.processName;
        }
        return null;
    }
}
