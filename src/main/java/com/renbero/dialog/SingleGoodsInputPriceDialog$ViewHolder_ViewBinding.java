/*
 * Fills the eight view fields of a dialog ViewHolder from an inflated view tree, and clears them
 * again on unbind. The constructor does every lookup up front, so a missing id or a view of the
 * wrong class fails at bind time rather than at first use. Unbind may run once; a second call
 * throws.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of SingleGoodsInputPriceDialog.ViewHolder: looks up its views.
 * ButterKnife.bind finds this class by name.
 */
public class SingleGoodsInputPriceDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; it is set to null there, which marks the binding as
   * spent.
   */
  private SingleGoodsInputPriceDialog.ViewHolder target;

  public SingleGoodsInputPriceDialog$ViewHolder_ViewBinding(final SingleGoodsInputPriceDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the given class. If the view is absent or of
    // another type, the quoted field name goes into the exception message.
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.preStrTv = Utils.findRequiredViewAsType(source, R.id.pre_str_tv, "field 'preStrTv'", TextView.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", EditText.class);
    target.endStrTv = Utils.findRequiredViewAsType(source, R.id.end_str_tv, "field 'endStrTv'", TextView.class);
    target.editLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SingleGoodsInputPriceDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTv = null;
    target.confirmTv = null;
    target.contentRl = null;
    target.bottomRl = null;
    target.preStrTv = null;
    target.priceEdit = null;
    target.endStrTv = null;
    target.editLl = null;
  }
}
