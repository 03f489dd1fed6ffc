/*
 * Handles custom push messages only. It parses the message JSON into a Push, shows its title and
 * content as a notice, and passes the whole Push on within the process. Any other action,
 * malformed JSON or an empty payload is dropped without a notice.
 */
package com.symelia.jpush.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.symelia.jpush.model.Push;
import com.symelia.jpush.util.Constants;
import com.symelia.jpush.util.NoticeUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * Turns a custom push message into a notice and the local "jpush" broadcast the waiting screens read.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) return;
        Push push;
        try {
            push = new Gson().fromJson(intent.getStringExtra(JPushInterface.EXTRA_MESSAGE), Push.class);
        } catch (JsonParseException e) {
            return;
        }
        // Gson returns null instead of throwing for a null or empty string, so this check covers a
        // message with no payload.
        if (push == null) return;
        NoticeUtils.show(context, push.title, push.content);
        Intent local = new Intent("jpush");
        // Passing an object to putExtra requires Push to be Serializable or Parcelable.
        local.putExtra(Constants.Extras.PUSH_MESSAGE, push);
        LocalBroadcastManager.getInstance(context).sendBroadcast(local);
    }
}
