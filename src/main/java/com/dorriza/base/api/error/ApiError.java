/*
 * Holds an error message together with a Kind category; both are set only by the two-argument
 * constructor and stay null after the no-argument one.
 */
package com.dorriza.base.api.error;

public class ApiError {
    public static enum Kind {
        NETWORK, HTTP,NOLOGIN,BUSINESS,UNKNOW,UNEXPECTED
    }

    private String message;
    private Kind type;
    public ApiError() {
    }
    public ApiError(String message,Kind type) {
        this.message = message;
        this.type =type;
    }

    public Kind getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
