package com.dorriza.base.api.interceptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给请求header 带上登录session(cookie)
 */
public class AuthInterceptor implements Interceptor {
    // The preference key SessionDao writes the session under.
    private static final String SESSION_KEY = "com.dorriza.app.session";
    private final SharedPreferences sp;

    public AuthInterceptor(Context context) {
        sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read on every request, so a login or logout takes effect at once.
        String session = sp.getString(SESSION_KEY, "");
        Request request = chain.request();
        if (!TextUtils.isEmpty(session)) {
            request = request.newBuilder().header("Cookie", session).build();
        }
        return chain.proceed(request);
    }
}
