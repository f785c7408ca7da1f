package com.renbero.base;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the app. Every method of the services carries an absolute URL.
 * When the setting {@code renbero.api.base} (a Java system property, e.g. http://127.0.0.1:8080)
 * is set, each request's scheme, host and port go to that base; path and query are kept.
 */
public class RetrofitService {
    public static final String API_BASE_SETTING = "renbero.api.base";
    private static final String[] TIMEOUT_HEADERS = {"CONNECT_TIMEOUT", "READ_TIMEOUT", "WRITE_TIMEOUT"};
    private static Retrofit retrofit;

    public static <T> T buildService(Context context, Class<T> service) {
        return getRetrofit().create(service);
    }

    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(RetrofitService::proceed)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Rewrites the host when the setting is present, turns the timeout pseudo-headers of the
     * upload methods into real timeouts, and adds the token and language headers.
     */
    private static Response proceed(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder().url(rewrite(request.url()));
        for (String header : TIMEOUT_HEADERS) {
            String value = request.header(header);
            if (value != null) {
                builder.removeHeader(header);
                int millis = Integer.parseInt(value);
                if ("CONNECT_TIMEOUT".equals(header)) {
                    chain = chain.withConnectTimeout(millis, TimeUnit.MILLISECONDS);
                } else if ("READ_TIMEOUT".equals(header)) {
                    chain = chain.withReadTimeout(millis, TimeUnit.MILLISECONDS);
                } else {
                    chain = chain.withWriteTimeout(millis, TimeUnit.MILLISECONDS);
                }
            }
        }
        String token = MyApplication.getApplication().getAppBaseInfo().getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", "Bearer " + token);
        }
        builder.header("languageType", MyApplication.getApplication().getLanguage());
        return chain.proceed(builder.build());
    }

    /**
     * The URL with scheme, host and port taken from the setting, or the URL itself without it.
     */
    public static HttpUrl rewrite(HttpUrl url) {
        String setting = System.getProperty(API_BASE_SETTING);
        HttpUrl base = TextUtils.isEmpty(setting) ? null : HttpUrl.parse(setting);
        if (base == null) {
            return url;
        }
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
