/*
 * Binds the four views of PermissionUseDialog.ViewHolder from an inflated layout and clears them
 * again on unbind. The constructor looks each view up by id with Utils.findRequiredViewAsType,
 * which throws when the id is absent or the view has another type. Unbind nulls the same fields
 * and may run only once per binding.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class PermissionUseDialog$ViewHolder_ViewBinding implements Unbinder {
  private PermissionUseDialog.ViewHolder target;

  public PermissionUseDialog$ViewHolder_ViewBinding(PermissionUseDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.reasonTitleTv = Utils.findRequiredViewAsType(source, R.id.reason_title_tv, "field 'reasonTitleTv'", TextView.class);
    target.reasonContentTv = Utils.findRequiredViewAsType(source, R.id.reason_content_tv, "field 'reasonContentTv'", TextView.class);
    target.backGroundBgLl = Utils.findRequiredViewAsType(source, R.id.back_ground_bg_ll, "field 'backGroundBgLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PermissionUseDialog.ViewHolder target = this.target;
    // A second unbind call finds target already set to null at the next step and throws, so
    // callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRl = null;
    target.reasonTitleTv = null;
    target.reasonContentTv = null;
    target.backGroundBgLl = null;
  }
}
