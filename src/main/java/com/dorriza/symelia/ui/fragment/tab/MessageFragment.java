/*
 * Messages tab that hosts the RongIM conversation list in a child fragment, shows the newest
 * system message above it, and supplies RongIM with user names and avatars. A local broadcast
 * receiver for the RONG_CONNECTED action is registered in onCreate and removed in onDestroy. When
 * it fires, it rebuilds the conversation list and reloads the system message, the same two steps
 * onCreateView runs. getUserInfo answers from the local user table. On a miss it returns null
 * while a server request fetches the user, pushes the user into RongIM's cache and stores it
 * locally, so the next lookup succeeds.
 */
package com.dorriza.symelia.ui.fragment.tab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.api.ApiManager;
import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.ListResult;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityConversationListBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.SystemMessage;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.ui.activities.mine.SystemMessageActivity;
import com.dorriza.symelia.util.DBHelper;
import com.dorriza.symelia.util.DateUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import retrofit2.Response;

public class MessageFragment extends BaseFragment implements RongIM.UserInfoProvider {

    /**
     * The same instance must be passed to registerReceiver and unregisterReceiver, so it is kept
     * in this field between onCreate and onDestroy.
     */
    private LocalBroadcastReceiver mReceiver;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mReceiver = new LocalBroadcastReceiver();
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(mReceiver, new IntentFilter("RONG_CONNECTED"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);
    }

    private ActivityConversationListBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.activity_conversation_list,container,false);
        binding.setClickHandler(new ClickHandler());
        initFragments();
        getLastSystemMsg();
        return binding.getRoot();
    }

    public class ClickHandler{
        public void onClickMessage(View view){
            Intent i=new Intent(getContext(), SystemMessageActivity.class);
            startActivity(i);
        }
    }
    private void initFragments(){
        // Each call builds a new conversation list fragment that replaces whatever occupies
        // rong_container, so repeated calls from the receiver still leave a single list.
        ConversationListFragment fragment=new ConversationListFragment();
        FragmentActivity activity=getActivity();
        if(activity==null)return;
        Uri uri = Uri.parse("rong://" + activity.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置讨论组会话非聚合显示
                .build();
        fragment.setUri(uri);
        // commitAllowingStateLoss lets the replace go through even after the activity has saved
        // its state, for example when the broadcast arrives while the fragment is in the
        // background, instead of throwing IllegalStateException.
        getChildFragmentManager().beginTransaction().replace(R.id.rong_container,fragment).commitAllowingStateLoss();
    }

    private void getLastSystemMsg(){
        // Skipped for logged-out users, whose text views keep their current contents.
        if(!UserDao.getInstance().isLogin())return;
        final FragmentActivity activity=getActivity();
        if(activity==null)return;
        Api.build(activity).getListMessage(1,1).enqueue(new Callback<ListResult<SystemMessage>>() {
            @Override
            public void onSuccess(Response<?> response, ListResult<SystemMessage> result) {
                // If hasError reports a problem, the views are left unchanged.
                if(ApiManager.hasError(activity,result))return;
                // Clears the previous time and text before inspecting the list, so an empty or
                // null list leaves the row blank rather than showing stale content.
                binding.tvTime.setVisibility(View.GONE);
                binding.tvContent.setText("");
                if(result.data==null || result.data.isEmpty())return;
                SystemMessage msg=result.data.get(0);
                if(msg==null)return;
                binding.tvTime.setVisibility(View.VISIBLE);
                // createTime is parsed with Long.valueOf, so it must hold a decimal number; the
                // long is then formatted by DateUtils.TimetoDateHour with "-" as the second
                // argument.
                binding.tvTime.setText(DateUtils.TimetoDateHour(Long.valueOf(msg.createTime),"-"));
                binding.tvContent.setText(msg.content);
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }


    @Override
    public UserInfo getUserInfo(String s) {
        return findUserById(s);
    }
    /**
     * 根据id在本地database中查找UserInfo
     * @param userID 用户Id
     * @return UserInfo
     */
    private UserInfo findUserById(String userID){
        UserInfo userinfo=null;
        DBHelper dbHelper = new DBHelper(getContext());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The id is bound as a query argument. Columns are read by position, so the table's first
        // three columns must be id, name and avatar in that order.
        Cursor cursor = db.rawQuery("select * from user where id = ?", new String[]{userID});
        cursor.moveToFirst();
        if(cursor.getCount()>0){
            int id=cursor.getInt(0);
            String name=cursor.getString(1);
            String avatar=cursor.getString(2);
            userinfo=new UserInfo(id+"",name,Uri.parse(avatar));
        }
        cursor.close();
        db.close();
        // On a miss, for example id "42" absent from the table, the string is parsed to 42 and the
        // details request starts, but this call still returns null.
        if(userinfo==null){
            int userId=Integer.parseInt(userID);
            requestUserDetails(userId);
        }
        return userinfo;
    }
    /**
     * 请求用户的详情
     * @param userId 用户id
     */
    private void requestUserDetails(final long userId){
        Api.build(getContext()).getUsers(userId).enqueue(new Callback<Result<User>>() {
            @Override
            public void onSuccess(Response<?> response, Result<User> result) {
                if(ApiManager.hasError(getActivity(),result))return;
                User user=result.data;
                // Updates RongIM's cached info for this user with the fetched nickname and avatar.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(user.id+"",user.nickname, Uri.parse(user.avatar)));
                DBHelper dbHelper = new DBHelper(getContext());
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor cursor = db.rawQuery("select * from user where id = "+userId, null);
                cursor.moveToFirst();
                // Inserts only when no row with this id exists, so repeated fetches add no
                // duplicates and later lookups for this id are answered from the table.
                if(cursor.getCount()>0){
                    cursor.close();
                }else{
                    cursor.close();
                    db.execSQL("insert into user(id, name, avatar) values(?, ?, ?)",
                            new Object[]{user.id, user.nickname, user.avatar});
                }
                db.close();
            }

            @Override
            public void onFailure(ApiError error) {

            }
        });
    }

    private class LocalBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            initFragments();
            getLastSystemMsg();
        }
    }
}
