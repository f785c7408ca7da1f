/*
 * Attaches the views of a MultiBuyerQuoteDetailFragment layout to that fragment's fields and later
 * detaches them, through ButterKnife's Unbinder contract. The constructor takes the fragment and
 * the root View of its inflated layout. It looks up each view by its R.id value under source and
 * writes it straight into a field of the fragment. unbind then sets the same fields back to null.
 * Construction must come first, and unbind may succeed only once, because a second call throws.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.renbero.view.ChoosePaymentInfoView;
import com.renbero.view.CreditView;
import com.renbero.view.CustomerServerNoticeView;
import com.renbero.view.DetailQuestionView;
import com.renbero.view.RecommendGoodsView;
import com.renbero.view.ScrapWikiView;

/**
 * Implements Unbinder so the owner can keep this object and release every view reference with one
 * unbind call. The fields are written directly from here, so each bound field in
 * MultiBuyerQuoteDetailFragment must be visible to this package, which rules out private. Each
 * must also be declared with a type that can hold the class named in its lookup.
 */
public class MultiBuyerQuoteDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this object filled in. It stays set from construction until unbind,
   * and unbind treats a null value as the sign that it has already run, so it rejects the call.
   */
  private MultiBuyerQuoteDetailFragment target;

  /**
   * Each lookup searches source and its descendants for the given id. If one fails, the
   * constructor throws and no binding object is returned. The fragment fields assigned before the
   * failing line keep their views, because nothing undoes them, so a caller that catches the
   * exception sees a partly bound fragment.
   */
  public MultiBuyerQuoteDetailFragment_ViewBinding(MultiBuyerQuoteDetailFragment target,
      View source) {
    // Stored before any lookup so the object refers to its fragment from the start; unbind reads
    // this reference to reach the fields it must clear.
    this.target = target;

    // Utils.findRequiredViewAsType throws an IllegalStateException when no view with the id exists
    // under source, or when the view found is not an instance of the given class. The quoted text
    // such as field 'backImg' only feeds that error message and plays no part in the lookup, so
    // keeping it equal to the field name keeps failures readable.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.viewNumbTv = Utils.findRequiredViewAsType(source, R.id.view_numb_tv, "field 'viewNumbTv'", TextView.class);
    target.viewLl = Utils.findRequiredViewAsType(source, R.id.view_ll, "field 'viewLl'", LinearLayout.class);
    target.offerNumbTv = Utils.findRequiredViewAsType(source, R.id.offer_numb_tv, "field 'offerNumbTv'", TextView.class);
    target.offerLl = Utils.findRequiredViewAsType(source, R.id.offer_ll, "field 'offerLl'", LinearLayout.class);
    // priceInfoRl is looked up with LinearLayout.class, so the element at price_info_rl in the
    // layout must be a LinearLayout or a subclass of it. Changing that element to a RelativeLayout
    // in XML would make this line throw at construction.
    target.priceInfoRl = Utils.findRequiredViewAsType(source, R.id.price_info_rl, "field 'priceInfoRl'", LinearLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.oneTimeOfferBtn = Utils.findRequiredViewAsType(source, R.id.one_time_offer_btn, "field 'oneTimeOfferBtn'", TextView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.bottomContentLl = Utils.findRequiredViewAsType(source, R.id.bottom_content_ll, "field 'bottomContentLl'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
    // The id here is bt_total_weight_tv, not total_weight_tv. Renaming either the field or the
    // layout id must keep this pairing in step, or the lookup fails when the binding is built.
    target.totalWeightTv = Utils.findRequiredViewAsType(source, R.id.bt_total_weight_tv, "field 'totalWeightTv'", TextView.class);
    target.multiTitleTv = Utils.findRequiredViewAsType(source, R.id.multi_title_tv, "field 'multiTitleTv'", TextView.class);
    // multiDescEdt is bound as an EditText, so the fragment can read and change its text. The
    // layout element at multi_desc_edt has to be an EditText or one of its subclasses.
    target.multiDescEdt = Utils.findRequiredViewAsType(source, R.id.multi_desc_edt, "field 'multiDescEdt'", EditText.class);
    target.validTimeRl = Utils.findRequiredViewAsType(source, R.id.valid_time_rl, "field 'validTimeRl'", RelativeLayout.class);
    target.validTimeTv = Utils.findRequiredViewAsType(source, R.id.valid_time_tv, "field 'validTimeTv'", TextView.class);
    target.leftTimeTv = Utils.findRequiredViewAsType(source, R.id.left_time_tv, "field 'leftTimeTv'", TextView.class);
    // mOutBaseRecyclerView is the RecyclerView found at info_content_recycler_view. The field and
    // id names differ, so search by the id when tracing this list in the layout.
    target.mOutBaseRecyclerView = Utils.findRequiredViewAsType(source, R.id.info_content_recycler_view, "field 'mOutBaseRecyclerView'", RecyclerView.class);
    target.multiAskDateTv = Utils.findRequiredViewAsType(source, R.id.multi_ask_date_tv, "field 'multiAskDateTv'", TextView.class);
    target.originCountryTv = Utils.findRequiredViewAsType(source, R.id.origin_country_tv, "field 'originCountryTv'", TextView.class);
    target.cnCityTv = Utils.findRequiredViewAsType(source, R.id.cn_city_tv, "field 'cnCityTv'", TextView.class);
    target.startCountryTv = Utils.findRequiredViewAsType(source, R.id.start_country_tv, "field 'startCountryTv'", TextView.class);
    target.startCountryRl = Utils.findRequiredViewAsType(source, R.id.start_country_rl, "field 'startCountryRl'", RelativeLayout.class);
    target.cnCityRl = Utils.findRequiredViewAsType(source, R.id.cn_city_rl, "field 'cnCityRl'", RelativeLayout.class);
    target.originCountryRl = Utils.findRequiredViewAsType(source, R.id.origin_country_rl, "field 'originCountryRl'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.descriptionRl = Utils.findRequiredViewAsType(source, R.id.description_rl, "field 'descriptionRl'", RelativeLayout.class);
    // Two RecyclerViews are bound, this one and mOutBaseRecyclerView. Only the view objects are
    // assigned here; no adapter or layout manager is attached to either of them in this class.
    target.quotePriceTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.quote_price_type_recycler_view, "field 'quotePriceTypeRecyclerView'", RecyclerView.class);
    target.priceTypeRl = Utils.findRequiredViewAsType(source, R.id.price_type_rl, "field 'priceTypeRl'", RelativeLayout.class);
    // ChoosePaymentInfoView, like CustomerServerNoticeView, DetailQuestionView,
    // RecommendGoodsView, ScrapWikiView and CreditView below, is checked by class. The layout must
    // therefore place an instance of that class, or a subclass, at the matching id.
    target.choosePaymentInfoView = Utils.findRequiredViewAsType(source, R.id.choose_payment_info_view, "field 'choosePaymentInfoView'", ChoosePaymentInfoView.class);
    target.chinaSellerInfoRl = Utils.findRequiredViewAsType(source, R.id.china_seller_info_rl, "field 'chinaSellerInfoRl'", RelativeLayout.class);
    target.askNameRl = Utils.findRequiredViewAsType(source, R.id.ask_name_rl, "field 'askNameRl'", RelativeLayout.class);
    target.totalPriceLl = Utils.findRequiredViewAsType(source, R.id.total_price_ll, "field 'totalPriceLl'", LinearLayout.class);
    target.bottomActionLl = Utils.findRequiredViewAsType(source, R.id.bottom_action_ll, "field 'bottomActionLl'", LinearLayout.class);
    target.chinaSellerTv = Utils.findRequiredViewAsType(source, R.id.china_seller_tv, "field 'chinaSellerTv'", TextView.class);
    target.oneTimeOfferRl = Utils.findRequiredViewAsType(source, R.id.one_time_offer_rl, "field 'oneTimeOfferRl'", RelativeLayout.class);
    target.oneTimeOfferTv = Utils.findRequiredViewAsType(source, R.id.one_time_offer_tv, "field 'oneTimeOfferTv'", TextView.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
    target.oneTimeOfferPriceLl = Utils.findRequiredViewAsType(source, R.id.one_time_offer_price_ll, "field 'oneTimeOfferPriceLl'", LinearLayout.class);
    target.oneTimeOfferPriceTv = Utils.findRequiredViewAsType(source, R.id.one_time_offer_price_tv, "field 'oneTimeOfferPriceTv'", TextView.class);
    target.detailHelpImg = Utils.findRequiredViewAsType(source, R.id.detail_help_img, "field 'detailHelpImg'", ImageView.class);
    // csChatImg is checked as a CustomerServerNoticeView rather than an ImageView, so the fragment
    // field must be declared as that type or one of its supertypes.
    target.csChatImg = Utils.findRequiredViewAsType(source, R.id.cs_chat_img, "field 'csChatImg'", CustomerServerNoticeView.class);
    target.suLl = Utils.findRequiredViewAsType(source, R.id.su_ll, "field 'suLl'", LinearLayout.class);
    target.suQuoteTv = Utils.findRequiredViewAsType(source, R.id.su_quote_tv, "field 'suQuoteTv'", TextView.class);
    target.suTermTv = Utils.findRequiredViewAsType(source, R.id.su_term_tv, "field 'suTermTv'", TextView.class);
    target.suPortTv = Utils.findRequiredViewAsType(source, R.id.su_port_tv, "field 'suPortTv'", TextView.class);
    target.suPayTv = Utils.findRequiredViewAsType(source, R.id.su_pay_tv, "field 'suPayTv'", TextView.class);
    target.suPortFixTv = Utils.findRequiredViewAsType(source, R.id.su_port_fix_tv, "field 'suPortFixTv'", TextView.class);
    target.suCnDeliverTv = Utils.findRequiredViewAsType(source, R.id.su_cn_deliver_tv, "field 'suCnDeliverTv'", TextView.class);
    target.suCnDeliverDetailTv = Utils.findRequiredViewAsType(source, R.id.su_cn_deliver_detail_tv, "field 'suCnDeliverDetailTv'", TextView.class);
    target.suQuoteRemarkLl = Utils.findRequiredViewAsType(source, R.id.su_quote_remark_ll, "field 'suQuoteRemarkLl'", LinearLayout.class);
    target.suQuoteRemarkTv = Utils.findRequiredViewAsType(source, R.id.su_quote_remark_tv, "field 'suQuoteRemarkTv'", TextView.class);
    target.suQuoteConditionLl = Utils.findRequiredViewAsType(source, R.id.su_quote_condition_ll, "field 'suQuoteConditionLl'", LinearLayout.class);
    target.suQuoteConditionTv = Utils.findRequiredViewAsType(source, R.id.su_quote_condition_tv, "field 'suQuoteConditionTv'", TextView.class);
    target.suQuoteConditionFixTv = Utils.findRequiredViewAsType(source, R.id.su_quote_condition_fix_tv, "field 'suQuoteConditionFixTv'", TextView.class);
    target.suTermLl = Utils.findRequiredViewAsType(source, R.id.su_term_ll, "field 'suTermLl'", LinearLayout.class);
    target.suPortLl = Utils.findRequiredViewAsType(source, R.id.su_port_ll, "field 'suPortLl'", LinearLayout.class);
    target.suPayLl = Utils.findRequiredViewAsType(source, R.id.su_pay_ll, "field 'suPayLl'", LinearLayout.class);
    target.suCnDeliverLl = Utils.findRequiredViewAsType(source, R.id.su_cn_deliver_ll, "field 'suCnDeliverLl'", LinearLayout.class);
    target.wantBuyLl = Utils.findRequiredViewAsType(source, R.id.want_buy_ll, "field 'wantBuyLl'", LinearLayout.class);
    target.wantBuyTv = Utils.findRequiredViewAsType(source, R.id.want_buy_tv, "field 'wantBuyTv'", TextView.class);
    target.detailQuestionView = Utils.findRequiredViewAsType(source, R.id.detail_question_view, "field 'detailQuestionView'", DetailQuestionView.class);
    target.recommendGoodsView = Utils.findRequiredViewAsType(source, R.id.recommend_goods_view, "field 'recommendGoodsView'", RecommendGoodsView.class);
    target.originCertificateTv = Utils.findRequiredViewAsType(source, R.id.origin_certificate_tv, "field 'originCertificateTv'", TextView.class);
    target.responsibleRejectionTv = Utils.findRequiredViewAsType(source, R.id.responsible_rejection_tv, "field 'responsibleRejectionTv'", TextView.class);
    target.shipmentDaysTv = Utils.findRequiredViewAsType(source, R.id.shipment_days_tv, "field 'shipmentDaysTv'", TextView.class);
    target.sellerPreferredQuoteLl = Utils.findRequiredViewAsType(source, R.id.seller_preferred_quote_ll, "field 'sellerPreferredQuoteLl'", LinearLayout.class);
    target.sellerPreferredQuoteTv = Utils.findRequiredViewAsType(source, R.id.seller_preferred_quote_tv, "field 'sellerPreferredQuoteTv'", TextView.class);
    target.priceValidContentLl = Utils.findRequiredViewAsType(source, R.id.price_valid_content_ll, "field 'priceValidContentLl'", LinearLayout.class);
    target.confirmRightRl = Utils.findRequiredViewAsType(source, R.id.confirm_right_rl, "field 'confirmRightRl'", RelativeLayout.class);
    target.conditionTipQuestionIcon = Utils.findRequiredViewAsType(source, R.id.condition_tip_question_icon, "field 'conditionTipQuestionIcon'", ImageView.class);
    // buyerQuoteRemarkEdit and conditionInputEdit are EditText fields. Text typed into them lives
    // in the views themselves, so once unbind nulls these fields the fragment can no longer read
    // that text through them.
    target.buyerQuoteRemarkEdit = Utils.findRequiredViewAsType(source, R.id.buyer_quote_remark_edit, "field 'buyerQuoteRemarkEdit'", EditText.class);
    target.conditionChooseTypeTv = Utils.findRequiredViewAsType(source, R.id.condition_choose_type_tv, "field 'conditionChooseTypeTv'", TextView.class);
    target.conditionChooseTypeLl = Utils.findRequiredViewAsType(source, R.id.condition_choose_type_ll, "field 'conditionChooseTypeLl'", LinearLayout.class);
    target.conditionInputEdit = Utils.findRequiredViewAsType(source, R.id.condition_input_edit, "field 'conditionInputEdit'", EditText.class);
    target.quoteRemarkFixTv = Utils.findRequiredViewAsType(source, R.id.quote_remark_fix_tv, "field 'quoteRemarkFixTv'", TextView.class);
    target.originCertificateRl = Utils.findRequiredViewAsType(source, R.id.origin_certificate_rl, "field 'originCertificateRl'", RelativeLayout.class);
    target.responsibleRejectionRl = Utils.findRequiredViewAsType(source, R.id.responsible_rejection_rl, "field 'responsibleRejectionRl'", RelativeLayout.class);
    target.shipmentDaysRl = Utils.findRequiredViewAsType(source, R.id.shipment_days_rl, "field 'shipmentDaysRl'", RelativeLayout.class);
    target.checkBuyerSideLl = Utils.findRequiredViewAsType(source, R.id.check_buyer_side_ll, "field 'checkBuyerSideLl'", LinearLayout.class);
    target.checkBuyerSideDot = Utils.findRequiredViewAsType(source, R.id.check_buyer_side_dot, "field 'checkBuyerSideDot'", ImageView.class);
    target.checkBuyerSideTv = Utils.findRequiredViewAsType(source, R.id.check_buyer_side_tv, "field 'checkBuyerSideTv'", TextView.class);
    target.checkSellerSideLl = Utils.findRequiredViewAsType(source, R.id.check_seller_side_ll, "field 'checkSellerSideLl'", LinearLayout.class);
    target.checkSellerSideDot = Utils.findRequiredViewAsType(source, R.id.check_seller_side_dot, "field 'checkSellerSideDot'", ImageView.class);
    target.checkSellerSideTv = Utils.findRequiredViewAsType(source, R.id.check_seller_side_tv, "field 'checkSellerSideTv'", TextView.class);
    // longViewContent is the single lookup here that uses FrameLayout.class, so the element at
    // long_view_content must be a FrameLayout or a subclass of it.
    target.longViewContent = Utils.findRequiredViewAsType(source, R.id.long_view_content, "field 'longViewContent'", FrameLayout.class);
    target.scrapWikiView = Utils.findRequiredViewAsType(source, R.id.scrap_wiki_view, "field 'scrapWikiView'", ScrapWikiView.class);
    target.suQuoteLl = Utils.findRequiredViewAsType(source, R.id.su_quote_ll, "field 'suQuoteLl'", LinearLayout.class);
    target.firmPriceTv = Utils.findRequiredViewAsType(source, R.id.firm_price_tv, "field 'firmPriceTv'", TextView.class);
    target.firmPriceFixTv = Utils.findRequiredViewAsType(source, R.id.firm_price_fix_tv, "field 'firmPriceFixTv'", TextView.class);
    target.firmPriceLl = Utils.findRequiredViewAsType(source, R.id.firm_price_ll, "field 'firmPriceLl'", LinearLayout.class);
    target.cutOffTimeTv = Utils.findRequiredViewAsType(source, R.id.cut_off_time_tv, "field 'cutOffTimeTv'", TextView.class);
    target.cutOffTimeRl = Utils.findRequiredViewAsType(source, R.id.cut_off_time_rl, "field 'cutOffTimeRl'", RelativeLayout.class);
    target.depositTv = Utils.findRequiredViewAsType(source, R.id.deposit_tv, "field 'depositTv'", TextView.class);
    target.creditView = Utils.findRequiredViewAsType(source, R.id.credit_view, "field 'creditView'", CreditView.class);
    target.payTermRl = Utils.findRequiredViewAsType(source, R.id.pay_term_rl, "field 'payTermRl'", RelativeLayout.class);
    target.chooseSideTv = Utils.findRequiredViewAsType(source, R.id.choose_side_tv, "field 'chooseSideTv'", TextView.class);
    // chooseSideRl is assigned last, so it is set only after every earlier required view was
    // found. A new binding added here also needs a matching null assignment in unbind.
    target.chooseSideRl = Utils.findRequiredViewAsType(source, R.id.choose_side_rl, "field 'chooseSideRl'", RelativeLayout.class);
  }

  /**
   * Releases the views held by the fragment by nulling each field the constructor set, so the
   * fragment stops referring to the view tree. It can succeed at most once for each binding
   * object.
   */
  @Override
  public void unbind() {
    // Copied into a local first because the field is cleared two lines below, while the fragment
    // is still needed to reach its fields.
    MultiBuyerQuoteDetailFragment target = this.target;
    // A repeated call finds target already null and throws IllegalStateException instead of doing
    // nothing quietly. Callers must therefore make sure unbind runs only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding object drops its own fragment reference
    // and any later call fails at the check above.
    this.target = null;

    // These assignments follow the constructor's fields in the same order, one for one. A field
    // bound there but left out here would keep its view reachable from the fragment after unbind.
    target.backImg = null;
    target.titleTv = null;
    target.deleteImg = null;
    target.titleRl = null;
    target.viewNumbTv = null;
    target.viewLl = null;
    target.offerNumbTv = null;
    target.offerLl = null;
    target.priceInfoRl = null;
    target.rightTv = null;
    target.oneTimeOfferBtn = null;
    target.leftTv = null;
    target.bottomContentLl = null;
    target.swipeRefreshLayout = null;
    target.totalPriceTv = null;
    target.totalWeightTv = null;
    target.multiTitleTv = null;
    target.multiDescEdt = null;
    target.validTimeRl = null;
    target.validTimeTv = null;
    target.leftTimeTv = null;
    target.mOutBaseRecyclerView = null;
    target.multiAskDateTv = null;
    target.originCountryTv = null;
    target.cnCityTv = null;
    target.startCountryTv = null;
    target.startCountryRl = null;
    target.cnCityRl = null;
    target.originCountryRl = null;
    target.nestedScrollView = null;
    target.descriptionRl = null;
    target.quotePriceTypeRecyclerView = null;
    target.priceTypeRl = null;
    target.choosePaymentInfoView = null;
    target.chinaSellerInfoRl = null;
    target.askNameRl = null;
    target.totalPriceLl = null;
    target.bottomActionLl = null;
    target.chinaSellerTv = null;
    target.oneTimeOfferRl = null;
    target.oneTimeOfferTv = null;
    target.shareImg = null;
    target.oneTimeOfferPriceLl = null;
    target.oneTimeOfferPriceTv = null;
    target.detailHelpImg = null;
    // Custom views such as csChatImg are released the same way as plain widgets. Nothing here
    // stops, hides or detaches the views; only the fragment's references to them are removed.
    target.csChatImg = null;
    target.suLl = null;
    target.suQuoteTv = null;
    target.suTermTv = null;
    target.suPortTv = null;
    target.suPayTv = null;
    target.suPortFixTv = null;
    target.suCnDeliverTv = null;
    target.suCnDeliverDetailTv = null;
    target.suQuoteRemarkLl = null;
    target.suQuoteRemarkTv = null;
    target.suQuoteConditionLl = null;
    target.suQuoteConditionTv = null;
    target.suQuoteConditionFixTv = null;
    target.suTermLl = null;
    target.suPortLl = null;
    target.suPayLl = null;
    target.suCnDeliverLl = null;
    target.wantBuyLl = null;
    target.wantBuyTv = null;
    target.detailQuestionView = null;
    target.recommendGoodsView = null;
    target.originCertificateTv = null;
    target.responsibleRejectionTv = null;
    target.shipmentDaysTv = null;
    target.sellerPreferredQuoteLl = null;
    target.sellerPreferredQuoteTv = null;
    target.priceValidContentLl = null;
    target.confirmRightRl = null;
    target.conditionTipQuestionIcon = null;
    target.buyerQuoteRemarkEdit = null;
    target.conditionChooseTypeTv = null;
    target.conditionChooseTypeLl = null;
    target.conditionInputEdit = null;
    target.quoteRemarkFixTv = null;
    target.originCertificateRl = null;
    target.responsibleRejectionRl = null;
    target.shipmentDaysRl = null;
    target.checkBuyerSideLl = null;
    target.checkBuyerSideDot = null;
    target.checkBuyerSideTv = null;
    target.checkSellerSideLl = null;
    target.checkSellerSideDot = null;
    target.checkSellerSideTv = null;
    target.longViewContent = null;
    target.scrapWikiView = null;
    target.suQuoteLl = null;
    target.firmPriceTv = null;
    target.firmPriceFixTv = null;
    target.firmPriceLl = null;
    target.cutOffTimeTv = null;
    target.cutOffTimeRl = null;
    target.depositTv = null;
    target.creditView = null;
    target.payTermRl = null;
    target.chooseSideTv = null;
    // After this line all the fragment's bound fields are null. Fragment code that touches them
    // after unbind without a null check will throw NullPointerException.
    target.chooseSideRl = null;
  }
}
