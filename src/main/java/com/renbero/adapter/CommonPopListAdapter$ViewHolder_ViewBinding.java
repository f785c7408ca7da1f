/*
 * Binds the name text and the adpLine view of a CommonPopListAdapter row to its holder's fields,
 * and both ids must exist in the row layout. unbind clears them, and a second call throws
 * IllegalStateException.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class CommonPopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonPopListAdapter.ViewHolder target;

  public CommonPopListAdapter$ViewHolder_ViewBinding(CommonPopListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.commonPopNameTv = Utils.findRequiredViewAsType(source, R.id.common_pop_name_tv, "field 'commonPopNameTv'", TextView.class);
    target.adpLine = Utils.findRequiredViewAsType(source, R.id.adp_line, "field 'adpLine'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonPopListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind hits the check above.
    this.target = null;

    target.commonPopNameTv = null;
    target.adpLine = null;
  }
}
