/*
 * Connects LoginActivity's fields to views found by id under a root view and sends clicks on five
 * of them to onViewClicked; unbind reverses all of this. Each required lookup throws if the id is
 * missing or the view has the wrong type. The five clickable views are also kept in their own
 * fields, so unbind can remove their listeners after the activity's fields have been set to null.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private LoginActivity target;

  private View passwordStateView;

  private View forgetPasswordView;

  private View registerView;

  private View trialLoginView;

  private View trialLoginTipView;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the activity layout are found.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.appNameTv = Utils.findRequiredViewAsType(source, R.id.app_name_tv, "field 'appNameTv'", TextView.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    // The same lookup serves as both the field value and the click target, and the description
    // names both so a failure message says what needed the view.
    view = Utils.findRequiredView(source, R.id.password_state_img, "field 'passwordStateImg' and method 'onViewClicked'");
    target.passwordStateImg = Utils.castView(view, R.id.password_state_img, "field 'passwordStateImg'", ImageView.class);
    passwordStateView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'forgetPasswordTv' and method 'onViewClicked'");
    target.forgetPasswordTv = Utils.castView(view, R.id.forget_password_tv, "field 'forgetPasswordTv'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // login_tv gets only its field here; initView attaches its click listener itself.
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'loginTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onViewClicked'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    target.loginAgreementCb = Utils.findRequiredViewAsType(source, R.id.login_agreement_cb, "field 'loginAgreementCb'", CheckBox.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.trial_login_tv, "field 'trialLoginTv' and method 'onViewClicked'");
    target.trialLoginTv = Utils.castView(view, R.id.trial_login_tv, "field 'trialLoginTv'", TextView.class);
    trialLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.trial_login_tip_tv, "field 'trialLoginTipTv' and method 'onViewClicked'");
    target.trialLoginTipTv = Utils.castView(view, R.id.trial_login_tip_tv, "field 'trialLoginTipTv'", TextView.class);
    trialLoginTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginIconImg = Utils.findRequiredViewAsType(source, R.id.login_icon_img, "field 'loginIconImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appNameTv = null;
    target.emailEdit = null;
    target.passwordEdit = null;
    target.passwordStateImg = null;
    target.forgetPasswordTv = null;
    target.loginTv = null;
    target.registerTv = null;
    target.agreementTv = null;
    target.loginAgreementCb = null;
    target.scrollView = null;
    target.trialLoginTv = null;
    target.trialLoginTipTv = null;
    target.loginIconImg = null;

    // Removing the listeners drops the anonymous click objects that hold target, so the views no
    // longer keep the activity reachable.
    passwordStateView.setOnClickListener(null);
    passwordStateView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    trialLoginView.setOnClickListener(null);
    trialLoginView = null;
    trialLoginTipView.setOnClickListener(null);
    trialLoginTipView = null;
  }
}
