/*
 * Looks up five views in the inflated layout by id and stores them in the holder's fields. unbind
 * later clears those fields again. The constructor does the binding, so creating it is the same as
 * binding it.
 */
package com.renbero.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * Binds CustomerServerNoticeView.ViewHolder's views by id (the class ButterKnife.bind looks up).
 */
public class CustomerServerNoticeView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between binding and unbind; unbind uses null to detect a second call.
   */
  private CustomerServerNoticeView.ViewHolder target;

  public CustomerServerNoticeView$ViewHolder_ViewBinding(CustomerServerNoticeView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source view
    // or the view has another type.
    target.ntCsChatImg = Utils.findRequiredViewAsType(source, R.id.nt_cs_chat_img, "field 'ntCsChatImg'", ImageView.class);
    target.ntTvBadgeNum = Utils.findRequiredViewAsType(source, R.id.nt_tv_badge_num, "field 'ntTvBadgeNum'", TextView.class);
    target.ntRl = Utils.findRequiredViewAsType(source, R.id.nt_rl, "field 'ntRl'", ConstraintLayout.class);
    target.csManLl = Utils.findRequiredViewAsType(source, R.id.cs_man_ll, "field 'csManLl'", LinearLayout.class);
    target.csGptLl = Utils.findRequiredViewAsType(source, R.id.cs_gpt_ll, "field 'csGptLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerServerNoticeView.ViewHolder target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the holder.
    this.target = null;

    // Nulling the fields lets the holder drop its references to the views.
    target.ntCsChatImg = null;
    target.ntTvBadgeNum = null;
    target.ntRl = null;
    target.csManLl = null;
    target.csGptLl = null;
  }
}
