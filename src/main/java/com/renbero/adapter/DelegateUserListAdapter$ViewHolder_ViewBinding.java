/*
 * Connects the company, name and dicContentRl views of a DelegateUserListAdapter row to its
 * holder, and construction fails if any id is missing or has the wrong type. unbind nulls the
 * three fields and the target, so the holder's views are no longer referenced here, and a second
 * call throws IllegalStateException.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class DelegateUserListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DelegateUserListAdapter.ViewHolder target;

  public DelegateUserListAdapter$ViewHolder_ViewBinding(DelegateUserListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.dicContentRl = Utils.findRequiredViewAsType(source, R.id.dic_content_rl, "field 'dicContentRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DelegateUserListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyNameTv = null;
    target.userNameTv = null;
    target.dicContentRl = null;
  }
}
