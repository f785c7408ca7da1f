/*
 * Connects EmailPasswordActivity's annotated fields to its layout and routes clicks on the
 * password eye, the forgot-password link and the login button to onViewClicked. The constructor
 * looks up each required id in a source view, casts it to the field's type and fails if it is
 * missing. Clickable views are kept locally so that unbind can remove their listeners after
 * clearing the target's fields. unbind may run only once.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class EmailPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. That null is what makes a second unbind call throw.
   */
  private EmailPasswordActivity target;

  /**
   * Holds the password eye image so its listener can be removed in unbind.
   */
  private View view7f0a06c8;

  /**
   * Holds the forgot-password text for the same listener removal.
   */
  private View view7f0a0475;

  /**
   * Holds the login text for the same listener removal.
   */
  private View view7f0a05b5;

  public EmailPasswordActivity_ViewBinding(EmailPasswordActivity target) {
    // Searches the decor view, so this constructor works only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public EmailPasswordActivity_ViewBinding(final EmailPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Display-only and input views are fetched and cast in one call, and nothing is kept locally
    // for them.
    target.appNameTv = Utils.findRequiredViewAsType(source, R.id.app_name_tv, "field 'appNameTv'", TextView.class);
    target.loginIconImg = Utils.findRequiredViewAsType(source, R.id.login_icon_img, "field 'loginIconImg'", ImageView.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    // The description names both the field and onViewClicked, so a missing id reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.password_state_img, "field 'passwordStateImg' and method 'onViewClicked'");
    target.passwordStateImg = Utils.castView(view, R.id.password_state_img, "field 'passwordStateImg'", ImageView.class);
    view7f0a06c8 = view;
    // The debouncing listener drops further clicks on bound views until clicks are re-enabled on
    // the main thread. This keeps a double tap on login from starting two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'forgetPasswordTv' and method 'onViewClicked'");
    target.forgetPasswordTv = Utils.castView(view, R.id.forget_password_tv, "field 'forgetPasswordTv'", TextView.class);
    view7f0a0475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    view7f0a05b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last. Like the other required views, it throws if the layout lacks this id.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    EmailPasswordActivity target = this.target;
    // Protects against a second unbind, which would otherwise null fields that are already null
    // and then fail on the cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appNameTv = null;
    target.loginIconImg = null;
    target.emailEdit = null;
    target.passwordEdit = null;
    target.passwordStateImg = null;
    target.forgetPasswordTv = null;
    target.loginTv = null;
    target.scrollView = null;

    // Listeners are removed through the kept views because the target fields were cleared just
    // above.
    view7f0a06c8.setOnClickListener(null);
    view7f0a06c8 = null;
    view7f0a0475.setOnClickListener(null);
    view7f0a0475 = null;
    view7f0a05b5.setOnClickListener(null);
    view7f0a05b5 = null;
  }
}
