/*
 * Binds the nine view fields of ShareDialog.ViewHolder to views found by id under a source view,
 * and later clears them. The constructor looks up every field at once and fails if any id is
 * missing or has the wrong type. unbind nulls the same fields and can run only once per binding.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ShareDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ShareDialog.ViewHolder target;

  public ShareDialog$ViewHolder_ViewBinding(ShareDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or is not the given class, and the quoted text
    // names the field in that error.
    target.linkLl = Utils.findRequiredViewAsType(source, R.id.link_ll, "field 'linkLl'", LinearLayout.class);
    target.emailLl = Utils.findRequiredViewAsType(source, R.id.email_ll, "field 'emailLl'", LinearLayout.class);
    target.msgLl = Utils.findRequiredViewAsType(source, R.id.msg_ll, "field 'msgLl'", LinearLayout.class);
    target.wxLl = Utils.findRequiredViewAsType(source, R.id.wx_ll, "field 'wxLl'", LinearLayout.class);
    target.timelineLl = Utils.findRequiredViewAsType(source, R.id.timeline_ll, "field 'timelineLl'", LinearLayout.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    // contentRl is looked up as a LinearLayout, so the layout must hold one under this id.
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", LinearLayout.class);
    target.whatsappLl = Utils.findRequiredViewAsType(source, R.id.whatsapp_ll, "field 'whatsappLl'", LinearLayout.class);
    target.saveImgLl = Utils.findRequiredViewAsType(source, R.id.save_img_ll, "field 'saveImgLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareDialog.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkLl = null;
    target.emailLl = null;
    target.msgLl = null;
    target.wxLl = null;
    target.timelineLl = null;
    target.cancelTv = null;
    target.contentRl = null;
    target.whatsappLl = null;
    target.saveImgLl = null;
  }
}
