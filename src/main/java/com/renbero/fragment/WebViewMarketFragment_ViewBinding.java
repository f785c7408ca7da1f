/*
 * Assigns three view fields of the target fragment when constructed and sets them to null on
 * unbind; the target reference is cleared first, so a second unbind call throws.
 */
package com.renbero.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of WebViewMarketFragment: looks up its views.
 * ButterKnife.bind finds this class by name.
 */
public class WebViewMarketFragment_ViewBinding implements Unbinder {
  private WebViewMarketFragment target;

  public WebViewMarketFragment_ViewBinding(final WebViewMarketFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent from source or the view
    // has another type.
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.my_web_view, "field 'myWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.webContentRl = Utils.findRequiredViewAsType(source, R.id.web_content_rl, "field 'webContentRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WebViewMarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebView = null;
    target.progressBar = null;
    target.webContentRl = null;
  }
}
