/*
 * Logs any error reaching an Rx stream and shows a toast chosen by its type: fixed messages for an
 * unknown host or a socket timeout, a prefixed message for JSON parse errors, and otherwise the
 * throwable's own message.
 */
package com.renbero.api.exception;

import com.renbero.baselib.util.LogHelper;
import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * description: 错误处理
 */
public class DefaultErrorHandler implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        LogHelper.e(throwable);
        // A host that cannot be resolved usually means the device has no network.
        if (throwable instanceof UnknownHostException) {
            ToastUtils.show("网络已断开，请检查网络");
        } else if (throwable instanceof SocketTimeoutException) {
            ToastUtils.show("网络请求超时,请检查网络");
        } else if (throwable instanceof JsonSyntaxException) {
            ToastUtils.show("数据解析错误:" + throwable.getMessage());
        } else if (throwable instanceof ApiException) {
            ToastUtils.show(throwable.getMessage());
        } else {
            ToastUtils.show(throwable.getMessage());
        }
    }
}
