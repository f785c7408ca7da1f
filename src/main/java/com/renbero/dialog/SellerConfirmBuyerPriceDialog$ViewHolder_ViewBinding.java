/*
 * The constructor finds four views of SellerConfirmBuyerPriceDialog.ViewHolder and stores them in
 * its fields; unbind() nulls them and can run successfully only once. Each lookup throws if its id
 * is missing or its view has another type.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * Binds SellerConfirmBuyerPriceDialog.ViewHolder's views by id (the class ButterKnife.bind looks up).
 */
public class SellerConfirmBuyerPriceDialog$ViewHolder_ViewBinding implements Unbinder {
  private SellerConfirmBuyerPriceDialog.ViewHolder target;

  public SellerConfirmBuyerPriceDialog$ViewHolder_ViewBinding(SellerConfirmBuyerPriceDialog.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    // content_rl is looked up as a LinearLayout; a layout that uses another type there makes
    // binding throw.
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SellerConfirmBuyerPriceDialog.ViewHolder target = this.target;
    // target is null after the first unbind(), so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.contentRl = null;
  }
}
