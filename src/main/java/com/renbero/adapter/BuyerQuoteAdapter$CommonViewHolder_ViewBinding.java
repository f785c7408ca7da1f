/*
 * Wires the CommonViewHolder fields of BuyerQuoteAdapter to views inside an item layout, and later
 * clears them. The constructor looks up each view by id under the given source view and assigns it
 * to the matching field of the target. unbind drops the target reference first and then nulls
 * every field, so the holder no longer references the layout. A binding can be unbound only once;
 * a second call throws.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class BuyerQuoteAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private BuyerQuoteAdapter.CommonViewHolder target;

  /**
   * Each lookup fails if source has no view with that id, or if the view is not of the requested
   * class. The quoted string names the field in that failure message.
   */
  public BuyerQuoteAdapter$CommonViewHolder_ViewBinding(BuyerQuoteAdapter.CommonViewHolder target,
      View source) {
    this.target = target;

    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.latestTagTv = Utils.findRequiredViewAsType(source, R.id.latest_tag_tv, "field 'latestTagTv'", TextView.class);
    target.actionTv = Utils.findRequiredViewAsType(source, R.id.action_tv, "field 'actionTv'", TextView.class);
    target.wantBuyTv = Utils.findRequiredViewAsType(source, R.id.want_buy_tv, "field 'wantBuyTv'", TextView.class);
    target.quoteNumbTv = Utils.findRequiredViewAsType(source, R.id.quote_numb_tv, "field 'quoteNumbTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.show_price_ll = Utils.findRequiredViewAsType(source, R.id.show_price_ll, "field 'show_price_ll'", LinearLayout.class);
    target.originCountryTv = Utils.findRequiredViewAsType(source, R.id.origin_country_tv, "field 'originCountryTv'", TextView.class);
    target.refuseTagTv = Utils.findRequiredViewAsType(source, R.id.refuse_tag_tv, "field 'refuseTagTv'", TextView.class);
    target.shopTagImg = Utils.findRequiredViewAsType(source, R.id.shop_tag_img, "field 'shopTagImg'", ImageView.class);
    target.orderTracingTv = Utils.findRequiredViewAsType(source, R.id.order_tracing_tv, "field 'orderTracingTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyerQuoteAdapter.CommonViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.latestTagTv = null;
    target.actionTv = null;
    target.wantBuyTv = null;
    target.quoteNumbTv = null;
    target.stateTv = null;
    target.show_price_ll = null;
    target.originCountryTv = null;
    target.refuseTagTv = null;
    target.shopTagImg = null;
    target.orderTracingTv = null;
  }
}
