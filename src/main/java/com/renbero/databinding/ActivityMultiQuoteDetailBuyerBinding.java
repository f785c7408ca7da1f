/*
 * Gives typed, non-null access to the views of the activity_multi_quote_detail_buyer layout. The
 * inflate overloads inflate that layout, optionally add the result to a parent, and pass its root
 * to bind. bind looks up each required child id in a fixed order, wraps the two included layouts
 * in their own binding classes, and passes everything to a private constructor that stores the
 * references in final fields. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming its resource, so it never returns a partly filled binding. getRoot
 * returns the root, which bind requires to be a RelativeLayout.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.ChoosePaymentInfoView;
import com.renbero.view.CreditView;
import com.renbero.view.CustomerServerNoticeView;
import com.renbero.view.DetailQuestionView;
import com.renbero.view.RecommendGoodsView;
import com.renbero.view.ScrapWikiView;

/**
 * Holds one final reference for each view id that bind looks up, plus the root. Instances come
 * only from bind, either directly or through inflate, so each field is set once and always points
 * at the same view object. Changing the layout therefore means changing three places together: the
 * lookups in bind, the constructor parameters and these fields.
 */
public final class ActivityMultiQuoteDetailBuyerBinding implements ViewBinding {
  /**
   * Root of the tree that bind searched. It is stored as a RelativeLayout because bind casts the
   * view it receives to that type before calling the constructor. It is private and reachable only
   * through getRoot, while every other view here is a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the public fields after it are assigned only in the private constructor, and
   * bind calls that constructor only after every lookup has returned non-null. A holder of this
   * binding can therefore read any of them without a null check, and they keep pointing at the
   * same views however the layout's visibility or content later changes.
   */
  @NonNull
  public final TextView askNameFixTv;

  @NonNull
  public final RelativeLayout askNameRl;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout boTotalWeightLl;

  @NonNull
  public final LinearLayout bottomActionLl;

  @NonNull
  public final LinearLayout bottomContentLl;

  @NonNull
  public final TextView btTotalWeightTv;

  /**
   * One of the two EditText fields; the other is multiDescEdt. The field holds the live view
   * rather than a copy of its text taken at bind time, so reading its text later returns whatever
   * the user has typed by then.
   */
  @NonNull
  public final EditText buyerQuoteRemarkEdit;

  /**
   * chinaSellerFixTv, chinaSellerInfoRl and chinaSellerTv, like the other Fix, Tv and Rl groups
   * below, come from three separate ids that bind looks up independently across the whole tree.
   * Their nesting in the layout is not recorded here, so moving one of them to another container
   * needs no change in this class as long as its id stays.
   */
  @NonNull
  public final TextView chinaSellerFixTv;

  @NonNull
  public final RelativeLayout chinaSellerInfoRl;

  @NonNull
  public final TextView chinaSellerTv;

  /**
   * ChoosePaymentInfoView, like the other custom view types in this class, is found the same way
   * as the platform widgets. findChildViewById returns whichever view carries the id, and the
   * typed local in bind casts it. A layout that places a different class under this id therefore
   * fails inside bind with a ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final ChoosePaymentInfoView choosePaymentInfoView;

  @NonNull
  public final TextView chooseSideFixTv;

  @NonNull
  public final RelativeLayout chooseSideRl;

  @NonNull
  public final TextView chooseSideTv;

  @NonNull
  public final RelativeLayout cnCityRl;

  @NonNull
  public final TextView cnCityTv;

  @NonNull
  public final RelativeLayout confirmRightRl;

  @NonNull
  public final CreditView creditView;

  /**
   * Typed as CustomerServerNoticeView even though its name ends in Img. Code using it must call
   * that class's methods, or View methods, rather than ImageView ones.
   */
  @NonNull
  public final CustomerServerNoticeView csChatImg;

  @NonNull
  public final TextView cutOffTimeFixTv;

  @NonNull
  public final RelativeLayout cutOffTimeRl;

  @NonNull
  public final TextView cutOffTimeTv;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView depositFixTv;

  @NonNull
  public final TextView depositTv;

  @NonNull
  public final TextView descriptionFixTv;

  @NonNull
  public final RelativeLayout descriptionRl;

  @NonNull
  public final ImageView detailHelpImg;

  @NonNull
  public final DetailQuestionView detailQuestionView;

  @NonNull
  public final TextView firmPriceFixTv;

  @NonNull
  public final LinearLayout firmPriceLl;

  @NonNull
  public final TextView firmPriceTv;

  /**
   * Not a view but the binding object of an included layout. The view carrying the id fixing_rl is
   * what bind finds and then hands to LayoutFixingSideBinding.bind, and any checks on that
   * included layout's own children run inside that call. Its children are read through this
   * object's members, not through fields of this class.
   */
  @NonNull
  public final LayoutFixingSideBinding fixingRl;

  /**
   * Only looked up here. Nothing in this class sets an adapter on this view or on
   * quotePriceTypeRecyclerView, so both show whatever the layout and the caller give them and
   * nothing more.
   */
  @NonNull
  public final RecyclerView infoContentRecyclerView;

  @NonNull
  public final TextView leftTimeTv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final FrameLayout longViewContent;

  @NonNull
  public final TextView multiAskDateTv;

  /**
   * The second EditText in the binding. As with buyerQuoteRemarkEdit, the reference stays valid
   * for the life of this binding, so listeners attached to it once keep working while the view
   * remains in the tree.
   */
  @NonNull
  public final EditText multiDescEdt;

  @NonNull
  public final RelativeLayout multiMyDateRl;

  @NonNull
  public final TextView multiTitleTv;

  /**
   * Held with its concrete NestedScrollView type, so that class's scroll methods can be called on
   * it without a cast. The binding itself stores no scroll state.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout offerLl;

  @NonNull
  public final TextView offerNumbTv;

  /**
   * Declared as a TextView although its name ends in Btn. Click handling is available through
   * View, so a TextView serves as a tap target, but the binding offers no Button-specific API for
   * it.
   */
  @NonNull
  public final TextView oneTimeOfferBtn;

  @NonNull
  public final TextView oneTimeOfferFixTv;

  @NonNull
  public final LinearLayout oneTimeOfferPriceLl;

  @NonNull
  public final TextView oneTimeOfferPriceTv;

  @NonNull
  public final RelativeLayout oneTimeOfferRl;

  @NonNull
  public final TextView oneTimeOfferTv;

  @NonNull
  public final TextView originCertificateFixTv;

  @NonNull
  public final RelativeLayout originCertificateRl;

  @NonNull
  public final TextView originCertificateTv;

  @NonNull
  public final TextView originCountryFixTv;

  @NonNull
  public final RelativeLayout originCountryRl;

  @NonNull
  public final TextView originCountryTv;

  @NonNull
  public final RelativeLayout payTermRl;

  /**
   * A LinearLayout despite the Rl ending, while the other view fields ending in Rl are
   * RelativeLayouts. bind casts the found view to LinearLayout, so the layout must use that type
   * under price_info_rl, and code that treats the field as a RelativeLayout will not compile.
   */
  @NonNull
  public final LinearLayout priceInfoRl;

  @NonNull
  public final RelativeLayout priceTypeRl;

  /**
   * Like fixingRl, this holds the binding of an included layout, built from the view with id
   * price_valid_content_ll. It is neither a LinearLayout nor any other View, even though its name
   * ends in Ll.
   */
  @NonNull
  public final LayoutFixQuoteConditionBinding priceValidContentLl;

  @NonNull
  public final TextView quotePriceTypeFixTv;

  @NonNull
  public final RecyclerView quotePriceTypeRecyclerView;

  @NonNull
  public final TextView quoteRemarkFixTv;

  @NonNull
  public final RecommendGoodsView recommendGoodsView;

  @NonNull
  public final TextView responsibleRejectionFixTv;

  @NonNull
  public final RelativeLayout responsibleRejectionRl;

  @NonNull
  public final TextView responsibleRejectionTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final ScrapWikiView scrapWikiView;

  @NonNull
  public final LinearLayout sellerPreferredQuoteLl;

  @NonNull
  public final TextView sellerPreferredQuoteTv;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView shipmentDaysFixTv;

  @NonNull
  public final RelativeLayout shipmentDaysRl;

  @NonNull
  public final TextView shipmentDaysTv;

  @NonNull
  public final TextView startCountryFixTv;

  @NonNull
  public final RelativeLayout startCountryRl;

  @NonNull
  public final TextView startCountryTv;

  @NonNull
  public final TextView suCnDeliverDetailTv;

  @NonNull
  public final TextView suCnDeliverFixTv;

  @NonNull
  public final LinearLayout suCnDeliverLl;

  @NonNull
  public final TextView suCnDeliverTv;

  @NonNull
  public final LinearLayout suLl;

  @NonNull
  public final TextView suPayFixTv;

  @NonNull
  public final LinearLayout suPayLl;

  @NonNull
  public final TextView suPayTv;

  @NonNull
  public final TextView suPortFixTv;

  @NonNull
  public final LinearLayout suPortLl;

  @NonNull
  public final TextView suPortTv;

  @NonNull
  public final TextView suQuoteConditionFixTv;

  @NonNull
  public final LinearLayout suQuoteConditionLl;

  @NonNull
  public final TextView suQuoteConditionTv;

  @NonNull
  public final TextView suQuoteFixTv;

  @NonNull
  public final LinearLayout suQuoteLl;

  @NonNull
  public final TextView suQuoteRemarkFixTv;

  @NonNull
  public final LinearLayout suQuoteRemarkLl;

  @NonNull
  public final TextView suQuoteRemarkTv;

  @NonNull
  public final TextView suQuoteTv;

  @NonNull
  public final TextView suTermFixTv;

  @NonNull
  public final LinearLayout suTermLl;

  @NonNull
  public final TextView suTermTv;

  /**
   * Held as a SwipeRefreshLayout so its refresh indicator and listener can be reached directly.
   * The binding does not track whether a refresh is running.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final LinearLayout totalPriceLl;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final RelativeLayout validTimeRl;

  @NonNull
  public final TextView validTimeTv;

  @NonNull
  public final LinearLayout viewLl;

  @NonNull
  public final TextView viewNumbTv;

  @NonNull
  public final LinearLayout wantBuyLl;

  @NonNull
  public final TextView wantBuyTv;

  /**
   * Private, and its only caller is the return statement in bind, so no binding exists without the
   * checks there. Many parameters share the TextView, RelativeLayout or LinearLayout type. If two
   * same-typed arguments were swapped in that call, the code would still compile but the fields
   * would point at the wrong views, so the argument order in bind must match this list exactly.
   */
  private ActivityMultiQuoteDetailBuyerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView askNameFixTv, @NonNull RelativeLayout askNameRl, @NonNull ImageView backImg,
      @NonNull LinearLayout boTotalWeightLl, @NonNull LinearLayout bottomActionLl,
      @NonNull LinearLayout bottomContentLl, @NonNull TextView btTotalWeightTv,
      @NonNull EditText buyerQuoteRemarkEdit, @NonNull TextView chinaSellerFixTv,
      @NonNull RelativeLayout chinaSellerInfoRl, @NonNull TextView chinaSellerTv,
      @NonNull ChoosePaymentInfoView choosePaymentInfoView, @NonNull TextView chooseSideFixTv,
      @NonNull RelativeLayout chooseSideRl, @NonNull TextView chooseSideTv,
      @NonNull RelativeLayout cnCityRl, @NonNull TextView cnCityTv,
      @NonNull RelativeLayout confirmRightRl, @NonNull CreditView creditView,
      @NonNull CustomerServerNoticeView csChatImg, @NonNull TextView cutOffTimeFixTv,
      @NonNull RelativeLayout cutOffTimeRl, @NonNull TextView cutOffTimeTv,
      @NonNull ImageView deleteImg, @NonNull TextView depositFixTv, @NonNull TextView depositTv,
      @NonNull TextView descriptionFixTv, @NonNull RelativeLayout descriptionRl,
      @NonNull ImageView detailHelpImg, @NonNull DetailQuestionView detailQuestionView,
      @NonNull TextView firmPriceFixTv, @NonNull LinearLayout firmPriceLl,
      @NonNull TextView firmPriceTv, @NonNull LayoutFixingSideBinding fixingRl,
      @NonNull RecyclerView infoContentRecyclerView, @NonNull TextView leftTimeTv,
      @NonNull TextView leftTv, @NonNull FrameLayout longViewContent,
      @NonNull TextView multiAskDateTv, @NonNull EditText multiDescEdt,
      @NonNull RelativeLayout multiMyDateRl, @NonNull TextView multiTitleTv,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout offerLl,
      @NonNull TextView offerNumbTv, @NonNull TextView oneTimeOfferBtn,
      @NonNull TextView oneTimeOfferFixTv, @NonNull LinearLayout oneTimeOfferPriceLl,
      @NonNull TextView oneTimeOfferPriceTv, @NonNull RelativeLayout oneTimeOfferRl,
      @NonNull TextView oneTimeOfferTv, @NonNull TextView originCertificateFixTv,
      @NonNull RelativeLayout originCertificateRl, @NonNull TextView originCertificateTv,
      @NonNull TextView originCountryFixTv, @NonNull RelativeLayout originCountryRl,
      @NonNull TextView originCountryTv, @NonNull RelativeLayout payTermRl,
      @NonNull LinearLayout priceInfoRl, @NonNull RelativeLayout priceTypeRl,
      @NonNull LayoutFixQuoteConditionBinding priceValidContentLl,
      @NonNull TextView quotePriceTypeFixTv, @NonNull RecyclerView quotePriceTypeRecyclerView,
      @NonNull TextView quoteRemarkFixTv, @NonNull RecommendGoodsView recommendGoodsView,
      @NonNull TextView responsibleRejectionFixTv, @NonNull RelativeLayout responsibleRejectionRl,
      @NonNull TextView responsibleRejectionTv, @NonNull TextView rightTv,
      @NonNull ScrapWikiView scrapWikiView, @NonNull LinearLayout sellerPreferredQuoteLl,
      @NonNull TextView sellerPreferredQuoteTv, @NonNull ImageView shareImg,
      @NonNull TextView shipmentDaysFixTv, @NonNull RelativeLayout shipmentDaysRl,
      @NonNull TextView shipmentDaysTv, @NonNull TextView startCountryFixTv,
      @NonNull RelativeLayout startCountryRl, @NonNull TextView startCountryTv,
      @NonNull TextView suCnDeliverDetailTv, @NonNull TextView suCnDeliverFixTv,
      @NonNull LinearLayout suCnDeliverLl, @NonNull TextView suCnDeliverTv,
      @NonNull LinearLayout suLl, @NonNull TextView suPayFixTv, @NonNull LinearLayout suPayLl,
      @NonNull TextView suPayTv, @NonNull TextView suPortFixTv, @NonNull LinearLayout suPortLl,
      @NonNull TextView suPortTv, @NonNull TextView suQuoteConditionFixTv,
      @NonNull LinearLayout suQuoteConditionLl, @NonNull TextView suQuoteConditionTv,
      @NonNull TextView suQuoteFixTv, @NonNull LinearLayout suQuoteLl,
      @NonNull TextView suQuoteRemarkFixTv, @NonNull LinearLayout suQuoteRemarkLl,
      @NonNull TextView suQuoteRemarkTv, @NonNull TextView suQuoteTv,
      @NonNull TextView suTermFixTv, @NonNull LinearLayout suTermLl, @NonNull TextView suTermTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout titleRl,
      @NonNull TextView titleTv, @NonNull LinearLayout topLl,
      @NonNull LinearLayout totalPriceLl, @NonNull TextView totalPriceTv,
      @NonNull RelativeLayout validTimeRl, @NonNull TextView validTimeTv,
      @NonNull LinearLayout viewLl, @NonNull TextView viewNumbTv,
      @NonNull LinearLayout wantBuyLl, @NonNull TextView wantBuyTv) {
    // Assignments follow the parameter list and only store references; each one is independent, so
    // their order has no effect at run time.
    this.rootView = rootView;
    this.askNameFixTv = askNameFixTv;
    this.askNameRl = askNameRl;
    this.backImg = backImg;
    this.boTotalWeightLl = boTotalWeightLl;
    this.bottomActionLl = bottomActionLl;
    this.bottomContentLl = bottomContentLl;
    this.btTotalWeightTv = btTotalWeightTv;
    this.buyerQuoteRemarkEdit = buyerQuoteRemarkEdit;
    this.chinaSellerFixTv = chinaSellerFixTv;
    this.chinaSellerInfoRl = chinaSellerInfoRl;
    this.chinaSellerTv = chinaSellerTv;
    this.choosePaymentInfoView = choosePaymentInfoView;
    this.chooseSideFixTv = chooseSideFixTv;
    this.chooseSideRl = chooseSideRl;
    this.chooseSideTv = chooseSideTv;
    this.cnCityRl = cnCityRl;
    this.cnCityTv = cnCityTv;
    this.confirmRightRl = confirmRightRl;
    this.creditView = creditView;
    this.csChatImg = csChatImg;
    this.cutOffTimeFixTv = cutOffTimeFixTv;
    this.cutOffTimeRl = cutOffTimeRl;
    this.cutOffTimeTv = cutOffTimeTv;
    this.deleteImg = deleteImg;
    this.depositFixTv = depositFixTv;
    this.depositTv = depositTv;
    this.descriptionFixTv = descriptionFixTv;
    this.descriptionRl = descriptionRl;
    this.detailHelpImg = detailHelpImg;
    this.detailQuestionView = detailQuestionView;
    this.firmPriceFixTv = firmPriceFixTv;
    this.firmPriceLl = firmPriceLl;
    this.firmPriceTv = firmPriceTv;
    // Both nested bindings, here and priceValidContentLl below, arrive already built, so the
    // constructor looks nothing up for them and only keeps the objects that bind produced.
    this.fixingRl = fixingRl;
    this.infoContentRecyclerView = infoContentRecyclerView;
    this.leftTimeTv = leftTimeTv;
    this.leftTv = leftTv;
    this.longViewContent = longViewContent;
    this.multiAskDateTv = multiAskDateTv;
    this.multiDescEdt = multiDescEdt;
    this.multiMyDateRl = multiMyDateRl;
    this.multiTitleTv = multiTitleTv;
    this.nestedScrollView = nestedScrollView;
    this.offerLl = offerLl;
    this.offerNumbTv = offerNumbTv;
    this.oneTimeOfferBtn = oneTimeOfferBtn;
    this.oneTimeOfferFixTv = oneTimeOfferFixTv;
    this.oneTimeOfferPriceLl = oneTimeOfferPriceLl;
    this.oneTimeOfferPriceTv = oneTimeOfferPriceTv;
    this.oneTimeOfferRl = oneTimeOfferRl;
    this.oneTimeOfferTv = oneTimeOfferTv;
    this.originCertificateFixTv = originCertificateFixTv;
    this.originCertificateRl = originCertificateRl;
    this.originCertificateTv = originCertificateTv;
    this.originCountryFixTv = originCountryFixTv;
    this.originCountryRl = originCountryRl;
    this.originCountryTv = originCountryTv;
    this.payTermRl = payTermRl;
    this.priceInfoRl = priceInfoRl;
    this.priceTypeRl = priceTypeRl;
    this.priceValidContentLl = priceValidContentLl;
    this.quotePriceTypeFixTv = quotePriceTypeFixTv;
    this.quotePriceTypeRecyclerView = quotePriceTypeRecyclerView;
    this.quoteRemarkFixTv = quoteRemarkFixTv;
    this.recommendGoodsView = recommendGoodsView;
    this.responsibleRejectionFixTv = responsibleRejectionFixTv;
    this.responsibleRejectionRl = responsibleRejectionRl;
    this.responsibleRejectionTv = responsibleRejectionTv;
    this.rightTv = rightTv;
    this.scrapWikiView = scrapWikiView;
    this.sellerPreferredQuoteLl = sellerPreferredQuoteLl;
    this.sellerPreferredQuoteTv = sellerPreferredQuoteTv;
    this.shareImg = shareImg;
    this.shipmentDaysFixTv = shipmentDaysFixTv;
    this.shipmentDaysRl = shipmentDaysRl;
    this.shipmentDaysTv = shipmentDaysTv;
    this.startCountryFixTv = startCountryFixTv;
    this.startCountryRl = startCountryRl;
    this.startCountryTv = startCountryTv;
    this.suCnDeliverDetailTv = suCnDeliverDetailTv;
    this.suCnDeliverFixTv = suCnDeliverFixTv;
    this.suCnDeliverLl = suCnDeliverLl;
    this.suCnDeliverTv = suCnDeliverTv;
    this.suLl = suLl;
    this.suPayFixTv = suPayFixTv;
    this.suPayLl = suPayLl;
    this.suPayTv = suPayTv;
    this.suPortFixTv = suPortFixTv;
    this.suPortLl = suPortLl;
    this.suPortTv = suPortTv;
    this.suQuoteConditionFixTv = suQuoteConditionFixTv;
    this.suQuoteConditionLl = suQuoteConditionLl;
    this.suQuoteConditionTv = suQuoteConditionTv;
    this.suQuoteFixTv = suQuoteFixTv;
    this.suQuoteLl = suQuoteLl;
    this.suQuoteRemarkFixTv = suQuoteRemarkFixTv;
    this.suQuoteRemarkLl = suQuoteRemarkLl;
    this.suQuoteRemarkTv = suQuoteRemarkTv;
    this.suQuoteTv = suQuoteTv;
    this.suTermFixTv = suTermFixTv;
    this.suTermLl = suTermLl;
    this.suTermTv = suTermTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.topLl = topLl;
    this.totalPriceLl = totalPriceLl;
    this.totalPriceTv = totalPriceTv;
    this.validTimeRl = validTimeRl;
    this.validTimeTv = validTimeTv;
    this.viewLl = viewLl;
    this.viewNumbTv = viewNumbTv;
    this.wantBuyLl = wantBuyLl;
    this.wantBuyTv = wantBuyTv;
  }

  /**
   * Implements ViewBinding. Every call returns the same RelativeLayout that bind received, with no
   * copy and no new inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false. With no parent, LayoutInflater cannot build
   * LayoutParams for the inflated root, so the root's layout_ attributes take effect only once
   * something adds the view to a container with its own params.
   */
  @NonNull
  public static ActivityMultiQuoteDetailBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, LayoutInflater uses it only to turn the root's layout_ attributes into
   * LayoutParams of the parent's type. Whether the root is attached is decided by attachToParent
   * alone. Passing true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityMultiQuoteDetailBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. When LayoutInflater.inflate attaches, it returns
    // the parent instead of the inflated root, and passing that parent to bind would search the
    // wrong tree and cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_multi_quote_detail_buyer, parent, false);
    if (attachToParent) {
      // addView runs before bind. If bind then throws because an id is missing, the root has
      // already been added to parent and stays there.
      parent.addView(root);
    }
    // Both inflate overloads end here, so a binding made by inflation passes through the same
    // lookups and the same failure path as one made by calling bind on an existing tree.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one produced by inflate, as long as it contains every id below
   * and rootView is a RelativeLayout. The lookups run in a fixed order and stop at the first
   * failure, so only one missing id is reported even if several are absent. The caller must handle
   * that exception or make sure the layout provides all the ids.
   */
  @NonNull
  public static ActivityMultiQuoteDetailBuyerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call. id is
    // declared outside the block, so it still holds the failing id afterwards. Example: if
    // ask_name_fix_tv and ask_name_rl are found but back_img is not, id was last set to
    // R.id.back_img, control breaks out, and the exception names that resource.
    missingId: {
      id = R.id.ask_name_fix_tv;
      // findChildViewById searches the children of rootView and their subtrees and returns the
      // first match, typed by the declared local. If a view with this id exists but is not a
      // TextView, the assignment throws ClassCastException here instead of taking the break.
      TextView askNameFixTv = ViewBindings.findChildViewById(rootView, id);
      if (askNameFixTv == null) {
        // Breaking here skips every later lookup and the constructor. Control resumes at the
        // getResourceName call with id still equal to R.id.ask_name_fix_tv.
        break missingId;
      }

      id = R.id.ask_name_rl;
      RelativeLayout askNameRl = ViewBindings.findChildViewById(rootView, id);
      if (askNameRl == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bo_total_weight_ll;
      LinearLayout boTotalWeightLl = ViewBindings.findChildViewById(rootView, id);
      if (boTotalWeightLl == null) {
        break missingId;
      }

      id = R.id.bottom_action_ll;
      LinearLayout bottomActionLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLl == null) {
        break missingId;
      }

      id = R.id.bottom_content_ll;
      LinearLayout bottomContentLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLl == null) {
        break missingId;
      }

      id = R.id.bt_total_weight_tv;
      TextView btTotalWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (btTotalWeightTv == null) {
        break missingId;
      }

      id = R.id.buyer_quote_remark_edit;
      EditText buyerQuoteRemarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (buyerQuoteRemarkEdit == null) {
        break missingId;
      }

      id = R.id.china_seller_fix_tv;
      TextView chinaSellerFixTv = ViewBindings.findChildViewById(rootView, id);
      if (chinaSellerFixTv == null) {
        break missingId;
      }

      id = R.id.china_seller_info_rl;
      RelativeLayout chinaSellerInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (chinaSellerInfoRl == null) {
        break missingId;
      }

      id = R.id.china_seller_tv;
      TextView chinaSellerTv = ViewBindings.findChildViewById(rootView, id);
      if (chinaSellerTv == null) {
        break missingId;
      }

      id = R.id.choose_payment_info_view;
      // The first custom view type in the lookup order. Its class must be the declared one or a
      // subclass of it, or the typed assignment fails before the null check runs.
      ChoosePaymentInfoView choosePaymentInfoView = ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentInfoView == null) {
        break missingId;
      }

      id = R.id.choose_side_fix_tv;
      TextView chooseSideFixTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseSideFixTv == null) {
        break missingId;
      }

      id = R.id.choose_side_rl;
      RelativeLayout chooseSideRl = ViewBindings.findChildViewById(rootView, id);
      if (chooseSideRl == null) {
        break missingId;
      }

      id = R.id.choose_side_tv;
      TextView chooseSideTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseSideTv == null) {
        break missingId;
      }

      id = R.id.cn_city_rl;
      RelativeLayout cnCityRl = ViewBindings.findChildViewById(rootView, id);
      if (cnCityRl == null) {
        break missingId;
      }

      id = R.id.cn_city_tv;
      TextView cnCityTv = ViewBindings.findChildViewById(rootView, id);
      if (cnCityTv == null) {
        break missingId;
      }

      id = R.id.confirm_right_rl;
      RelativeLayout confirmRightRl = ViewBindings.findChildViewById(rootView, id);
      if (confirmRightRl == null) {
        break missingId;
      }

      id = R.id.credit_view;
      CreditView creditView = ViewBindings.findChildViewById(rootView, id);
      if (creditView == null) {
        break missingId;
      }

      id = R.id.cs_chat_img;
      // Looked up as CustomerServerNoticeView, so the view under cs_chat_img must be of that class
      // or a subclass, whatever its name suggests.
      CustomerServerNoticeView csChatImg = ViewBindings.findChildViewById(rootView, id);
      if (csChatImg == null) {
        break missingId;
      }

      id = R.id.cut_off_time_fix_tv;
      TextView cutOffTimeFixTv = ViewBindings.findChildViewById(rootView, id);
      if (cutOffTimeFixTv == null) {
        break missingId;
      }

      id = R.id.cut_off_time_rl;
      RelativeLayout cutOffTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (cutOffTimeRl == null) {
        break missingId;
      }

      id = R.id.cut_off_time_tv;
      TextView cutOffTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (cutOffTimeTv == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.deposit_fix_tv;
      TextView depositFixTv = ViewBindings.findChildViewById(rootView, id);
      if (depositFixTv == null) {
        break missingId;
      }

      id = R.id.deposit_tv;
      TextView depositTv = ViewBindings.findChildViewById(rootView, id);
      if (depositTv == null) {
        break missingId;
      }

      id = R.id.description_fix_tv;
      TextView descriptionFixTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFixTv == null) {
        break missingId;
      }

      id = R.id.description_rl;
      RelativeLayout descriptionRl = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRl == null) {
        break missingId;
      }

      id = R.id.detail_help_img;
      ImageView detailHelpImg = ViewBindings.findChildViewById(rootView, id);
      if (detailHelpImg == null) {
        break missingId;
      }

      id = R.id.detail_question_view;
      DetailQuestionView detailQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (detailQuestionView == null) {
        break missingId;
      }

      id = R.id.firm_price_fix_tv;
      TextView firmPriceFixTv = ViewBindings.findChildViewById(rootView, id);
      if (firmPriceFixTv == null) {
        break missingId;
      }

      id = R.id.firm_price_ll;
      LinearLayout firmPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (firmPriceLl == null) {
        break missingId;
      }

      id = R.id.firm_price_tv;
      TextView firmPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (firmPriceTv == null) {
        break missingId;
      }

      id = R.id.fixing_rl;
      // The included root is fetched as a plain View, because only its presence is checked here.
      // Its concrete type is left to LayoutFixingSideBinding.bind on the next statement.
      View fixingRl = ViewBindings.findChildViewById(rootView, id);
      if (fixingRl == null) {
        break missingId;
      }
      // Runs in the middle of the lookup sequence. Any exception thrown inside
      // LayoutFixingSideBinding.bind leaves this method at once, so the later lookups, such as
      // info_content_recycler_view, are never attempted.
      LayoutFixingSideBinding binding_fixingRl = LayoutFixingSideBinding.bind(fixingRl);

      id = R.id.info_content_recycler_view;
      RecyclerView infoContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.left_time_tv;
      TextView leftTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeTv == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.long_view_content;
      FrameLayout longViewContent = ViewBindings.findChildViewById(rootView, id);
      if (longViewContent == null) {
        break missingId;
      }

      id = R.id.multi_ask_date_tv;
      TextView multiAskDateTv = ViewBindings.findChildViewById(rootView, id);
      if (multiAskDateTv == null) {
        break missingId;
      }

      id = R.id.multi_desc_edt;
      // Second EditText lookup. A plain TextView under multi_desc_edt would fail the cast even
      // though EditText extends TextView, because the cast only works in the other direction.
      EditText multiDescEdt = ViewBindings.findChildViewById(rootView, id);
      if (multiDescEdt == null) {
        break missingId;
      }

      id = R.id.multi_my_date_rl;
      RelativeLayout multiMyDateRl = ViewBindings.findChildViewById(rootView, id);
      if (multiMyDateRl == null) {
        break missingId;
      }

      id = R.id.multi_title_tv;
      TextView multiTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (multiTitleTv == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.offer_ll;
      LinearLayout offerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerLl == null) {
        break missingId;
      }

      id = R.id.offer_numb_tv;
      TextView offerNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (offerNumbTv == null) {
        break missingId;
      }

      id = R.id.one_time_offer_btn;
      // Cast to TextView, so the layout may use a TextView or any subclass of it, including
      // Button, under one_time_offer_btn without breaking this lookup.
      TextView oneTimeOfferBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeOfferBtn == null) {
        break missingId;
      }

      id = R.id.one_time_offer_fix_tv;
      TextView oneTimeOfferFixTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeOfferFixTv == null) {
        break missingId;
      }

      id = R.id.one_time_offer_price_ll;
      LinearLayout oneTimeOfferPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeOfferPriceLl == null) {
        break missingId;
      }

      id = R.id.one_time_offer_price_tv;
      TextView oneTimeOfferPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeOfferPriceTv == null) {
        break missingId;
      }

      id = R.id.one_time_offer_rl;
      RelativeLayout oneTimeOfferRl = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeOfferRl == null) {
        break missingId;
      }

      id = R.id.one_time_offer_tv;
      TextView oneTimeOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeOfferTv == null) {
        break missingId;
      }

      id = R.id.origin_certificate_fix_tv;
      TextView originCertificateFixTv = ViewBindings.findChildViewById(rootView, id);
      if (originCertificateFixTv == null) {
        break missingId;
      }

      id = R.id.origin_certificate_rl;
      RelativeLayout originCertificateRl = ViewBindings.findChildViewById(rootView, id);
      if (originCertificateRl == null) {
        break missingId;
      }

      id = R.id.origin_certificate_tv;
      TextView originCertificateTv = ViewBindings.findChildViewById(rootView, id);
      if (originCertificateTv == null) {
        break missingId;
      }

      id = R.id.origin_country_fix_tv;
      TextView originCountryFixTv = ViewBindings.findChildViewById(rootView, id);
      if (originCountryFixTv == null) {
        break missingId;
      }

      id = R.id.origin_country_rl;
      RelativeLayout originCountryRl = ViewBindings.findChildViewById(rootView, id);
      if (originCountryRl == null) {
        break missingId;
      }

      id = R.id.origin_country_tv;
      TextView originCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (originCountryTv == null) {
        break missingId;
      }

      id = R.id.pay_term_rl;
      RelativeLayout payTermRl = ViewBindings.findChildViewById(rootView, id);
      if (payTermRl == null) {
        break missingId;
      }

      id = R.id.price_info_rl;
      // Cast to LinearLayout even though the id ends in rl. Giving the layout a RelativeLayout
      // under this id would fail here with ClassCastException.
      LinearLayout priceInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoRl == null) {
        break missingId;
      }

      id = R.id.price_type_rl;
      RelativeLayout priceTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeRl == null) {
        break missingId;
      }

      id = R.id.price_valid_content_ll;
      // Same pattern as fixing_rl: presence is checked on a plain View, and
      // LayoutFixQuoteConditionBinding.bind then does the typed work on the next statement.
      View priceValidContentLl = ViewBindings.findChildViewById(rootView, id);
      if (priceValidContentLl == null) {
        break missingId;
      }
      LayoutFixQuoteConditionBinding binding_priceValidContentLl = LayoutFixQuoteConditionBinding.bind(priceValidContentLl);

      id = R.id.quote_price_type_fix_tv;
      TextView quotePriceTypeFixTv = ViewBindings.findChildViewById(rootView, id);
      if (quotePriceTypeFixTv == null) {
        break missingId;
      }

      id = R.id.quote_price_type_recycler_view;
      RecyclerView quotePriceTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quotePriceTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.quote_remark_fix_tv;
      TextView quoteRemarkFixTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteRemarkFixTv == null) {
        break missingId;
      }

      id = R.id.recommend_goods_view;
      RecommendGoodsView recommendGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (recommendGoodsView == null) {
        break missingId;
      }

      id = R.id.responsible_rejection_fix_tv;
      TextView responsibleRejectionFixTv = ViewBindings.findChildViewById(rootView, id);
      if (responsibleRejectionFixTv == null) {
        break missingId;
      }

      id = R.id.responsible_rejection_rl;
      RelativeLayout responsibleRejectionRl = ViewBindings.findChildViewById(rootView, id);
      if (responsibleRejectionRl == null) {
        break missingId;
      }

      id = R.id.responsible_rejection_tv;
      TextView responsibleRejectionTv = ViewBindings.findChildViewById(rootView, id);
      if (responsibleRejectionTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.scrap_wiki_view;
      ScrapWikiView scrapWikiView = ViewBindings.findChildViewById(rootView, id);
      if (scrapWikiView == null) {
        break missingId;
      }

      id = R.id.seller_preferred_quote_ll;
      LinearLayout sellerPreferredQuoteLl = ViewBindings.findChildViewById(rootView, id);
      if (sellerPreferredQuoteLl == null) {
        break missingId;
      }

      id = R.id.seller_preferred_quote_tv;
      TextView sellerPreferredQuoteTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerPreferredQuoteTv == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shipment_days_fix_tv;
      TextView shipmentDaysFixTv = ViewBindings.findChildViewById(rootView, id);
      if (shipmentDaysFixTv == null) {
        break missingId;
      }

      id = R.id.shipment_days_rl;
      RelativeLayout shipmentDaysRl = ViewBindings.findChildViewById(rootView, id);
      if (shipmentDaysRl == null) {
        break missingId;
      }

      id = R.id.shipment_days_tv;
      TextView shipmentDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (shipmentDaysTv == null) {
        break missingId;
      }

      id = R.id.start_country_fix_tv;
      TextView startCountryFixTv = ViewBindings.findChildViewById(rootView, id);
      if (startCountryFixTv == null) {
        break missingId;
      }

      id = R.id.start_country_rl;
      RelativeLayout startCountryRl = ViewBindings.findChildViewById(rootView, id);
      if (startCountryRl == null) {
        break missingId;
      }

      id = R.id.start_country_tv;
      TextView startCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (startCountryTv == null) {
        break missingId;
      }

      id = R.id.su_cn_deliver_detail_tv;
      TextView suCnDeliverDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (suCnDeliverDetailTv == null) {
        break missingId;
      }

      id = R.id.su_cn_deliver_fix_tv;
      TextView suCnDeliverFixTv = ViewBindings.findChildViewById(rootView, id);
      if (suCnDeliverFixTv == null) {
        break missingId;
      }

      id = R.id.su_cn_deliver_ll;
      LinearLayout suCnDeliverLl = ViewBindings.findChildViewById(rootView, id);
      if (suCnDeliverLl == null) {
        break missingId;
      }

      id = R.id.su_cn_deliver_tv;
      TextView suCnDeliverTv = ViewBindings.findChildViewById(rootView, id);
      if (suCnDeliverTv == null) {
        break missingId;
      }

      id = R.id.su_ll;
      LinearLayout suLl = ViewBindings.findChildViewById(rootView, id);
      if (suLl == null) {
        break missingId;
      }

      id = R.id.su_pay_fix_tv;
      TextView suPayFixTv = ViewBindings.findChildViewById(rootView, id);
      if (suPayFixTv == null) {
        break missingId;
      }

      id = R.id.su_pay_ll;
      LinearLayout suPayLl = ViewBindings.findChildViewById(rootView, id);
      if (suPayLl == null) {
        break missingId;
      }

      id = R.id.su_pay_tv;
      TextView suPayTv = ViewBindings.findChildViewById(rootView, id);
      if (suPayTv == null) {
        break missingId;
      }

      id = R.id.su_port_fix_tv;
      TextView suPortFixTv = ViewBindings.findChildViewById(rootView, id);
      if (suPortFixTv == null) {
        break missingId;
      }

      id = R.id.su_port_ll;
      LinearLayout suPortLl = ViewBindings.findChildViewById(rootView, id);
      if (suPortLl == null) {
        break missingId;
      }

      id = R.id.su_port_tv;
      TextView suPortTv = ViewBindings.findChildViewById(rootView, id);
      if (suPortTv == null) {
        break missingId;
      }

      id = R.id.su_quote_condition_fix_tv;
      TextView suQuoteConditionFixTv = ViewBindings.findChildViewById(rootView, id);
      if (suQuoteConditionFixTv == null) {
        break missingId;
      }

      id = R.id.su_quote_condition_ll;
      LinearLayout suQuoteConditionLl = ViewBindings.findChildViewById(rootView, id);
      if (suQuoteConditionLl == null) {
        break missingId;
      }

      id = R.id.su_quote_condition_tv;
      TextView suQuoteConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (suQuoteConditionTv == null) {
        break missingId;
      }

      id = R.id.su_quote_fix_tv;
      TextView suQuoteFixTv = ViewBindings.findChildViewById(rootView, id);
      if (suQuoteFixTv == null) {
        break missingId;
      }

      id = R.id.su_quote_ll;
      LinearLayout suQuoteLl = ViewBindings.findChildViewById(rootView, id);
      if (suQuoteLl == null) {
        break missingId;
      }

      id = R.id.su_quote_remark_fix_tv;
      TextView suQuoteRemarkFixTv = ViewBindings.findChildViewById(rootView, id);
      if (suQuoteRemarkFixTv == null) {
        break missingId;
      }

      id = R.id.su_quote_remark_ll;
      LinearLayout suQuoteRemarkLl = ViewBindings.findChildViewById(rootView, id);
      if (suQuoteRemarkLl == null) {
        break missingId;
      }

      id = R.id.su_quote_remark_tv;
      TextView suQuoteRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (suQuoteRemarkTv == null) {
        break missingId;
      }

      id = R.id.su_quote_tv;
      TextView suQuoteTv = ViewBindings.findChildViewById(rootView, id);
      if (suQuoteTv == null) {
        break missingId;
      }

      id = R.id.su_term_fix_tv;
      TextView suTermFixTv = ViewBindings.findChildViewById(rootView, id);
      if (suTermFixTv == null) {
        break missingId;
      }

      id = R.id.su_term_ll;
      LinearLayout suTermLl = ViewBindings.findChildViewById(rootView, id);
      if (suTermLl == null) {
        break missingId;
      }

      id = R.id.su_term_tv;
      TextView suTermTv = ViewBindings.findChildViewById(rootView, id);
      if (suTermTv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // swipe_refresh_layout is checked like any other child. Because findChildViewById does not
      // match rootView itself, this id must be on a view below the root, not on the root.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.total_price_ll;
      LinearLayout totalPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLl == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.valid_time_rl;
      RelativeLayout validTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (validTimeRl == null) {
        break missingId;
      }

      id = R.id.valid_time_tv;
      TextView validTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTv == null) {
        break missingId;
      }

      id = R.id.view_ll;
      LinearLayout viewLl = ViewBindings.findChildViewById(rootView, id);
      if (viewLl == null) {
        break missingId;
      }

      id = R.id.view_numb_tv;
      TextView viewNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNumbTv == null) {
        break missingId;
      }

      id = R.id.want_buy_ll;
      LinearLayout wantBuyLl = ViewBindings.findChildViewById(rootView, id);
      if (wantBuyLl == null) {
        break missingId;
      }

      id = R.id.want_buy_tv;
      // The last of the 114 lookups. Reaching the return below means every id was found with a
      // compatible type, including both included layouts.
      TextView wantBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (wantBuyTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has succeeded. A root of
      // another type passes all the checks above and then fails here with ClassCastException
      // rather than with the missing-view exception.
      return new ActivityMultiQuoteDetailBuyerBinding((RelativeLayout) rootView, askNameFixTv,
          askNameRl, backImg, boTotalWeightLl, bottomActionLl, bottomContentLl, btTotalWeightTv,
          buyerQuoteRemarkEdit, chinaSellerFixTv, chinaSellerInfoRl, chinaSellerTv,
          choosePaymentInfoView, chooseSideFixTv, chooseSideRl, chooseSideTv, cnCityRl, cnCityTv,
          confirmRightRl, creditView, csChatImg, cutOffTimeFixTv, cutOffTimeRl, cutOffTimeTv,
          deleteImg, depositFixTv, depositTv, descriptionFixTv, descriptionRl, detailHelpImg,
          detailQuestionView, firmPriceFixTv, firmPriceLl, firmPriceTv, binding_fixingRl,
          infoContentRecyclerView, leftTimeTv, leftTv, longViewContent, multiAskDateTv, multiDescEdt,
          multiMyDateRl, multiTitleTv, nestedScrollView, offerLl, offerNumbTv, oneTimeOfferBtn,
          oneTimeOfferFixTv, oneTimeOfferPriceLl, oneTimeOfferPriceTv, oneTimeOfferRl,
          oneTimeOfferTv, originCertificateFixTv, originCertificateRl, originCertificateTv,
          originCountryFixTv, originCountryRl, originCountryTv, payTermRl, priceInfoRl, priceTypeRl,
          binding_priceValidContentLl, quotePriceTypeFixTv, quotePriceTypeRecyclerView,
          quoteRemarkFixTv, recommendGoodsView, responsibleRejectionFixTv, responsibleRejectionRl,
          responsibleRejectionTv, rightTv, scrapWikiView, sellerPreferredQuoteLl,
          sellerPreferredQuoteTv, shareImg, shipmentDaysFixTv, shipmentDaysRl, shipmentDaysTv,
          startCountryFixTv, startCountryRl, startCountryTv, suCnDeliverDetailTv, suCnDeliverFixTv,
          suCnDeliverLl, suCnDeliverTv, suLl, suPayFixTv, suPayLl, suPayTv, suPortFixTv, suPortLl,
          suPortTv, suQuoteConditionFixTv, suQuoteConditionLl, suQuoteConditionTv, suQuoteFixTv,
          suQuoteLl, suQuoteRemarkFixTv, suQuoteRemarkLl, suQuoteRemarkTv, suQuoteTv, suTermFixTv,
          suTermLl, suTermTv, swipeRefreshLayout, titleRl, titleTv, topLl, totalPriceLl,
          totalPriceTv, validTimeRl, validTimeTv, viewLl, viewNumbTv, wantBuyLl, wantBuyTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, for example an entry of back_img under type id, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resolved name. Callers that catch it can read
    // the missing id from the message, but they get no binding object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
