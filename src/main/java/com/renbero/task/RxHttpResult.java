package com.renbero.task;

/**
 * The server's envelope: code 200 means success, message is the server's text, data the payload.
 */
public class RxHttpResult<T> {
    private int code;
    private String message;
    private T data;
    private String traceId;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getTraceId() {
        return traceId;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
