/*
 * Looks up ten views of ShareLongDialog.ViewHolder by id in an inflated layout, stores them in the
 * holder's fields, and can later clear them. The constructor does all the lookups at once and
 * fails on the first missing or mistyped view. unbind then sets every reference back to null and
 * may run only once.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ShareLongDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private ShareLongDialog.ViewHolder target;

  public ShareLongDialog$ViewHolder_ViewBinding(ShareLongDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id, or if the view is not of the given
    // class. The quoted field name is put into that error message.
    target.linkLl = Utils.findRequiredViewAsType(source, R.id.link_ll, "field 'linkLl'", LinearLayout.class);
    target.emailLl = Utils.findRequiredViewAsType(source, R.id.email_ll, "field 'emailLl'", LinearLayout.class);
    target.msgLl = Utils.findRequiredViewAsType(source, R.id.msg_ll, "field 'msgLl'", LinearLayout.class);
    target.wxLl = Utils.findRequiredViewAsType(source, R.id.wx_ll, "field 'wxLl'", LinearLayout.class);
    target.timelineLl = Utils.findRequiredViewAsType(source, R.id.timeline_ll, "field 'timelineLl'", LinearLayout.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.whatsappLl = Utils.findRequiredViewAsType(source, R.id.whatsapp_ll, "field 'whatsappLl'", LinearLayout.class);
    target.showImg = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'showImg'", ImageView.class);
    target.galleryLl = Utils.findRequiredViewAsType(source, R.id.gallery_ll, "field 'galleryLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareLongDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the fields, so a repeat call fails the check above
    // instead of clearing a holder that was already released.
    this.target = null;

    target.linkLl = null;
    target.emailLl = null;
    target.msgLl = null;
    target.wxLl = null;
    target.timelineLl = null;
    target.cancelTv = null;
    target.contentRl = null;
    target.whatsappLl = null;
    target.showImg = null;
    target.galleryLl = null;
  }
}
