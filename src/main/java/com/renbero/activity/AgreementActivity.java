/*
 * Shows either the user agreement or the privacy policy as a web page inside this screen, chosen
 * by an int extra that newInstance puts on the launching intent. The title text matches the page
 * that loads, and the back icon closes the screen.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.agreement_title_tv)
    TextView agreementTitleTv;
    @BindView(R.id.agreement_web_view)
    WebView agreementWebView;

    /**
     * Callers should start this screen through here so that the "fromType" key matches what
     * onCreate reads; pass 1 for the user agreement and any other value for the privacy policy.
     */
    public static void newInstance(Context context, int fromType){
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        // JavaScript is turned on for the loaded pages, and UTF-8 becomes the fallback encoding
        // for a page that does not declare its own.
        agreementWebView.getSettings().setJavaScriptEnabled(true);
        agreementWebView.getSettings().setDefaultTextEncodingName("utf-8");
        //fromType 1:用户协议  其他:隐私政策
        int fromType = getIntent().getIntExtra("fromType",0);
        // A missing extra reads as 0 and so takes the privacy branch; 2 or -1 do the same, and
        // only exactly 1 shows the agreement.
        if(fromType == 1){
            agreementTitleTv.setText("用户协议");
            agreementWebView.loadUrl("https://www.vendor.example/user_policy_zh.html");
        }else{
            agreementTitleTv.setText("隐私政策");
            agreementWebView.loadUrl("https://www.vendor.example/privacy_policy_zh.html");
        }

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
