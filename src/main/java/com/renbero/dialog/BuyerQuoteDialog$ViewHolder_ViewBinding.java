/*
 * Binds each view field of BuyerQuoteDialog.ViewHolder to its view in an inflated layout, and
 * later clears those fields, as ButterKnife's Unbinder. The constructor looks up every id under
 * the given source view and casts it to the field's declared class. unbind() nulls the same fields
 * and works once: after that the binding holds no target, and a second call fails. The two lists
 * of fields must stay in step with each other and with the annotated fields in the holder.
 */
package com.renbero.dialog;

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
import com.renbero.view.ChoosePaymentInfoView;

/**
 * The target reference serves as the "still bound" marker: it is non-null from construction until
 * the first unbind(), and null afterwards.
 */
public class BuyerQuoteDialog$ViewHolder_ViewBinding implements Unbinder {
  private BuyerQuoteDialog.ViewHolder target;

  /**
   * Reached through ButterKnife.bind in the ViewHolder constructor, with the root view that
   * BuyerQuoteDialog.show() inflated. Every lookup here is required. ButterKnife's
   * Utils.findRequiredViewAsType throws if the id is missing under source, or if the view is not
   * of the requested class, and puts the quoted field description in the message. A layout that
   * lacks any of these ids therefore fails during binding, not later through a null field.
   */
  public BuyerQuoteDialog$ViewHolder_ViewBinding(BuyerQuoteDialog.ViewHolder target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.quotePriceTypeFixTv = Utils.findRequiredViewAsType(source, R.id.quote_price_type_fix_tv, "field 'quotePriceTypeFixTv'", TextView.class);
    // The class argument must match the holder's field type. Here it is RecyclerView, and the
    // dialog later gives that view a layout manager and an adapter.
    target.quotePriceTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.quote_price_type_recycler_view, "field 'quotePriceTypeRecyclerView'", RecyclerView.class);
    target.priceTypeRl = Utils.findRequiredViewAsType(source, R.id.price_type_rl, "field 'priceTypeRl'", RelativeLayout.class);
    // A custom view type. The dialog calls its initView and passes it to the quote requests, so
    // the id must resolve to exactly this class.
    target.choosePaymentInfoView = Utils.findRequiredViewAsType(source, R.id.choose_payment_info_view, "field 'choosePaymentInfoView'", ChoosePaymentInfoView.class);
    target.preStrTv = Utils.findRequiredViewAsType(source, R.id.pre_str_tv, "field 'preStrTv'", TextView.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", EditText.class);
    target.endStrTv = Utils.findRequiredViewAsType(source, R.id.end_str_tv, "field 'endStrTv'", TextView.class);
    // Bound as RelativeLayout because that is how the holder's field is declared. The view in the
    // layout must have this class for the cast check to pass.
    target.editLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLl'", RelativeLayout.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.recallTv = Utils.findRequiredViewAsType(source, R.id.recall_tv, "field 'recallTv'", TextView.class);
    target.firmPriceTv = Utils.findRequiredViewAsType(source, R.id.firm_price_tv, "field 'firmPriceTv'", TextView.class);
    target.firmPriceFixTv = Utils.findRequiredViewAsType(source, R.id.firm_price_fix_tv, "field 'firmPriceFixTv'", TextView.class);
    target.firmPriceLl = Utils.findRequiredViewAsType(source, R.id.firm_price_ll, "field 'firmPriceLl'", LinearLayout.class);
    target.sellerPreferredQuoteTv = Utils.findRequiredViewAsType(source, R.id.seller_preferred_quote_tv, "field 'sellerPreferredQuoteTv'", TextView.class);
    target.sellerPreferredQuoteLl = Utils.findRequiredViewAsType(source, R.id.seller_preferred_quote_ll, "field 'sellerPreferredQuoteLl'", LinearLayout.class);
    target.priceValidContentLl = Utils.findRequiredViewAsType(source, R.id.price_valid_content_ll, "field 'priceValidContentLl'", LinearLayout.class);
    target.confirmRightRl = Utils.findRequiredViewAsType(source, R.id.confirm_right_rl, "field 'confirmRightRl'", RelativeLayout.class);
    target.conditionTipQuestionIcon = Utils.findRequiredViewAsType(source, R.id.condition_tip_question_icon, "field 'conditionTipQuestionIcon'", ImageView.class);
    target.buyerQuoteRemarkEdit = Utils.findRequiredViewAsType(source, R.id.buyer_quote_remark_edit, "field 'buyerQuoteRemarkEdit'", EditText.class);
    target.conditionChooseTypeTv = Utils.findRequiredViewAsType(source, R.id.condition_choose_type_tv, "field 'conditionChooseTypeTv'", TextView.class);
    target.conditionChooseTypeLl = Utils.findRequiredViewAsType(source, R.id.condition_choose_type_ll, "field 'conditionChooseTypeLl'", LinearLayout.class);
    target.conditionInputEdit = Utils.findRequiredViewAsType(source, R.id.condition_input_edit, "field 'conditionInputEdit'", EditText.class);
    target.checkBuyerSideLl = Utils.findRequiredViewAsType(source, R.id.check_buyer_side_ll, "field 'checkBuyerSideLl'", LinearLayout.class);
    target.checkBuyerSideDot = Utils.findRequiredViewAsType(source, R.id.check_buyer_side_dot, "field 'checkBuyerSideDot'", ImageView.class);
    target.checkBuyerSideTv = Utils.findRequiredViewAsType(source, R.id.check_buyer_side_tv, "field 'checkBuyerSideTv'", TextView.class);
    target.checkSellerSideLl = Utils.findRequiredViewAsType(source, R.id.check_seller_side_ll, "field 'checkSellerSideLl'", LinearLayout.class);
    target.checkSellerSideDot = Utils.findRequiredViewAsType(source, R.id.check_seller_side_dot, "field 'checkSellerSideDot'", ImageView.class);
    target.checkSellerSideTv = Utils.findRequiredViewAsType(source, R.id.check_seller_side_tv, "field 'checkSellerSideTv'", TextView.class);
    target.multiEditLl = Utils.findRequiredViewAsType(source, R.id.multi_edit_ll, "field 'multiEditLl'", LinearLayout.class);
    target.multiPriceTv = Utils.findRequiredViewAsType(source, R.id.multi_price_tv, "field 'multiPriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy so the fields can still be cleared after the instance reference has been
    // dropped.
    BuyerQuoteDialog.ViewHolder target = this.target;
    // A second call to unbind() throws instead of silently doing nothing. This exposes double
    // release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the link to the holder first, so this binding no longer keeps the holder or its views
    // reachable.
    this.target = null;

    // Nulls every field the constructor set, in the same order. A field added to the constructor
    // must also be cleared here, or it would keep its view after unbinding.
    target.backImg = null;
    target.submitTv = null;
    target.titleRl = null;
    target.quotePriceTypeFixTv = null;
    target.quotePriceTypeRecyclerView = null;
    target.priceTypeRl = null;
    target.choosePaymentInfoView = null;
    target.preStrTv = null;
    target.priceEdit = null;
    target.endStrTv = null;
    target.editLl = null;
    target.bottomRl = null;
    target.contentLl = null;
    target.recallTv = null;
    target.firmPriceTv = null;
    target.firmPriceFixTv = null;
    target.firmPriceLl = null;
    target.sellerPreferredQuoteTv = null;
    target.sellerPreferredQuoteLl = null;
    target.priceValidContentLl = null;
    target.confirmRightRl = null;
    target.conditionTipQuestionIcon = null;
    target.buyerQuoteRemarkEdit = null;
    target.conditionChooseTypeTv = null;
    target.conditionChooseTypeLl = null;
    target.conditionInputEdit = null;
    target.checkBuyerSideLl = null;
    target.checkBuyerSideDot = null;
    target.checkBuyerSideTv = null;
    target.checkSellerSideLl = null;
    target.checkSellerSideDot = null;
    target.checkSellerSideTv = null;
    target.multiEditLl = null;
    target.multiPriceTv = null;
  }
}
