/*
 * Rewrites each outgoing OkHttp request so it carries the app's version code, version name and a
 * platform marker as headers, then passes the rewritten request down the chain. The version values
 * are read once, either from the Context at construction or passed in directly, and reused for
 * every request.
 */
package com.dorriza.base.api.interceptor;

import android.content.Context;

import com.dorriza.base.utils.VersionUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给所有请求header 带上系统版本号
 */
public class AppVersionInterceptor implements Interceptor {

    public static final String VERSION_CODE = "version";
    public static final String PLATHOM = "plathom";

    public static final String VERSION_NAME = "version_name";

    public static final String PLATHOM_ANDROID = "0";

    private final int versionCode;
    private final String versionName;

    public AppVersionInterceptor(Context context) {
        this.versionCode = VersionUtils.getVersionCode(context);
        this.versionName = VersionUtils.getVersionName(context);
    }

    public AppVersionInterceptor(int versionCode,String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Request.Builder.header replaces any existing value under the same name, so a request
        // that already sets one of these keys leaves with only the value written here.
        builder.header(VERSION_CODE, String.valueOf(versionCode));
        builder.header(VERSION_NAME,versionName);
        builder.header(PLATHOM, PLATHOM_ANDROID);
        Request request = builder.build();
        return chain.proceed(request);
    }
}
