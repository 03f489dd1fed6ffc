/*
 * Holds one API reply (its payload, message and code) in public fields and returns them through
 * the IResult getters.
 */
package com.dorriza.base.model.api;

/**
 * api结果
 *
 */
public class Result<T> implements IResult {
    public T data;
    public String message;
    public int code;

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int getCode() {
        return code;
    }
}
