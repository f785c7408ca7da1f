/*
 * Shows a web page in a fragment and reloads it whenever a RefreshMarketEvent arrives on the event
 * bus. The page address is the application's transaction URL plus account, language and
 * weight-unit query parameters. onCreateView binds the views, fills in defaults, configures the
 * WebView and its clients, then loads the page, so the header map and clients are in place before
 * the first request. A chrome client drives the progress bar. A view client keeps same-host links
 * inside the WebView with the extra headers and hands other hosts and app schemes to external
 * activities, sharing the loadingFinished and redirect flags across its callbacks.
 */
package com.renbero.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.common.WebOpenJavaScriptInterface;
import com.renbero.event.RefreshMarketEvent;
import com.renbero.util.DataUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewMarketFragment extends Fragment {

    /**
     * Appended to the app's private files directory to form the WebView database path.
     */
    private static final String APP_CACHE_DIRNAME = "/webcache";

    @BindView(R.id.my_web_view)
    WebView myWebView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private WebOpenJavaScriptInterface mOpen;

    @BindView(R.id.web_content_rl)
    RelativeLayout webContentRl;

    /**
     * Base page address without a query; empty until initIntentValue reads it, and also the
     * reference host for isOwnHost.
     */
    private String loadUrl = "";

    private String title = "";

    private String skinColor;
    private int hide_nav = 0;

    /**
     * loadingFinished is false while a page load is in flight; redirect marks a new in-host
     * navigation that started before the previous one finished.
     */
    boolean loadingFinished = true;
    boolean redirect = false;

    public static WebViewMarketFragment newInstance() {
        WebViewMarketFragment fragment = new WebViewMarketFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registered here and unregistered in onDestroy, so refresh events are received for the
        // whole fragment lifetime, including while paused.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_webview_layout, null);
        ButterKnife.bind(this, view);
        // Defaults come first so initView can parse a colour, and settings come before loading so
        // the first request already carries the header and uses the custom clients.
        initIntentValue();
        initView();
        initWebViewSetting();
        myWebView.loadUrl(createParam(loadUrl),extraHeaders);
        return view;
    }

    private void initIntentValue() {
        // Color.parseColor fails on a null or empty string, so white is supplied when no skin
        // colour was set.
        if (TextUtils.isEmpty(skinColor)) {
            skinColor = "#ffffff";
        }
        loadUrl = MyApplication.getApplication().getAppBaseInfo().getTransactionUrl();
    }

    public void initView() {
        myWebView.setBackgroundColor(Color.parseColor(skinColor));
    }

    private void initWebViewSetting() {
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setSupportZoom(false);
        myWebView.getSettings().setBuiltInZoomControls(false);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.getSettings().setLoadWithOverviewMode(true);

        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.getSettings().setAllowFileAccess(true);
        myWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        myWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.getSettings().setDatabaseEnabled(true);
        try {
            // Any exception from this call is ignored so the remaining setup still runs.
            myWebView.getSettings().setSavePassword(false);
        } catch (Exception e) {
        }
        String dir = getActivity().getFilesDir().getAbsolutePath()
                + APP_CACHE_DIRNAME;
        /* 设置数据库路径 */
        myWebView.getSettings().setDatabasePath(dir);
        WebOpenJavaScriptInterface jsInterface = new WebOpenJavaScriptInterface(getContext(), myWebView);
        mOpen = jsInterface;
        // Page scripts reach the interface object under the global name WanZhuJSBridge.
        myWebView.addJavascriptInterface(jsInterface, "WanZhuJSBridge");
        myWebView.setWebChromeClient(new MyWebChromeClient());
        myWebView.setWebViewClient(new MyWebViewClient());

        // The same map goes with every loadUrl call; put replaces the key, so repeated view
        // creation keeps one entry, e.g. "Android14" on a device reporting release 14.
        extraHeaders.put("sysversion", "Android"+Build.VERSION.RELEASE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the WebView paused and resumed together with the fragment.
        myWebView.onResume();
        onPause = false;
    }

    private Map<String, String> extraHeaders = new HashMap<>();

    @Override
    public void onPause() {
        super.onPause();
        myWebView.onPause();
        onPause = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private boolean onPause;

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value re-shows it if hidden and updates it, so a
            // later load brings the bar back.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Checks run in order and the first match wins; this prefix returns false so the
            // WebView loads it itself, without the extra headers.
            if (url.startsWith("https://wx.tenpay.com")) {
                return false;
            }
            // App scheme links go to an external activity; if none can handle them the exception
            // is swallowed and the link is still consumed.
            if (url.startsWith("alipays://") || url.startsWith("weixin://")) {
                try {
                    Intent intent = null;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            }
            if (!isOwnHost(url)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                }
                return true;
            }
            // Same-host links are reloaded here so the extra headers go with them; if the previous
            // load has not finished, the new one is marked as a redirect.
            if (!loadingFinished) {
                redirect = true;
            }

            loadingFinished = false;
            view.loadUrl(url, extraHeaders);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            loadingFinished = false;
        }

        public void onPageFinished(WebView view, String url) {
            // A finish that follows a redirect only clears the flag and leaves loadingFinished
            // false, so the next finish marks the load complete.
            if (!redirect) {
                loadingFinished = true;
            }

            if (loadingFinished && !redirect) {
            } else {
                redirect = false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMarketEvent event) {
        // Rebuilds the query so current account, language and unit values are used.
        myWebView.loadUrl(createParam(loadUrl),extraHeaders);
    }

    private String createParam(String oldUrl) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(oldUrl);
        stringBuilder.append("?");
        stringBuilder.append("accountId=");
        stringBuilder.append(DataUtil.getInstance().getAccountId());
        /*语言*/
        stringBuilder.append("&");
        stringBuilder.append("language=");
        stringBuilder.append(MyApplication.getApplication().getLanguage());
        stringBuilder.append("&");
        stringBuilder.append("weightType=");
        stringBuilder.append(MyApplication.getApplication().getSelectUnit());
        return stringBuilder.toString();
    }

    private boolean isOwnHost(String url) {
        // An empty base gives no own host, so every link counts as foreign; hosts compare ignoring
        // case, and a link without a host never matches.
        String own = TextUtils.isEmpty(loadUrl) ? null : Uri.parse(loadUrl).getHost();
        return own != null && own.equalsIgnoreCase(Uri.parse(url).getHost());
    }
}
