package com.renbero.task;

import com.renbero.event.ReLoginEvent;
import com.renbero.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps the server envelope: success yields the bare data, and failure becomes an
 * HttpServerError carrying the server's message, code and traceId.
 */
public class RxHttpResultFun<T> implements Func1<RxHttpResult<T>, Observable<T>> {
    @Override
    public Observable<T> call(RxHttpResult<T> result) {
        if (result.isSuccess()) {
            return Observable.just(result.getData());
        }
        // Codes 3007 and 401 request a new login, and 5104 triggers a price page refresh.
        if (3007 == result.getCode() || 401 == result.getCode()) {
            EventBus.getDefault().post(new ReLoginEvent());
        }
        if (5104 == result.getCode()) {
            CommonUtil.postRefreshAllPricePageEvent();
        }
        return Observable.error(new HttpServerError("", result.getMessage(), result.getCode(), result.getTraceId()));
    }
}
