/*
 * Connects the seven shared text views of a seller list row holder to the views found by id in its
 * item layout, and clears them again on unbind. The constructor fills the holder's fields from the
 * given root view. unbind drops the holder reference before clearing the fields, so a second call
 * throws instead of running twice.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class SellerListAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private SellerListAdapter.CommonViewHolder target;

  public SellerListAdapter$CommonViewHolder_ViewBinding(SellerListAdapter.CommonViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted field name appears in that error message.
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.latestTagTv = Utils.findRequiredViewAsType(source, R.id.latest_tag_tv, "field 'latestTagTv'", TextView.class);
    target.refuseTagTv = Utils.findRequiredViewAsType(source, R.id.refuse_tag_tv, "field 'refuseTagTv'", TextView.class);
    target.actionTv = Utils.findRequiredViewAsType(source, R.id.action_tv, "field 'actionTv'", TextView.class);
    target.quoteNumbTv = Utils.findRequiredViewAsType(source, R.id.quote_numb_tv, "field 'quoteNumbTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.originCountryTv = Utils.findRequiredViewAsType(source, R.id.origin_country_tv, "field 'originCountryTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerListAdapter.CommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.latestTagTv = null;
    target.refuseTagTv = null;
    target.actionTv = null;
    target.quoteNumbTv = null;
    target.stateTv = null;
    target.originCountryTv = null;
  }
}
