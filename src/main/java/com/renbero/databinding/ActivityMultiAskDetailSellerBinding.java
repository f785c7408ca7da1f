/*
 * Binds the views of the activity_multi_ask_detail_seller layout to typed fields, so callers reach
 * them without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root to bind directly. bind
 * looks up every required id beneath the root in a fixed sequence. Only when all of them are
 * present does it hand them to the private constructor, so an instance never exists with a null
 * field. The first id that cannot be found stops the sequence, and its resource name is reported
 * in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.CustomerServerNoticeView;
import com.renbero.view.DetailQuestionView;

/**
 * Holds one final reference per required view plus the root, and nothing is rebound after
 * construction. The fields therefore stay valid for as long as the inflated hierarchy is in use.
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityMultiAskDetailSellerBinding implements ViewBinding {
  /**
   * The inflated root, typed RelativeLayout because bind casts the view it receives to that type.
   * It is kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once from the view whose id is the snake_case form of its name,
   * for example allPriceInfoTopRl from R.id.all_price_info_top_rl. The declared type is the type
   * the layout must use for that id, or a subclass of it.
   */
  @NonNull
  public final RelativeLayout allPriceInfoTopRl;

  /**
   * A view found under this id that is not a RecyclerView never reaches the null check. The
   * assignment in bind casts the result, so a type mismatch throws ClassCastException instead of
   * the missing-view NullPointerException.
   */
  @NonNull
  public final RecyclerView allPriceRecyclerView;

  /**
   * Fields come in groups sharing a prefix, such as askNameFixTv, askNameRl and askNameTv. Each
   * member is looked up on its own, so removing one id from the layout breaks bind even if the
   * others in its group remain.
   */
  @NonNull
  public final TextView askNameFixTv;

  @NonNull
  public final RelativeLayout askNameRl;

  @NonNull
  public final TextView askNameTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomContentLl;

  @NonNull
  public final TextView chooseSideFixTv;

  @NonNull
  public final RelativeLayout chooseSideRl;

  @NonNull
  public final TextView chooseSideTv;

  /**
   * Declared with CustomerServerNoticeView rather than a platform widget, so the layout entry for
   * cs_chat_img must be that class or a subclass of it for bind to succeed.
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
  public final ImageView detailHelpImg;

  /**
   * Typed by DetailQuestionView, a class outside the platform and AndroidX, and the same rule
   * applies. Any change to that class's hierarchy must keep the layout's view assignable to this
   * field.
   */
  @NonNull
  public final DetailQuestionView detailQuestionView;

  @NonNull
  public final TextView fixPriceCountryTv;

  @NonNull
  public final LinearLayout fixPriceLl;

  @NonNull
  public final ImageView fixPriceStateIcon;

  @NonNull
  public final TextView fixPriceTv;

  @NonNull
  public final RecyclerView infoContentRecyclerView;

  @NonNull
  public final TextView intlTableTermDesTv;

  @NonNull
  public final TextView leftTimeTv;

  @NonNull
  public final FrameLayout longViewContent;

  @NonNull
  public final TextView multiAskDateTv;

  /**
   * The only EditText in this binding; every other text field is a plain TextView. Changing the
   * layout element for multi_desc_edt to a TextView would make bind throw ClassCastException.
   */
  @NonNull
  public final EditText multiDescEdt;

  @NonNull
  public final RelativeLayout multiMyDateRl;

  @NonNull
  public final TextView multiTitleTv;

  @NonNull
  public final LinearLayout offerLl;

  @NonNull
  public final TextView offerNumbTv;

  @NonNull
  public final TextView oneTimeOfferFixTv;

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

  @NonNull
  public final TextView preferredQuoteMethodFixTv;

  @NonNull
  public final RelativeLayout preferredQuoteMethodRl;

  @NonNull
  public final TextView preferredQuoteMethodTv;

  /**
   * Typed LinearLayout even though other fields ending in Rl are RelativeLayout. bind checks the
   * layout against this declared type, not against the name.
   */
  @NonNull
  public final LinearLayout priceInfoRl;

  @NonNull
  public final ImageView priceSelectImg;

  @NonNull
  public final TextView responsibleRejectionFixTv;

  @NonNull
  public final RelativeLayout responsibleRejectionRl;

  @NonNull
  public final TextView responsibleRejectionTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView shipInfoTv;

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
  public final TextView startFixPriceTv;

  /**
   * Found as a descendant of the root like every other field. The root therefore stays the
   * RelativeLayout, and this layout sits somewhere inside it rather than wrapping it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tbLeftTv;

  @NonNull
  public final TextView tbRightTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView topOrAcceptTv;

  @NonNull
  public final LinearLayout totalPriceLl;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView totalWeightTv;

  @NonNull
  public final RelativeLayout validTimeRl;

  @NonNull
  public final TextView validTimeTv;

  @NonNull
  public final LinearLayout viewLl;

  /**
   * Last field in the alphabetical sequence shared by the declarations, the constructor
   * parameters, the assignments and the lookups in bind. Keeping all four in the same order lets a
   * new view be added without mismatching arguments.
   */
  @NonNull
  public final TextView viewNumbTv;

  /**
   * Takes the root followed by one argument per field, in declaration order. Dozens of parameters
   * share the type TextView or RelativeLayout, so two swapped arguments still compile and silently
   * attach a field to the wrong view; the call in bind must match this order exactly. No checks
   * happen here, because bind ensures every argument is non-null.
   */
  private ActivityMultiAskDetailSellerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allPriceInfoTopRl, @NonNull RecyclerView allPriceRecyclerView,
      @NonNull TextView askNameFixTv, @NonNull RelativeLayout askNameRl, @NonNull TextView askNameTv,
      @NonNull ImageView backImg, @NonNull LinearLayout bottomContentLl,
      @NonNull TextView chooseSideFixTv, @NonNull RelativeLayout chooseSideRl,
      @NonNull TextView chooseSideTv, @NonNull CustomerServerNoticeView csChatImg,
      @NonNull TextView cutOffTimeFixTv, @NonNull RelativeLayout cutOffTimeRl,
      @NonNull TextView cutOffTimeTv, @NonNull ImageView deleteImg, @NonNull TextView depositFixTv,
      @NonNull TextView depositTv, @NonNull ImageView detailHelpImg,
      @NonNull DetailQuestionView detailQuestionView, @NonNull TextView fixPriceCountryTv,
      @NonNull LinearLayout fixPriceLl, @NonNull ImageView fixPriceStateIcon,
      @NonNull TextView fixPriceTv, @NonNull RecyclerView infoContentRecyclerView,
      @NonNull TextView intlTableTermDesTv, @NonNull TextView leftTimeTv,
      @NonNull FrameLayout longViewContent, @NonNull TextView multiAskDateTv,
      @NonNull EditText multiDescEdt, @NonNull RelativeLayout multiMyDateRl,
      @NonNull TextView multiTitleTv, @NonNull LinearLayout offerLl, @NonNull TextView offerNumbTv,
      @NonNull TextView oneTimeOfferFixTv, @NonNull RelativeLayout oneTimeOfferRl,
      @NonNull TextView oneTimeOfferTv, @NonNull TextView originCertificateFixTv,
      @NonNull RelativeLayout originCertificateRl, @NonNull TextView originCertificateTv,
      @NonNull TextView originCountryFixTv, @NonNull RelativeLayout originCountryRl,
      @NonNull TextView originCountryTv, @NonNull RelativeLayout payTermRl,
      @NonNull TextView preferredQuoteMethodFixTv, @NonNull RelativeLayout preferredQuoteMethodRl,
      @NonNull TextView preferredQuoteMethodTv, @NonNull LinearLayout priceInfoRl,
      @NonNull ImageView priceSelectImg, @NonNull TextView responsibleRejectionFixTv,
      @NonNull RelativeLayout responsibleRejectionRl, @NonNull TextView responsibleRejectionTv,
      @NonNull TextView rightTv, @NonNull ImageView shareImg, @NonNull TextView shipInfoTv,
      @NonNull TextView shipmentDaysFixTv, @NonNull RelativeLayout shipmentDaysRl,
      @NonNull TextView shipmentDaysTv, @NonNull TextView startCountryFixTv,
      @NonNull RelativeLayout startCountryRl, @NonNull TextView startCountryTv,
      @NonNull TextView startFixPriceTv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tbLeftTv, @NonNull TextView tbRightTv, @NonNull RelativeLayout titleRl,
      @NonNull TextView titleTv, @NonNull LinearLayout topLl, @NonNull TextView topOrAcceptTv,
      @NonNull LinearLayout totalPriceLl, @NonNull TextView totalPriceTv,
      @NonNull TextView totalWeightTv, @NonNull RelativeLayout validTimeRl,
      @NonNull TextView validTimeTv, @NonNull LinearLayout viewLl, @NonNull TextView viewNumbTv) {
    // Plain field assignments. Their order has no effect, since none of them reads another field.
    this.rootView = rootView;
    this.allPriceInfoTopRl = allPriceInfoTopRl;
    this.allPriceRecyclerView = allPriceRecyclerView;
    this.askNameFixTv = askNameFixTv;
    this.askNameRl = askNameRl;
    this.askNameTv = askNameTv;
    this.backImg = backImg;
    this.bottomContentLl = bottomContentLl;
    this.chooseSideFixTv = chooseSideFixTv;
    this.chooseSideRl = chooseSideRl;
    this.chooseSideTv = chooseSideTv;
    this.csChatImg = csChatImg;
    this.cutOffTimeFixTv = cutOffTimeFixTv;
    this.cutOffTimeRl = cutOffTimeRl;
    this.cutOffTimeTv = cutOffTimeTv;
    this.deleteImg = deleteImg;
    this.depositFixTv = depositFixTv;
    this.depositTv = depositTv;
    this.detailHelpImg = detailHelpImg;
    this.detailQuestionView = detailQuestionView;
    this.fixPriceCountryTv = fixPriceCountryTv;
    this.fixPriceLl = fixPriceLl;
    this.fixPriceStateIcon = fixPriceStateIcon;
    this.fixPriceTv = fixPriceTv;
    this.infoContentRecyclerView = infoContentRecyclerView;
    this.intlTableTermDesTv = intlTableTermDesTv;
    this.leftTimeTv = leftTimeTv;
    this.longViewContent = longViewContent;
    this.multiAskDateTv = multiAskDateTv;
    this.multiDescEdt = multiDescEdt;
    this.multiMyDateRl = multiMyDateRl;
    this.multiTitleTv = multiTitleTv;
    this.offerLl = offerLl;
    this.offerNumbTv = offerNumbTv;
    this.oneTimeOfferFixTv = oneTimeOfferFixTv;
    this.oneTimeOfferRl = oneTimeOfferRl;
    this.oneTimeOfferTv = oneTimeOfferTv;
    this.originCertificateFixTv = originCertificateFixTv;
    this.originCertificateRl = originCertificateRl;
    this.originCertificateTv = originCertificateTv;
    this.originCountryFixTv = originCountryFixTv;
    this.originCountryRl = originCountryRl;
    this.originCountryTv = originCountryTv;
    this.payTermRl = payTermRl;
    this.preferredQuoteMethodFixTv = preferredQuoteMethodFixTv;
    this.preferredQuoteMethodRl = preferredQuoteMethodRl;
    this.preferredQuoteMethodTv = preferredQuoteMethodTv;
    this.priceInfoRl = priceInfoRl;
    this.priceSelectImg = priceSelectImg;
    this.responsibleRejectionFixTv = responsibleRejectionFixTv;
    this.responsibleRejectionRl = responsibleRejectionRl;
    this.responsibleRejectionTv = responsibleRejectionTv;
    this.rightTv = rightTv;
    this.shareImg = shareImg;
    this.shipInfoTv = shipInfoTv;
    this.shipmentDaysFixTv = shipmentDaysFixTv;
    this.shipmentDaysRl = shipmentDaysRl;
    this.shipmentDaysTv = shipmentDaysTv;
    this.startCountryFixTv = startCountryFixTv;
    this.startCountryRl = startCountryRl;
    this.startCountryTv = startCountryTv;
    this.startFixPriceTv = startFixPriceTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tbLeftTv = tbLeftTv;
    this.tbRightTv = tbRightTv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.topLl = topLl;
    this.topOrAcceptTv = topOrAcceptTv;
    this.totalPriceLl = totalPriceLl;
    this.totalPriceTv = totalPriceTv;
    this.totalWeightTv = totalWeightTv;
    this.validTimeRl = validTimeRl;
    this.validTimeTv = validTimeTv;
    this.viewLl = viewLl;
    this.viewNumbTv = viewNumbTv;
  }

  /**
   * Returns the same RelativeLayout that bind received. On the inflate paths this is the newly
   * inflated layout root, never the parent passed to inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing the
   * returned root, reachable through getRoot. With no parent, LayoutInflater has nothing to build
   * layout parameters from for the root.
   */
  @NonNull
  public static ActivityMultiAskDetailSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, and binds the result. parent may be
   * null only when attachToParent is false; with true and a null parent, the addView call throws
   * NullPointerException after inflation.
   */
  @NonNull
  public static ActivityMultiAskDetailSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attaching. With false, the inflater still
    // uses parent to create layout parameters for the root and returns the inflated root itself.
    // With true it would return parent, and bind would then be handed the container instead of
    // this layout.
    View root = inflater.inflate(R.layout.activity_multi_ask_detail_seller, parent, false);
    // Attachment happens here, after inflation, so root keeps the layout parameters generated from
    // parent and is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required id is missing, the inflated view is already
    // inside parent when bind throws.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout, or at least a RelativeLayout whose
   * descendants carry every required id. Each id is tried in sequence, and on the first miss
   * control leaves the labeled block with id still holding that id. If all ids are found, rootView
   * is cast to RelativeLayout and a binding is built. A ViewGroup of another type can pass every
   * lookup and still fail with ClassCastException at that cast.
   */
  @NonNull
  public static ActivityMultiAskDetailSellerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message after the block needs.
    int id;
    // Labeled block used as a forward jump: break missingId skips the constructor call and lands
    // on the error code below it. The label and the String local declared later share a name
    // without clashing, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants for
      // the id, but not rootView itself. It returns null when rootView is not a ViewGroup, and in
      // that case this first lookup already fails and the error names all_price_info_top_rl.
      id = R.id.all_price_info_top_rl;
      RelativeLayout allPriceInfoTopRl = ViewBindings.findChildViewById(rootView, id);
      // A miss stops all further lookups, so when several ids are missing only the earliest in
      // this sequence is reported. Adding that one back may reveal the next missing id on the
      // following run.
      if (allPriceInfoTopRl == null) {
        break missingId;
      }

      id = R.id.all_price_recycler_view;
      RecyclerView allPriceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allPriceRecyclerView == null) {
        break missingId;
      }

      id = R.id.ask_name_fix_tv;
      TextView askNameFixTv = ViewBindings.findChildViewById(rootView, id);
      if (askNameFixTv == null) {
        break missingId;
      }

      id = R.id.ask_name_rl;
      RelativeLayout askNameRl = ViewBindings.findChildViewById(rootView, id);
      if (askNameRl == null) {
        break missingId;
      }

      id = R.id.ask_name_tv;
      TextView askNameTv = ViewBindings.findChildViewById(rootView, id);
      if (askNameTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_content_ll;
      LinearLayout bottomContentLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLl == null) {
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

      // The result is assigned to a CustomerServerNoticeView local, so the generic return is cast
      // at this point. A view of another class under cs_chat_img throws ClassCastException here,
      // before the null check.
      id = R.id.cs_chat_img;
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

      id = R.id.detail_help_img;
      ImageView detailHelpImg = ViewBindings.findChildViewById(rootView, id);
      if (detailHelpImg == null) {
        break missingId;
      }

      // The same cast-before-check rule applies here for the DetailQuestionView type, and a null
      // result still takes the missing-id path.
      id = R.id.detail_question_view;
      DetailQuestionView detailQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (detailQuestionView == null) {
        break missingId;
      }

      id = R.id.fix_price_country_tv;
      TextView fixPriceCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (fixPriceCountryTv == null) {
        break missingId;
      }

      id = R.id.fix_price_ll;
      LinearLayout fixPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (fixPriceLl == null) {
        break missingId;
      }

      id = R.id.fix_price_state_icon;
      ImageView fixPriceStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (fixPriceStateIcon == null) {
        break missingId;
      }

      id = R.id.fix_price_tv;
      TextView fixPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (fixPriceTv == null) {
        break missingId;
      }

      id = R.id.info_content_recycler_view;
      RecyclerView infoContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.intl_table_term_des_tv;
      TextView intlTableTermDesTv = ViewBindings.findChildViewById(rootView, id);
      if (intlTableTermDesTv == null) {
        break missingId;
      }

      id = R.id.left_time_tv;
      TextView leftTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeTv == null) {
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

      // A plain TextView under multi_desc_edt would fail this cast, since EditText is a subclass
      // of TextView and not the reverse.
      id = R.id.multi_desc_edt;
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

      id = R.id.one_time_offer_fix_tv;
      TextView oneTimeOfferFixTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeOfferFixTv == null) {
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

      id = R.id.preferred_quote_method_fix_tv;
      TextView preferredQuoteMethodFixTv = ViewBindings.findChildViewById(rootView, id);
      if (preferredQuoteMethodFixTv == null) {
        break missingId;
      }

      id = R.id.preferred_quote_method_rl;
      RelativeLayout preferredQuoteMethodRl = ViewBindings.findChildViewById(rootView, id);
      if (preferredQuoteMethodRl == null) {
        break missingId;
      }

      id = R.id.preferred_quote_method_tv;
      TextView preferredQuoteMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (preferredQuoteMethodTv == null) {
        break missingId;
      }

      // Worked case: if price_info_rl is absent, id equals R.id.price_info_rl when the break runs.
      // The remaining lookups from price_select_img onward are skipped, and the thrown message
      // ends with id/price_info_rl.
      id = R.id.price_info_rl;
      LinearLayout priceInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoRl == null) {
        break missingId;
      }

      id = R.id.price_select_img;
      ImageView priceSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (priceSelectImg == null) {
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

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.ship_info_tv;
      TextView shipInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (shipInfoTv == null) {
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

      id = R.id.start_fix_price_tv;
      TextView startFixPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (startFixPriceTv == null) {
        break missingId;
      }

      // Looked up like any other child view. If two descendants shared this id, the first match in
      // child order would be bound, because the search returns the first view it finds.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tb_left_tv;
      TextView tbLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftTv == null) {
        break missingId;
      }

      id = R.id.tb_right_tv;
      TextView tbRightTv = ViewBindings.findChildViewById(rootView, id);
      if (tbRightTv == null) {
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

      id = R.id.top_or_accept_tv;
      TextView topOrAcceptTv = ViewBindings.findChildViewById(rootView, id);
      if (topOrAcceptTv == null) {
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

      id = R.id.total_weight_tv;
      TextView totalWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (totalWeightTv == null) {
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

      // Final lookup. Reaching the return below means every required id resolved to a view of its
      // declared type.
      id = R.id.view_numb_tv;
      TextView viewNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNumbTv == null) {
        break missingId;
      }

      // Casts rootView only now, after every lookup, so a root that is not a RelativeLayout
      // surfaces as ClassCastException here rather than as a missing-view error. The arguments
      // follow the constructor's parameter order exactly.
      return new ActivityMultiAskDetailSellerBinding((RelativeLayout) rootView,
          allPriceInfoTopRl, allPriceRecyclerView, askNameFixTv, askNameRl, askNameTv, backImg,
          bottomContentLl, chooseSideFixTv, chooseSideRl, chooseSideTv, csChatImg, cutOffTimeFixTv,
          cutOffTimeRl, cutOffTimeTv, deleteImg, depositFixTv, depositTv, detailHelpImg,
          detailQuestionView, fixPriceCountryTv, fixPriceLl, fixPriceStateIcon, fixPriceTv,
          infoContentRecyclerView, intlTableTermDesTv, leftTimeTv, longViewContent, multiAskDateTv,
          multiDescEdt, multiMyDateRl, multiTitleTv, offerLl, offerNumbTv, oneTimeOfferFixTv,
          oneTimeOfferRl, oneTimeOfferTv, originCertificateFixTv, originCertificateRl,
          originCertificateTv, originCountryFixTv, originCountryRl, originCountryTv, payTermRl,
          preferredQuoteMethodFixTv, preferredQuoteMethodRl, preferredQuoteMethodTv, priceInfoRl,
          priceSelectImg, responsibleRejectionFixTv, responsibleRejectionRl, responsibleRejectionTv,
          rightTv, shareImg, shipInfoTv, shipmentDaysFixTv, shipmentDaysRl, shipmentDaysTv,
          startCountryFixTv, startCountryRl, startCountryTv, startFixPriceTv, swipeRefreshLayout,
          tbLeftTv, tbRightTv, titleRl, titleTv, topLl, topOrAcceptTv, totalPriceLl, totalPriceTv,
          totalWeightTv, validTimeRl, validTimeTv, viewLl, viewNumbTv);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry form, for example ending in id/ask_name_rl when that view was missing, so
    // the message names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind. Callers that
    // must tolerate a missing view have to catch this around their inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
