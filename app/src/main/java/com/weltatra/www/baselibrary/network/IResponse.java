/*
 * Maps the backend's envelope, where data is typed by the caller, such as IResponse<WalletVO>.
 */
package com.weltatra.www.baselibrary.network;

/**
 * The backend's answer envelope: {"success": true|false, "code": "…", "message": …, "data": …}.
 */
public class IResponse<T> {
    private boolean success;
    private String code;
    /**
     * Typed as Object, so the message need not be a string.
     */
    private Object message;
    private T data;

    public boolean getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public Object getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
