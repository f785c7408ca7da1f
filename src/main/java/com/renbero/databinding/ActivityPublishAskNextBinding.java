/*
 * Binds the activity_publish_ask_next layout to typed fields, so callers reach its views without
 * their own findViewById calls. The inflate overloads build the view tree from
 * R.layout.activity_publish_ask_next and pass it to bind. bind looks up every required child by ID
 * and stops at the first one that is absent. Only when all are present does it call the private
 * constructor to store them, so a binding either holds every view or is never created, and bind
 * throws a NullPointerException naming the missing ID instead. Once built, the object keeps no
 * other state, and its fields are final.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.OneTimeOfferView;

public final class ActivityPublishAskNextBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reached through getRoot. bind casts the view it is given to
   * RelativeLayout, so a layout whose root is another class fails with a ClassCastException before
   * this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * EditText paired by prefix with the RelativeLayout below it. Like every field here, its static
   * type comes from the assignment inside bind, so changing the XML tag to an unrelated class
   * breaks bind rather than the code that reads the field.
   */
  @NonNull
  public final EditText addressDetailEdit;

  @NonNull
  public final RelativeLayout addressDetailRl;

  /**
   * ImageView found by R.id.back_img. The binding attaches no listener to it or to any other view,
   * so all click handling is set by whatever code owns the binding.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomActionLl;

  /**
   * First of the recurring two-choice groups: a label TextView (FixTv), a RelativeLayout (Rl), and
   * Yes and No options, each made of an ImageView Dot, a LinearLayout Ll and a TextView Tv.
   * Nothing here links the two options or records which one is chosen; that state belongs to the
   * caller.
   */
  @NonNull
  public final TextView buyItNowFixTv;

  @NonNull
  public final ImageView buyItNowNoDot;

  @NonNull
  public final LinearLayout buyItNowNoLl;

  @NonNull
  public final TextView buyItNowNoTv;

  @NonNull
  public final RelativeLayout buyItNowRl;

  @NonNull
  public final ImageView buyItNowYesDot;

  @NonNull
  public final LinearLayout buyItNowYesLl;

  @NonNull
  public final TextView buyItNowYesTv;

  /**
   * Two options again, China and International, each with Dot, Ll and Tv. Unlike buyItNow, this
   * set has no Rl or FixTv field under its own prefix.
   */
  @NonNull
  public final ImageView channelChinaDot;

  @NonNull
  public final LinearLayout channelChinaLl;

  @NonNull
  public final TextView channelChinaTv;

  @NonNull
  public final ImageView channelInternationalDot;

  @NonNull
  public final LinearLayout channelInternationalLl;

  @NonNull
  public final TextView channelInternationalTv;

  /**
   * Four-part row: label TextView (FixTv), value TextView (Tv), ImageView Arrow and RelativeLayout
   * Rl. The same shape repeats for fasPort, originCountry, startCountry and validTime.
   * preferredQuoteMethod has Arrow, Rl and Tv but no FixTv.
   */
  @NonNull
  public final ImageView chinaAddressArrow;

  @NonNull
  public final TextView chinaAddressFixTv;

  @NonNull
  public final RelativeLayout chinaAddressRl;

  @NonNull
  public final TextView chinaAddressTv;

  @NonNull
  public final TextView chooseMarketFixTv;

  /**
   * EditText row with a label TextView and a RelativeLayout. goodsName repeats this EditText,
   * FixTv and Rl trio, while addressDetail has only the EditText and the Rl.
   */
  @NonNull
  public final EditText exwAddressEdit;

  @NonNull
  public final TextView exwAddressFixTv;

  @NonNull
  public final RelativeLayout exwAddressRl;

  @NonNull
  public final ImageView fasPortArrow;

  @NonNull
  public final TextView fasPortFixTv;

  @NonNull
  public final RelativeLayout fasPortRl;

  @NonNull
  public final TextView fasPortTv;

  /**
   * Yes and No option triples shaped like buyItNow's. The matching row and label fields carry
   * other names: preferredFixSideRl, preferredSideFixTv and preferredFixTv are each looked up on
   * their own in bind.
   */
  @NonNull
  public final ImageView fixSideNoDot;

  @NonNull
  public final LinearLayout fixSideNoLl;

  @NonNull
  public final TextView fixSideNoTv;

  @NonNull
  public final ImageView fixSideYesDot;

  @NonNull
  public final LinearLayout fixSideYesLl;

  @NonNull
  public final TextView fixSideYesTv;

  @NonNull
  public final TextView goodsDescriptionFixTv;

  @NonNull
  public final EditText goodsNameEdit;

  @NonNull
  public final TextView goodsNameFixTv;

  @NonNull
  public final RelativeLayout goodsNameRl;

  @NonNull
  public final EditText multiDescEdt;

  /**
   * LinearLayout paired by prefix with multiDescEdt. As with every container here, the binding
   * only stores it; showing, hiding or filling it is left to the caller.
   */
  @NonNull
  public final LinearLayout multiInfoLl;

  /**
   * The only field whose type is a class of this app rather than of the platform or androidx. bind
   * assigns the view carrying R.id.one_time_offer_view to this type, so the XML must declare
   * OneTimeOfferView or a subclass under that ID.
   */
  @NonNull
  public final OneTimeOfferView oneTimeOfferView;

  /**
   * Another full Yes/No group with label, row and two option triples, the same shape as buyItNow.
   * The responsibleRejection fields further down repeat it once more.
   */
  @NonNull
  public final TextView originCertificateFixTv;

  @NonNull
  public final ImageView originCertificateNoDot;

  @NonNull
  public final LinearLayout originCertificateNoLl;

  @NonNull
  public final TextView originCertificateNoTv;

  @NonNull
  public final RelativeLayout originCertificateRl;

  @NonNull
  public final ImageView originCertificateYesDot;

  @NonNull
  public final LinearLayout originCertificateYesLl;

  @NonNull
  public final TextView originCertificateYesTv;

  @NonNull
  public final ImageView originCountryArrow;

  @NonNull
  public final TextView originCountryFixTv;

  @NonNull
  public final RelativeLayout originCountryRl;

  @NonNull
  public final TextView originCountryTv;

  @NonNull
  public final RelativeLayout preferredFixSideRl;

  @NonNull
  public final TextView preferredFixTv;

  @NonNull
  public final ImageView preferredQuoteMethodArrow;

  @NonNull
  public final RelativeLayout preferredQuoteMethodRl;

  @NonNull
  public final TextView preferredQuoteMethodTv;

  @NonNull
  public final TextView preferredSideFixTv;

  /**
   * RelativeLayout looked up by its own ID, separately from the channelChina and
   * channelInternational fields. bind does not tie them together.
   */
  @NonNull
  public final RelativeLayout publishChannelRl;

  @NonNull
  public final LinearLayout publishInfoChooseLl;

  @NonNull
  public final TextView publishTv;

  @NonNull
  public final TextView responsibleRejectionFixTv;

  @NonNull
  public final ImageView responsibleRejectionNoDot;

  @NonNull
  public final LinearLayout responsibleRejectionNoLl;

  @NonNull
  public final TextView responsibleRejectionNoTv;

  @NonNull
  public final RelativeLayout responsibleRejectionRl;

  @NonNull
  public final ImageView responsibleRejectionYesDot;

  @NonNull
  public final LinearLayout responsibleRejectionYesLl;

  @NonNull
  public final TextView responsibleRejectionYesTv;

  /**
   * NestedScrollView from androidx. It is found by searching under rootView like any other child,
   * so it must be a descendant of the root, not the root itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * EditText with no row or label field under the same prefix. It holds plain text; turning that
   * text into a number is left to the caller.
   */
  @NonNull
  public final EditText shipmentDaysEdit;

  @NonNull
  public final ImageView startCountryArrow;

  @NonNull
  public final TextView startCountryFixTv;

  @NonNull
  public final RelativeLayout startCountryRl;

  @NonNull
  public final TextView startCountryTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final ImageView validTimeArrow;

  @NonNull
  public final TextView validTimeFixTv;

  @NonNull
  public final RelativeLayout validTimeRl;

  @NonNull
  public final TextView validTimeTv;

  /**
   * Private, so bind is the only way to build a binding, which is what keeps every field non-null.
   * Arguments are stored by position, and many share a type, dozens of them TextView. A field that
   * is added or moved must go in the same slot here and in the call at the end of bind, or views
   * are silently swapped with no compile error.
   */
  private ActivityPublishAskNextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addressDetailEdit, @NonNull RelativeLayout addressDetailRl,
      @NonNull ImageView backImg, @NonNull LinearLayout bottomActionLl,
      @NonNull TextView buyItNowFixTv, @NonNull ImageView buyItNowNoDot,
      @NonNull LinearLayout buyItNowNoLl, @NonNull TextView buyItNowNoTv,
      @NonNull RelativeLayout buyItNowRl, @NonNull ImageView buyItNowYesDot,
      @NonNull LinearLayout buyItNowYesLl, @NonNull TextView buyItNowYesTv,
      @NonNull ImageView channelChinaDot, @NonNull LinearLayout channelChinaLl,
      @NonNull TextView channelChinaTv, @NonNull ImageView channelInternationalDot,
      @NonNull LinearLayout channelInternationalLl, @NonNull TextView channelInternationalTv,
      @NonNull ImageView chinaAddressArrow, @NonNull TextView chinaAddressFixTv,
      @NonNull RelativeLayout chinaAddressRl, @NonNull TextView chinaAddressTv,
      @NonNull TextView chooseMarketFixTv, @NonNull EditText exwAddressEdit,
      @NonNull TextView exwAddressFixTv, @NonNull RelativeLayout exwAddressRl,
      @NonNull ImageView fasPortArrow, @NonNull TextView fasPortFixTv,
      @NonNull RelativeLayout fasPortRl, @NonNull TextView fasPortTv,
      @NonNull ImageView fixSideNoDot, @NonNull LinearLayout fixSideNoLl,
      @NonNull TextView fixSideNoTv, @NonNull ImageView fixSideYesDot,
      @NonNull LinearLayout fixSideYesLl, @NonNull TextView fixSideYesTv,
      @NonNull TextView goodsDescriptionFixTv, @NonNull EditText goodsNameEdit,
      @NonNull TextView goodsNameFixTv, @NonNull RelativeLayout goodsNameRl,
      @NonNull EditText multiDescEdt, @NonNull LinearLayout multiInfoLl,
      @NonNull OneTimeOfferView oneTimeOfferView, @NonNull TextView originCertificateFixTv,
      @NonNull ImageView originCertificateNoDot, @NonNull LinearLayout originCertificateNoLl,
      @NonNull TextView originCertificateNoTv, @NonNull RelativeLayout originCertificateRl,
      @NonNull ImageView originCertificateYesDot, @NonNull LinearLayout originCertificateYesLl,
      @NonNull TextView originCertificateYesTv, @NonNull ImageView originCountryArrow,
      @NonNull TextView originCountryFixTv, @NonNull RelativeLayout originCountryRl,
      @NonNull TextView originCountryTv, @NonNull RelativeLayout preferredFixSideRl,
      @NonNull TextView preferredFixTv, @NonNull ImageView preferredQuoteMethodArrow,
      @NonNull RelativeLayout preferredQuoteMethodRl, @NonNull TextView preferredQuoteMethodTv,
      @NonNull TextView preferredSideFixTv, @NonNull RelativeLayout publishChannelRl,
      @NonNull LinearLayout publishInfoChooseLl, @NonNull TextView publishTv,
      @NonNull TextView responsibleRejectionFixTv, @NonNull ImageView responsibleRejectionNoDot,
      @NonNull LinearLayout responsibleRejectionNoLl, @NonNull TextView responsibleRejectionNoTv,
      @NonNull RelativeLayout responsibleRejectionRl, @NonNull ImageView responsibleRejectionYesDot,
      @NonNull LinearLayout responsibleRejectionYesLl, @NonNull TextView responsibleRejectionYesTv,
      @NonNull NestedScrollView scrollView, @NonNull EditText shipmentDaysEdit,
      @NonNull ImageView startCountryArrow, @NonNull TextView startCountryFixTv,
      @NonNull RelativeLayout startCountryRl, @NonNull TextView startCountryTv,
      @NonNull TextView titleTv, @NonNull RelativeLayout topRl,
      @NonNull ImageView validTimeArrow, @NonNull TextView validTimeFixTv,
      @NonNull RelativeLayout validTimeRl, @NonNull TextView validTimeTv) {
    this.rootView = rootView;
    this.addressDetailEdit = addressDetailEdit;
    this.addressDetailRl = addressDetailRl;
    this.backImg = backImg;
    this.bottomActionLl = bottomActionLl;
    this.buyItNowFixTv = buyItNowFixTv;
    this.buyItNowNoDot = buyItNowNoDot;
    this.buyItNowNoLl = buyItNowNoLl;
    this.buyItNowNoTv = buyItNowNoTv;
    this.buyItNowRl = buyItNowRl;
    this.buyItNowYesDot = buyItNowYesDot;
    this.buyItNowYesLl = buyItNowYesLl;
    this.buyItNowYesTv = buyItNowYesTv;
    this.channelChinaDot = channelChinaDot;
    this.channelChinaLl = channelChinaLl;
    this.channelChinaTv = channelChinaTv;
    this.channelInternationalDot = channelInternationalDot;
    this.channelInternationalLl = channelInternationalLl;
    this.channelInternationalTv = channelInternationalTv;
    this.chinaAddressArrow = chinaAddressArrow;
    this.chinaAddressFixTv = chinaAddressFixTv;
    this.chinaAddressRl = chinaAddressRl;
    this.chinaAddressTv = chinaAddressTv;
    this.chooseMarketFixTv = chooseMarketFixTv;
    this.exwAddressEdit = exwAddressEdit;
    this.exwAddressFixTv = exwAddressFixTv;
    this.exwAddressRl = exwAddressRl;
    this.fasPortArrow = fasPortArrow;
    this.fasPortFixTv = fasPortFixTv;
    this.fasPortRl = fasPortRl;
    this.fasPortTv = fasPortTv;
    this.fixSideNoDot = fixSideNoDot;
    this.fixSideNoLl = fixSideNoLl;
    this.fixSideNoTv = fixSideNoTv;
    this.fixSideYesDot = fixSideYesDot;
    this.fixSideYesLl = fixSideYesLl;
    this.fixSideYesTv = fixSideYesTv;
    this.goodsDescriptionFixTv = goodsDescriptionFixTv;
    this.goodsNameEdit = goodsNameEdit;
    this.goodsNameFixTv = goodsNameFixTv;
    this.goodsNameRl = goodsNameRl;
    this.multiDescEdt = multiDescEdt;
    this.multiInfoLl = multiInfoLl;
    this.oneTimeOfferView = oneTimeOfferView;
    this.originCertificateFixTv = originCertificateFixTv;
    this.originCertificateNoDot = originCertificateNoDot;
    this.originCertificateNoLl = originCertificateNoLl;
    this.originCertificateNoTv = originCertificateNoTv;
    this.originCertificateRl = originCertificateRl;
    this.originCertificateYesDot = originCertificateYesDot;
    this.originCertificateYesLl = originCertificateYesLl;
    this.originCertificateYesTv = originCertificateYesTv;
    this.originCountryArrow = originCountryArrow;
    this.originCountryFixTv = originCountryFixTv;
    this.originCountryRl = originCountryRl;
    this.originCountryTv = originCountryTv;
    this.preferredFixSideRl = preferredFixSideRl;
    this.preferredFixTv = preferredFixTv;
    this.preferredQuoteMethodArrow = preferredQuoteMethodArrow;
    this.preferredQuoteMethodRl = preferredQuoteMethodRl;
    this.preferredQuoteMethodTv = preferredQuoteMethodTv;
    this.preferredSideFixTv = preferredSideFixTv;
    this.publishChannelRl = publishChannelRl;
    this.publishInfoChooseLl = publishInfoChooseLl;
    this.publishTv = publishTv;
    this.responsibleRejectionFixTv = responsibleRejectionFixTv;
    this.responsibleRejectionNoDot = responsibleRejectionNoDot;
    this.responsibleRejectionNoLl = responsibleRejectionNoLl;
    this.responsibleRejectionNoTv = responsibleRejectionNoTv;
    this.responsibleRejectionRl = responsibleRejectionRl;
    this.responsibleRejectionYesDot = responsibleRejectionYesDot;
    this.responsibleRejectionYesLl = responsibleRejectionYesLl;
    this.responsibleRejectionYesTv = responsibleRejectionYesTv;
    this.scrollView = scrollView;
    this.shipmentDaysEdit = shipmentDaysEdit;
    this.startCountryArrow = startCountryArrow;
    this.startCountryFixTv = startCountryFixTv;
    this.startCountryRl = startCountryRl;
    this.startCountryTv = startCountryTv;
    this.titleTv = titleTv;
    this.topRl = topRl;
    this.validTimeArrow = validTimeArrow;
    this.validTimeFixTv = validTimeFixTv;
    this.validTimeRl = validTimeRl;
    this.validTimeTv = validTimeTv;
  }

  /**
   * Meets the ViewBinding contract by returning the outermost view, narrowed to RelativeLayout. It
   * is the same object that was passed to bind, so after inflate with attachToParent true it is
   * the view that was added to the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. Without a parent, the inflater has no ViewGroup from
   * which to build LayoutParams, so the root's own layout_ attributes in the XML are not applied
   * until the view is added to some container.
   */
  @NonNull
  public static ActivityPublishAskNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater but never lets it attach. That way inflate returns the new root
   * rather than the parent, while the root still gets LayoutParams built from the parent.
   * Attaching is then done by hand; with attachToParent true, parent must be non-null because it
   * is dereferenced.
   */
  @NonNull
  public static ActivityPublishAskNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_ask_next, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a required child is missing, the exception comes
      // after the root has already joined the parent.
      parent.addView(root);
    }
    // Every inflate path ends here, so both overloads give the same all-or-nothing result as
    // calling bind directly.
    return bind(root);
  }

  /**
   * Checks the required IDs one by one in alphabetical order of field name, using
   * ViewBindings.findChildViewById, which searches the descendants of rootView but never rootView
   * itself. It also works on a view inflated elsewhere, as long as that view is a RelativeLayout
   * holding every listed ID with a matching view class.
   */
  @NonNull
  public static ActivityPublishAskNextBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID whose lookup failed,
    // which the code after the block turns into a name.
    int id;
    // Labeled block used as a forward jump. Every break leads straight to the throw, and the
    // block's only normal exit is the return at its end, so reaching the code after it always
    // means a view was not found.
    missingId: {
      // Each step sets id before looking up, so id always names the most recent lookup and is
      // correct at whichever break fires.
      id = R.id.address_detail_edit;
      EditText addressDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailEdit == null) {
        break missingId;
      }

      id = R.id.address_detail_rl;
      RelativeLayout addressDetailRl = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailRl == null) {
        break missingId;
      }

      // Worked case: if the layout lacked back_img, the first two lookups succeed and this one
      // returns null. id stays at R.id.back_img, the break fires, and buy_it_now_fix_tv and all
      // later IDs are never checked. Only the first missing ID is ever reported, so adding it back
      // may expose the next one.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_action_ll;
      LinearLayout bottomActionLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLl == null) {
        break missingId;
      }

      id = R.id.buy_it_now_fix_tv;
      TextView buyItNowFixTv = ViewBindings.findChildViewById(rootView, id);
      if (buyItNowFixTv == null) {
        break missingId;
      }

      id = R.id.buy_it_now_no_dot;
      ImageView buyItNowNoDot = ViewBindings.findChildViewById(rootView, id);
      if (buyItNowNoDot == null) {
        break missingId;
      }

      id = R.id.buy_it_now_no_ll;
      LinearLayout buyItNowNoLl = ViewBindings.findChildViewById(rootView, id);
      if (buyItNowNoLl == null) {
        break missingId;
      }

      id = R.id.buy_it_now_no_tv;
      TextView buyItNowNoTv = ViewBindings.findChildViewById(rootView, id);
      if (buyItNowNoTv == null) {
        break missingId;
      }

      id = R.id.buy_it_now_rl;
      RelativeLayout buyItNowRl = ViewBindings.findChildViewById(rootView, id);
      if (buyItNowRl == null) {
        break missingId;
      }

      id = R.id.buy_it_now_yes_dot;
      ImageView buyItNowYesDot = ViewBindings.findChildViewById(rootView, id);
      if (buyItNowYesDot == null) {
        break missingId;
      }

      id = R.id.buy_it_now_yes_ll;
      LinearLayout buyItNowYesLl = ViewBindings.findChildViewById(rootView, id);
      if (buyItNowYesLl == null) {
        break missingId;
      }

      id = R.id.buy_it_now_yes_tv;
      TextView buyItNowYesTv = ViewBindings.findChildViewById(rootView, id);
      if (buyItNowYesTv == null) {
        break missingId;
      }

      id = R.id.channel_china_dot;
      ImageView channelChinaDot = ViewBindings.findChildViewById(rootView, id);
      if (channelChinaDot == null) {
        break missingId;
      }

      id = R.id.channel_china_ll;
      LinearLayout channelChinaLl = ViewBindings.findChildViewById(rootView, id);
      if (channelChinaLl == null) {
        break missingId;
      }

      id = R.id.channel_china_tv;
      TextView channelChinaTv = ViewBindings.findChildViewById(rootView, id);
      if (channelChinaTv == null) {
        break missingId;
      }

      id = R.id.channel_international_dot;
      ImageView channelInternationalDot = ViewBindings.findChildViewById(rootView, id);
      if (channelInternationalDot == null) {
        break missingId;
      }

      id = R.id.channel_international_ll;
      LinearLayout channelInternationalLl = ViewBindings.findChildViewById(rootView, id);
      if (channelInternationalLl == null) {
        break missingId;
      }

      id = R.id.channel_international_tv;
      TextView channelInternationalTv = ViewBindings.findChildViewById(rootView, id);
      if (channelInternationalTv == null) {
        break missingId;
      }

      id = R.id.china_address_arrow;
      ImageView chinaAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (chinaAddressArrow == null) {
        break missingId;
      }

      id = R.id.china_address_fix_tv;
      TextView chinaAddressFixTv = ViewBindings.findChildViewById(rootView, id);
      if (chinaAddressFixTv == null) {
        break missingId;
      }

      id = R.id.china_address_rl;
      RelativeLayout chinaAddressRl = ViewBindings.findChildViewById(rootView, id);
      if (chinaAddressRl == null) {
        break missingId;
      }

      id = R.id.china_address_tv;
      TextView chinaAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (chinaAddressTv == null) {
        break missingId;
      }

      id = R.id.choose_market_fix_tv;
      TextView chooseMarketFixTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseMarketFixTv == null) {
        break missingId;
      }

      id = R.id.exw_address_edit;
      EditText exwAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (exwAddressEdit == null) {
        break missingId;
      }

      id = R.id.exw_address_fix_tv;
      TextView exwAddressFixTv = ViewBindings.findChildViewById(rootView, id);
      if (exwAddressFixTv == null) {
        break missingId;
      }

      id = R.id.exw_address_rl;
      RelativeLayout exwAddressRl = ViewBindings.findChildViewById(rootView, id);
      if (exwAddressRl == null) {
        break missingId;
      }

      id = R.id.fas_port_arrow;
      ImageView fasPortArrow = ViewBindings.findChildViewById(rootView, id);
      if (fasPortArrow == null) {
        break missingId;
      }

      id = R.id.fas_port_fix_tv;
      TextView fasPortFixTv = ViewBindings.findChildViewById(rootView, id);
      if (fasPortFixTv == null) {
        break missingId;
      }

      id = R.id.fas_port_rl;
      RelativeLayout fasPortRl = ViewBindings.findChildViewById(rootView, id);
      if (fasPortRl == null) {
        break missingId;
      }

      id = R.id.fas_port_tv;
      TextView fasPortTv = ViewBindings.findChildViewById(rootView, id);
      if (fasPortTv == null) {
        break missingId;
      }

      id = R.id.fix_side_no_dot;
      ImageView fixSideNoDot = ViewBindings.findChildViewById(rootView, id);
      if (fixSideNoDot == null) {
        break missingId;
      }

      id = R.id.fix_side_no_ll;
      LinearLayout fixSideNoLl = ViewBindings.findChildViewById(rootView, id);
      if (fixSideNoLl == null) {
        break missingId;
      }

      id = R.id.fix_side_no_tv;
      TextView fixSideNoTv = ViewBindings.findChildViewById(rootView, id);
      if (fixSideNoTv == null) {
        break missingId;
      }

      id = R.id.fix_side_yes_dot;
      ImageView fixSideYesDot = ViewBindings.findChildViewById(rootView, id);
      if (fixSideYesDot == null) {
        break missingId;
      }

      id = R.id.fix_side_yes_ll;
      LinearLayout fixSideYesLl = ViewBindings.findChildViewById(rootView, id);
      if (fixSideYesLl == null) {
        break missingId;
      }

      id = R.id.fix_side_yes_tv;
      TextView fixSideYesTv = ViewBindings.findChildViewById(rootView, id);
      if (fixSideYesTv == null) {
        break missingId;
      }

      id = R.id.goods_description_fix_tv;
      TextView goodsDescriptionFixTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescriptionFixTv == null) {
        break missingId;
      }

      id = R.id.goods_name_edit;
      EditText goodsNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameEdit == null) {
        break missingId;
      }

      id = R.id.goods_name_fix_tv;
      TextView goodsNameFixTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameFixTv == null) {
        break missingId;
      }

      id = R.id.goods_name_rl;
      RelativeLayout goodsNameRl = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameRl == null) {
        break missingId;
      }

      id = R.id.multi_desc_edt;
      EditText multiDescEdt = ViewBindings.findChildViewById(rootView, id);
      if (multiDescEdt == null) {
        break missingId;
      }

      id = R.id.multi_info_ll;
      LinearLayout multiInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (multiInfoLl == null) {
        break missingId;
      }

      // The result is assigned as a OneTimeOfferView, so a view with this ID but an unrelated
      // class fails here with a ClassCastException rather than reaching the missing-view message.
      id = R.id.one_time_offer_view;
      OneTimeOfferView oneTimeOfferView = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeOfferView == null) {
        break missingId;
      }

      id = R.id.origin_certificate_fix_tv;
      TextView originCertificateFixTv = ViewBindings.findChildViewById(rootView, id);
      if (originCertificateFixTv == null) {
        break missingId;
      }

      id = R.id.origin_certificate_no_dot;
      ImageView originCertificateNoDot = ViewBindings.findChildViewById(rootView, id);
      if (originCertificateNoDot == null) {
        break missingId;
      }

      id = R.id.origin_certificate_no_ll;
      LinearLayout originCertificateNoLl = ViewBindings.findChildViewById(rootView, id);
      if (originCertificateNoLl == null) {
        break missingId;
      }

      id = R.id.origin_certificate_no_tv;
      TextView originCertificateNoTv = ViewBindings.findChildViewById(rootView, id);
      if (originCertificateNoTv == null) {
        break missingId;
      }

      id = R.id.origin_certificate_rl;
      RelativeLayout originCertificateRl = ViewBindings.findChildViewById(rootView, id);
      if (originCertificateRl == null) {
        break missingId;
      }

      id = R.id.origin_certificate_yes_dot;
      ImageView originCertificateYesDot = ViewBindings.findChildViewById(rootView, id);
      if (originCertificateYesDot == null) {
        break missingId;
      }

      id = R.id.origin_certificate_yes_ll;
      LinearLayout originCertificateYesLl = ViewBindings.findChildViewById(rootView, id);
      if (originCertificateYesLl == null) {
        break missingId;
      }

      id = R.id.origin_certificate_yes_tv;
      TextView originCertificateYesTv = ViewBindings.findChildViewById(rootView, id);
      if (originCertificateYesTv == null) {
        break missingId;
      }

      id = R.id.origin_country_arrow;
      ImageView originCountryArrow = ViewBindings.findChildViewById(rootView, id);
      if (originCountryArrow == null) {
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

      // The row and label lookups for the fixSide choices happen here, apart from the fix_side
      // steps, because the steps follow the alphabetical order of field names rather than shared
      // prefixes.
      id = R.id.preferred_fix_side_rl;
      RelativeLayout preferredFixSideRl = ViewBindings.findChildViewById(rootView, id);
      if (preferredFixSideRl == null) {
        break missingId;
      }

      id = R.id.preferred_fix_tv;
      TextView preferredFixTv = ViewBindings.findChildViewById(rootView, id);
      if (preferredFixTv == null) {
        break missingId;
      }

      id = R.id.preferred_quote_method_arrow;
      ImageView preferredQuoteMethodArrow = ViewBindings.findChildViewById(rootView, id);
      if (preferredQuoteMethodArrow == null) {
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

      id = R.id.preferred_side_fix_tv;
      TextView preferredSideFixTv = ViewBindings.findChildViewById(rootView, id);
      if (preferredSideFixTv == null) {
        break missingId;
      }

      id = R.id.publish_channel_rl;
      RelativeLayout publishChannelRl = ViewBindings.findChildViewById(rootView, id);
      if (publishChannelRl == null) {
        break missingId;
      }

      id = R.id.publish_info_choose_ll;
      LinearLayout publishInfoChooseLl = ViewBindings.findChildViewById(rootView, id);
      if (publishInfoChooseLl == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      TextView publishTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.responsible_rejection_fix_tv;
      TextView responsibleRejectionFixTv = ViewBindings.findChildViewById(rootView, id);
      if (responsibleRejectionFixTv == null) {
        break missingId;
      }

      id = R.id.responsible_rejection_no_dot;
      ImageView responsibleRejectionNoDot = ViewBindings.findChildViewById(rootView, id);
      if (responsibleRejectionNoDot == null) {
        break missingId;
      }

      id = R.id.responsible_rejection_no_ll;
      LinearLayout responsibleRejectionNoLl = ViewBindings.findChildViewById(rootView, id);
      if (responsibleRejectionNoLl == null) {
        break missingId;
      }

      id = R.id.responsible_rejection_no_tv;
      TextView responsibleRejectionNoTv = ViewBindings.findChildViewById(rootView, id);
      if (responsibleRejectionNoTv == null) {
        break missingId;
      }

      id = R.id.responsible_rejection_rl;
      RelativeLayout responsibleRejectionRl = ViewBindings.findChildViewById(rootView, id);
      if (responsibleRejectionRl == null) {
        break missingId;
      }

      id = R.id.responsible_rejection_yes_dot;
      ImageView responsibleRejectionYesDot = ViewBindings.findChildViewById(rootView, id);
      if (responsibleRejectionYesDot == null) {
        break missingId;
      }

      id = R.id.responsible_rejection_yes_ll;
      LinearLayout responsibleRejectionYesLl = ViewBindings.findChildViewById(rootView, id);
      if (responsibleRejectionYesLl == null) {
        break missingId;
      }

      id = R.id.responsible_rejection_yes_tv;
      TextView responsibleRejectionYesTv = ViewBindings.findChildViewById(rootView, id);
      if (responsibleRejectionYesTv == null) {
        break missingId;
      }

      // Found by ID like the rest. If this view were the layout's root instead, the descendant
      // search would not match it and bind would throw.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shipment_days_edit;
      EditText shipmentDaysEdit = ViewBindings.findChildViewById(rootView, id);
      if (shipmentDaysEdit == null) {
        break missingId;
      }

      id = R.id.start_country_arrow;
      ImageView startCountryArrow = ViewBindings.findChildViewById(rootView, id);
      if (startCountryArrow == null) {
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.valid_time_arrow;
      ImageView validTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (validTimeArrow == null) {
        break missingId;
      }

      id = R.id.valid_time_fix_tv;
      TextView validTimeFixTv = ViewBindings.findChildViewById(rootView, id);
      if (validTimeFixTv == null) {
        break missingId;
      }

      id = R.id.valid_time_rl;
      RelativeLayout validTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (validTimeRl == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every ID matched a view that could be
      // assigned to its declared type.
      id = R.id.valid_time_tv;
      TextView validTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTv == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all children are found, so a root of
      // another class raises ClassCastException rather than the missing-view error. Arguments must
      // stay in the constructor's parameter order.
      return new ActivityPublishAskNextBinding((RelativeLayout) rootView, addressDetailEdit,
          addressDetailRl, backImg, bottomActionLl, buyItNowFixTv, buyItNowNoDot, buyItNowNoLl,
          buyItNowNoTv, buyItNowRl, buyItNowYesDot, buyItNowYesLl, buyItNowYesTv, channelChinaDot,
          channelChinaLl, channelChinaTv, channelInternationalDot, channelInternationalLl,
          channelInternationalTv, chinaAddressArrow, chinaAddressFixTv, chinaAddressRl,
          chinaAddressTv, chooseMarketFixTv, exwAddressEdit, exwAddressFixTv, exwAddressRl,
          fasPortArrow, fasPortFixTv, fasPortRl, fasPortTv, fixSideNoDot, fixSideNoLl, fixSideNoTv,
          fixSideYesDot, fixSideYesLl, fixSideYesTv, goodsDescriptionFixTv, goodsNameEdit,
          goodsNameFixTv, goodsNameRl, multiDescEdt, multiInfoLl, oneTimeOfferView,
          originCertificateFixTv, originCertificateNoDot, originCertificateNoLl,
          originCertificateNoTv, originCertificateRl, originCertificateYesDot,
          originCertificateYesLl, originCertificateYesTv, originCountryArrow, originCountryFixTv,
          originCountryRl, originCountryTv, preferredFixSideRl, preferredFixTv,
          preferredQuoteMethodArrow, preferredQuoteMethodRl, preferredQuoteMethodTv,
          preferredSideFixTv, publishChannelRl, publishInfoChooseLl, publishTv,
          responsibleRejectionFixTv, responsibleRejectionNoDot, responsibleRejectionNoLl,
          responsibleRejectionNoTv, responsibleRejectionRl, responsibleRejectionYesDot,
          responsibleRejectionYesLl, responsibleRejectionYesTv, scrollView, shipmentDaysEdit,
          startCountryArrow, startCountryFixTv, startCountryRl, startCountryTv, titleTv, topRl,
          validTimeArrow, validTimeFixTv, validTimeRl, validTimeTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the XML ID, for example ending in id/back_img, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. A layout that lacks any listed ID
    // makes bind fail this way each time it runs on that layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
