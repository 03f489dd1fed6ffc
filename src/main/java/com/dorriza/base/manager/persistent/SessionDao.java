/*
 * Keeps the login session cookie in default SharedPreferences and in a memory copy, through one
 * shared instance built on the application context. saveSession turns a response's Set-Cookie
 * headers into a Cookie value and stores it. getSession serves the memory copy and falls back to
 * the stored value when that copy is empty. isLogin holds while the session is non-empty, and
 * clear removes both copies.
 */
package com.dorriza.base.manager.persistent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.List;

import retrofit2.Response;

/**
 * session管理
 *
 */
public class SessionDao {
    private static final String SESSION_KEY = "com.dorriza.app.session";
    private SharedPreferences sp;
    private String session;

    private SessionDao(Context application) {
        sp = PreferenceManager.getDefaultSharedPreferences(application);
    }

    private static SessionDao instance;

    public static SessionDao getInstance(Context context) {
        if (instance == null) {
            synchronized (SessionDao.class) {
                // The application context is kept, so the instance holds no activity.
                instance = new SessionDao(context.getApplicationContext());
            }
        }
        return instance;
    }

    /**
     * 保存cookie
     */
    public void saveSession(Response<?> response) {
        // The name=value pair of each Set-Cookie header is kept, joined in order with "; " as a
        // Cookie header takes them. A response without any leaves the stored session unchanged.
        List<String> cookies = response.raw().headers().values("Set-Cookie");
        String cookie = "";
        for (int i = 0; i < cookies.size(); i++) {
            // Example: headers "a=1; Path=/" and "b=2; HttpOnly" give "a=1; b=2".
            cookie += (i > 0 ? "; " : "") + cookies.get(i).split(";")[0];
        }
        if (!TextUtils.isEmpty(cookie))
            save(cookie);
    }

    public void save(String session) {
        sp.edit().putString(SESSION_KEY, session).apply();
        this.session = session;
    }

    private String getCookie(Response<?> response) {

        String cookie = response.headers().get("Set-Cookie");
        if (cookie == null) {
            return "";
        }
        // Takes the value of the header's first attribute: "sid=abc; Path=/" gives "abc", and a
        // header without "=" gives an empty string.
        String[] session = cookie.split(";")[0].split("=");
        return session.length > 1 ? session[1] : "";
    }

    public void clear() {
        sp.edit().remove(SESSION_KEY).apply();
        session = null;
    }

    public String getSession() {
        if (TextUtils.isEmpty(session)) {
            session = sp.getString(SESSION_KEY, "");
        }
        return session;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getSession());
    }
}
