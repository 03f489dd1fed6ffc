/*
 * Hosts a RongIM private chat whose header title and peer id come from the "title" and "targetId"
 * query parameters of the intent's data Uri. When a Product extra is present, a MsgProduct card is
 * sent to that peer as soon as the screen opens. The activity also acts as RongIM's user-info
 * provider: it looks a user up in the local SQLite "user" table, and on a miss it fetches the user
 * from the API, refreshes RongIM's cache and inserts a row for later lookups. Two local broadcast
 * receivers and a send listener are registered in onCreate and removed again in onDestroy: one
 * opens an article, the other opens the ".action_main" page.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorriza.base.api.ApiManager;
import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.MsgProduct;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.ui.activities.library.ArticleDetailActivity;
import com.dorriza.symelia.util.DBHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import retrofit2.Response;

/**
 * 融云聊天界面
 */
public class RongMsgActivity extends FragmentActivity implements RongIM.UserInfoProvider {


    private TextView tvRongMsgTitle;
    private ImageView imgMsgBack;
    private static final String TAG = "rong";
    /**
     * Peer id read from the "targetId" query parameter; product messages are sent to this id.
     */
    private String userId;
    private Product product;
    /**
     * Handles "toArticle" broadcasts; it is kept in a field so that onDestroy can unregister the
     * same instance.
     */
    private BroadcastReceiver mReceiver;
    /**
     * Handles "RONG_CONNECTED" broadcasts by calling toLoginPage.
     */
    private BroadcastReceiverHelper broadcastReceiverHelper = new BroadcastReceiverHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_rongmsg);
        tvRongMsgTitle = (TextView) findViewById(R.id.tvRongMsgTitle);
        imgMsgBack = (ImageView) findViewById(R.id.imgMsgBack);
        //注册广播
        mReceiver = new LocalBroadcastReceiver();
        // Both registrations are matched by the unregisterReceiver calls in onDestroy; removing
        // either side would leave a receiver bound to a destroyed activity or unregister one that
        // was never added.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("toArticle"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiverHelper, new IntentFilter("RONG_CONNECTED"));
        // The activity must be started with a data Uri, because its query parameters are read
        // directly.
        Uri mUri = getIntent().getData();
        String mTargetIds = mUri.getQueryParameter("title");
        userId = mUri.getQueryParameter("targetId");
        product = (Product) getIntent().getSerializableExtra("PRODUCT");
        if (product != null) {
            // The card carries the product and the id of the user stored in UserDao, so a current
            // user must exist there when a product is passed.
            final MsgProduct msgProducts = new MsgProduct(product, UserDao.getInstance().get().id);
            Message sendMessage = Message.obtain(userId, Conversation.ConversationType.PRIVATE, msgProducts);
            // All three callbacks are empty, so whether the product card was delivered is not
            // reported on this screen.
            RongIM.getInstance().sendMessage(sendMessage, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                }
            });
        }
        // The title is set only when the parameter is non-empty; otherwise the layout's own text
        // stays in place.
        if (!TextUtils.isEmpty(mTargetIds)) {
            tvRongMsgTitle.setText(mTargetIds);
        }
        imgMsgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // From here on RongIM calls getUserInfo whenever it needs a name and avatar for a user id.
        RongIM.setUserInfoProvider(this, false);
        // The listener is cleared with null in onDestroy so that it does not keep this activity
        // alive.
        RongIM.getInstance().setSendMessageListener(new MySendMessageListener());


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiverHelper);
        RongIM.getInstance().setSendMessageListener(null);
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        // Returns null when the user is not stored locally; the details then arrive later through
        // refreshUserInfoCache in requestUserDetails.
        UserInfo data = findUserById(userId);
        return data;
    }

    private UserInfo findUserById(String userId) {
        // 从本地数据库查找用户id, 名字及头像，没有则向服务器请求
        UserInfo userinfo = null;
        DBHelper helper = new DBHelper(this);
        SQLiteDatabase database = helper.getWritableDatabase();
        String sql = "select * from user" +  " where id = ?";
        // Columns are read by position as id, name and avatar, the same order that the insert in
        // requestUserDetails names them.
        Cursor cursor = database.rawQuery(sql, new String[]{userId});
        cursor.moveToFirst();
        // On an empty result, getCount is 0, so no column is read and userinfo stays null.
        if (cursor.getCount() > 0) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            String avatar = cursor.getString(2);
            // The integer id is turned back into a string because RongIM user ids are strings.
            userinfo = new UserInfo(id + "", name, Uri.parse(avatar));
        }
        cursor.close();
        database.close();

        // A miss starts an asynchronous request; this call still returns null.
        if (userinfo == null) {
            int id = Integer.parseInt(userId);
            requestUserDetails(id);
        }

        return userinfo;
    }

    /**
     * Fetches one user from the API, pushes the name and avatar into RongIM's cache, and stores
     * them in the local table if no row exists yet.
     */
    private void requestUserDetails(final long userId) {
        Api.build(this).getUsers(userId).enqueue(new Callback<Result<User>>() {
            @Override
            public void onSuccess(Response<?> response, Result<User> result) {
                // When hasError reports a problem, nothing is cached or stored.
                if (ApiManager.hasError(RongMsgActivity.this, result)) return;
                User user = result.data;
                // The cache is refreshed before the database check, so the chat updates even when
                // another request has already inserted the row.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(user.id + "", user.nickname, Uri.parse(user.avatar)));

                DBHelper helper = new DBHelper(RongMsgActivity.this);
                SQLiteDatabase database = helper.getWritableDatabase();
                // The table is checked again here because several lookups for the same id can each
                // start a request before the first insert lands; only the first one to arrive
                // inserts.
                String sql = "select * from user" +  " where id = " + userId;
                Cursor cursor = database.rawQuery(sql, null);
                cursor.moveToFirst();
                if (cursor.getCount() > 0) {
                    cursor.close();
                    database.close();
                } else {
                    cursor.close();
                    database.execSQL("insert into user(id, name, avatar) values(?, ?, ?)",
                            new Object[]{user.id, user.nickname, user.avatar});
                    database.close();
                }
            }

            @Override
            public void onFailure(ApiError error) {

            }
        });
    }

    private class LocalBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent i = new Intent(RongMsgActivity.this, ArticleDetailActivity.class);
            // PRODUCT_ID defaults to 0 when the broadcast lacks it; the article screen then
            // receives 0.
            i.putExtra("PRODUCT_ID", intent.getLongExtra("PRODUCT_ID", 0L));
            RongMsgActivity.this.startActivity(i);
        }
    }

    private class MySendMessageListener implements RongIM.OnSendMessageListener {

        @Override
        public Message onSend(Message message) {
            // The message is returned unchanged, so sending goes ahead with its original content.
            return message;
        }

        @Override
        public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
            MessageContent messageContent = message.getContent();
            if (messageContent instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) messageContent;
                Log.d(TAG, "onSent-TextMessage:" + textMessage.getContent());
            } else if (messageContent instanceof ImageMessage) {
                ImageMessage imageMessage = (ImageMessage) messageContent;
                Log.d(TAG, "onSent-ImageMessage:" + imageMessage.getRemoteUri());
            } else if (messageContent instanceof VoiceMessage) {
                VoiceMessage voiceMessage = (VoiceMessage) messageContent;
                Log.d(TAG, "onSent-voiceMessage:" + voiceMessage.getUri().toString());
            } else if (messageContent instanceof RichContentMessage) {
                RichContentMessage richContentMessage = (RichContentMessage) messageContent;
                Log.d(TAG, "onSent-RichContentMessage:" + richContentMessage.getContent());
            } else {
                Log.d(TAG, "onSent-其他消息，自己来判断处理");
            }
            return false;
        }
    }

    private class BroadcastReceiverHelper extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            toLoginPage();
        }
    }

    private void toLoginPage() {
        // The implicit action is the package name plus ".action_main", for example "x.y" becomes
        // "x.y.action_main"; CLEAR_TOP removes activities above that page if it is already in the
        // task.
        Intent intent = new Intent(getPackageName() + ".action_main");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
