package com.renbero.util;

import com.renbero.base.RetrofitService;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.HttpUrl;
import okhttp3.Response;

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

    /**
     * Whether a v1 reply succeeded: a successful HTTP status whose body carries no other code than
     * 200. A body that is no JSON object counts by the status alone.
     */
    public static boolean accepted(Response response, String body) {
        if (!response.isSuccessful()) {
            return false;
        }
        try {
            return new JSONObject(body).optInt("code", 200) == 200;
        } catch (JSONException e) {
            e.printStackTrace();
            return true;
        }
    }
}
