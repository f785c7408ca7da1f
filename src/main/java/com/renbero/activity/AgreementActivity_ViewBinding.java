/*
 * Fills AgreementActivity's three view fields from a root view and nulls them again on unbind; the
 * one-argument constructor takes the window's decor view as that root.
 */
package com.renbero.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of AgreementActivity: looks up its views.
 * ButterKnife.bind finds this class by name.
 */
public class AgreementActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  private AgreementActivity target;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // class; the quoted text names the field in that error.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.agreementTitleTv = Utils.findRequiredViewAsType(source, R.id.agreement_title_tv, "field 'agreementTitleTv'", TextView.class);
    target.agreementWebView = Utils.findRequiredViewAsType(source, R.id.agreement_web_view, "field 'agreementWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.agreementTitleTv = null;
    target.agreementWebView = null;
  }
}
