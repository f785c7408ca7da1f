/*
 * Default Rx subscriber for requests: onNext and onCompleted do nothing, and onError turns a
 * failure into feedback, showing the server's message, asking for a new login on HTTP 401, or
 * showing a generic network-error toast.
 */
package com.renbero.task;

import android.text.TextUtils;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.event.ReLoginEvent;
import com.renbero.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;
import rx.Subscriber;

public class CommonSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A server-side failure shows the server's own message, and no toast when it is empty.
        if (e instanceof HttpServerError) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                ToastUtil.showToastCustom(MyApplication.getAppContext(), e.getMessage(), false, R.color.toast_error_bg_color, true);
            }
        } else if (e instanceof HttpException && 401 == ((HttpException) e).code()) {
            // A 401 HTTP status posts ReLoginEvent on the default EventBus instead of showing a
            // toast.
            EventBus.getDefault().post(new ReLoginEvent());
        } else {
            // Any other failure, such as an IOException or a non-401 HTTP status, shows the
            // generic network-error text.
            ToastUtil.showToastCustom(MyApplication.getAppContext(), MyApplication.getApplication().getString(R.string.network_error), false, R.color.toast_error_bg_color, true);
        }
    }

    @Override
    public void onNext(T t) {

    }
}
