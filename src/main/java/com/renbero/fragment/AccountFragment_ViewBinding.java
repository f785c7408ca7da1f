/*
 * Binds the views of an account screen's layout to fields of an AccountFragment and sends clicks
 * on eight of those views to the fragment's single onViewClicked handler. The constructor does
 * every lookup at once, against the root view it is given. It also keeps its own reference to each
 * clickable view. unbind reverses all of this: it nulls the fragment's view fields and detaches
 * the click listeners, and it can run only once per binding.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. A null value marks this binding as already cleared, and unbind
   * relies on that.
   */
  private AccountFragment target;

  /**
   * These eight fields hold the clickable views only so that unbind can remove their listeners
   * later. The fragment's own fields for the same views are cleared on their own.
   */
  private View view7f0a0090;

  private View view7f0a0789;

  private View view7f0a01f3;

  private View view7f0a08b5;

  private View view7f0a0316;

  private View view7f0a0153;

  private View view7f0a0399;

  private View view7f0a0b9f;

  /**
   * Every lookup searches source by id and throws if the id is missing or the view has the wrong
   * class, so the layout must contain all of these views. The quoted description is only used in
   * that error message.
   */
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It is found untyped first so the same reference can be cast
    // into the fragment's field and also stored here for listener removal.
    View view;
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
    target.firstNameTv = Utils.findRequiredViewAsType(source, R.id.first_name_tv, "field 'firstNameTv'", TextView.class);
    target.lastNameTv = Utils.findRequiredViewAsType(source, R.id.last_name_tv, "field 'lastNameTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.companyCodeTv = Utils.findRequiredViewAsType(source, R.id.company_code_tv, "field 'companyCodeTv'", TextView.class);
    target.countryTv = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'countryTv'", TextView.class);
    target.countryInfoRl = Utils.findRequiredViewAsType(source, R.id.country_info_rl, "field 'countryInfoRl'", RelativeLayout.class);
    target.companyTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.company_type_title_tv, "field 'companyTypeTitleTv'", TextView.class);
    target.companyTypeTv = Utils.findRequiredViewAsType(source, R.id.company_type_tv, "field 'companyTypeTv'", TextView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.companyTypeInfoRl = Utils.findRequiredViewAsType(source, R.id.company_type_info_rl, "field 'companyTypeInfoRl'", RelativeLayout.class);
    target.companyEmailTv = Utils.findRequiredViewAsType(source, R.id.company_email_tv, "field 'companyEmailTv'", TextView.class);
    target.registerPhoneTv = Utils.findRequiredViewAsType(source, R.id.register_phone_tv, "field 'registerPhoneTv'", TextView.class);
    // Each clickable view follows the same four steps: find it, cast it into the field, remember
    // it in this class, then attach a listener.
    view = Utils.findRequiredView(source, R.id.account_type_tv, "field 'accountTypeTv' and method 'onViewClicked'");
    target.accountTypeTv = Utils.castView(view, R.id.account_type_tv, "field 'accountTypeTv'", TextView.class);
    view7f0a0090 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not run onViewClicked twice. All eight listeners call the same method, which has to tell
    // views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quit_tv, "field 'quitTv' and method 'onViewClicked'");
    target.quitTv = Utils.castView(view, R.id.quit_tv, "field 'quitTv'", TextView.class);
    view7f0a0789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound this way get a field only and no listener.
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.currentVersionTv = Utils.findRequiredViewAsType(source, R.id.current_version_tv, "field 'currentVersionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_language_rl, "field 'changeLanguageRl' and method 'onViewClicked'");
    target.changeLanguageRl = Utils.castView(view, R.id.change_language_rl, "field 'changeLanguageRl'", RelativeLayout.class);
    view7f0a01f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.languageTypeTv = Utils.findRequiredViewAsType(source, R.id.language_type_tv, "field 'languageTypeTv'", TextView.class);
    target.privacyTv = Utils.findRequiredViewAsType(source, R.id.privacy_tv, "field 'privacyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rong_im_tv, "field 'rongImTv' and method 'onViewClicked'");
    target.rongImTv = Utils.castView(view, R.id.rong_im_tv, "field 'rongImTv'", TextView.class);
    view7f0a08b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.accountMsgNumbTv = Utils.findRequiredViewAsType(source, R.id.account_msg_numb_tv, "field 'accountMsgNumbTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_account_rl, "field 'deleteAccountRl' and method 'onViewClicked'");
    target.deleteAccountRl = Utils.castView(view, R.id.delete_account_rl, "field 'deleteAccountRl'", RelativeLayout.class);
    view7f0a0316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // contactUs is bound as a plain field and gets no click listener here, unlike deleteAccountRl
    // just above.
    target.contactUs = Utils.findRequiredViewAsType(source, R.id.contact_us, "field 'contactUs'", RelativeLayout.class);
    target.deleteAccountStateTv = Utils.findRequiredViewAsType(source, R.id.delete_account_state_tv, "field 'deleteAccountStateTv'", TextView.class);
    target.deleteAccountIcon = Utils.findRequiredViewAsType(source, R.id.delete_account_icon, "field 'deleteAccountIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0a0153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.desInfoRl = Utils.findRequiredViewAsType(source, R.id.des_info_rl, "field 'desInfoRl'", RelativeLayout.class);
    target.desTypeTv = Utils.findRequiredViewAsType(source, R.id.des_type_tv, "field 'desTypeTv'", TextView.class);
    target.desFixTv = Utils.findRequiredViewAsType(source, R.id.des_fix_tv, "field 'desFixTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'onViewClicked'");
    target.editTv = Utils.castView(view, R.id.edit_tv, "field 'editTv'", TextView.class);
    view7f0a0399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clicks are wired to the wxBindRl container and not to wxBindSwitch, which is only assigned
    // as a field below. A tap on the switch itself reaches onViewClicked through this class only
    // if it is delivered to the container.
    view = Utils.findRequiredView(source, R.id.wx_bind_rl, "field 'wxBindRl' and method 'onViewClicked'");
    target.wxBindRl = Utils.castView(view, R.id.wx_bind_rl, "field 'wxBindRl'", RelativeLayout.class);
    view7f0a0b9f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wxBindSwitch = Utils.findRequiredViewAsType(source, R.id.wx_bind_switch, "field 'wxBindSwitch'", Switch.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.fasTypeTv = Utils.findRequiredViewAsType(source, R.id.fas_type_tv, "field 'fasTypeTv'", TextView.class);
    target.cnfTypeTv = Utils.findRequiredViewAsType(source, R.id.cnf_type_tv, "field 'cnfTypeTv'", TextView.class);
  }

  /**
   * This must run before the fragment's view hierarchy is discarded, so the fragment keeps no
   * stale views and the views keep no path back to the fragment.
   */
  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A second call lands here and throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before the fields are touched, so any later call throws even
    // if something below fails.
    this.target = null;

    // Each of the 36 fields assigned in the constructor is reset, so the fragment holds no views
    // after this point.
    target.topRl = null;
    target.firstNameTv = null;
    target.lastNameTv = null;
    target.companyNameTv = null;
    target.companyCodeTv = null;
    target.countryTv = null;
    target.countryInfoRl = null;
    target.companyTypeTitleTv = null;
    target.companyTypeTv = null;
    target.horizontalScrollView = null;
    target.companyTypeInfoRl = null;
    target.companyEmailTv = null;
    target.registerPhoneTv = null;
    target.accountTypeTv = null;
    target.quitTv = null;
    target.bottomLl = null;
    target.currentVersionTv = null;
    target.changeLanguageRl = null;
    target.languageTypeTv = null;
    target.privacyTv = null;
    target.rongImTv = null;
    target.accountMsgNumbTv = null;
    target.deleteAccountRl = null;
    target.contactUs = null;
    target.deleteAccountStateTv = null;
    target.deleteAccountIcon = null;
    target.backImg = null;
    target.desInfoRl = null;
    target.desTypeTv = null;
    target.desFixTv = null;
    target.editTv = null;
    target.wxBindRl = null;
    target.wxBindSwitch = null;
    target.scrollView = null;
    target.fasTypeTv = null;
    target.cnfTypeTv = null;

    // Each anonymous listener captures target. Removing the listeners stops these views from
    // keeping the fragment reachable. The local references are then dropped as well.
    view7f0a0090.setOnClickListener(null);
    view7f0a0090 = null;
    view7f0a0789.setOnClickListener(null);
    view7f0a0789 = null;
    view7f0a01f3.setOnClickListener(null);
    view7f0a01f3 = null;
    view7f0a08b5.setOnClickListener(null);
    view7f0a08b5 = null;
    view7f0a0316.setOnClickListener(null);
    view7f0a0316 = null;
    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
    view7f0a0399.setOnClickListener(null);
    view7f0a0399 = null;
    view7f0a0b9f.setOnClickListener(null);
    view7f0a0b9f = null;
  }
}
