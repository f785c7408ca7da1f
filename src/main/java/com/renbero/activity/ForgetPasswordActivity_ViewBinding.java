/*
 * Binds ForgetPasswordActivity's fields to views found under a root view, and sends clicks on the
 * back image, resend text and submit text through debounced listeners to onViewClicked. The three
 * clickable views are also kept here so unbind can remove their listeners after nulling the
 * activity's fields.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Kept only for unbind; view7f0a0935 and view7f0a09de hold the resend and submit texts for the
   * same purpose.
   */
  private View view7f0a0153;

  private View view7f0a0935;

  private View view7f0a09de;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0a0153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", RelativeLayout.class);
    target.emailAddressTv = Utils.findRequiredViewAsType(source, R.id.email_address_tv, "field 'emailAddressTv'", TextView.class);
    // verifyCodeEdit must be an EditText; findRequiredViewAsType fails if the id is missing or the
    // view has another type.
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'verifyCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_again_tv, "field 'sendAgainTv' and method 'onViewClicked'");
    target.sendAgainTv = Utils.castView(view, R.id.send_again_tv, "field 'sendAgainTv'", TextView.class);
    view7f0a0935 = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself on
    // the main thread, so a fast double tap on resend triggers doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view7f0a09de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.topLl = null;
    target.emailAddressTv = null;
    target.verifyCodeEdit = null;
    target.sendAgainTv = null;
    target.submitTv = null;

    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
    view7f0a0935.setOnClickListener(null);
    view7f0a0935 = null;
    view7f0a09de.setOnClickListener(null);
    view7f0a09de = null;
  }
}
