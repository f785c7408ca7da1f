/*
 * Turns a Single of wrapped server responses into a Single of their payload. It maps the response
 * code to data or an ApiException, ties the stream to the given owner's lifecycle, and then
 * applies the project's Scheduler transformer.
 */
package com.renbero.api.remote;

import androidx.lifecycle.LifecycleOwner;

import com.renbero.api.exception.ApiException;
import com.renbero.baselib.util.rx.Scheduler;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import io.reactivex.rxjava3.core.SingleTransformer;

/**
 * description: 通用响应处理
 */
public class GGResponseTransformer {

    public static <T> SingleTransformer<GGResponse<T>, T> transformer(LifecycleOwner owner) {
        return responseSingle -> responseSingle.map(ggResponse -> {
                    // Only 200 and 201 yield data; any other code fails the stream with an
                    // ApiException, so subscribers see it in onError (for example,
                    // DefaultErrorHandler). Codes 401, 403 and 404 get fixed messages, and every
                    // other code uses the server's message.
                    switch (ggResponse.getCode()) {
                        case 200:
                        case 201:
                            return ggResponse.getData();
                        case 401:
                            throw new ApiException(ggResponse.getCode(), "Unauthorized");
                        case 403:
                            throw new ApiException(ggResponse.getCode(), "Forbidden");
                        case 404:
                            throw new ApiException(ggResponse.getCode(), "Not Found");
                        default:
                            throw new ApiException(ggResponse.getCode(), ggResponse.getMessage());
                    }
                })
                .compose(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle())
                .compose(Scheduler.androidSchedulers());
    }
}
