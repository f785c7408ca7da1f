/*
 * Fills eight view fields of the target fragment from the given view tree when constructed and
 * sets them back to null on unbind. One binding object serves one bind: after unbind its target is
 * gone, and a second unbind call throws.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of MyJsWebViewFragment: looks up its views by id (ButterKnife.bind finds
 * this class by name).
 */
public class MyJsWebViewFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * cleared.
   */
  private MyJsWebViewFragment target;

  public MyJsWebViewFragment_ViewBinding(MyJsWebViewFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when source lacks the id or the view there
    // has another type, so the layout must hold all eight ids.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.jsWebView = Utils.findRequiredViewAsType(source, R.id.wv_web_view, "field 'jsWebView'", BridgeWebView.class);
    target.loadRefreshBtn = Utils.findRequiredViewAsType(source, R.id.load_refresh_btn, "field 'loadRefreshBtn'", Button.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.changeCargoNumbTv = Utils.findRequiredViewAsType(source, R.id.change_cargo_numb_tv, "field 'changeCargoNumbTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the fragment's fields can still be cleared
    // after this binding forgets its target.
    MyJsWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old views be collected while the fragment object itself
    // stays alive.
    target.progressBar = null;
    target.jsWebView = null;
    target.loadRefreshBtn = null;
    target.titleRl = null;
    target.changeCargoNumbTv = null;
    target.titleTv = null;
    target.deleteImg = null;
    target.backImg = null;
  }
}
