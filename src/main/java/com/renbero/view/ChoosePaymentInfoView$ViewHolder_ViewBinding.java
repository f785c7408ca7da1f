/*
 * Fills each view field of a ChoosePaymentInfoView.ViewHolder from the view tree under a given
 * root, and clears those fields again in unbind. ButterKnife.bind(this, view) in the ViewHolder
 * constructor finds this class by its name and calls the constructor below. That constructor
 * resolves every id once. unbind later nulls the stored target and every field, so the two calls
 * must come in that order, and unbind may run only once.
 */
package com.renbero.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ChoosePaymentInfoView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this object filled. It stays set until unbind runs, and null
   * afterwards means the bindings are already cleared.
   */
  private ChoosePaymentInfoView.ViewHolder target;

  /**
   * source is the root to search under. In this program it is the inflated ChoosePaymentInfoView,
   * so each id must exist somewhere in view_buyer_payment_info.
   */
  public ChoosePaymentInfoView$ViewHolder_ViewBinding(ChoosePaymentInfoView.ViewHolder target,
                                                      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted "field '...'" text is only used to name the field in that error. One
    // absent or mistyped view in the layout therefore makes the whole binding fail, not just that
    // field.
    target.cnfDot = Utils.findRequiredViewAsType(source, R.id.cnf_dot, "field 'cnfDot'", ImageView.class);
    target.cnfLl = Utils.findRequiredViewAsType(source, R.id.cnf_ll, "field 'cnfLl'", LinearLayout.class);
    target.cifDot = Utils.findRequiredViewAsType(source, R.id.cif_dot, "field 'cifDot'", ImageView.class);
    target.cifLl = Utils.findRequiredViewAsType(source, R.id.cif_ll, "field 'cifLl'", LinearLayout.class);
    target.fasDot = Utils.findRequiredViewAsType(source, R.id.fas_dot, "field 'fasDot'", ImageView.class);
    target.fasLl = Utils.findRequiredViewAsType(source, R.id.fas_ll, "field 'fasLl'", LinearLayout.class);
    target.prePayDot = Utils.findRequiredViewAsType(source, R.id.pre_pay_dot, "field 'prePayDot'", ImageView.class);
    target.receivePayDot = Utils.findRequiredViewAsType(source, R.id.receive_pay_dot, "field 'receivePayDot'", ImageView.class);
    target.checkPayDot = Utils.findRequiredViewAsType(source, R.id.check_pay_dot, "field 'checkPayDot'", ImageView.class);
    target.paymentTypeRl = Utils.findRequiredViewAsType(source, R.id.payment_type_rl, "field 'paymentTypeRl'", RelativeLayout.class);
    target.intlMultiPaymentTypeRl = Utils.findRequiredViewAsType(source, R.id.intl_multi_payment_type_rl, "field 'intlMultiPaymentTypeRl'", RelativeLayout.class);
    target.prepayRateEdit = Utils.findRequiredViewAsType(source, R.id.prepay_rate_edit, "field 'prepayRateEdit'", EditText.class);
    target.prepayRateRl = Utils.findRequiredViewAsType(source, R.id.prepay_rate_rl, "field 'prepayRateRl'", RelativeLayout.class);
    target.portArrow = Utils.findRequiredViewAsType(source, R.id.port_arrow, "field 'portArrow'", ImageView.class);
    target.portTv = Utils.findRequiredViewAsType(source, R.id.port_tv, "field 'portTv'", TextView.class);
    target.buyerPickDot = Utils.findRequiredViewAsType(source, R.id.buyer_pick_dot, "field 'buyerPickDot'", ImageView.class);
    target.buyerPickLl = Utils.findRequiredViewAsType(source, R.id.buyer_pick_ll, "field 'buyerPickLl'", LinearLayout.class);
    target.sellerSentDot = Utils.findRequiredViewAsType(source, R.id.seller_sent_dot, "field 'sellerSentDot'", ImageView.class);
    target.sellerSentLl = Utils.findRequiredViewAsType(source, R.id.seller_sent_ll, "field 'sellerSentLl'", LinearLayout.class);
    target.deliverTypeRl = Utils.findRequiredViewAsType(source, R.id.deliver_type_rl, "field 'deliverTypeRl'", RelativeLayout.class);
    target.addressArrow = Utils.findRequiredViewAsType(source, R.id.address_arrow, "field 'addressArrow'", ImageView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.addressDistrictRl = Utils.findRequiredViewAsType(source, R.id.address_district_rl, "field 'addressDistrictRl'", RelativeLayout.class);
    target.addressDetailEdit = Utils.findRequiredViewAsType(source, R.id.address_detail_edit, "field 'addressDetailEdit'", EditText.class);
    target.chinaDeliverInfoLl = Utils.findRequiredViewAsType(source, R.id.china_deliver_info_ll, "field 'chinaDeliverInfoLl'", LinearLayout.class);
    // The class passed for each lookup must match the field's declared type in ViewHolder.
    // term_port_rl is declared there as a LinearLayout, so it is looked up as one here despite its
    // name.
    target.termPortRl = Utils.findRequiredViewAsType(source, R.id.term_port_rl, "field 'termPortRl'", LinearLayout.class);
    target.portRl = Utils.findRequiredViewAsType(source, R.id.port_rl, "field 'portRl'", RelativeLayout.class);
    target.receivePayLl = Utils.findRequiredViewAsType(source, R.id.receive_pay_ll, "field 'receivePayLl'", LinearLayout.class);
    target.checkPayLl = Utils.findRequiredViewAsType(source, R.id.check_pay_ll, "field 'checkPayLl'", LinearLayout.class);
    target.prePayLl = Utils.findRequiredViewAsType(source, R.id.pre_pay_ll, "field 'prePayLl'", LinearLayout.class);
    target.cnfTv = Utils.findRequiredViewAsType(source, R.id.cnf_tv, "field 'cnfTv'", TextView.class);
    target.cifTv = Utils.findRequiredViewAsType(source, R.id.cif_tv, "field 'cifTv'", TextView.class);
    target.fasTv = Utils.findRequiredViewAsType(source, R.id.fas_tv, "field 'fasTv'", TextView.class);
    target.prePayTv = Utils.findRequiredViewAsType(source, R.id.pre_pay_tv, "field 'prePayTv'", TextView.class);
    target.receivePayTv = Utils.findRequiredViewAsType(source, R.id.receive_pay_tv, "field 'receivePayTv'", TextView.class);
    target.checkPayTv = Utils.findRequiredViewAsType(source, R.id.check_pay_tv, "field 'checkPayTv'", TextView.class);
    target.sellerSentTv = Utils.findRequiredViewAsType(source, R.id.seller_sent_tv, "field 'sellerSentTv'", TextView.class);
    target.buyerPickTv = Utils.findRequiredViewAsType(source, R.id.buyer_pick_tv, "field 'buyerPickTv'", TextView.class);
    // deliverDividerLine is declared as a TextView in ViewHolder, so the divider view in the
    // layout must be a TextView or this lookup throws.
    target.deliverDividerLine = Utils.findRequiredViewAsType(source, R.id.deliver_divider_line, "field 'deliverDividerLine'", TextView.class);
    target.paymentTypeFixTv = Utils.findRequiredViewAsType(source, R.id.payment_type_fix_tv, "field 'paymentTypeFixTv'", TextView.class);
    target.selectPaymentTypeTv = Utils.findRequiredViewAsType(source, R.id.select_payment_type_tv, "field 'selectPaymentTypeTv'", TextView.class);
    target.intlMultiPaymentTypeArrow = Utils.findRequiredViewAsType(source, R.id.intl_multi_payment_type_arrow, "field 'intlMultiPaymentTypeArrow'", ImageView.class);
    target.paymentInfoPortFixTv = Utils.findRequiredViewAsType(source, R.id.payment_info_port_fix_tv, "field 'paymentInfoPortFixTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before the guard, so the local can still be used to null the
    // holder's fields after this.target has been cleared.
    ChoosePaymentInfoView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that even if a later step threw, the binding would
    // already count as cleared.
    this.target = null;

    // Nulling every field lets the holder drop its references to the views. Any holder code that
    // runs after unbind would see null here; the list mirrors the constructor one for one, so a
    // field added there must be added here too.
    target.cnfDot = null;
    target.cnfLl = null;
    target.cifDot = null;
    target.cifLl = null;
    target.fasDot = null;
    target.fasLl = null;
    target.prePayDot = null;
    target.receivePayDot = null;
    target.checkPayDot = null;
    target.paymentTypeRl = null;
    target.intlMultiPaymentTypeRl = null;
    target.prepayRateEdit = null;
    target.prepayRateRl = null;
    target.portArrow = null;
    target.portTv = null;
    target.buyerPickDot = null;
    target.buyerPickLl = null;
    target.sellerSentDot = null;
    target.sellerSentLl = null;
    target.deliverTypeRl = null;
    target.addressArrow = null;
    target.addressTv = null;
    target.addressDistrictRl = null;
    target.addressDetailEdit = null;
    target.chinaDeliverInfoLl = null;
    target.termPortRl = null;
    target.portRl = null;
    target.receivePayLl = null;
    target.checkPayLl = null;
    target.prePayLl = null;
    target.cnfTv = null;
    target.cifTv = null;
    target.fasTv = null;
    target.prePayTv = null;
    target.receivePayTv = null;
    target.checkPayTv = null;
    target.sellerSentTv = null;
    target.buyerPickTv = null;
    target.deliverDividerLine = null;
    target.paymentTypeFixTv = null;
    target.selectPaymentTypeTv = null;
    target.intlMultiPaymentTypeArrow = null;
    target.paymentInfoPortFixTv = null;
  }
}
