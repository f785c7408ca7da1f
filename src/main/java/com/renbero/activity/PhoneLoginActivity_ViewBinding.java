/*
 * Fills fifteen view fields of a PhoneLoginActivity, among them a CountryCodePicker from the hbb20
 * library, and nulls them all in unbind. Only fields are bound here and no listeners are set, so
 * unbind has nothing to detach. The one-argument constructor searches the window's decor view, so
 * setContentView must have run first. Each lookup throws if its id is missing or the view has
 * another type, which stops the whole binding.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.renbero.R;

/**
 * ButterKnife binding of PhoneLoginActivity: looks up its views.
 * ButterKnife.bind finds this class by name.
 */
public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private PhoneLoginActivity target;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // The decor view covers the whole window, so views anywhere in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    // The view at cc_picker_view must be a CountryCodePicker or a subclass, or binding throws; the
    // quoted string names the field in that error.
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.cc_picker_view, "field 'countryCodePicker'", CountryCodePicker.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.loginRegisterTv = Utils.findRequiredViewAsType(source, R.id.login_register_tv, "field 'loginRegisterTv'", TextView.class);
    target.bindExistTv = Utils.findRequiredViewAsType(source, R.id.bind_exist_tv, "field 'bindExistTv'", TextView.class);
    target.loginByPasswordTv = Utils.findRequiredViewAsType(source, R.id.login_by_password_tv, "field 'loginByPasswordTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    target.loginAgreementCb = Utils.findRequiredViewAsType(source, R.id.login_agreement_cb, "field 'loginAgreementCb'", CheckBox.class);
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    target.loginIconImg = Utils.findRequiredViewAsType(source, R.id.login_icon_img, "field 'loginIconImg'", ImageView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    target.agreementLl = Utils.findRequiredViewAsType(source, R.id.agreement_ll, "field 'agreementLl'", LinearLayout.class);
    // A NestedScrollView, so the layout must use that exact class or a subclass at scroll_view.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.wxLl = Utils.findRequiredViewAsType(source, R.id.wx_ll, "field 'wxLl'", LinearLayout.class);
    target.appNameTv = Utils.findRequiredViewAsType(source, R.id.app_name_tv, "field 'appNameTv'", TextView.class);
    target.phoneInfoLl = Utils.findRequiredViewAsType(source, R.id.phone_info_ll, "field 'phoneInfoLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // The first call nulls target, so a second call finds null and throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected with the window even while the activity
    // object is still referenced.
    target.countryCodePicker = null;
    target.phoneEdit = null;
    target.loginRegisterTv = null;
    target.bindExistTv = null;
    target.loginByPasswordTv = null;
    target.nextTv = null;
    target.loginAgreementCb = null;
    target.agreementTv = null;
    target.loginIconImg = null;
    target.versionTv = null;
    target.agreementLl = null;
    target.scrollView = null;
    target.wxLl = null;
    target.appNameTv = null;
    target.phoneInfoLl = null;
  }
}
