/*
 * Base subscriber that ignores completion and emitted items and turns any error into user feedback
 * or a re-login request. HttpServerError messages are shown as an error toast, an HTTP 401 posts a
 * ReLoginEvent on the default EventBus, and every other failure shows the generic network-error
 * string. Every toast is skipped when no application context is available, and subclasses override
 * onNext for the data itself.
 */
package com.ai.renbero.task;

import android.text.TextUtils;

import com.ai.renbero.R;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.event.ReLoginEvent;
import com.ai.renbero.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

import rx.Subscriber;

public class CommonSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // HttpServerError is what RxHttpResultFun emits for a non-success result, so its message
        // comes from the server; an empty message shows nothing.
        if (e != null && e instanceof HttpServerError) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                if (AiProperty.getAppContext() != null) {
                    ToastUtil.showToastCustom(AiProperty.getAppContext(), e.getMessage(), false, R.color.toast_error_bg_color, true);
                }
            }
        } else if (e != null && e instanceof HttpException) {
            // An unauthorized status asks for a new login instead of showing a toast.
            if (401 == ((HttpException) e).code()){
                EventBus.getDefault().post(new ReLoginEvent());
            }else {
                if (AiProperty.getAppContext() != null) {
                    ToastUtil.showToastCustom(AiProperty.getAppContext(), AiProperty.getApplication().getString(R.string.network_error), false, R.color.toast_error_bg_color, true);
                }
            }
        } else {
            // Covers every throwable that is not an HTTP error, including null.
            if (AiProperty.getAppContext() != null) {
                ToastUtil.showToastCustom(AiProperty.getAppContext(), AiProperty.getApplication().getString(R.string.network_error), false, R.color.toast_error_bg_color, true);
            }
        }
    }

    @Override
    public void onNext(T t) {

    }
}
