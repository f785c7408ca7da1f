/*
 * Holds the app's single Retrofit instance and hands out cached service proxies. init must run
 * before getService, because retrofit is null until then. The OkHttp client applies logging,
 * header, per-method host and per-method timeout interceptors in that order, and Gson parses
 * response bodies.
 */
package com.renbero.baselib.http;

import android.util.ArrayMap;

import com.renbero.baselib.http.interceptor.DynamicBaseUrlInterceptor;
import com.renbero.baselib.http.interceptor.DynamicTimeoutInterceptor;
import com.renbero.baselib.http.interceptor.HeaderInterceptor;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {

    /**
     * The holder class is loaded only on the first getInstance call, which gives a lazy singleton
     * without explicit locking.
     */
    private static class HttpManagerHolder {
        private static final HttpManager httpManager = new HttpManager();
    }

    private Retrofit retrofit;

    /**
     * Each service interface maps to one proxy, so repeated getService calls for the same class
     * return the same object.
     */
    private Map<Class<?>, Object> cacheServiceMap = new ArrayMap<>();

    private HttpManager() {

    }

    public static HttpManager getInstance() {
        return HttpManagerHolder.httpManager;
    }


    public void init(HttpManagerConfig config) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Application interceptors run in the order they are added, so the logger sees each
        // request before the Host and timeout interceptors change it.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new DynamicBaseUrlInterceptor())
                .addInterceptor(new DynamicTimeoutInterceptor());
        retrofit = new Retrofit.Builder()
                .client(client.build())
                .baseUrl(config.getBaseUrl())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> service) {
        // On a miss, the proxy is created from the current retrofit and cached. Calling init again
        // later does not replace proxies that are already cached.
        if (cacheServiceMap.containsKey(service)) {
            return (T) cacheServiceMap.get(service);
        } else {
            Object s = retrofit.create(service);
            cacheServiceMap.put(service, s);
            return (T) s;
        }
    }

}
