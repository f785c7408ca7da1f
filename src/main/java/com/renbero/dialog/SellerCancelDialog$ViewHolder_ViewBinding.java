/*
 * Fills the view fields of SellerCancelDialog.ViewHolder from an inflated layout, and later clears
 * them, as the ButterKnife Unbinder for that holder. The constructor looks up each of the twelve
 * ids in source and stores the typed view in the matching holder field. unbind nulls the same
 * twelve fields and can succeed only once per binding.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class SellerCancelDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is kept so unbind can reach it, and unbind sets it to null to mark the
   * binding as cleared.
   */
  private SellerCancelDialog.ViewHolder target;

  public SellerCancelDialog$ViewHolder_ViewBinding(SellerCancelDialog.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife makes each lookup fail at once if the id is absent from source or the view is
    // not of the given class. The quoted field name goes into that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.paymentTv = Utils.findRequiredViewAsType(source, R.id.payment_tv, "field 'paymentTv'", TextView.class);
    target.portTv = Utils.findRequiredViewAsType(source, R.id.port_tv, "field 'portTv'", TextView.class);
    target.portLl = Utils.findRequiredViewAsType(source, R.id.port_ll, "field 'portLl'", LinearLayout.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weightTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    target.unitPriceLl = Utils.findRequiredViewAsType(source, R.id.unit_price_ll, "field 'unitPriceLl'", LinearLayout.class);
    target.unitPriceTv = Utils.findRequiredViewAsType(source, R.id.unit_price_tv, "field 'unitPriceTv'", TextView.class);
    target.unitPriceFixTv = Utils.findRequiredViewAsType(source, R.id.unit_price_fix_tv, "field 'unitPriceFixTv'", TextView.class);
    target.cancelPortFixTv = Utils.findRequiredViewAsType(source, R.id.cancel_port_fix_tv, "field 'cancelPortFixTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerCancelDialog.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the field is cleared just
    // below before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the dialog's views.
    target.title = null;
    target.paymentTv = null;
    target.portTv = null;
    target.portLl = null;
    target.weightTv = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.dialogContentLl = null;
    target.unitPriceLl = null;
    target.unitPriceTv = null;
    target.unitPriceFixTv = null;
    target.cancelPortFixTv = null;
  }
}
