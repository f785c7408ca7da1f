/*
 * Reads the CustomTimeout annotation for the request and proceeds on a chain whose timeouts are
 * overridden for this call only. Requests without the annotation use the client's defaults.
 */
package com.renbero.baselib.http.interceptor;

import com.renbero.baselib.http.annotation.CustomTimeout;
import com.renbero.baselib.util.okhttp.OkhttpAnnotationUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description: 自定义超时拦截器
 */
public class DynamicTimeoutInterceptor implements Interceptor {

    @SuppressWarnings("NullableProblems")
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        CustomTimeout customTimeout = OkhttpAnnotationUtils.getAnnotation(request, CustomTimeout.class);
        Chain newChain = chain;
        if (customTimeout != null) {
            int connectTimeout = customTimeout.connect();
            int readTimeout = customTimeout.read();
            int writeTimeout = customTimeout.write();
            // A value of zero or less leaves that timeout at the client default. For example,
            // connect=30, read=0, write=10 gives a 30 s connect timeout, the default read timeout
            // and a 10 s write timeout.
            if (connectTimeout > 0)
                newChain = chain.withConnectTimeout(connectTimeout, TimeUnit.SECONDS);
            if (readTimeout > 0)
                newChain = newChain.withReadTimeout(readTimeout, TimeUnit.SECONDS);
            if (writeTimeout > 0)
                newChain = newChain.withWriteTimeout(writeTimeout, TimeUnit.SECONDS);
        }
        // Each with-call returns a new chain and leaves the old one unchanged, which is why the
        // overrides are chained through newChain and the request proceeds on the last one.
        return newChain.proceed(request);
    }
}
