package com.weltatra.www.baselibrary.network.retrofit.exception;

/** An error as the screens show it: a code (ExceptionEngine's or the server's) and a message. */
public class ApiException extends Exception {
    private final int code;
    private final String errorMsg;

    /**
     * msg becomes both the exception message and errorMsg, so getErrorMsg and errorMessage return
     * the same text.
     */
    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.errorMsg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String errorMessage() {
        return errorMsg;
    }
}
