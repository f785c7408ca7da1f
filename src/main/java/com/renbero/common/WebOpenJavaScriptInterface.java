package com.renbero.common;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.renbero.bean.JsCommonData;
import com.renbero.util.CommonUtil;

/**
 * Object a web page reaches as a JavaScript interface: openUrl(json) opens an app link the page
 * names ({"url": ..., "param": ...}), e.g. an order detail or an ask, through
 * CommonUtil.dealRoutUrl on the main thread.
 */
public class WebOpenJavaScriptInterface {

    private final Context mContext;
    private final WebView mWebView;

    public WebOpenJavaScriptInterface(Context context, WebView webView) {
        mContext = context;
        mWebView = webView;
    }

    @JavascriptInterface
    public void openUrl(String data) {
        final JsCommonData jsCommonData = new Gson().fromJson(data, JsCommonData.class);
        if (jsCommonData == null || TextUtils.isEmpty(jsCommonData.getUrl())) {
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                CommonUtil.dealRoutUrl(mContext, jsCommonData.getUrl(), null, jsCommonData.getParam());
            }
        });
    }
}
