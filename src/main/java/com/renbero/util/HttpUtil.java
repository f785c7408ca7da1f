package com.renbero.util;

import com.renbero.base.RetrofitService;

import okhttp3.HttpUrl;

/**
 * Server address of the old v1 requests (url + "/recycle/..."): the app's server, pointed at by
 * the renbero.api.base setting when it is set (see RetrofitService.rewrite).
 */
public class HttpUtil {

    public static String url = base();

    private static String base() {
        String base = RetrofitService.rewrite(HttpUrl.parse("https://server.tradehub.example/")).toString();
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }
}
