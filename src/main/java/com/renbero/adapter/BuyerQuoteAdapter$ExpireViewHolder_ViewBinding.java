/*
 * Binds the single expiry-tip TextView of BuyerQuoteAdapter.ExpireViewHolder from a layout and
 * clears it again in unbind. A second unbind throws because the target is already null.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class BuyerQuoteAdapter$ExpireViewHolder_ViewBinding implements Unbinder {
  private BuyerQuoteAdapter.ExpireViewHolder target;

  public BuyerQuoteAdapter$ExpireViewHolder_ViewBinding(BuyerQuoteAdapter.ExpireViewHolder target,
      View source) {
    this.target = target;

    target.expire_tip_tv = Utils.findRequiredViewAsType(source, R.id.expire_tip_tv, "field 'expire_tip_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyerQuoteAdapter.ExpireViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expire_tip_tv = null;
  }
}
