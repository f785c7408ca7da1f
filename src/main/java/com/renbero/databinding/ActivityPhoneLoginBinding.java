/*
 * Wraps the view tree of R.layout.activity_phone_login in typed fields: a phone number field with
 * a CountryCodePicker, an agreement checkbox and text, several clickable rows and texts, and a
 * version label. The inflate overloads build the tree and pass it to bind. bind looks up fifteen
 * children by id and takes the scroll view from the root itself. It then either returns a filled
 * binding or throws, naming the first missing id. The root NestedScrollView is stored twice, once
 * as rootView and once as scrollView.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.hbb20.CountryCodePicker;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * This is the same object as scrollView; both come from the one root passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout agreementLl;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final TextView bindExistTv;

  /**
   * The field type is the CountryCodePicker view class, so the layout must declare that exact
   * class under cc_picker_view or the assignment cast in bind fails.
   */
  @NonNull
  public final CountryCodePicker ccPickerView;

  @NonNull
  public final CheckBox loginAgreementCb;

  @NonNull
  public final LinearLayout loginByPasswordLl;

  @NonNull
  public final TextView loginByPasswordTv;

  @NonNull
  public final ImageView loginIconImg;

  @NonNull
  public final TextView loginRegisterTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout phoneInfoLl;

  /**
   * This is the root itself, not a child, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final LinearLayout wxLl;

  private ActivityPhoneLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout agreementLl, @NonNull TextView agreementTv,
      @NonNull TextView appNameTv, @NonNull TextView bindExistTv,
      @NonNull CountryCodePicker ccPickerView, @NonNull CheckBox loginAgreementCb,
      @NonNull LinearLayout loginByPasswordLl, @NonNull TextView loginByPasswordTv,
      @NonNull ImageView loginIconImg, @NonNull TextView loginRegisterTv, @NonNull TextView nextTv,
      @NonNull EditText phoneEdit, @NonNull LinearLayout phoneInfoLl,
      @NonNull NestedScrollView scrollView, @NonNull TextView versionTv,
      @NonNull LinearLayout wxLl) {
    this.rootView = rootView;
    this.agreementLl = agreementLl;
    this.agreementTv = agreementTv;
    this.appNameTv = appNameTv;
    this.bindExistTv = bindExistTv;
    this.ccPickerView = ccPickerView;
    this.loginAgreementCb = loginAgreementCb;
    this.loginByPasswordLl = loginByPasswordLl;
    this.loginByPasswordTv = loginByPasswordTv;
    this.loginIconImg = loginIconImg;
    this.loginRegisterTv = loginRegisterTv;
    this.nextTv = nextTv;
    this.phoneEdit = phoneEdit;
    this.phoneInfoLl = phoneInfoLl;
    this.scrollView = scrollView;
    this.versionTv = versionTv;
    this.wxLl = wxLl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as LayoutParams until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false lets the root get LayoutParams of the parent's
    // type without being added to it yet.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    // Setting attachToParent requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in name order, so if both agreement_ll and wx_ll are missing, agreement_ll is
      // reported because it comes first.
      id = R.id.agreement_ll;
      LinearLayout agreementLl = ViewBindings.findChildViewById(rootView, id);
      if (agreementLl == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.bind_exist_tv;
      TextView bindExistTv = ViewBindings.findChildViewById(rootView, id);
      if (bindExistTv == null) {
        break missingId;
      }

      id = R.id.cc_picker_view;
      // A view of another class under cc_picker_view throws ClassCastException on this assignment
      // instead of being reported as missing.
      CountryCodePicker ccPickerView = ViewBindings.findChildViewById(rootView, id);
      if (ccPickerView == null) {
        break missingId;
      }

      id = R.id.login_agreement_cb;
      CheckBox loginAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreementCb == null) {
        break missingId;
      }

      id = R.id.login_by_password_ll;
      LinearLayout loginByPasswordLl = ViewBindings.findChildViewById(rootView, id);
      if (loginByPasswordLl == null) {
        break missingId;
      }

      id = R.id.login_by_password_tv;
      TextView loginByPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (loginByPasswordTv == null) {
        break missingId;
      }

      id = R.id.login_icon_img;
      ImageView loginIconImg = ViewBindings.findChildViewById(rootView, id);
      if (loginIconImg == null) {
        break missingId;
      }

      id = R.id.login_register_tv;
      TextView loginRegisterTv = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterTv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_info_ll;
      LinearLayout phoneInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoLl == null) {
        break missingId;
      }

      // The scroll view is the root, and the lookup only searches below the root, so it is taken
      // by cast instead. It sets no id and cannot break; a root that is not a NestedScrollView
      // throws ClassCastException here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // id is reassigned right after the cast, so a missing version_tv is reported under its own
      // id and never under phone_info_ll's.
      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.wx_ll;
      LinearLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as scrollView, so both fields point to one object.
      return new ActivityPhoneLoginBinding((NestedScrollView) rootView, agreementLl, agreementTv,
          appNameTv, bindExistTv, ccPickerView, loginAgreementCb, loginByPasswordLl,
          loginByPasswordTv, loginIconImg, loginRegisterTv, nextTv, phoneEdit, phoneInfoLl,
          scrollView, versionTv, wxLl);
    }
    // id holds the lookup that broke out; for example, a missing next_tv after login_register_tv
    // was found gives a message ending in id/next_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
