/*
 * Copies each outgoing request, adds headers read from MyApplication at the moment of the call,
 * and sends the copy on down the OkHttp chain.
 */
package com.renbero.baselib.http.interceptor;

import android.text.TextUtils;

import com.renbero.base.MyApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session token and the language to every request, as the app's RetrofitService does.
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = MyApplication.getApplication().getAppBaseInfo().getToken();
        // A null or empty token adds no Authorization header at all.
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", "Bearer " + token);
        }
        builder.header("languageType", MyApplication.getApplication().getLanguage());
        return chain.proceed(builder.build());
    }
}
