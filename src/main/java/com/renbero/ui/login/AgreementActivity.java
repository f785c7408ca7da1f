/*
 * Shows the user agreement page in a WebView and picks its source by the device language. A
 * Chinese locale loads the privacy page from the server base address in HttpUtil, and any other
 * locale loads a page bundled in the app's assets. Tapping the back icon closes the activity.
 */
package com.renbero.ui.login;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.renbero.R;
import com.renbero.util.HttpUtil;

public class AgreementActivity extends Activity {
    WebView webView;
    ImageView back_img;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        webView=(WebView)findViewById(R.id.useragreement_webview);
        back_img=(ImageView)findViewById(R.id.agreement_backicon_img);

        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        String language = config.locale.getLanguage();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Only the exact language code "zh" selects the remote page; a device set to "en" or "fr"
        // gets the local asset.
        if (language.equals("zh")) {

        webView.loadUrl(HttpUtil.url + "/privacy/privacyIndex.html");

        }else{
            webView.loadUrl("file:///android_asset/Disclaimer.html");

        }
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
