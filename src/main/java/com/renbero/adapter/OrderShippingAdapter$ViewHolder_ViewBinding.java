/*
 * Connects each view field of an OrderShippingAdapter.ViewHolder to the matching child of its item
 * layout, and later lets go of those references. The constructor looks up every id under the given
 * source view and writes the typed result straight into the holder's package-visible fields.
 * unbind clears those fields and the stored target. The two calls must come in that order, and
 * unbind may run only once, because a second call finds target already null and throws.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class OrderShippingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. The constructor sets it and unbind nulls it, and unbind uses it to
   * tell whether the bindings are still live.
   */
  private OrderShippingAdapter.ViewHolder target;

  /**
   * source is the item's root view. Every id below must exist under it with the stated type, or
   * the ButterKnife lookup fails with an IllegalStateException whose message includes the quoted
   * field description.
   */
  public OrderShippingAdapter$ViewHolder_ViewBinding(OrderShippingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each line pairs one layout id with one holder field. A new @BindView field in the holder
    // needs a matching line here and another in unbind.
    target.blFixTv = Utils.findRequiredViewAsType(source, R.id.bl_fix_tv, "field 'blFixTv'", TextView.class);
    target.blTv = Utils.findRequiredViewAsType(source, R.id.bl_tv, "field 'blTv'", TextView.class);
    target.blUpdateTv = Utils.findRequiredViewAsType(source, R.id.bl_update_tv, "field 'blUpdateTv'", TextView.class);
    target.fromPortTv = Utils.findRequiredViewAsType(source, R.id.from_port_tv, "field 'fromPortTv'", TextView.class);
    target.arrowLl = Utils.findRequiredViewAsType(source, R.id.arrow_ll, "field 'arrowLl'", LinearLayout.class);
    target.desPortTv = Utils.findRequiredViewAsType(source, R.id.des_port_tv, "field 'desPortTv'", TextView.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weightTv'", TextView.class);
    target.containerNumbTv = Utils.findRequiredViewAsType(source, R.id.container_numb_tv, "field 'containerNumbTv'", TextView.class);
    target.loadDate = Utils.findRequiredViewAsType(source, R.id.load_date, "field 'loadDate'", TextView.class);
    target.etdTv = Utils.findRequiredViewAsType(source, R.id.etd_tv, "field 'etdTv'", TextView.class);
    target.etaTv = Utils.findRequiredViewAsType(source, R.id.eta_tv, "field 'etaTv'", TextView.class);
    target.balanceStatusTv = Utils.findRequiredViewAsType(source, R.id.balance_status_tv, "field 'balanceStatusTv'", TextView.class);
    // The two RecyclerView fields, for containers and for claims, are bound like the rest. Their
    // layout managers and adapters are attached later, on each bind in OrderShippingAdapter.
    target.containerRecyclerView = Utils.findRequiredViewAsType(source, R.id.container_recycler_view, "field 'containerRecyclerView'", RecyclerView.class);
    target.fromToRl = Utils.findRequiredViewAsType(source, R.id.from_to_rl, "field 'fromToRl'", RelativeLayout.class);
    target.weightInfoRl = Utils.findRequiredViewAsType(source, R.id.weight_info_rl, "field 'weightInfoRl'", RelativeLayout.class);
    target.containerNumbRl = Utils.findRequiredViewAsType(source, R.id.container_numb_rl, "field 'containerNumbRl'", RelativeLayout.class);
    target.loadDateRl = Utils.findRequiredViewAsType(source, R.id.load_date_rl, "field 'loadDateRl'", RelativeLayout.class);
    target.etdInfoRl = Utils.findRequiredViewAsType(source, R.id.etd_info_rl, "field 'etdInfoRl'", RelativeLayout.class);
    target.etaInfoRl = Utils.findRequiredViewAsType(source, R.id.eta_info_rl, "field 'etaInfoRl'", RelativeLayout.class);
    target.balanceInvoiceRl = Utils.findRequiredViewAsType(source, R.id.balance_invoice_rl, "field 'balanceInvoiceRl'", RelativeLayout.class);
    target.balanceInvoiceTv = Utils.findRequiredViewAsType(source, R.id.balance_invoice_tv, "field 'balanceInvoiceTv'", TextView.class);
    target.balanceStatusRl = Utils.findRequiredViewAsType(source, R.id.balance_status_rl, "field 'balanceStatusRl'", RelativeLayout.class);
    target.emptyContainerLl = Utils.findRequiredViewAsType(source, R.id.empty_container_ll, "field 'emptyContainerLl'", LinearLayout.class);
    target.emptyContainerTipTv = Utils.findRequiredViewAsType(source, R.id.empty_container_tip_tv, "field 'emptyContainerTipTv'", TextView.class);
    target.containerSizeTv = Utils.findRequiredViewAsType(source, R.id.container_size_tv, "field 'containerSizeTv'", TextView.class);
    target.claimTitleTv = Utils.findRequiredViewAsType(source, R.id.claim_title_tv, "field 'claimTitleTv'", TextView.class);
    target.claimRecyclerView = Utils.findRequiredViewAsType(source, R.id.claim_recycler_view, "field 'claimRecyclerView'", RecyclerView.class);
    target.claimContentLl = Utils.findRequiredViewAsType(source, R.id.claim_content_ll, "field 'claimContentLl'", LinearLayout.class);
    target.feedbackTv = Utils.findRequiredViewAsType(source, R.id.feedback_tv, "field 'feedbackTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the field itself can be cleared before the holder's views
    // are reset.
    OrderShippingAdapter.ViewHolder target = this.target;
    // A second unbind fails here with an exception instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item's views, so any later read of
    // these fields through the holder sees null.
    target.blFixTv = null;
    target.blTv = null;
    target.blUpdateTv = null;
    target.fromPortTv = null;
    target.arrowLl = null;
    target.desPortTv = null;
    target.weightTv = null;
    target.containerNumbTv = null;
    target.loadDate = null;
    target.etdTv = null;
    target.etaTv = null;
    target.balanceStatusTv = null;
    target.containerRecyclerView = null;
    target.fromToRl = null;
    target.weightInfoRl = null;
    target.containerNumbRl = null;
    target.loadDateRl = null;
    target.etdInfoRl = null;
    target.etaInfoRl = null;
    target.balanceInvoiceRl = null;
    target.balanceInvoiceTv = null;
    target.balanceStatusRl = null;
    target.emptyContainerLl = null;
    target.emptyContainerTipTv = null;
    target.containerSizeTv = null;
    target.claimTitleTv = null;
    target.claimRecyclerView = null;
    target.claimContentLl = null;
    target.feedbackTv = null;
  }
}
