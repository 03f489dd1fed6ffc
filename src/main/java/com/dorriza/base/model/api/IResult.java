/*
 * Common shape of an API response: its payload, message text and numeric code.
 */
package com.dorriza.base.model.api;

/**
 * api结果
 *
 */
public interface IResult {
    Object getData();

    String getMessage();

    int getCode();
}
