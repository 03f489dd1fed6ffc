/*
 * Posts a status-bar notification with the given title and text, the launcher icon, the default
 * notification sound and vibration. It auto-cancels when tapped.
 */
package com.dorriza.symelia.util;

import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.dorriza.symelia.R;

public class NoticeUtils {

    public static void show(Context context,String title,String content){
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        //设置状态栏中的小图片，尺寸一般建议在24×24，这个图片同样也是在下拉状态栏中所显示，如果在那里不需要显示可以不设置
        builder.setSmallIcon(R.mipmap.ic_launcher); //设置图标
        builder.setContentTitle(title); //设置标题
        builder.setContentText(content); //消息内容
        // The id is the current epoch second. Two notifications posted within the same second
        // share an id, so the later one replaces the earlier.
        int nid = (int) (System.currentTimeMillis()/1000);
        Uri system = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Pattern is wait 0 ms, vibrate 1000 ms, pause 1000 ms, vibrate 1000 ms.
        builder.setVibrate(new long[] { 0, 1000, 1000, 1000 });
        builder.setSound(system);
        builder.setAutoCancel(true); //打开程序后图标消失
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        manager.notify(nid, builder.build());
    }
}
