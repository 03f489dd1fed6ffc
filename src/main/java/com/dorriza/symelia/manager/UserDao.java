/*
 * Caches the signed-in user in memory and as a serialized object in user.dat under the app's files
 * directory, loading it once when init creates the single instance. Login calls go through Api and
 * are wrapped by getCallback. On a successful result that wrapper first stores the session cookies
 * in SessionDao and the returned user, then passes the result on. isLogin needs both a cached user
 * and a SessionDao session, and logout removes both. SessionDao must be initialised before
 * isLogin, logout or a login reply runs.
 */
package com.dorriza.symelia.manager;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorriza.base.api.ApiManager;
import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.utils.FileUtils;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.model.User;

import java.io.File;

import retrofit2.Response;

public class UserDao {

    private static UserDao userDao;
    private String filePath;

    private User user;

    private UserDao(Context context){
        File dir = context.getFilesDir();
        filePath = dir.getAbsolutePath() + "/user.dat";
        user = get();
    }

    public static UserDao getInstance(){
        return userDao;
    }

    public static void init(Context context){
        if (userDao == null){
            synchronized (UserDao.class){
                userDao = new UserDao(context);
            }
        }
    }

    public void save(@NonNull User user){
        FileUtils.writeObject(filePath,user);
        this.user = user;
    }

    public User get(){
        if (user != null) {
            return user;
        }else {
            user = (User) FileUtils.getObject(filePath);
            return user;
        }
    }

    /**
     * Reads only the cached field, not the file; because the constructor loads the file, a saved
     * user still counts after a restart.
     */
    public boolean isLogin(){
        return (user != null) && SessionDao.getInstance().isLogin();
    }

    public void logout(){
        SessionDao.getInstance().clear();
        clear();
        user = null;
    }

    public void login(final Context context,String account, String pwd, Callback<Result<User>> callback) {
        retrofit2.Callback<Result<User>> cb = getCallback(context, callback);
        Api.build(context).login(account,pwd).enqueue(cb);
    }

    public void loginPwd(final Context context, String account, String pwd, Callback<Result<User>> callback) {
        retrofit2.Callback<Result<User>> cb = getCallback(context, callback);
        Api.build(context).postLoginPsd(account,pwd).enqueue(cb);
    }

    /**
     * Deletes user.dat; returns false when the file is absent or could not be deleted.
     */
    private boolean clear(){
        File file = new File(filePath);
        boolean deleted = false;
        if (file.exists()) {
            deleted = file.delete();
        }
        return deleted;
    }

    public Callback<Result<User>> getCallback(final Context context, final Callback<Result<User>> callback) {
        Callback<Result<User>> cb = new Callback<Result<User>>() {
            @Override
            public void onSuccess(Response<?> response, Result<User> result) {
                // Storing happens before the caller's callback runs, so the caller already sees
                // the new session and user. A result that ApiManager reports as an error is still
                // passed on, but nothing is stored.
                if (!ApiManager.hasError(context, result)) {
                    SessionDao.getInstance().saveSession(response);
                    UserDao.this.save(result.data);
                }

                callback.onSuccess(response, result);
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onFailure(error);
            }
        };
        return cb;
    }
}
