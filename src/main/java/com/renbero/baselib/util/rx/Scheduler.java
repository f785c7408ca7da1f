/*
 * Supplies a SingleTransformer that subscribes upstream on the RxJava IO scheduler and delivers
 * results on the Android main thread; apply it with Single.compose.
 */
package com.renbero.baselib.util.rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * rxjava线程切换
 */

public class Scheduler {

    public static <T> SingleTransformer<T, T> androidSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
