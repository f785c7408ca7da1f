package com.renbero.task.custom;

import com.renbero.task.HttpServerError;

import rx.Observable;
import rx.functions.Func1;

/**
 * Passes a successful row envelope on whole; any other code becomes an HttpServerError.
 */
public class RxHttpResultRowsFun<T> implements Func1<RxHttpResultRow<T>, Observable<RxHttpResultRow<T>>> {
    @Override
    public Observable<RxHttpResultRow<T>> call(RxHttpResultRow<T> result) {
        if (result.getCode() == 200) {
            return Observable.just(result);
        }
        return Observable.error(new HttpServerError("", result.getMessage(), result.getCode(), null));
    }
}
