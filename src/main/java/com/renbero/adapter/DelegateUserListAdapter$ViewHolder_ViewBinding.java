package com.renbero.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of DelegateUserListAdapter.ViewHolder: looks up its views.
 * ButterKnife.bind finds this class by name.
 */
public class DelegateUserListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DelegateUserListAdapter.ViewHolder target;

  public DelegateUserListAdapter$ViewHolder_ViewBinding(final DelegateUserListAdapter.ViewHolder target, View source) {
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
