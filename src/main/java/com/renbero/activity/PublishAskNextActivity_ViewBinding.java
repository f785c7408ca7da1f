/*
 * Looks up each view of PublishAskNextActivity's form by resource id, stores it in a field of the
 * activity, and sends taps on twenty-five views to the activity's single onViewClicked(View)
 * method. The constructor does all lookups in one fixed pass and throws at the first id that is
 * missing from the layout or has the wrong widget type. Each view that gets a listener is also
 * kept in a field of this binder. unbind() reverses the work: it marks the binding cleared, nulls
 * the activity's fields, then detaches every listener, and it can succeed only once.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.view.OneTimeOfferView;
import com.renbero.R;

/**
 * Binds PublishAskNextActivity's views by id (the class ButterKnife.bind looks up).
 */
public class PublishAskNextActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind(); a null here is how unbind() detects
   * a second call and throws.
   */
  private PublishAskNextActivity target;

  /**
   * Each View field from here down holds one view that received a click listener, kept only so
   * unbind() can remove that listener. Where the activity also has a typed field for the same id,
   * both refer to the one view object.
   */
  private View viewbackimg;

  private View viewchannelinternationalll;

  private View viewchannelchinall;

  private View vieworigincountryrl;

  private View viewfasportrl;

  private View viewpublishtv;

  private View viewpricecutofftimetv;

  private View viewstartcountryrl;

  private View viewvalidtimerl;

  private View viewpreferredquotemethodrl;

  private View viewpaymenttimetv;

  private View viewbalanceconditiontv;

  private View viewdepositconditiontv;

  private View viewtermconditiontv;

  private View viewdepositstateyesll;

  private View viewdepositstatenoll;

  private View viewchinaaddressrl;

  private View viewbuyitnowyesll;

  private View viewbuyitnownoll;

  private View viewfixsideyesll;

  private View viewfixsidenoll;

  private View vieworigincertificatenoll;

  private View vieworigincertificateyesll;

  private View viewresponsiblerejectionyesll;

  private View viewresponsiblerejectionnoll;

  /**
   * Binds against the window's decor view, so each lookup searches the activity's whole view tree.
   * It must run after the activity's content view is set, otherwise the first required lookup,
   * back_img, already fails.
   */
  public PublishAskNextActivity_ViewBinding(PublishAskNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final because each anonymous click
   * listener below captures it. If a lookup throws, later activity fields stay unset and no
   * binding object is returned, so unbind() can never run on a half-finished bind.
   */
  public PublishAskNextActivity_ViewBinding(final PublishAskNextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source. The quoted
    // description names both the field and the handler, so the message says which binding failed.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field name if the
    // layout puts another widget type at back_img.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    // Stored before the listener is attached. By the time the constructor returns, every listener
    // it set has a binder field that unbind() can clear.
    viewbackimg = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread runs the
    // re-enable step it posts after the previous click, so a quick double tap fires the handler
    // once. That guard is shared by all debounced listeners, so a tap on a different bound view in
    // the same window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twenty-five listeners call this same method with the tapped view, so onViewClicked
        // must tell them apart, for example by getId(). A tap on back_img arrives with p0 being
        // the same ImageView stored in backImg.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that need a field
    // but no listener. It fails the same way when the id is missing or the type differs.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.publishChannelRl = Utils.findRequiredViewAsType(source, R.id.publish_channel_rl, "field 'publishChannelRl'", RelativeLayout.class);
    // The international channel's dot and label get no listener here. Unless the layout marks them
    // clickable, a tap on them falls through to the enclosing channel_international_ll.
    target.channelInternationalDot = Utils.findRequiredViewAsType(source, R.id.channel_international_dot, "field 'channelInternationalDot'", ImageView.class);
    target.channelInternationalTv = Utils.findRequiredViewAsType(source, R.id.channel_international_tv, "field 'channelInternationalTv'", TextView.class);
    // The international and China channel rows are two separate click targets that both reach
    // onViewClicked. Which dot looks selected is left to the activity, through the dot and label
    // fields bound around these rows.
    view = Utils.findRequiredView(source, R.id.channel_international_ll, "field 'channelInternationalLl' and method 'onViewClicked'");
    target.channelInternationalLl = Utils.castView(view, R.id.channel_international_ll, "field 'channelInternationalLl'", LinearLayout.class);
    viewchannelinternationalll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The China channel mirrors the international one: a dot and a label bound as plain fields,
    // then the clickable container.
    target.channelChinaDot = Utils.findRequiredViewAsType(source, R.id.channel_china_dot, "field 'channelChinaDot'", ImageView.class);
    target.channelChinaTv = Utils.findRequiredViewAsType(source, R.id.channel_china_tv, "field 'channelChinaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.channel_china_ll, "field 'channelChinaLl' and method 'onViewClicked'");
    target.channelChinaLl = Utils.castView(view, R.id.channel_china_ll, "field 'channelChinaLl'", LinearLayout.class);
    viewchannelchinall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views up to the next clickable row are bound only as fields. No tap on them reaches the
    // activity through this binding.
    target.publishInfoChooseLl = Utils.findRequiredViewAsType(source, R.id.publish_info_choose_ll, "field 'publishInfoChooseLl'", LinearLayout.class);
    target.exwAddressRl = Utils.findRequiredViewAsType(source, R.id.exw_address_rl, "field 'exwAddressRl'", RelativeLayout.class);
    target.exwAddressEdit = Utils.findRequiredViewAsType(source, R.id.exw_address_edit, "field 'exwAddressEdit'", EditText.class);
    target.originCountryArrow = Utils.findRequiredViewAsType(source, R.id.origin_country_arrow, "field 'originCountryArrow'", ImageView.class);
    target.originCountryFixTv = Utils.findRequiredViewAsType(source, R.id.origin_country_fix_tv, "field 'originCountryFixTv'", TextView.class);
    target.originCountryTv = Utils.findRequiredViewAsType(source, R.id.origin_country_tv, "field 'originCountryTv'", TextView.class);
    // Only the container origin_country_rl is clickable. Its arrow, fixed label and value text are
    // plain fields that the activity can read or change.
    view = Utils.findRequiredView(source, R.id.origin_country_rl, "field 'originCountryRl' and method 'onViewClicked'");
    target.originCountryRl = Utils.castView(view, R.id.origin_country_rl, "field 'originCountryRl'", RelativeLayout.class);
    vieworigincountryrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fasPortArrow = Utils.findRequiredViewAsType(source, R.id.fas_port_arrow, "field 'fasPortArrow'", ImageView.class);
    target.fasPortFixTv = Utils.findRequiredViewAsType(source, R.id.fas_port_fix_tv, "field 'fasPortFixTv'", TextView.class);
    target.fasPortTv = Utils.findRequiredViewAsType(source, R.id.fas_port_tv, "field 'fasPortTv'", TextView.class);
    // Same row shape as origin country: only fas_port_rl receives taps, and the arrow and texts
    // before it are plain fields.
    view = Utils.findRequiredView(source, R.id.fas_port_rl, "field 'fasPortRl' and method 'onViewClicked'");
    target.fasPortRl = Utils.castView(view, R.id.fas_port_rl, "field 'fasPortRl'", RelativeLayout.class);
    viewfasportrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pricing_period_deposit_ll and bottom_action_ll are bound only as containers, so the activity
    // can work with them as a whole, for example to show or hide them.
    target.pricingPeriodDepositLl = Utils.findRequiredViewAsType(source, R.id.pricing_period_deposit_ll, "field 'pricingPeriodDepositLl'", LinearLayout.class);
    // publish_tv is both a field and a click target. Its debounced listener keeps a fast double
    // tap on publish from reaching onViewClicked twice before the main thread runs again.
    view = Utils.findRequiredView(source, R.id.publish_tv, "field 'publishTv' and method 'onViewClicked'");
    target.publishTv = Utils.castView(view, R.id.publish_tv, "field 'publishTv'", TextView.class);
    viewpublishtv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomActionLl = Utils.findRequiredViewAsType(source, R.id.bottom_action_ll, "field 'bottomActionLl'", LinearLayout.class);
    // Of the three cut-off time views, only price_cut_off_time_tv leads to onViewClicked.
    // price_cut_off_time_edit and price_cut_off_time_day_tv are bound further down as plain
    // fields.
    view = Utils.findRequiredView(source, R.id.price_cut_off_time_tv, "field 'priceCutOffTimeTv' and method 'onViewClicked'");
    target.priceCutOffTimeTv = Utils.castView(view, R.id.price_cut_off_time_tv, "field 'priceCutOffTimeTv'", TextView.class);
    viewpricecutofftimetv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The payment ratio input and its container are bound without listeners, so any input handling
    // for them has to be attached by the activity.
    target.paymentRatioEdit = Utils.findRequiredViewAsType(source, R.id.payment_ratio_edit, "field 'paymentRatioEdit'", EditText.class);
    target.paymentRatioLl = Utils.findRequiredViewAsType(source, R.id.payment_ratio_ll, "field 'paymentRatioLl'", LinearLayout.class);
    target.startCountryArrow = Utils.findRequiredViewAsType(source, R.id.start_country_arrow, "field 'startCountryArrow'", ImageView.class);
    target.startCountryFixTv = Utils.findRequiredViewAsType(source, R.id.start_country_fix_tv, "field 'startCountryFixTv'", TextView.class);
    target.startCountryTv = Utils.findRequiredViewAsType(source, R.id.start_country_tv, "field 'startCountryTv'", TextView.class);
    // start_country_rl follows the origin country pattern: arrow, fixed label and value text as
    // fields, with only the row clickable.
    view = Utils.findRequiredView(source, R.id.start_country_rl, "field 'startCountryRl' and method 'onViewClicked'");
    target.startCountryRl = Utils.castView(view, R.id.start_country_rl, "field 'startCountryRl'", RelativeLayout.class);
    viewstartcountryrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.validTimeArrow = Utils.findRequiredViewAsType(source, R.id.valid_time_arrow, "field 'validTimeArrow'", ImageView.class);
    target.validTimeFixTv = Utils.findRequiredViewAsType(source, R.id.valid_time_fix_tv, "field 'validTimeFixTv'", TextView.class);
    target.validTimeTv = Utils.findRequiredViewAsType(source, R.id.valid_time_tv, "field 'validTimeTv'", TextView.class);
    // valid_time_rl is the clickable part of the valid time row. validTimeTv, bound just above, is
    // the text beside it.
    view = Utils.findRequiredView(source, R.id.valid_time_rl, "field 'validTimeRl' and method 'onViewClicked'");
    target.validTimeRl = Utils.castView(view, R.id.valid_time_rl, "field 'validTimeRl'", RelativeLayout.class);
    viewvalidtimerl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shipmentDaysEdit = Utils.findRequiredViewAsType(source, R.id.shipment_days_edit, "field 'shipmentDaysEdit'", EditText.class);
    target.preferredQuoteMethodTv = Utils.findRequiredViewAsType(source, R.id.preferred_quote_method_tv, "field 'preferredQuoteMethodTv'", TextView.class);
    // Unlike the country rows, the preferred quote method row binds only a value TextView and the
    // clickable container, with no arrow or fixed label.
    view = Utils.findRequiredView(source, R.id.preferred_quote_method_rl, "field 'preferredQuoteMethodRl' and method 'onViewClicked'");
    target.preferredQuoteMethodRl = Utils.castView(view, R.id.preferred_quote_method_rl, "field 'preferredQuoteMethodRl'", RelativeLayout.class);
    viewpreferredquotemethodrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The dots and labels of the origin certificate and responsible rejection yes/no choices are
    // bound here. Their clickable containers are looked up only at the end of the constructor and
    // get no activity field.
    target.originCertificateYesDot = Utils.findRequiredViewAsType(source, R.id.origin_certificate_yes_dot, "field 'originCertificateYesDot'", ImageView.class);
    target.originCertificateYesTv = Utils.findRequiredViewAsType(source, R.id.origin_certificate_yes_tv, "field 'originCertificateYesTv'", TextView.class);
    target.originCertificateNoDot = Utils.findRequiredViewAsType(source, R.id.origin_certificate_no_dot, "field 'originCertificateNoDot'", ImageView.class);
    target.originCertificateNoTv = Utils.findRequiredViewAsType(source, R.id.origin_certificate_no_tv, "field 'originCertificateNoTv'", TextView.class);
    target.originCertificateRl = Utils.findRequiredViewAsType(source, R.id.origin_certificate_rl, "field 'originCertificateRl'", RelativeLayout.class);
    target.responsibleRejectionYesDot = Utils.findRequiredViewAsType(source, R.id.responsible_rejection_yes_dot, "field 'responsibleRejectionYesDot'", ImageView.class);
    target.responsibleRejectionYesTv = Utils.findRequiredViewAsType(source, R.id.responsible_rejection_yes_tv, "field 'responsibleRejectionYesTv'", TextView.class);
    target.responsibleRejectionNoDot = Utils.findRequiredViewAsType(source, R.id.responsible_rejection_no_dot, "field 'responsibleRejectionNoDot'", ImageView.class);
    target.responsibleRejectionNoTv = Utils.findRequiredViewAsType(source, R.id.responsible_rejection_no_tv, "field 'responsibleRejectionNoTv'", TextView.class);
    target.responsibleRejectionRl = Utils.findRequiredViewAsType(source, R.id.responsible_rejection_rl, "field 'responsibleRejectionRl'", RelativeLayout.class);
    target.priceCutOffTimeDayTv = Utils.findRequiredViewAsType(source, R.id.price_cut_off_time_day_tv, "field 'priceCutOffTimeDayTv'", TextView.class);
    target.paymentTimeLl = Utils.findRequiredViewAsType(source, R.id.payment_time_ll, "field 'paymentTimeLl'", LinearLayout.class);
    // payment_time_tv is the clickable view of the payment time group. payment_time_edit and
    // payment_time_day_tv, bound next, are plain fields.
    view = Utils.findRequiredView(source, R.id.payment_time_tv, "field 'paymentTimeTv' and method 'onViewClicked'");
    target.paymentTimeTv = Utils.castView(view, R.id.payment_time_tv, "field 'paymentTimeTv'", TextView.class);
    viewpaymenttimetv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceCutOffTimeEdit = Utils.findRequiredViewAsType(source, R.id.price_cut_off_time_edit, "field 'priceCutOffTimeEdit'", EditText.class);
    target.paymentTimeEdit = Utils.findRequiredViewAsType(source, R.id.payment_time_edit, "field 'paymentTimeEdit'", EditText.class);
    target.paymentTimeDayTv = Utils.findRequiredViewAsType(source, R.id.payment_time_day_tv, "field 'paymentTimeDayTv'", TextView.class);
    // balance_condition_tv, deposit_condition_tv and term_condition_tv are TextViews used as click
    // targets. Each has its own binder field, so unbind() detaches all three.
    view = Utils.findRequiredView(source, R.id.balance_condition_tv, "field 'balanceConditionTv' and method 'onViewClicked'");
    target.balanceConditionTv = Utils.castView(view, R.id.balance_condition_tv, "field 'balanceConditionTv'", TextView.class);
    viewbalanceconditiontv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The percent, day and ratio inputs around the condition texts are plain EditText fields, read
    // or written by the activity.
    target.balancePercentEdit = Utils.findRequiredViewAsType(source, R.id.balance_percent_edit, "field 'balancePercentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.deposit_condition_tv, "field 'depositConditionTv' and method 'onViewClicked'");
    target.depositConditionTv = Utils.castView(view, R.id.deposit_condition_tv, "field 'depositConditionTv'", TextView.class);
    viewdepositconditiontv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.term_condition_tv, "field 'termConditionTv' and method 'onViewClicked'");
    target.termConditionTv = Utils.castView(view, R.id.term_condition_tv, "field 'termConditionTv'", TextView.class);
    viewtermconditiontv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.depositDayEdit = Utils.findRequiredViewAsType(source, R.id.deposit_day_edit, "field 'depositDayEdit'", EditText.class);
    target.depositRatioEdit = Utils.findRequiredViewAsType(source, R.id.deposit_ratio_edit, "field 'depositRatioEdit'", EditText.class);
    target.balanceDayEdit = Utils.findRequiredViewAsType(source, R.id.balance_day_edit, "field 'balanceDayEdit'", EditText.class);
    target.depositStateYesDot = Utils.findRequiredViewAsType(source, R.id.deposit_state_yes_dot, "field 'depositStateYesDot'", ImageView.class);
    target.depositStateYesTv = Utils.findRequiredViewAsType(source, R.id.deposit_state_yes_tv, "field 'depositStateYesTv'", TextView.class);
    // Deposit state yes and no are two containers, each with its dot and label bound as plain
    // fields. onViewClicked receives the LinearLayout itself, never the dot or the label.
    view = Utils.findRequiredView(source, R.id.deposit_state_yes_ll, "field 'depositStateYesLl' and method 'onViewClicked'");
    target.depositStateYesLl = Utils.castView(view, R.id.deposit_state_yes_ll, "field 'depositStateYesLl'", LinearLayout.class);
    viewdepositstateyesll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.depositStateNoDot = Utils.findRequiredViewAsType(source, R.id.deposit_state_no_dot, "field 'depositStateNoDot'", ImageView.class);
    target.depositStateNoTv = Utils.findRequiredViewAsType(source, R.id.deposit_state_no_tv, "field 'depositStateNoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deposit_state_no_ll, "field 'depositStateNoLl' and method 'onViewClicked'");
    target.depositStateNoLl = Utils.castView(view, R.id.deposit_state_no_ll, "field 'depositStateNoLl'", LinearLayout.class);
    viewdepositstatenoll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address, goods name, description and term views in this block are bound only as fields.
    target.addressDetailRl = Utils.findRequiredViewAsType(source, R.id.address_detail_rl, "field 'addressDetailRl'", RelativeLayout.class);
    target.goodsNameRl = Utils.findRequiredViewAsType(source, R.id.goods_name_rl, "field 'goodsNameRl'", RelativeLayout.class);
    target.multiInfoLl = Utils.findRequiredViewAsType(source, R.id.multi_info_ll, "field 'multiInfoLl'", LinearLayout.class);
    target.termTv = Utils.findRequiredViewAsType(source, R.id.term_tv, "field 'termTv'", TextView.class);
    // termTbdCb is a CheckBox bound without any listener here, so any reaction to checking it has
    // to be wired up by the activity.
    target.termTbdCb = Utils.findRequiredViewAsType(source, R.id.term_tbd_cb, "field 'termTbdCb'", CheckBox.class);
    target.termInnerContentLl = Utils.findRequiredViewAsType(source, R.id.term_inner_content_ll, "field 'termInnerContentLl'", LinearLayout.class);
    target.goodsDescriptionFixTv = Utils.findRequiredViewAsType(source, R.id.goods_description_fix_tv, "field 'goodsDescriptionFixTv'", TextView.class);
    target.multiDescEdt = Utils.findRequiredViewAsType(source, R.id.multi_desc_edt, "field 'multiDescEdt'", EditText.class);
    target.goodsNameFixTv = Utils.findRequiredViewAsType(source, R.id.goods_name_fix_tv, "field 'goodsNameFixTv'", TextView.class);
    target.goodsNameEdit = Utils.findRequiredViewAsType(source, R.id.goods_name_edit, "field 'goodsNameEdit'", EditText.class);
    target.addressDetailEdit = Utils.findRequiredViewAsType(source, R.id.address_detail_edit, "field 'addressDetailEdit'", EditText.class);
    target.chinaAddressArrow = Utils.findRequiredViewAsType(source, R.id.china_address_arrow, "field 'chinaAddressArrow'", ImageView.class);
    target.chinaAddressFixTv = Utils.findRequiredViewAsType(source, R.id.china_address_fix_tv, "field 'chinaAddressFixTv'", TextView.class);
    target.chinaAddressTv = Utils.findRequiredViewAsType(source, R.id.china_address_tv, "field 'chinaAddressTv'", TextView.class);
    // china_address_rl is the clickable row of the China address group, after its arrow and two
    // texts.
    view = Utils.findRequiredView(source, R.id.china_address_rl, "field 'chinaAddressRl' and method 'onViewClicked'");
    target.chinaAddressRl = Utils.castView(view, R.id.china_address_rl, "field 'chinaAddressRl'", RelativeLayout.class);
    viewchinaaddressrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pricingPeriodInfoLl = Utils.findRequiredViewAsType(source, R.id.pricing_period_info_ll, "field 'pricingPeriodInfoLl'", LinearLayout.class);
    // For buy-it-now the clickable container is bound before its dot and label, the reverse of the
    // deposit-state rows. The order only decides which lookups are skipped when an earlier one
    // throws.
    view = Utils.findRequiredView(source, R.id.buy_it_now_yes_ll, "field 'buyItNowYesLl' and method 'onViewClicked'");
    target.buyItNowYesLl = Utils.castView(view, R.id.buy_it_now_yes_ll, "field 'buyItNowYesLl'", LinearLayout.class);
    viewbuyitnowyesll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyItNowYesDot = Utils.findRequiredViewAsType(source, R.id.buy_it_now_yes_dot, "field 'buyItNowYesDot'", ImageView.class);
    target.buyItNowYesTv = Utils.findRequiredViewAsType(source, R.id.buy_it_now_yes_tv, "field 'buyItNowYesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_it_now_no_ll, "field 'buyItNowNoLl' and method 'onViewClicked'");
    target.buyItNowNoLl = Utils.castView(view, R.id.buy_it_now_no_ll, "field 'buyItNowNoLl'", LinearLayout.class);
    viewbuyitnownoll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyItNowNoDot = Utils.findRequiredViewAsType(source, R.id.buy_it_now_no_dot, "field 'buyItNowNoDot'", ImageView.class);
    target.buyItNowNoTv = Utils.findRequiredViewAsType(source, R.id.buy_it_now_no_tv, "field 'buyItNowNoTv'", TextView.class);
    // buyItNowRl is the plain wrapper around both buy-it-now choices. Taps go to the yes and no
    // containers, not to this row.
    target.buyItNowRl = Utils.findRequiredViewAsType(source, R.id.buy_it_now_rl, "field 'buyItNowRl'", RelativeLayout.class);
    // Cast to the app's own OneTimeOfferView, so the layout must hold that class or a subclass of
    // it at one_time_offer_view.
    target.oneTimeOfferView = Utils.findRequiredViewAsType(source, R.id.one_time_offer_view, "field 'oneTimeOfferView'", OneTimeOfferView.class);
    target.fixSideYesDot = Utils.findRequiredViewAsType(source, R.id.fix_side_yes_dot, "field 'fixSideYesDot'", ImageView.class);
    target.fixSideYesTv = Utils.findRequiredViewAsType(source, R.id.fix_side_yes_tv, "field 'fixSideYesTv'", TextView.class);
    // The fix side yes and no choices repeat the deposit-state shape: dot, label, then the
    // clickable container.
    view = Utils.findRequiredView(source, R.id.fix_side_yes_ll, "field 'fixSideYesLl' and method 'onViewClicked'");
    target.fixSideYesLl = Utils.castView(view, R.id.fix_side_yes_ll, "field 'fixSideYesLl'", LinearLayout.class);
    viewfixsideyesll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fixSideNoDot = Utils.findRequiredViewAsType(source, R.id.fix_side_no_dot, "field 'fixSideNoDot'", ImageView.class);
    target.fixSideNoTv = Utils.findRequiredViewAsType(source, R.id.fix_side_no_tv, "field 'fixSideNoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fix_side_no_ll, "field 'fixSideNoLl' and method 'onViewClicked'");
    target.fixSideNoLl = Utils.castView(view, R.id.fix_side_no_ll, "field 'fixSideNoLl'", LinearLayout.class);
    viewfixsidenoll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // preferredFixSideRl wraps the fix side choices and is bound only as a field.
    target.preferredFixSideRl = Utils.findRequiredViewAsType(source, R.id.preferred_fix_side_rl, "field 'preferredFixSideRl'", RelativeLayout.class);
    // From here on, bindings request only the method. The description names no field and nothing
    // is stored on the activity; this binder's field is the only reference kept, and unbind() uses
    // it to detach the listener.
    view = Utils.findRequiredView(source, R.id.origin_certificate_no_ll, "method 'onViewClicked'");
    vieworigincertificatenoll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The yes container of origin certificate is bound the same method-only way, so onViewClicked
    // sees it only through its id.
    view = Utils.findRequiredView(source, R.id.origin_certificate_yes_ll, "method 'onViewClicked'");
    vieworigincertificateyesll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The responsible rejection yes and no containers are also method-only. Their dots and labels,
    // bound earlier, are the activity's only handles on that group.
    view = Utils.findRequiredView(source, R.id.responsible_rejection_yes_ll, "method 'onViewClicked'");
    viewresponsiblerejectionyesll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.responsible_rejection_no_ll, "method 'onViewClicked'");
    viewresponsiblerejectionnoll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Meant to run once per binding. A second call finds target null and throws instead of clearing
   * again.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the method still has the
    // activity whose fields it must null.
    PublishAskNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later line threw, a repeated unbind() would still
    // report the binding as cleared.
    this.target = null;

    // Every activity field assigned in the constructor is set back to null, so code on the
    // activity after unbind sees null rather than a view from the old hierarchy. The four
    // method-only containers have no activity field and so are absent from this list.
    target.backImg = null;
    target.titleTv = null;
    target.topRl = null;
    target.scrollView = null;
    target.publishChannelRl = null;
    target.channelInternationalDot = null;
    target.channelInternationalTv = null;
    target.channelInternationalLl = null;
    target.channelChinaDot = null;
    target.channelChinaTv = null;
    target.channelChinaLl = null;
    target.publishInfoChooseLl = null;
    target.exwAddressRl = null;
    target.exwAddressEdit = null;
    target.originCountryArrow = null;
    target.originCountryFixTv = null;
    target.originCountryTv = null;
    target.originCountryRl = null;
    target.fasPortArrow = null;
    target.fasPortFixTv = null;
    target.fasPortTv = null;
    target.fasPortRl = null;
    target.pricingPeriodDepositLl = null;
    target.publishTv = null;
    target.bottomActionLl = null;
    target.priceCutOffTimeTv = null;
    target.paymentRatioEdit = null;
    target.paymentRatioLl = null;
    target.startCountryArrow = null;
    target.startCountryFixTv = null;
    target.startCountryTv = null;
    target.startCountryRl = null;
    target.validTimeArrow = null;
    target.validTimeFixTv = null;
    target.validTimeTv = null;
    target.validTimeRl = null;
    target.shipmentDaysEdit = null;
    target.preferredQuoteMethodTv = null;
    target.preferredQuoteMethodRl = null;
    target.originCertificateYesDot = null;
    target.originCertificateYesTv = null;
    target.originCertificateNoDot = null;
    target.originCertificateNoTv = null;
    target.originCertificateRl = null;
    target.responsibleRejectionYesDot = null;
    target.responsibleRejectionYesTv = null;
    target.responsibleRejectionNoDot = null;
    target.responsibleRejectionNoTv = null;
    target.responsibleRejectionRl = null;
    target.priceCutOffTimeDayTv = null;
    target.paymentTimeLl = null;
    target.paymentTimeTv = null;
    target.priceCutOffTimeEdit = null;
    target.paymentTimeEdit = null;
    target.paymentTimeDayTv = null;
    target.balanceConditionTv = null;
    target.balancePercentEdit = null;
    target.depositConditionTv = null;
    target.termConditionTv = null;
    target.depositDayEdit = null;
    target.depositRatioEdit = null;
    target.balanceDayEdit = null;
    target.depositStateYesDot = null;
    target.depositStateYesTv = null;
    target.depositStateYesLl = null;
    target.depositStateNoDot = null;
    target.depositStateNoTv = null;
    target.depositStateNoLl = null;
    target.addressDetailRl = null;
    target.goodsNameRl = null;
    target.multiInfoLl = null;
    target.termTv = null;
    target.termTbdCb = null;
    target.termInnerContentLl = null;
    target.goodsDescriptionFixTv = null;
    target.multiDescEdt = null;
    target.goodsNameFixTv = null;
    target.goodsNameEdit = null;
    target.addressDetailEdit = null;
    target.chinaAddressArrow = null;
    target.chinaAddressFixTv = null;
    target.chinaAddressTv = null;
    target.chinaAddressRl = null;
    target.pricingPeriodInfoLl = null;
    target.buyItNowYesLl = null;
    target.buyItNowYesDot = null;
    target.buyItNowYesTv = null;
    target.buyItNowNoLl = null;
    target.buyItNowNoDot = null;
    target.buyItNowNoTv = null;
    target.buyItNowRl = null;
    target.oneTimeOfferView = null;
    target.fixSideYesDot = null;
    target.fixSideYesTv = null;
    target.fixSideYesLl = null;
    target.fixSideNoDot = null;
    target.fixSideNoTv = null;
    target.fixSideNoLl = null;
    target.preferredFixSideRl = null;
    // Detaching each listener stops later taps from calling onViewClicked on an activity whose
    // view fields are now null. Each binder field is non-null here because the constructor either
    // assigned them all or threw before a binding existed.
    viewbackimg.setOnClickListener(null);
    viewbackimg = null;
    viewchannelinternationalll.setOnClickListener(null);
    viewchannelinternationalll = null;
    viewchannelchinall.setOnClickListener(null);
    viewchannelchinall = null;
    vieworigincountryrl.setOnClickListener(null);
    vieworigincountryrl = null;
    viewfasportrl.setOnClickListener(null);
    viewfasportrl = null;
    viewpublishtv.setOnClickListener(null);
    viewpublishtv = null;
    viewpricecutofftimetv.setOnClickListener(null);
    viewpricecutofftimetv = null;
    viewstartcountryrl.setOnClickListener(null);
    viewstartcountryrl = null;
    viewvalidtimerl.setOnClickListener(null);
    viewvalidtimerl = null;
    viewpreferredquotemethodrl.setOnClickListener(null);
    viewpreferredquotemethodrl = null;
    viewpaymenttimetv.setOnClickListener(null);
    viewpaymenttimetv = null;
    viewbalanceconditiontv.setOnClickListener(null);
    viewbalanceconditiontv = null;
    viewdepositconditiontv.setOnClickListener(null);
    viewdepositconditiontv = null;
    viewtermconditiontv.setOnClickListener(null);
    viewtermconditiontv = null;
    viewdepositstateyesll.setOnClickListener(null);
    viewdepositstateyesll = null;
    viewdepositstatenoll.setOnClickListener(null);
    viewdepositstatenoll = null;
    viewchinaaddressrl.setOnClickListener(null);
    viewchinaaddressrl = null;
    viewbuyitnowyesll.setOnClickListener(null);
    viewbuyitnowyesll = null;
    viewbuyitnownoll.setOnClickListener(null);
    viewbuyitnownoll = null;
    viewfixsideyesll.setOnClickListener(null);
    viewfixsideyesll = null;
    viewfixsidenoll.setOnClickListener(null);
    viewfixsidenoll = null;
    // The method-only containers are released the same way, even though the activity never held
    // them.
    vieworigincertificatenoll.setOnClickListener(null);
    vieworigincertificatenoll = null;
    vieworigincertificateyesll.setOnClickListener(null);
    vieworigincertificateyesll = null;
    viewresponsiblerejectionyesll.setOnClickListener(null);
    viewresponsiblerejectionyesll = null;
    viewresponsiblerejectionnoll.setOnClickListener(null);
    viewresponsiblerejectionnoll = null;
  }
}
