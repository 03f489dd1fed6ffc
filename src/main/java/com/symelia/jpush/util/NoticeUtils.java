/*
 * Posts a notification with the given title and text, using the launcher icon, the default
 * notification sound, vibration and auto-cancel. Each call takes a new id from a shared counter,
 * so notifications stack instead of replacing one another.
 */
package com.symelia.jpush.util;

import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.symelia.jpush.R;

import java.util.concurrent.atomic.AtomicInteger;

public class NoticeUtils {
    /**
     * Seeded with epoch seconds so ids are unlikely to repeat across process restarts. Being
     * atomic, concurrent callers still get distinct ids.
     */
    private static final AtomicInteger sNextId = new AtomicInteger((int) (System.currentTimeMillis() / 1000L));
    public static void show(Context context, String title, String content) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(content);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        int notificationId = sNextId.incrementAndGet();
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Pattern: start at once, vibrate 1000 ms, pause 1000 ms, vibrate 1000 ms.
        long[] vibrate = new long[] { 0, 1000, 1000, 1000 };
        mBuilder.setVibrate(vibrate);
        mBuilder.setSound(sound);
        // Tapping the notification dismisses it.
        mBuilder.setAutoCancel(true);
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.notify(notificationId, mBuilder.build());
    }

}
