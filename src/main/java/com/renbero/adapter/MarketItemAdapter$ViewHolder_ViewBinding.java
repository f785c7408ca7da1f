/*
 * Fills the four view fields of a market list row from that row's view and releases them on
 * unbind. The constructor does every lookup, so the holder's fields are ready once it returns.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of MarketItemAdapter.ViewHolder: looks up its views.
 * ButterKnife.bind finds this class by name.
 */
public class MarketItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketItemAdapter.ViewHolder target;

  public MarketItemAdapter$ViewHolder_ViewBinding(final MarketItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemNewestTv = Utils.findRequiredViewAsType(source, R.id.item_newest_tv, "field 'itemNewestTv'", TextView.class);
    target.itemChangeTv = Utils.findRequiredViewAsType(source, R.id.item_change_tv, "field 'itemChangeTv'", TextView.class);
    // The choose-state view must be an ImageView in the layout, or this lookup throws.
    target.chooseStateImg = Utils.findRequiredViewAsType(source, R.id.choose_state_img, "field 'chooseStateImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarketItemAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTv = null;
    target.itemNewestTv = null;
    target.itemChangeTv = null;
    target.chooseStateImg = null;
  }
}
