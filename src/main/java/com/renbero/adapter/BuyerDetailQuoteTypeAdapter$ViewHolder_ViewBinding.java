/*
 * Fills the four row views of a BuyerDetailQuoteTypeAdapter.ViewHolder by id from the row view:
 * the dot image, the price type text, the clickable type layout and the chosen sub-type text. On
 * unbind it nulls them again. A second unbind throws because target is already cleared.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class BuyerDetailQuoteTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyerDetailQuoteTypeAdapter.ViewHolder target;

  @UiThread
  public BuyerDetailQuoteTypeAdapter$ViewHolder_ViewBinding(BuyerDetailQuoteTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or holds another view type there.
    target.selectDotImg = Utils.findRequiredViewAsType(source, R.id.select_dot_img, "field 'selectDotImg'", ImageView.class);
    target.priceTypeTv = Utils.findRequiredViewAsType(source, R.id.price_type_tv, "field 'priceTypeTv'", TextView.class);
    target.typeLl = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
    target.chooseSubTypeTv = Utils.findRequiredViewAsType(source, R.id.choose_sub_type_tv, "field 'chooseSubTypeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerDetailQuoteTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind is detected by the null check
    // above.
    this.target = null;

    target.selectDotImg = null;
    target.priceTypeTv = null;
    target.typeLl = null;
    target.chooseSubTypeTv = null;
  }
}
