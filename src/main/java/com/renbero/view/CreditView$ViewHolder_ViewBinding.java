/*
 * Holds the view lookups for CreditView.ViewHolder: the constructor finds each child view of the
 * inflated credit layout by its resource id, checks its type and stores it in the matching holder
 * field, and unbind later clears those fields. ButterKnife.bind, called in the holder's
 * constructor, finds this class by the holder's class name and invokes the two-argument
 * constructor. The holder and this binding share one state, the target reference. Binding must
 * come before unbind, and unbind works once, because it nulls the target and a second call sees
 * null and throws.
 */
package com.renbero.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * Ties one ViewHolder instance to the views of one inflated layout; each ViewHolder field
 * annotated with an id in CreditView gets one lookup here and one reset in unbind.
 */
public class CreditView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it stays non-null from construction until the first
   * unbind, and that null state is what marks the bindings as cleared.
   */
  private CreditView.ViewHolder target;

  /**
   * Must run on the UI thread, since it reads the view tree that source roots.
   */
  @UiThread
  public CreditView$ViewHolder_ViewBinding(CreditView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class, and puts the quoted field description in the message; a layout edit that
    // drops or retypes a view therefore fails here, when the holder is built, not later at first
    // use.
    target.sellerCreditTitleTv = Utils.findRequiredViewAsType(source, R.id.seller_credit_title_tv, "field 'sellerCreditTitleTv'", TextView.class);
    target.businessRecyclerView = Utils.findRequiredViewAsType(source, R.id.business_recycler_view, "field 'businessRecyclerView'", RecyclerView.class);
    target.totalOrdersTv = Utils.findRequiredViewAsType(source, R.id.total_orders_tv, "field 'totalOrdersTv'", TextView.class);
    target.totalWeightTv = Utils.findRequiredViewAsType(source, R.id.total_weight_tv, "field 'totalWeightTv'", TextView.class);
    target.totalAmountTv = Utils.findRequiredViewAsType(source, R.id.total_amount_tv, "field 'totalAmountTv'", TextView.class);
    target.depositTimelinessTv = Utils.findRequiredViewAsType(source, R.id.deposit_timeliness_tv, "field 'depositTimelinessTv'", TextView.class);
    target.balanceTimelinessTv = Utils.findRequiredViewAsType(source, R.id.balance_timeliness_tv, "field 'balanceTimelinessTv'", TextView.class);
    target.fulfillmentRateTv = Utils.findRequiredViewAsType(source, R.id.fulfillment_rate_tv, "field 'fulfillmentRateTv'", TextView.class);
    target.fulfillmentRateLl = Utils.findRequiredViewAsType(source, R.id.fulfillment_rate_ll, "field 'fulfillmentRateLl'", LinearLayout.class);
    target.qualityClaimRateTv = Utils.findRequiredViewAsType(source, R.id.quality_claim_rate_tv, "field 'qualityClaimRateTv'", TextView.class);
    target.shortageWeightTv = Utils.findRequiredViewAsType(source, R.id.shortage_weight_tv, "field 'shortageWeightTv'", TextView.class);
    target.claimSettlementRateTv = Utils.findRequiredViewAsType(source, R.id.claim_settlement_rate_tv, "field 'claimSettlementRateTv'", TextView.class);
    // The four evaluation bars are looked up as CustomProgressBar, so the layout must declare that
    // exact view class at these ids or the cast check throws.
    target.exceededExpectationsBar = Utils.findRequiredViewAsType(source, R.id.exceeded_expectations_bar, "field 'exceededExpectationsBar'", CustomProgressBar.class);
    target.metExpectationsBar = Utils.findRequiredViewAsType(source, R.id.met_expectations_bar, "field 'metExpectationsBar'", CustomProgressBar.class);
    target.somewhatDissatisfiedBar = Utils.findRequiredViewAsType(source, R.id.somewhat_dissatisfied_bar, "field 'somewhatDissatisfiedBar'", CustomProgressBar.class);
    target.notSatisfiedBar = Utils.findRequiredViewAsType(source, R.id.not_satisfied_bar, "field 'notSatisfiedBar'", CustomProgressBar.class);
    target.depositFixTv = Utils.findRequiredViewAsType(source, R.id.deposit_fix_tv, "field 'depositFixTv'", TextView.class);
    target.balanceFixTv = Utils.findRequiredViewAsType(source, R.id.balance_fix_tv, "field 'balanceFixTv'", TextView.class);
    target.exceededEmptyTv = Utils.findRequiredViewAsType(source, R.id.exceeded_empty_tv, "field 'exceededEmptyTv'", TextView.class);
    target.metEmptyTv = Utils.findRequiredViewAsType(source, R.id.met_empty_tv, "field 'metEmptyTv'", TextView.class);
    target.someWhatEmptyTv = Utils.findRequiredViewAsType(source, R.id.some_what_empty_tv, "field 'someWhatEmptyTv'", TextView.class);
    target.notSatisfiedEmptyTv = Utils.findRequiredViewAsType(source, R.id.not_satisfied_empty_tv, "field 'notSatisfiedEmptyTv'", TextView.class);
    target.balanceLl = Utils.findRequiredViewAsType(source, R.id.balance_ll, "field 'balanceLl'", LinearLayout.class);
    target.rateTitle = Utils.findRequiredViewAsType(source, R.id.rate_title, "field 'rateTitle'", TextView.class);
    target.claimContentLl = Utils.findRequiredViewAsType(source, R.id.claim_content_ll, "field 'claimContentLl'", LinearLayout.class);
    target.creditContentView = Utils.findRequiredViewAsType(source, R.id.credit_content_view, "field 'creditContentView'", LinearLayout.class);
    target.timeoutRateLl = Utils.findRequiredViewAsType(source, R.id.timeout_rate_ll, "field 'timeoutRateLl'", LinearLayout.class);
    target.timeoutRateTv = Utils.findRequiredViewAsType(source, R.id.timeout_rate_tv, "field 'timeoutRateTv'", TextView.class);
  }

  /**
   * Subclasses that override this must call super so the holder's references are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the resets below still reach the
    // holder after this binding has let go of it.
    CreditView.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails at once instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops pointing at the holder even if a reset below
    // were to throw.
    this.target = null;

    // Nulls every view field of the holder so it no longer keeps the view tree alive; any holder
    // code that runs after unbind will then see null views.
    target.sellerCreditTitleTv = null;
    target.businessRecyclerView = null;
    target.totalOrdersTv = null;
    target.totalWeightTv = null;
    target.totalAmountTv = null;
    target.depositTimelinessTv = null;
    target.balanceTimelinessTv = null;
    target.fulfillmentRateTv = null;
    target.fulfillmentRateLl = null;
    target.qualityClaimRateTv = null;
    target.shortageWeightTv = null;
    target.claimSettlementRateTv = null;
    target.exceededExpectationsBar = null;
    target.metExpectationsBar = null;
    target.somewhatDissatisfiedBar = null;
    target.notSatisfiedBar = null;
    target.depositFixTv = null;
    target.balanceFixTv = null;
    target.exceededEmptyTv = null;
    target.metEmptyTv = null;
    target.someWhatEmptyTv = null;
    target.notSatisfiedEmptyTv = null;
    target.balanceLl = null;
    target.rateTitle = null;
    target.claimContentLl = null;
    target.creditContentView = null;
    target.timeoutRateLl = null;
    target.timeoutRateTv = null;
  }
}
