/*
 * Connects the views of a settings screen to the fields of a SettingFragment and sends taps on ten
 * of them to the fragment's single onViewClicked method. The constructor looks up every view by id
 * inside the given source view, stores it in the target, and for each tappable view also keeps its
 * own reference and attaches a listener. unbind undoes this in two passes: it clears the target's
 * view fields, then detaches each stored listener. Each binding is meant to be created once and
 * unbound once; a second unbind throws.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SettingFragment target;

  /**
   * References to the ten views that get listeners, kept here because unbind clears the target's
   * fields before it removes listeners and would otherwise lose these views.
   */
  private View backImgClickable;
  private View changeLanguageRlClickable;
  private View changePhoneNumbRlClickable;
  private View clearCacheRlClickable;
  private View quitTvClickable;
  private View privacyRlClickable;
  private View contractRlClickable;
  private View notificationRlClickable;
  private View changeWeightRlClickable;
  private View marketSwitchRlClickable;

  /**
   * Runs all lookups at once, so every id below must exist in source; a missing id or a view of
   * another class fails inside Utils with a message naming the field.
   */
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    // One scratch variable reused for each tappable view: looked up untyped, cast into the target,
    // remembered here, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgClickable = view;
    // The debouncing listener drops further taps that come in before the first tap has been
    // handled, so a quick double tap calls onViewClicked once; the handler must tell the views
    // apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handling are looked up and cast in one call and get no stored reference.
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
    target.languageArrowIcon = Utils.findRequiredViewAsType(source, R.id.language_arrow_icon, "field 'languageArrowIcon'", ImageView.class);
    target.languageTypeTv = Utils.findRequiredViewAsType(source, R.id.language_type_tv, "field 'languageTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_language_rl, "field 'changeLanguageRl' and method 'onViewClicked'");
    target.changeLanguageRl = Utils.castView(view, R.id.change_language_rl, "field 'changeLanguageRl'", RelativeLayout.class);
    changeLanguageRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.phoneArrowIcon = Utils.findRequiredViewAsType(source, R.id.phone_arrow_icon, "field 'phoneArrowIcon'", ImageView.class);
    target.phoneNumbTv = Utils.findRequiredViewAsType(source, R.id.phone_numb_tv, "field 'phoneNumbTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_phone_numb_rl, "field 'changePhoneNumbRl' and method 'onViewClicked'");
    target.changePhoneNumbRl = Utils.castView(view, R.id.change_phone_numb_rl, "field 'changePhoneNumbRl'", RelativeLayout.class);
    changePhoneNumbRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clearCacheArrowIcon = Utils.findRequiredViewAsType(source, R.id.clear_cache_arrow_icon, "field 'clearCacheArrowIcon'", ImageView.class);
    target.clearCacheTv = Utils.findRequiredViewAsType(source, R.id.clear_cache_tv, "field 'clearCacheTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_cache_rl, "field 'clearCacheRl' and method 'onViewClicked'");
    target.clearCacheRl = Utils.castView(view, R.id.clear_cache_rl, "field 'clearCacheRl'", RelativeLayout.class);
    clearCacheRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Unlike the other tappable views, this one is bound as a TextView, so the layout must use a
    // TextView (or subclass) for quit_tv.
    view = Utils.findRequiredView(source, R.id.quit_tv, "field 'quitTv' and method 'onViewClicked'");
    target.quitTv = Utils.castView(view, R.id.quit_tv, "field 'quitTv'", TextView.class);
    quitTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.currentVersionTv = Utils.findRequiredViewAsType(source, R.id.current_version_tv, "field 'currentVersionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.privacy_rl, "field 'privacyRl' and method 'onViewClicked'");
    target.privacyRl = Utils.castView(view, R.id.privacy_rl, "field 'privacyRl'", RelativeLayout.class);
    privacyRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract_rl, "field 'contractRl' and method 'onViewClicked'");
    target.contractRl = Utils.castView(view, R.id.contract_rl, "field 'contractRl'", RelativeLayout.class);
    contractRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_rl, "field 'notificationRl' and method 'onViewClicked'");
    target.notificationRl = Utils.castView(view, R.id.notification_rl, "field 'notificationRl'", RelativeLayout.class);
    notificationRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_weight_rl, "field 'changeWeightRl' and method 'onViewClicked'");
    target.changeWeightRl = Utils.castView(view, R.id.change_weight_rl, "field 'changeWeightRl'", RelativeLayout.class);
    changeWeightRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This label sits beside the change_weight_rl row but is bound on its own and gets no
    // listener.
    target.currentUnitTv = Utils.findRequiredViewAsType(source, R.id.current_unit_tv, "field 'currentUnitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.market_switch_rl, "field 'marketSwitchRl' and method 'onViewClicked'");
    target.marketSwitchRl = Utils.castView(view, R.id.market_switch_rl, "field 'marketSwitchRl'", RelativeLayout.class);
    marketSwitchRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three switches are bound without listeners here, so any reaction to toggling them has to
    // be set up by the fragment itself.
    target.personSuggestSwitch = Utils.findRequiredViewAsType(source, R.id.person_suggest_switch, "field 'personSuggestSwitch'", Switch.class);
    target.pushSwitch = Utils.findRequiredViewAsType(source, R.id.push_switch, "field 'pushSwitch'", Switch.class);
    target.goodsPushSwitch = Utils.findRequiredViewAsType(source, R.id.goods_push_switch, "field 'goodsPushSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the check and the clearing below
    // use the same reference.
    SettingFragment target = this.target;
    // A second call finds target already null and fails here, before any field or listener is
    // touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, tappable or not, so the fragment no longer holds the old view
    // hierarchy.
    target.backImg = null;
    target.topRl = null;
    target.languageArrowIcon = null;
    target.languageTypeTv = null;
    target.changeLanguageRl = null;
    target.phoneArrowIcon = null;
    target.phoneNumbTv = null;
    target.changePhoneNumbRl = null;
    target.clearCacheArrowIcon = null;
    target.clearCacheTv = null;
    target.clearCacheRl = null;
    target.quitTv = null;
    target.bottomLl = null;
    target.currentVersionTv = null;
    target.privacyRl = null;
    target.contractRl = null;
    target.notificationRl = null;
    target.changeWeightRl = null;
    target.currentUnitTv = null;
    target.marketSwitchRl = null;
    target.personSuggestSwitch = null;
    target.pushSwitch = null;
    target.goodsPushSwitch = null;

    // Each listener is removed before its reference is dropped; the anonymous listeners hold the
    // target, so leaving them attached would keep the fragment reachable from the views.
    backImgClickable.setOnClickListener(null);
    backImgClickable = null;
    changeLanguageRlClickable.setOnClickListener(null);
    changeLanguageRlClickable = null;
    changePhoneNumbRlClickable.setOnClickListener(null);
    changePhoneNumbRlClickable = null;
    clearCacheRlClickable.setOnClickListener(null);
    clearCacheRlClickable = null;
    quitTvClickable.setOnClickListener(null);
    quitTvClickable = null;
    privacyRlClickable.setOnClickListener(null);
    privacyRlClickable = null;
    contractRlClickable.setOnClickListener(null);
    contractRlClickable = null;
    notificationRlClickable.setOnClickListener(null);
    notificationRlClickable = null;
    changeWeightRlClickable.setOnClickListener(null);
    changeWeightRlClickable = null;
    marketSwitchRlClickable.setOnClickListener(null);
    marketSwitchRlClickable = null;
  }
}
