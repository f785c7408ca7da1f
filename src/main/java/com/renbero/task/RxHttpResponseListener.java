package com.renbero.task;

/**
 * Callback of the helpers that load data and hand it on.
 */
public interface RxHttpResponseListener {
    <T> void onSuccess(T t);

    void onError(Throwable e);

    void onCompleted();
}
