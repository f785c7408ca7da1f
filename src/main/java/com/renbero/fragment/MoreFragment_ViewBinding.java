/*
 * Assigns 28 view fields of MoreFragment from the inflated layout. It then attaches a debouncing
 * click listener to 17 views, all of which route to the single onViewClicked method, which must
 * tell them apart by the clicked view. Each clicked view is also kept in its own field so unbind
 * can detach its listener. Unbind clears the fields and listeners once; calling it again throws.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of MoreFragment: looks up its views and wires its clicks.
 * ButterKnife.bind finds this class by name.
 */
public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields. It is null after unbind, which is how a repeat
   * call is detected.
   */
  private MoreFragment target;
  /**
   * view0 through view16 hold the seventeen clicked views, in the order their listeners are
   * attached, so unbind can remove each listener. Some of them are the same views that also fill
   * target fields.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;
  private View view7;
  private View view8;
  private View view9;
  private View view10;
  private View view11;
  private View view12;
  private View view13;
  private View view14;
  private View view15;
  private View view16;

  /**
   * Runs every lookup eagerly, so a layout missing any of these ids, or holding a view of another
   * class, fails here rather than on first click. The error names the quoted field or method.
   */
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    // Field lookups come first. Each casts to the declared class, so changing a widget type in the
    // layout must be matched here and in the fragment.
    target.moreTopReportRl = Utils.findRequiredViewAsType(source, R.id.more_top_report_rl, "field 'moreTopReportRl'", RelativeLayout.class);
    target.reportNumbTv = Utils.findRequiredViewAsType(source, R.id.report_numb_tv, "field 'reportNumbTv'", TextView.class);
    target.privacyTv = Utils.findRequiredViewAsType(source, R.id.privacy_tv, "field 'privacyTv'", TextView.class);
    target.messageNumbTv = Utils.findRequiredViewAsType(source, R.id.message_numb_tv, "field 'messageNumbTv'", TextView.class);
    target.changeWeightLl = Utils.findRequiredViewAsType(source, R.id.change_weight_ll, "field 'changeWeightLl'", LinearLayout.class);
    target.currentUnitTv = Utils.findRequiredViewAsType(source, R.id.current_unit_tv, "field 'currentUnitTv'", TextView.class);
    target.actionTv = Utils.findRequiredViewAsType(source, R.id.action_tv, "field 'actionTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.shopCheckStateTv = Utils.findRequiredViewAsType(source, R.id.shop_check_state_tv, "field 'shopCheckStateTv'", TextView.class);
    target.shopTitleTv = Utils.findRequiredViewAsType(source, R.id.shop_title_tv, "field 'shopTitleTv'", TextView.class);
    target.shopSellerTv = Utils.findRequiredViewAsType(source, R.id.shop_seller_tv, "field 'shopSellerTv'", TextView.class);
    target.marketSwitchLl = Utils.findRequiredViewAsType(source, R.id.market_switch_ll, "field 'marketSwitchLl'", LinearLayout.class);
    target.topSellerState = Utils.findRequiredViewAsType(source, R.id.top_seller_state, "field 'topSellerState'", TextView.class);
    target.shopFreeTagTv = Utils.findRequiredViewAsType(source, R.id.shop_free_tag_tv, "field 'shopFreeTagTv'", TextView.class);
    target.shopApplyRl = Utils.findRequiredViewAsType(source, R.id.shop_apply_rl, "field 'shopApplyRl'", RelativeLayout.class);
    // Typed as plain View, so any widget with this id passes the cast.
    target.shopApplyLine = Utils.findRequiredViewAsType(source, R.id.shop_apply_line, "field 'shopApplyLine'", View.class);
    target.shopApplyLl = Utils.findRequiredViewAsType(source, R.id.shop_apply_ll, "field 'shopApplyLl'", RelativeLayout.class);
    target.moreShopIcon = Utils.findRequiredViewAsType(source, R.id.more_shop_icon, "field 'moreShopIcon'", ImageView.class);
    target.accountMsgNumbTv = Utils.findRequiredViewAsType(source, R.id.account_msg_numb_tv, "field 'accountMsgNumbTv'", TextView.class);
    target.subContentFl = Utils.findRequiredViewAsType(source, R.id.sub_content_fl, "field 'subContentFl'", FrameLayout.class);
    target.accountRl = Utils.findRequiredViewAsType(source, R.id.account_rl, "field 'accountRl'", RelativeLayout.class);
    target.shopAttentionLl = Utils.findRequiredViewAsType(source, R.id.shop_attention_ll, "field 'shopAttentionLl'", LinearLayout.class);
    target.aboutUsLl = Utils.findRequiredViewAsType(source, R.id.about_us_ll, "field 'aboutUsLl'", LinearLayout.class);
    target.wantedLl = Utils.findRequiredViewAsType(source, R.id.wanted_ll, "field 'wantedLl'", LinearLayout.class);
    target.messageRl = Utils.findRequiredViewAsType(source, R.id.message_rl, "field 'messageRl'", RelativeLayout.class);
    target.settingLl = Utils.findRequiredViewAsType(source, R.id.setting_ll, "field 'settingLl'", LinearLayout.class);
    target.helpCenterLl = Utils.findRequiredViewAsType(source, R.id.help_center_ll, "field 'helpCenterLl'", LinearLayout.class);
    target.moreTopBarRl = Utils.findRequiredViewAsType(source, R.id.more_top_bar_rl, "field 'moreTopBarRl'", RelativeLayout.class);
    // One local is reused for each click target in turn; only the numbered fields keep the
    // references past the constructor.
    View view;
    // account_rl is fetched again here although accountRl already holds it. findRequiredView does
    // not cast, so the listener fits any View.
    view = Utils.findRequiredView(source, R.id.account_rl, "method 'onViewClicked'");
    view0 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread runs its posted
    // re-enable after an earlier click, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself, so onViewClicked must branch on its id
        // to tell the seventeen sources apart.
        target.onViewClicked(p0);
      }
    });
    // top_info_cl has no matching field; this view is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.top_info_cl, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_attention_ll, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the same view as changeWeightLl; the field and the listener refer to one object.
    view = Utils.findRequiredView(source, R.id.change_weight_ll, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wanted_ll, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_top_report_rl, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_apply_rl, "method 'onViewClicked'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shop_apply_rl and shop_apply_ll are separate views with separate listeners, though both
    // reach the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.shop_apply_ll, "method 'onViewClicked'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.market_switch_ll, "method 'onViewClicked'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ll, "method 'onViewClicked'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_ll, "method 'onViewClicked'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_setting_ll, help_tv, more_top_message_rl, more_top_ai_ll and more_top_gallery_ll, like
    // top_info_cl, exist here only as click targets.
    view = Utils.findRequiredView(source, R.id.top_setting_ll, "method 'onViewClicked'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_center_ll, "method 'onViewClicked'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_tv, "method 'onViewClicked'");
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is distinct from message_rl, which fills messageRl but gets no listener of its own.
    view = Utils.findRequiredView(source, R.id.more_top_message_rl, "method 'onViewClicked'");
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_top_ai_ll, "method 'onViewClicked'");
    view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view16 is the final click target. Adding a new target means a new field here and a matching
    // pair of lines in unbind, or its listener is never detached.
    view = Utils.findRequiredView(source, R.id.more_top_gallery_ll, "method 'onViewClicked'");
    view16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreFragment target = this.target;
    // Throws on a second call, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the views means that a failure partway through still leaves
    // the binding marked as spent.
    this.target = null;

    // Nulls every view field so the fragment holds no references to the old view tree once unbind
    // returns.
    target.moreTopReportRl = null;
    target.reportNumbTv = null;
    target.privacyTv = null;
    target.messageNumbTv = null;
    target.changeWeightLl = null;
    target.currentUnitTv = null;
    target.actionTv = null;
    target.userNameTv = null;
    target.shopCheckStateTv = null;
    target.shopTitleTv = null;
    target.shopSellerTv = null;
    target.marketSwitchLl = null;
    target.topSellerState = null;
    target.shopFreeTagTv = null;
    target.shopApplyRl = null;
    target.shopApplyLine = null;
    target.shopApplyLl = null;
    target.moreShopIcon = null;
    target.accountMsgNumbTv = null;
    target.subContentFl = null;
    target.accountRl = null;
    target.shopAttentionLl = null;
    target.aboutUsLl = null;
    target.wantedLl = null;
    target.messageRl = null;
    target.settingLl = null;
    target.helpCenterLl = null;
    target.moreTopBarRl = null;

    // Each listener is removed from its view before the reference is dropped. The listener's
    // anonymous class holds target and would otherwise keep the fragment reachable from the view.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    view16.setOnClickListener(null);
    view16 = null;
  }
}
