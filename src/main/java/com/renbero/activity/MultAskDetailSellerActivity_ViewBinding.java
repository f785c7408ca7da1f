/*
 * Connects the fields of MultAskDetailSellerActivity to views found by id under a root view. It
 * mostly covers text, layout, list and custom views for the detail screen. Only start_fix_price_tv
 * gets a click listener, which calls the activity's onClick. unbind resets every bound field to
 * null and detaches that one listener. A second unbind throws.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;
import com.renbero.view.CustomerServerNoticeView;
import com.renbero.view.DetailQuestionView;

public class MultAskDetailSellerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind reads null here as already cleared.
   */
  private MultAskDetailSellerActivity target;

  /**
   * The one stored view, kept only so unbind can remove its click listener.
   */
  private View view7f0a09b5;

  /**
   * Looks up views under the window's decor view, so the content view must be set before this
   * binding is created.
   */
  public MultAskDetailSellerActivity_ViewBinding(MultAskDetailSellerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and the first missing id or wrong view type throws out of the
   * constructor. In that case the fields assigned before it stay set, the later ones stay
   * untouched, and no Unbinder is returned to clear them.
   */
  public MultAskDetailSellerActivity_ViewBinding(final MultAskDetailSellerActivity target,
      View source) {
    this.target = target;

    // Used only by the single clickable view further down; every other field comes from a typed
    // lookup that needs no temporary.
    View view;
    // backImg is bound as a field only; any click handling for it would have to be set elsewhere,
    // since no listener is attached here.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    // The view and offer counters are each bound with their enclosing LinearLayout.
    target.viewNumbTv = Utils.findRequiredViewAsType(source, R.id.view_numb_tv, "field 'viewNumbTv'", TextView.class);
    target.viewLl = Utils.findRequiredViewAsType(source, R.id.view_ll, "field 'viewLl'", LinearLayout.class);
    target.offerNumbTv = Utils.findRequiredViewAsType(source, R.id.offer_numb_tv, "field 'offerNumbTv'", TextView.class);
    target.offerLl = Utils.findRequiredViewAsType(source, R.id.offer_ll, "field 'offerLl'", LinearLayout.class);
    target.fixPriceStateIcon = Utils.findRequiredViewAsType(source, R.id.fix_price_state_icon, "field 'fixPriceStateIcon'", ImageView.class);
    target.fixPriceTv = Utils.findRequiredViewAsType(source, R.id.fix_price_tv, "field 'fixPriceTv'", TextView.class);
    // priceInfoRl is requested as a LinearLayout, so the layout element with this id must be a
    // LinearLayout or a subclass of it; a different type makes the typed lookup throw.
    target.priceInfoRl = Utils.findRequiredViewAsType(source, R.id.price_info_rl, "field 'priceInfoRl'", LinearLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.shipInfoTv = Utils.findRequiredViewAsType(source, R.id.ship_info_tv, "field 'shipInfoTv'", TextView.class);
    target.bottomContentLl = Utils.findRequiredViewAsType(source, R.id.bottom_content_ll, "field 'bottomContentLl'", LinearLayout.class);
    target.fixPriceLl = Utils.findRequiredViewAsType(source, R.id.fix_price_ll, "field 'fixPriceLl'", LinearLayout.class);
    target.fixPriceCountryTv = Utils.findRequiredViewAsType(source, R.id.fix_price_country_tv, "field 'fixPriceCountryTv'", TextView.class);
    // SwipeRefreshLayout and RecyclerView come from the androidx libraries, so the layout must
    // declare these same classes, or subclasses, for the cast to succeed.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.allPriceRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_price_recycler_view, "field 'allPriceRecyclerView'", RecyclerView.class);
    target.allPriceInfoTopRl = Utils.findRequiredViewAsType(source, R.id.all_price_info_top_rl, "field 'allPriceInfoTopRl'", RelativeLayout.class);
    target.totalWeightTv = Utils.findRequiredViewAsType(source, R.id.total_weight_tv, "field 'totalWeightTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
    target.multiDescEdt = Utils.findRequiredViewAsType(source, R.id.multi_desc_edt, "field 'multiDescEdt'", EditText.class);
    target.validTimeRl = Utils.findRequiredViewAsType(source, R.id.valid_time_rl, "field 'validTimeRl'", RelativeLayout.class);
    target.validTimeTv = Utils.findRequiredViewAsType(source, R.id.valid_time_tv, "field 'validTimeTv'", TextView.class);
    target.leftTimeTv = Utils.findRequiredViewAsType(source, R.id.left_time_tv, "field 'leftTimeTv'", TextView.class);
    target.topOrAcceptTv = Utils.findRequiredViewAsType(source, R.id.top_or_accept_tv, "field 'topOrAcceptTv'", TextView.class);
    target.multiAskDateTv = Utils.findRequiredViewAsType(source, R.id.multi_ask_date_tv, "field 'multiAskDateTv'", TextView.class);
    target.askNameTv = Utils.findRequiredViewAsType(source, R.id.ask_name_tv, "field 'askNameTv'", TextView.class);
    target.originCountryTv = Utils.findRequiredViewAsType(source, R.id.origin_country_tv, "field 'originCountryTv'", TextView.class);
    target.startCountryTv = Utils.findRequiredViewAsType(source, R.id.start_country_tv, "field 'startCountryTv'", TextView.class);
    target.startCountryFixTv = Utils.findRequiredViewAsType(source, R.id.start_country_fix_tv, "field 'startCountryFixTv'", TextView.class);
    // Two separate RecyclerViews are bound: this one and allPriceRecyclerView above, each with its
    // own id.
    target.infoContentRecyclerView = Utils.findRequiredViewAsType(source, R.id.info_content_recycler_view, "field 'infoContentRecyclerView'", RecyclerView.class);
    target.askNameRl = Utils.findRequiredViewAsType(source, R.id.ask_name_rl, "field 'askNameRl'", RelativeLayout.class);
    target.totalPriceLl = Utils.findRequiredViewAsType(source, R.id.total_price_ll, "field 'totalPriceLl'", LinearLayout.class);
    target.oneTimeOfferRl = Utils.findRequiredViewAsType(source, R.id.one_time_offer_rl, "field 'oneTimeOfferRl'", RelativeLayout.class);
    target.oneTimeOfferTv = Utils.findRequiredViewAsType(source, R.id.one_time_offer_tv, "field 'oneTimeOfferTv'", TextView.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
    target.detailHelpImg = Utils.findRequiredViewAsType(source, R.id.detail_help_img, "field 'detailHelpImg'", ImageView.class);
    // The typed lookup also works for the app's own view classes CustomerServerNoticeView and
    // DetailQuestionView. The layout element must be of that class or a subclass.
    target.csChatImg = Utils.findRequiredViewAsType(source, R.id.cs_chat_img, "field 'csChatImg'", CustomerServerNoticeView.class);
    target.detailQuestionView = Utils.findRequiredViewAsType(source, R.id.detail_question_view, "field 'detailQuestionView'", DetailQuestionView.class);
    target.originCertificateTv = Utils.findRequiredViewAsType(source, R.id.origin_certificate_tv, "field 'originCertificateTv'", TextView.class);
    target.responsibleRejectionTv = Utils.findRequiredViewAsType(source, R.id.responsible_rejection_tv, "field 'responsibleRejectionTv'", TextView.class);
    target.shipmentDaysTv = Utils.findRequiredViewAsType(source, R.id.shipment_days_tv, "field 'shipmentDaysTv'", TextView.class);
    target.preferredQuoteMethodTv = Utils.findRequiredViewAsType(source, R.id.preferred_quote_method_tv, "field 'preferredQuoteMethodTv'", TextView.class);
    target.tbLeftTv = Utils.findRequiredViewAsType(source, R.id.tb_left_tv, "field 'tbLeftTv'", TextView.class);
    target.tbRightTv = Utils.findRequiredViewAsType(source, R.id.tb_right_tv, "field 'tbRightTv'", TextView.class);
    target.originCertificateRl = Utils.findRequiredViewAsType(source, R.id.origin_certificate_rl, "field 'originCertificateRl'", RelativeLayout.class);
    target.responsibleRejectionRl = Utils.findRequiredViewAsType(source, R.id.responsible_rejection_rl, "field 'responsibleRejectionRl'", RelativeLayout.class);
    target.preferredQuoteMethodRl = Utils.findRequiredViewAsType(source, R.id.preferred_quote_method_rl, "field 'preferredQuoteMethodRl'", RelativeLayout.class);
    target.shipmentDaysRl = Utils.findRequiredViewAsType(source, R.id.shipment_days_rl, "field 'shipmentDaysRl'", RelativeLayout.class);
    // longViewContent is bound as a FrameLayout container.
    target.longViewContent = Utils.findRequiredViewAsType(source, R.id.long_view_content, "field 'longViewContent'", FrameLayout.class);
    // Unlike the other lookups, this view is fetched untyped first, so the same reference can be
    // stored in view7f0a09b5 and cast into startFixPriceTv.
    view = Utils.findRequiredView(source, R.id.start_fix_price_tv, "field 'startFixPriceTv' and method 'onClick'");
    target.startFixPriceTv = Utils.castView(view, R.id.start_fix_price_tv, "field 'startFixPriceTv'", TextView.class);
    view7f0a09b5 = view;
    // The debouncing listener ignores a click that arrives while a previous one is still pending,
    // then passes the clicked view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups resume after the listener is wired. A missing id from here on throws after the
    // listener is already attached to startFixPriceTv.
    target.cutOffTimeTv = Utils.findRequiredViewAsType(source, R.id.cut_off_time_tv, "field 'cutOffTimeTv'", TextView.class);
    target.depositTv = Utils.findRequiredViewAsType(source, R.id.deposit_tv, "field 'depositTv'", TextView.class);
    target.intlTableTermDesTv = Utils.findRequiredViewAsType(source, R.id.intl_table_term_des_tv, "field 'intlTableTermDesTv'", TextView.class);
    target.cutOffTimeRl = Utils.findRequiredViewAsType(source, R.id.cut_off_time_rl, "field 'cutOffTimeRl'", RelativeLayout.class);
    target.payTermRl = Utils.findRequiredViewAsType(source, R.id.pay_term_rl, "field 'payTermRl'", RelativeLayout.class);
    target.chooseSideTv = Utils.findRequiredViewAsType(source, R.id.choose_side_tv, "field 'chooseSideTv'", TextView.class);
    target.chooseSideRl = Utils.findRequiredViewAsType(source, R.id.choose_side_rl, "field 'chooseSideRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is kept because the field is nulled right after the check, and the copy is
    // still needed to reset the activity's fields.
    MultAskDetailSellerActivity target = this.target;
    // Guards against a second unbind; the target field is the only record of whether clearing
    // already happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, including views that had no listener.
    // This stops the activity from holding its old view hierarchy.
    target.backImg = null;
    target.titleTv = null;
    target.deleteImg = null;
    target.titleRl = null;
    target.viewNumbTv = null;
    target.viewLl = null;
    target.offerNumbTv = null;
    target.offerLl = null;
    target.fixPriceStateIcon = null;
    target.fixPriceTv = null;
    target.priceInfoRl = null;
    target.rightTv = null;
    target.shipInfoTv = null;
    target.bottomContentLl = null;
    target.fixPriceLl = null;
    target.fixPriceCountryTv = null;
    target.swipeRefreshLayout = null;
    target.allPriceRecyclerView = null;
    target.allPriceInfoTopRl = null;
    target.totalWeightTv = null;
    target.totalPriceTv = null;
    target.multiDescEdt = null;
    target.validTimeRl = null;
    target.validTimeTv = null;
    target.leftTimeTv = null;
    target.topOrAcceptTv = null;
    target.multiAskDateTv = null;
    target.askNameTv = null;
    target.originCountryTv = null;
    target.startCountryTv = null;
    target.startCountryFixTv = null;
    target.infoContentRecyclerView = null;
    target.askNameRl = null;
    target.totalPriceLl = null;
    target.oneTimeOfferRl = null;
    target.oneTimeOfferTv = null;
    target.shareImg = null;
    target.detailHelpImg = null;
    target.csChatImg = null;
    target.detailQuestionView = null;
    target.originCertificateTv = null;
    target.responsibleRejectionTv = null;
    target.shipmentDaysTv = null;
    target.preferredQuoteMethodTv = null;
    target.tbLeftTv = null;
    target.tbRightTv = null;
    target.originCertificateRl = null;
    target.responsibleRejectionRl = null;
    target.preferredQuoteMethodRl = null;
    target.shipmentDaysRl = null;
    target.longViewContent = null;
    target.startFixPriceTv = null;
    target.cutOffTimeTv = null;
    target.depositTv = null;
    target.intlTableTermDesTv = null;
    target.cutOffTimeRl = null;
    target.payTermRl = null;
    target.chooseSideTv = null;
    target.chooseSideRl = null;

    // Only this view received a listener, so it is the only one detached. Detaching drops the
    // view's reference to the listener that captures the activity.
    view7f0a09b5.setOnClickListener(null);
    view7f0a09b5 = null;
  }
}
