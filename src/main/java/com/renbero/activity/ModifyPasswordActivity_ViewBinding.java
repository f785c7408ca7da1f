/*
 * Connects fields of ModifyPasswordActivity to views found by id under a root view, and routes
 * clicks on four of them to the activity's onViewClicked. The constructor does all lookups and
 * listener wiring in one pass; unbind later undoes both. The four private View fields keep the
 * clickable views so unbind can detach their listeners. A binding must be unbound at most once,
 * because a second unbind throws.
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

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that the bindings
   * were already cleared.
   */
  private ModifyPasswordActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; view7f0a09de, view7f0a06c8 and
   * view7f0a06cc below serve the same role for their views.
   */
  private View view7f0a0153;

  private View view7f0a09de;

  private View view7f0a06c8;

  private View view7f0a06cc;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups throw.
   */
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is found once as a plain View so it can be both stored for unbind and cast into the
    // typed field; the description string only appears in the exception raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0a0153 = view;
    // Every click listener here calls the same onViewClicked with the clicked view, so the
    // activity must tell the views apart, for example by id. The debouncing listener drops a click
    // that arrives while a previous one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound as fields only and get no listener.
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", RelativeLayout.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    target.passwordVerifyEdit = Utils.findRequiredViewAsType(source, R.id.password_verify_edit, "field 'passwordVerifyEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view7f0a09de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_state_img, "field 'passwordStateImg' and method 'onViewClicked'");
    target.passwordStateImg = Utils.castView(view, R.id.password_state_img, "field 'passwordStateImg'", ImageView.class);
    view7f0a06c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_verify_state_img, "field 'passwordVerifyStateImg' and method 'onViewClicked'");
    target.passwordVerifyStateImg = Utils.castView(view, R.id.password_verify_state_img, "field 'passwordVerifyStateImg'", ImageView.class);
    view7f0a06cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so a repeated unbind fails at the null
    // check instead of running again.
    this.target = null;

    target.backImg = null;
    target.topLl = null;
    target.passwordEdit = null;
    target.passwordVerifyEdit = null;
    target.submitTv = null;
    target.passwordStateImg = null;
    target.passwordVerifyStateImg = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
    view7f0a09de.setOnClickListener(null);
    view7f0a09de = null;
    view7f0a06c8.setOnClickListener(null);
    view7f0a06c8 = null;
    view7f0a06cc.setOnClickListener(null);
    view7f0a06cc = null;
  }
}
