/*
 * Looks up the Host annotation for the request and, when it is present and parses as a URL, sends
 * the request to that annotation's scheme, host and port instead. When the annotation is absent,
 * empty or unparseable, the request goes on unchanged to the Retrofit base URL.
 */
package com.renbero.baselib.http.interceptor;

import android.text.TextUtils;

import com.renbero.baselib.http.annotation.Host;
import com.renbero.baselib.util.okhttp.OkhttpAnnotationUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description: 自定义接口域名
 */
public class DynamicBaseUrlInterceptor implements Interceptor {

    @SuppressWarnings("NullableProblems")
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Host annotation = OkhttpAnnotationUtils.getAnnotation(request, Host.class);

        //注解不存在或者值为空，直接请求默认地址
        if (annotation == null || TextUtils.isEmpty(annotation.value())) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        //获取请求路径
        HttpUrl httpUrl = request.url();
        //解析注解里的路径
        HttpUrl baseUrl = HttpUrl.parse(annotation.value());

        // HttpUrl.parse returns null for strings it cannot read, such as a value without an http
        // or https scheme.
        if (baseUrl == null) {
            return chain.proceed(request);
        }
        //设置域名、端口、协议
        httpUrl = httpUrl.newBuilder()
                .scheme(baseUrl.scheme())
                .host(baseUrl.host())
                .port(baseUrl.port())
                .build();
        // Only the scheme, host and port are replaced; the path, query and headers come from the
        // original request. If the annotation gives no port, HttpUrl supplies the scheme's
        // default, 80 for http and 443 for https.
        Request newRequest = builder.url(httpUrl).build();
        return chain.proceed(newRequest);
    }
}
