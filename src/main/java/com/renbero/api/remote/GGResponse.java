package com.renbero.api.remote;

/**
 * Response envelope of the services built by HttpManager: code, message and the payload.
 */
public class GGResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
