/*
 * Wires the six view fields of a ScrapWikiPriceListAdapter.ViewHolder to views found by id under a
 * source view, and nulls them again in unbind. The target reference is the only state. unbind
 * clears it first, so a second call throws instead of clearing twice.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ScrapWikiPriceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScrapWikiPriceListAdapter.ViewHolder target;

  public ScrapWikiPriceListAdapter$ViewHolder_ViewBinding(ScrapWikiPriceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every field uses a required typed lookup, so a missing id or a view of another class fails
    // with the quoted field name.
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.portTv = Utils.findRequiredViewAsType(source, R.id.port_tv, "field 'portTv'", TextView.class);
    target.dealPortTv = Utils.findRequiredViewAsType(source, R.id.deal_port_tv, "field 'dealPortTv'", TextView.class);
    target.dealPriceTv = Utils.findRequiredViewAsType(source, R.id.deal_price_tv, "field 'dealPriceTv'", TextView.class);
    target.moreImg = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'moreImg'", ImageView.class);
    target.itemContentLl = Utils.findRequiredViewAsType(source, R.id.item_content_ll, "field 'itemContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScrapWikiPriceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that repeat calls fail fast.
    this.target = null;

    target.dateTv = null;
    target.portTv = null;
    target.dealPortTv = null;
    target.dealPriceTv = null;
    target.moreImg = null;
    target.itemContentLl = null;
  }
}
