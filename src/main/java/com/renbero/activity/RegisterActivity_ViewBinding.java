/*
 * Connects RegisterActivity's layout to its fields. The constructor finds each required view under
 * a root, casts it to the field's type and stores it on the activity. Eight of those views also
 * get a click listener that forwards to the activity's single onViewClicked handler, and this
 * object keeps those views in fields of its own. unbind reverses both steps, nulling the
 * activity's fields and then detaching the listeners, and it may run only once per binding.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of RegisterActivity: looks up its views and sends their clicks on.
 * ButterKnife.bind finds this class by name.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null and checks it to refuse a second call.
   */
  private RegisterActivity target;

  /**
   * Each clickable view is held here, apart from the activity's field, so unbind can still reach
   * it to remove its listener after those fields are nulled.
   */
  private View viewBackImg;
  private View viewCompanyTypeInfoRl;
  private View viewCountryInfoRl;
  private View viewDestinationInfoRl;
  private View viewRegisterTv;
  private View viewCompanyTypeTv;
  private View viewHorizontalScrollView;
  private View viewPrivacy;

  /**
   * Searches from the window's decor view, so every view in the activity's window is in reach. The
   * layout must already be set, or each required lookup fails.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A lookup whose id is missing, or whose view is not of the given class, throws
    // IllegalStateException with the quoted field text in the message. A layout change that drops
    // or retypes a view therefore fails here at once.
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
    // Clickable views are found untyped first and cast afterwards, so the plain View can be both
    // kept in viewBackImg and given the listener.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    viewBackImg = view;
    // The debouncing listener drops every debounced click, on this view or any other, until the
    // main thread runs a posted re-enable, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method and pass it the tapped view, which is how the
        // activity can tell the clicks apart.
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.firstNameEdit = Utils.findRequiredViewAsType(source, R.id.first_name_edit, "field 'firstNameEdit'", EditText.class);
    target.lastNameEdit = Utils.findRequiredViewAsType(source, R.id.last_name_edit, "field 'lastNameEdit'", EditText.class);
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.company_name_edit, "field 'companyNameEdit'", EditText.class);
    target.countryTv = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'countryTv'", TextView.class);
    target.countryArrowIcon = Utils.findRequiredViewAsType(source, R.id.country_arrow_icon, "field 'countryArrowIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.country_info_rl, "field 'countryInfoRl' and method 'onViewClicked'");
    target.countryInfoRl = Utils.castView(view, R.id.country_info_rl, "field 'countryInfoRl'", RelativeLayout.class);
    viewCountryInfoRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // companyTypeTv and companyTypeInfoRl both take clicks, and both go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.company_type_tv, "field 'companyTypeTv' and method 'onViewClicked'");
    target.companyTypeTv = Utils.castView(view, R.id.company_type_tv, "field 'companyTypeTv'", TextView.class);
    viewCompanyTypeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyTypeArrowIcon = Utils.findRequiredViewAsType(source, R.id.company_type_arrow_icon, "field 'companyTypeArrowIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.company_type_info_rl, "field 'companyTypeInfoRl' and method 'onViewClicked'");
    target.companyTypeInfoRl = Utils.castView(view, R.id.company_type_info_rl, "field 'companyTypeInfoRl'", RelativeLayout.class);
    viewCompanyTypeInfoRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyEmailEdit = Utils.findRequiredViewAsType(source, R.id.company_email_edit, "field 'companyEmailEdit'", EditText.class);
    target.registerPhoneEdit = Utils.findRequiredViewAsType(source, R.id.register_phone_edit, "field 'registerPhoneEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    target.passwordVerifyEdit = Utils.findRequiredViewAsType(source, R.id.password_verify_edit, "field 'passwordVerifyEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onViewClicked'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    viewRegisterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onViewClicked'");
    target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.inviteEdit = Utils.findRequiredViewAsType(source, R.id.invite_edit, "field 'inviteEdit'", EditText.class);
    // The scroll view itself is clickable and forwards its clicks like the other rows.
    view = Utils.findRequiredView(source, R.id.horizontal_scroll_view, "field 'horizontalScrollView' and method 'onViewClicked'");
    target.horizontalScrollView = Utils.castView(view, R.id.horizontal_scroll_view, "field 'horizontalScrollView'", HorizontalScrollView.class);
    viewHorizontalScrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.destination_info_rl, "field 'destinationInfoRl' and method 'onViewClicked'");
    target.destinationInfoRl = Utils.castView(view, R.id.destination_info_rl, "field 'destinationInfoRl'", RelativeLayout.class);
    viewDestinationInfoRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accountTypeTv = Utils.findRequiredViewAsType(source, R.id.account_type_tv, "field 'accountTypeTv'", TextView.class);
    target.destinationTv = Utils.findRequiredViewAsType(source, R.id.destination_tv, "field 'destinationTv'", TextView.class);
    target.destinationFixTv = Utils.findRequiredViewAsType(source, R.id.destination_fix_tv, "field 'destinationFixTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws rather than running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the binding no longer refers to the activity.
    this.target = null;

    // Nulls every field the constructor set, including the eight clickable ones, so the activity
    // stops referring to its views.
    target.topLl = null;
    target.backImg = null;
    target.line = null;
    target.firstNameEdit = null;
    target.lastNameEdit = null;
    target.companyNameEdit = null;
    target.countryTv = null;
    target.countryArrowIcon = null;
    target.countryInfoRl = null;
    target.companyTypeTv = null;
    target.companyTypeArrowIcon = null;
    target.companyTypeInfoRl = null;
    target.companyEmailEdit = null;
    target.registerPhoneEdit = null;
    target.passwordEdit = null;
    target.passwordVerifyEdit = null;
    target.registerTv = null;
    target.privacy = null;
    target.bottomLl = null;
    target.inviteEdit = null;
    target.horizontalScrollView = null;
    target.destinationInfoRl = null;
    target.accountTypeTv = null;
    target.destinationTv = null;
    target.destinationFixTv = null;

    // Listeners are removed through the kept views because the matching activity fields are
    // already null; each kept field is then dropped too.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewCompanyTypeInfoRl.setOnClickListener(null);
    viewCompanyTypeInfoRl = null;
    viewCountryInfoRl.setOnClickListener(null);
    viewCountryInfoRl = null;
    viewDestinationInfoRl.setOnClickListener(null);
    viewDestinationInfoRl = null;
    viewRegisterTv.setOnClickListener(null);
    viewRegisterTv = null;
    viewCompanyTypeTv.setOnClickListener(null);
    viewCompanyTypeTv = null;
    viewHorizontalScrollView.setOnClickListener(null);
    viewHorizontalScrollView = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
  }
}
