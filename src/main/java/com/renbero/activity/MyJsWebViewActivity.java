/*
 * Hosts one MyJsWebViewFragment for a URL, configured entirely from Intent extras. The newInstance
 * overloads and newInstanceByJiyu write the URL, a title-bar flag, and either a scene or a list of
 * ShippingTracingData. onCreate reads these back to build the fragment, and onBackPressed hands
 * Back to the fragment when a scene was given.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renbero.R;
import com.renbero.bean.ShippingTracingData;
import com.renbero.fragment.MyJsWebViewFragment;

import java.io.Serializable;
import java.util.List;

public class MyJsWebViewActivity extends BaseActivity {

    private MyJsWebViewFragment jsWebViewFragment;

    /**
     * The title bar is hidden in this variant.
     */
    public static void newInstance(Context context, String url) {
        Intent intent = new Intent(context, MyJsWebViewActivity.class);
        intent.putExtra("show_web_url", url);
        intent.putExtra("extra_show_title_bar", false);
        context.startActivity(intent);
    }

    public static void newInstance(Context context, String url, boolean showTitleBar) {
        Intent intent = new Intent(context, MyJsWebViewActivity.class);
        intent.putExtra("show_web_url", url);
        intent.putExtra("extra_show_title_bar", showTitleBar);
        context.startActivity(intent);
    }

    /**
     * The title bar is always shown here. The extra_web_jiyu flag sends onCreate into the Jiyu
     * branch, and the list's runtime type must implement Serializable or the cast fails.
     */
    public static void newInstanceByJiyu(Context context, String url, List<ShippingTracingData> list) {
        Intent intent = new Intent(context, MyJsWebViewActivity.class);
        intent.putExtra("show_web_url", url);
        intent.putExtra("extra_show_title_bar", true);
        intent.putExtra("extra_web_jiyu", true);
        intent.putExtra("extra_web_jiyu_data", (Serializable) list);
        context.startActivity(intent);
    }

    /**
     * A non-empty scene also changes Back handling in onBackPressed.
     */
    public static void newInstance(Context context, String url, boolean showTitleBar, String scene) {
        Intent intent = new Intent(context, MyJsWebViewActivity.class);
        intent.putExtra("show_web_url", url);
        intent.putExtra("extra_show_title_bar", showTitleBar);
        intent.putExtra("extra_web_view_scene", scene);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_js_webview);
        // After recreation, a fragment found in the container ends setup here; if none was
        // restored, a new one is built from the Intent as on a first start.
        if (savedInstanceState != null) {
            jsWebViewFragment = (MyJsWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.my_content);
            if (jsWebViewFragment != null) {
                return;
            }
        }
        // The Jiyu flag takes precedence over the other extras; in that branch the title-bar and
        // scene extras are not passed to the fragment.
        if (getIntent().getBooleanExtra("extra_web_jiyu", false)) {
            jsWebViewFragment = MyJsWebViewFragment.newInstanceByJiyu(getIntent().getStringExtra("show_web_url"), (List<ShippingTracingData>) getIntent().getSerializableExtra("extra_web_jiyu_data"));
        } else {
            String scene = getIntent().getStringExtra("extra_web_view_scene");
            jsWebViewFragment = MyJsWebViewFragment.newInstance(
                    getIntent().getStringExtra("show_web_url"),
                    getIntent().getBooleanExtra("extra_show_title_bar", false), scene);
        }

        // The fragment is added once into R.id.my_content; a restored one is reused above.
        getSupportFragmentManager().beginTransaction().add(R.id.my_content, jsWebViewFragment).commit();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the fragment only when a non-empty scene was supplied and a fragment
        // exists; otherwise the activity's default Back handling runs.
        String scene = getIntent().getStringExtra("extra_web_view_scene");
        if (!TextUtils.isEmpty(scene)) {
            if (jsWebViewFragment != null) {
                jsWebViewFragment.dealOnBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }
}
