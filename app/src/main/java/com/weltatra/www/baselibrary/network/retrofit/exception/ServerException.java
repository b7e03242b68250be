package com.weltatra.www.baselibrary.network.retrofit.exception;

/** A failed answer of the server (success false), with the server's code and message. */
public class ServerException extends RuntimeException {
    private final int code;
    private final String msg;

    /**
     * Unchecked, so throwers need no throws clause. ResponseObserver passes it through
     * ExceptionEngine, as it is not an ApiException.
     */
    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
