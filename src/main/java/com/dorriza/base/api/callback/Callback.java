/*
 * Turns Retrofit's callback into two outcomes, onSuccess with a non-null body or onFailure with a
 * classified ApiError. A 2xx response with a body succeeds, and a 2xx response without one is
 * UNKNOW. A non-2xx status is HTTP, and a transport failure is NETWORK for IOException and UNKNOW
 * otherwise.
 */
package com.dorriza.base.api.callback;

import android.support.annotation.NonNull;

import com.dorriza.base.api.error.ApiError;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public abstract class Callback<T> implements retrofit2.Callback<T> {
    /**
     * 成功回调
     */
    public abstract void onSuccess(Response<?> response, T data);

    /**
     * 请求失败回调
     */
    public abstract void onFailure(ApiError error);


    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        if (response.isSuccessful()) {
            T body = response.body();
            // A successful status can still carry no body, for example a 204, and this is reported
            // as a failure.
            if (body == null) {
                ApiError error = new ApiError("unknow error. body is null", ApiError.Kind.UNKNOW);
                onFailure(error);
            } else {

                onSuccess(response, body);
            }
        } else {
            ApiError error = parseError(response);
            onFailure(error);
        }
    }

    /**
     * 解析错误
     */
    private ApiError parseError(@NonNull Response<T> response) {

        String message;

        int code = response.code();

        // Only 500 and 404 get specific messages, and every other status shares the default. The
        // numeric status is not kept in the ApiError.
        switch (code) {
            case 500:
                message = "服务器出了点小问题";
                break;
            case 404:
                message = "请求资源不存在";
                break;

            default:
                message = "未知错误";
        }

        return new ApiError(message, ApiError.Kind.HTTP);

    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        // Connection and timeout problems surface as IOException and get a fixed network message,
        // while any other throwable's toString becomes the message.
        ApiError error = t instanceof IOException
                ? new ApiError("似乎断开与互联网的连接", ApiError.Kind.NETWORK)
                : new ApiError(t.toString(), ApiError.Kind.UNKNOW);
        onFailure(error);
    }
}
