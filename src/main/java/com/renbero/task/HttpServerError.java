package com.renbero.task;

/**
 * A request that reached the server and came back with a code other than 200.
 */
public class HttpServerError extends RuntimeException {
    private final int errorCode;
    private final String traceId;

    public HttpServerError(String errorTitle, String message, int errorCode, String traceId) {
        super(message);
        this.errorCode = errorCode;
        this.traceId = traceId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getTraceId() {
        return traceId;
    }
}
