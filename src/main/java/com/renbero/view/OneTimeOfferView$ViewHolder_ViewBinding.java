/*
 * Binds every field of OneTimeOfferView.ViewHolder to its view in the inflated layout, and clears
 * them all again on unbind. ButterKnife.bind locates this class by the holder's class name plus
 * the _ViewBinding suffix and calls the constructor once, from the holder's own constructor. Each
 * lookup goes through Utils.findRequiredViewAsType, which throws when an id is absent or the view
 * has another type. So a successfully built holder never has a null or mistyped field.
 */
package com.renbero.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class OneTimeOfferView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. It is set to null in unbind, so this field also records
   * whether unbinding already happened.
   */
  private OneTimeOfferView.ViewHolder target;

  /**
   * The source is the root view given to ButterKnife.bind, and each id is searched within its
   * subtree. The quoted field name in each call appears in the exception message when that view
   * cannot be found or cast.
   */
  public OneTimeOfferView$ViewHolder_ViewBinding(OneTimeOfferView.ViewHolder target, View source) {
    this.target = target;

    target.quotePriceTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.quote_price_type_recycler_view, "field 'quotePriceTypeRecyclerView'", RecyclerView.class);
    target.preStrTv = Utils.findRequiredViewAsType(source, R.id.pre_str_tv, "field 'preStrTv'", TextView.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", EditText.class);
    target.endStrTv = Utils.findRequiredViewAsType(source, R.id.end_str_tv, "field 'endStrTv'", TextView.class);
    target.paymentTypeRl = Utils.findRequiredViewAsType(source, R.id.payment_type_rl, "field 'paymentTypeRl'", RelativeLayout.class);
    target.paymentInfoLl = Utils.findRequiredViewAsType(source, R.id.payment_info_ll, "field 'paymentInfoLl'", LinearLayout.class);
    target.selfPickDot = Utils.findRequiredViewAsType(source, R.id.self_pick_dot, "field 'selfPickDot'", ImageView.class);
    target.selfPickTv = Utils.findRequiredViewAsType(source, R.id.self_pick_tv, "field 'selfPickTv'", TextView.class);
    target.selfPickLl = Utils.findRequiredViewAsType(source, R.id.self_pick_ll, "field 'selfPickLl'", LinearLayout.class);
    target.cnSendDot = Utils.findRequiredViewAsType(source, R.id.cn_send_dot, "field 'cnSendDot'", ImageView.class);
    target.cnSendTv = Utils.findRequiredViewAsType(source, R.id.cn_send_tv, "field 'cnSendTv'", TextView.class);
    target.cnSendLl = Utils.findRequiredViewAsType(source, R.id.cn_send_ll, "field 'cnSendLl'", LinearLayout.class);
    target.cnfDot = Utils.findRequiredViewAsType(source, R.id.cnf_dot, "field 'cnfDot'", ImageView.class);
    target.cnfTv = Utils.findRequiredViewAsType(source, R.id.cnf_tv, "field 'cnfTv'", TextView.class);
    target.cnfLl = Utils.findRequiredViewAsType(source, R.id.cnf_ll, "field 'cnfLl'", LinearLayout.class);
    target.cifDot = Utils.findRequiredViewAsType(source, R.id.cif_dot, "field 'cifDot'", ImageView.class);
    target.cifTv = Utils.findRequiredViewAsType(source, R.id.cif_tv, "field 'cifTv'", TextView.class);
    target.cifLl = Utils.findRequiredViewAsType(source, R.id.cif_ll, "field 'cifLl'", LinearLayout.class);
    target.fasDot = Utils.findRequiredViewAsType(source, R.id.fas_dot, "field 'fasDot'", ImageView.class);
    target.fasTv = Utils.findRequiredViewAsType(source, R.id.fas_tv, "field 'fasTv'", TextView.class);
    target.fasLl = Utils.findRequiredViewAsType(source, R.id.fas_ll, "field 'fasLl'", LinearLayout.class);
    target.paymentTypeFixTv = Utils.findRequiredViewAsType(source, R.id.payment_type_fix_tv, "field 'paymentTypeFixTv'", TextView.class);
    target.editLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLl'", LinearLayout.class);
    target.multiEditLl = Utils.findRequiredViewAsType(source, R.id.multi_edit_ll, "field 'multiEditLl'", LinearLayout.class);
    target.multiPriceTv = Utils.findRequiredViewAsType(source, R.id.multi_price_tv, "field 'multiPriceTv'", TextView.class);
    target.intlPaymentTypeTv = Utils.findRequiredViewAsType(source, R.id.intl_payment_type_tv, "field 'intlPaymentTypeTv'", TextView.class);
    target.intlPaymentTypeRl = Utils.findRequiredViewAsType(source, R.id.intl_payment_type_rl, "field 'intlPaymentTypeRl'", RelativeLayout.class);
  }

  /**
   * The target is copied to a local and the field nulled before the views are cleared. A second
   * call therefore finds null and throws IllegalStateException instead of silently clearing again.
   */
  @Override
  public void unbind() {
    OneTimeOfferView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they are bound, so the holder no longer references any
    // view in the layout. A field added to the constructor needs a matching line here, or it keeps
    // its view after unbinding.
    target.quotePriceTypeRecyclerView = null;
    target.preStrTv = null;
    target.priceEdit = null;
    target.endStrTv = null;
    target.paymentTypeRl = null;
    target.paymentInfoLl = null;
    target.selfPickDot = null;
    target.selfPickTv = null;
    target.selfPickLl = null;
    target.cnSendDot = null;
    target.cnSendTv = null;
    target.cnSendLl = null;
    target.cnfDot = null;
    target.cnfTv = null;
    target.cnfLl = null;
    target.cifDot = null;
    target.cifTv = null;
    target.cifLl = null;
    target.fasDot = null;
    target.fasTv = null;
    target.fasLl = null;
    target.paymentTypeFixTv = null;
    target.editLl = null;
    target.multiEditLl = null;
    target.multiPriceTv = null;
    target.intlPaymentTypeTv = null;
    target.intlPaymentTypeRl = null;
  }
}
