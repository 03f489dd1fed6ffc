/*
 * Adds a second check for the shared result envelope: a body whose code is nonzero is routed to
 * onFailure, and only code 0 unwraps data for onSuccess.
 */
package com.dorriza.base.api.callback;

import com.dorriza.base.api.ApiManager;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;

import retrofit2.Response;

/**
 * 带有统一数据格式的回调  如果返回码不为0,则表示错了
 */
public abstract class MyCallback<T> extends Callback<Result<T>> {

    protected abstract void onSuccess(T data);

    @Override
    public void onSuccess(Response<?> response, Result<T> result) {
        ApiError apiError = ApiManager.hasError(result);

        if (apiError != null) {
            onFailure(apiError);
        } else {
            // result.data may still be null here, since only the code was checked.
            onSuccess(result.data);
        }

    }
}
