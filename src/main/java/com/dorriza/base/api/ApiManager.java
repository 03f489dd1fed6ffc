/*
 * Builds Retrofit service proxies and interprets the app's result codes. Each build call reads the
 * base URL from default shared preferences, falling back to SERVER_PROD. It then creates a new
 * OkHttpClient carrying the version and auth interceptors and a Gson converter, rooted at that URL
 * plus "app/". The static BASE_URL is rewritten on every build, and toAbsoluteUrl reads it. Result
 * code 0 means success, 1 means not logged in, and any other code is a business error.
 */
package com.dorriza.base.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.api.interceptor.AppVersionInterceptor;
import com.dorriza.base.api.interceptor.AuthInterceptor;
import com.dorriza.base.model.api.IResult;
import com.dorriza.base.utils.ToastUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口访问封装类
 */
public class ApiManager {

    /**
     * Used as the shared-preferences key under which an overriding base URL is stored, not as a
     * URL that is requested.
     */
    public final static String KEY_BASE_URL = "http://api.shop.example/";

    public static final String SERVER_TEST = "http://api.shop.example/";
    public static final String SERVER_PROD = "http://api.shop.example/";
    /**
     * Production is listed first, ahead of test.
     */
    public static final String[] SERVERS = new String[]{SERVER_PROD, SERVER_TEST};

    /**
     * Shared state: it keeps its initial value until the first build call, then holds whatever URL
     * the most recent build resolved.
     */
    private static String BASE_URL = "http://api.shop.example/";

    private static final String PREFIX = "app/";


    private static Interceptor[] initInterceptors(Context context) {
        return new Interceptor[]{
                new AppVersionInterceptor(context.getApplicationContext()),
                new AuthInterceptor(context.getApplicationContext())
        };
    }

    /**
     * Every call builds a new Retrofit and OkHttpClient, passing the application context so no
     * Activity is kept by the interceptors.
     */
    public static <T> T build(Context context, Class<T> tClass) {
        Retrofit retrofit = init(context.getApplicationContext());
        return retrofit.create(tClass);
    }


    private static Retrofit init(Context context) {

        // Refreshed before building, so a URL changed in preferences takes effect on the next
        // build and also in later toAbsoluteUrl calls.
        BASE_URL = getBaseUrl(context);

        String url = BASE_URL + PREFIX;

        Interceptor[] interceptors = initInterceptors(context);

        OkHttpClient.Builder ocBuilder = new OkHttpClient.Builder();
        Retrofit.Builder reBuilder = new Retrofit.Builder();

        reBuilder.baseUrl(url);
        GsonBuilder gsonBuilder = new GsonBuilder();
        //设置属性命名规则
        gsonBuilder.setFieldNamingStrategy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        reBuilder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()));

        //添加拦截器
        for (Interceptor inter : interceptors) {
            ocBuilder.addInterceptor(inter);
        }
        ocBuilder.connectTimeout(10, TimeUnit.SECONDS);
        ocBuilder.readTimeout(30, TimeUnit.SECONDS);
        reBuilder.client(ocBuilder.build());

        return reBuilder.build();
    }

    static public String getBaseUrl(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key returns null, and an empty string is also treated as unset, so both fall
        // back to production.
        String url = preferences.getString(ApiManager.KEY_BASE_URL, null);
        if (TextUtils.isEmpty(url)) {
            url = ApiManager.SERVER_PROD;
        }
        return url;
    }

    /**
     * The MIME type comes from the path's extension, for example "/x/a.jpg" gives "jpg" and then
     * "image/jpeg". An unknown or absent extension falls back to "multipart/form-data". The part's
     * filename is the file's own name, without its directory.
     */
    public static MultipartBody.Part createPart(String key, String file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "multipart/form-data";
        }

        File f = new File(file);
        RequestBody body = RequestBody.create(
                MediaType.parse(mimeType),
                f);

        return MultipartBody.Part.createFormData(key, f.getName(), body);
    }

    /**
     * Returns true for any nonzero code. Code 2 also shows a toast of the server message, and
     * every error is then passed to showError.
     */
    public static boolean hasError(@NonNull Context context, @NonNull IResult result) {
        ApiError error = hasError(result);

        if (error != null) {
            if (result.getCode() == 2) {
                ToastUtils.show(context, error.getMessage());
            }
            showError(context, error);
            return true;

        }
        return false;
    }

    public static ApiError hasError(@NonNull IResult result) {
        // Code 1 becomes NOLOGIN and any other nonzero code becomes BUSINESS. The server message
        // is carried through in both cases.
        int code = result.getCode();
        if (code == 0) {
            return null;
        } else {
            ApiError error = new ApiError(result.getMessage(), code == 1 ? ApiError.Kind.NOLOGIN : ApiError.Kind.BUSINESS);
            return error;
        }
    }

    /**
     * 处理错误
     */
    static public void showError(Context context, ApiError error) {
        // A null context suppresses all error handling.
        if (context == null) {
            return;
        }
        //如果需要登录
        if (error.getType() == ApiError.Kind.NOLOGIN && context instanceof Activity) {

            // Sent only for NOLOGIN errors raised from an Activity context. It goes through
            // LocalBroadcastManager, so only receivers in this app that are registered for
            // "NO_LOGIN" get it.
            LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(new Intent("NO_LOGIN"));
        }
    }

    /**
     * 生成绝对路径
     */
    public static String toAbsoluteUrl(String url) {

        if (TextUtils.isEmpty(url)) {
            // A null or empty path yields the bare base URL.
            return BASE_URL;
        }

        if (url.contains("http://") || url.contains("https://")) {
            return url;
        }
        return BASE_URL + url;

    }
}
