/*
 * Looks up the nine views that ShippingFeedbackDialog.ViewHolder needs in an inflated dialog
 * layout, writes them into the holder's fields, and clears them again on unbind. The constructor
 * runs each lookup through ButterKnife's findRequiredViewAsType. That call throws an exception
 * naming the quoted field when an id is absent or the view has another type, so a layout edit that
 * drops an id breaks binding at once.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ShippingFeedbackDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder; null after unbind marks the binding as cleared.
   */
  private ShippingFeedbackDialog.ViewHolder target;

  public ShippingFeedbackDialog$ViewHolder_ViewBinding(ShippingFeedbackDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.askInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.ask_info_recycler_view, "field 'askInfoRecyclerView'", RecyclerView.class);
    target.chooseTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_type_recycler_view, "field 'chooseTypeRecyclerView'", RecyclerView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    target.feedbackShippingTv = Utils.findRequiredViewAsType(source, R.id.feedback_shipping_tv, "field 'feedbackShippingTv'", TextView.class);
    target.feedbackEtaTv = Utils.findRequiredViewAsType(source, R.id.feedback_eta_tv, "field 'feedbackEtaTv'", TextView.class);
    target.transactionDateTv = Utils.findRequiredViewAsType(source, R.id.transaction_date_tv, "field 'transactionDateTv'", TextView.class);
    target.timeRl = Utils.findRequiredViewAsType(source, R.id.time_rl, "field 'timeRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShippingFeedbackDialog.ViewHolder target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call fails the check above.
    this.target = null;

    target.askInfoRecyclerView = null;
    target.chooseTypeRecyclerView = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.dialogContentLl = null;
    target.feedbackShippingTv = null;
    target.feedbackEtaTv = null;
    target.transactionDateTv = null;
    target.timeRl = null;
  }
}
