/*
 * Opens the URL from the intent in a WebView with JavaScript on, keeps navigation inside that view
 * and drives a progress bar from the page's load progress, hiding it at 100.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.renbero.R;

/**
 * A plain web page (help pages of the ask details) with a loading bar.
 */
public class MyWebViewActivity extends BaseActivity {

    public static void newInstance(Context context, String url) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("show_web_url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_webview_layout);
        WebView webView = findViewById(R.id.my_web_view);
        final ProgressBar progressBar = findViewById(R.id.progress_bar);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes followed links load in this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // At 100 the bar is hidden; a later navigation reports lower values and shows it
                // again.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("show_web_url"));
    }
}
