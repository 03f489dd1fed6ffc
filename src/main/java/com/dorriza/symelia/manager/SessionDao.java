/*
 * Keeps the login session cookie for HTTP calls, held in memory and in the default
 * SharedPreferences under one key. init must run once before getInstance, which returns null until
 * then. saveSession turns a response's Set-Cookie headers into a Cookie string and stores it
 * through save. getSession reads the memory copy and falls back to preferences when that copy is
 * empty. clear removes both copies, and isLogin tests for a non-empty session.
 */
package com.dorriza.symelia.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.List;

import retrofit2.Response;

public class SessionDao {

    private static final String SESSION_KEY = "com.dorriza.app.session";
    private static SessionDao instance;
    private SharedPreferences sp;
    private String session;

    private SessionDao(Context context){
        sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void init(Context context){
        if (instance == null){
            synchronized (SessionDao.class){
                instance = new SessionDao(context);
            }
        }
    }

    public static SessionDao getInstance(){
        return instance;
    }

    public void saveSession(Response<?> response) {
        // The name=value pair of each Set-Cookie header is kept, joined in header order with "; "
        // as a Cookie header takes them. With no such header nothing is saved, so any stored
        // session stays.
        List<String> cookieList = response.raw().headers().values("Set-Cookie");
        String cookie = "";
        for (int i = 0; i < cookieList.size(); i++) {
            cookie += (i > 0 ? "; " : "") + cookieList.get(i).split(";")[0];
        }

        if (!TextUtils.isEmpty(cookie)) {
            save(cookie);
        }
    }

    /**
     * apply writes the preference asynchronously, so the in-memory copy is set at once and
     * getSession sees the new value immediately.
     */
    public void save(String session) {
        sp.edit().putString(SESSION_KEY, session).apply();
        this.session = session;
    }

    /**
     * Returns only the value part of the first pair in one Set-Cookie header, e.g. "sid=abc;
     * Path=/" gives "abc". With no header, or no "=", the result is "".
     */
    public String getCookie(Response<?> response) {
        String cookie = response.headers().get("Set-Cookie");
        if (cookie == null) {
            return "";
        }
        String sesionId = cookie.split(";")[0];
        String[] session = sesionId.split("=");
        if (session.length > 1) {
            return session[1];
        } else {
            return "";
        }
    }

    public void clear(){
        sp.edit().remove(SESSION_KEY).apply();
        session = null;
    }

    /**
     * After clear the field is null, so the next call rereads preferences; it returns "" when
     * nothing is stored.
     */
    public String getSession(){
        if(TextUtils.isEmpty(session)) {
            session = sp.getString(SESSION_KEY, "");
        }
        return session;
    }

    public boolean isLogin(){
        return !TextUtils.isEmpty(getSession());
    }

}
