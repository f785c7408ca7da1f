/*
 * The constructor binds five views of PrivacyDialog.ViewHolder by id: two content texts, agree and
 * refuse texts, and a container. unbind() releases them. Each lookup throws if its id is missing
 * or its view has another type.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of PrivacyDialog.ViewHolder: looks up its views.
 * ButterKnife.bind finds this class by name.
 */
public class PrivacyDialog$ViewHolder_ViewBinding implements Unbinder {
  private PrivacyDialog.ViewHolder target;

  public PrivacyDialog$ViewHolder_ViewBinding(final PrivacyDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.agreeTv = Utils.findRequiredViewAsType(source, R.id.agree_tv, "field 'agreeTv'", TextView.class);
    target.refuseTv = Utils.findRequiredViewAsType(source, R.id.refuse_tv, "field 'refuseTv'", TextView.class);
    // ll_share_content must be a RelativeLayout in the layout, or this lookup throws.
    target.llShareContent = Utils.findRequiredViewAsType(source, R.id.ll_share_content, "field 'llShareContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrivacyDialog.ViewHolder target = this.target;
    // A second unbind() throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the views.
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.agreeTv = null;
    target.refuseTv = null;
    target.llShareContent = null;
  }
}
