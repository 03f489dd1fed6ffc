/*
 * Profile tab that shows the logged-in user and routes to account screens. An observable user
 * field in DataHandler is bound to the layout. setData fills it from UserDao when the user is
 * logged in, and onResume then refreshes it from the server through requestGetUsers, whose success
 * callback replaces the value. ClickHandler starts the various profile activities. logout clears
 * UserDao, the bound user and the RongIM session before opening the password login screen.
 */
package com.dorriza.symelia.ui.fragment.tab;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.api.ApiManager;
import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.FragmentMineBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.ui.activities.MainActivity;
import com.dorriza.symelia.ui.activities.PwdLoginActivity;
import com.dorriza.symelia.ui.activities.mine.EditMineActivity;
import com.dorriza.symelia.ui.activities.mine.LibraryActivity;
import com.dorriza.symelia.ui.activities.mine.MineFansActivity;
import com.dorriza.symelia.ui.activities.mine.MineFollowActivity;
import com.dorriza.symelia.ui.activities.mine.MineInfoActivity;
import com.dorriza.symelia.ui.activities.mine.MineWallerActivity;
import com.dorriza.symelia.ui.activities.mine.MySymeLiaBiActivity;
import com.dorriza.symelia.ui.activities.mine.NameSureActivity;
import com.dorriza.symelia.ui.activities.mine.UseHelpActivity;
import com.dorriza.symelia.util.Constants;

import io.rong.imkit.RongIM;

import org.parceler.Parcel;

import retrofit2.Response;

public class MineFragment extends BaseFragment {


    private FragmentMineBinding binding;
    private  DataHandler data;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_mine,container,false);
        data=DataFactory.create(savedInstanceState,DataHandler.class);
        binding.setData(data);
        binding.setClickHandler(new ClickHandler());
        setData();
        return binding.getRoot();
    }

    private void setData(){
        if(!UserDao.getInstance().isLogin())return;
        // set does not notify when given the instance it already holds, so notifyChange forces the
        // bindings to re-read the user even if UserDao returned the same object.
        data.user.set(UserDao.getInstance().get());
        data.user.notifyChange();
    }
    public void requestGetUsers(){
        final FragmentActivity activity=getActivity();
        if(activity==null)return;
        // Uses the id of the user currently held in data, so setData must have loaded a logged-in
        // user first, as onResume ensures.
        Api.build(activity).getUsers(data.user.get().id).enqueue(new Callback<Result<User>>() {
            @Override
            public void onSuccess(Response<?> response, Result<User> result) {
                // If hasError reports a problem, the displayed user is kept.
                if(ApiManager.hasError(activity,result))return;
                data.user.set(result.data);
                data.user.notifyChange();
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }

    @Parcel
    public static class DataHandler{
        /**
         * Starts as an empty User so the bindings and the id lookups in the click handlers see a
         * non-null value before login.
         */
        public ObservableField<User> user=new ObservableField<>(new User());
    }

    public class ClickHandler{
        /**
         * Asks for confirmation first. Only the positive button calls logout; the negative one
         * just dismisses the dialog.
         */
        public void onClickOut(View view){
            FragmentActivity activity=getActivity();
            if(activity==null)return;
            AlertDialog.Builder builder=new AlertDialog.Builder(activity);
            builder.setMessage("确定要退出登录吗？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    logout();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();

        }
        public void onClickMineInfo(View view){
            // Does nothing while logged out.
            if(!UserDao.getInstance().isLogin())return;
            startActivity(new Intent(getContext(),EditMineActivity.class));
        }
        public void onClickNameSure(View view){
            Intent i=new Intent(getContext(),NameSureActivity.class);
            // Sends the whole User object, which putExtra accepts as a Serializable.
            i.putExtra("USER",data.user.get());
            startActivity(i);
        }
        public void onClickMyWall(View view){
            startActivity(new Intent(getContext(),MineWallerActivity.class));
        }
        public void onClickLibrary(View view){
            startActivity(new Intent(getContext(),LibraryActivity.class));
        }
        public void onClickMeInfo(View view){
            Intent i=new Intent(getContext(),MineInfoActivity.class);
            // Only the id is sent to MineInfoActivity, not the whole user.
            i.putExtra("USER_ID",data.user.get().id);
            startActivity(i);
        }
        public void onClickMineFans(View view){
            startActivity(new Intent(getContext(),MineFansActivity.class));
        }
        public void onClickMineFollow(View view){
            startActivity(new Intent(getContext(),MineFollowActivity.class));
        }
        public void onClickUseHelp(View view){
            Intent i=new Intent(getContext(), UseHelpActivity.class);
            // The help page address and a fixed title are sent as the URL and URL_NAME extras.
            i.putExtra("URL", Constants.URL_HELP);
            i.putExtra("URL_NAME","使用帮助");
            startActivity(i);
        }
        public void onClickMySymeLiaBi(View view){
            Intent i=new Intent(getContext(), MySymeLiaBiActivity.class);
            startActivity(i);
        }
    }

    // 退出登陆
    private void logout(){
        // Local state is reset before the activity check, so the session is cleared even if the
        // fragment is already detached.
        UserDao.getInstance().logout();
        data.user.set(new User());
        RongIM.getInstance().logout();
        // Navigation needs an attached host, and the cast requires that host to be a MainActivity.
        // Its home tab is selected before the login screen opens.
        if(getActivity()==null)return;
        ((MainActivity)getActivity()).showHomeTab();
        Intent i=new Intent(getContext(), PwdLoginActivity.class);
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        setData();
        // The server refresh runs only when logged in, because it needs the stored user's id.
        if(UserDao.getInstance().isLogin()){
            requestGetUsers();
        }
    }
}
