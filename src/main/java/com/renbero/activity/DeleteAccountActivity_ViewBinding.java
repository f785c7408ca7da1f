/*
 * Connects DeleteAccountActivity's annotated fields to the views in its layout and routes clicks
 * on the back image and on the left and right texts to onViewClicked. The constructor looks up
 * each id in a source view, casts the view to the field's type and stores it on the target.
 * Clickable views are also kept in this object's own fields. unbind clears the target's fields,
 * then uses these kept references to remove the listeners, and it may be called only once.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class DeleteAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor. unbind nulls it, and a second unbind call relies on that null to
   * detect that bindings were already cleared.
   */
  private DeleteAccountActivity target;

  /**
   * Holds the back image view so unbind can remove its listener after target.backImg has already
   * been set to null.
   */
  private View view7f0a0153;

  /**
   * Holds the left text view for the same listener removal in unbind.
   */
  private View view7f0a0584;

  /**
   * Holds the right text view for the same listener removal in unbind.
   */
  private View view7f0a08a9;

  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target) {
    // Searches the activity's whole decor view, so this constructor only works after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteAccountActivity_ViewBinding(final DeleteAccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found. The description string names both the field and the method,
    // so the error message identifies what needed the view.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0a0153 = view;
    // ButterKnife's debouncing listener ignores a further click on any bound view until the main
    // thread re-enables clicks, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use the combined lookup-and-cast call and are not kept
    // locally, because unbind only needs to null their target fields.
    target.agreementTitleTv = Utils.findRequiredViewAsType(source, R.id.agreement_title_tv, "field 'agreementTitleTv'", TextView.class);
    target.topBarRl = Utils.findRequiredViewAsType(source, R.id.top_bar_rl, "field 'topBarRl'", RelativeLayout.class);
    target.deleteAccountTv = Utils.findRequiredViewAsType(source, R.id.delete_account_tv, "field 'deleteAccountTv'", TextView.class);
    target.deleteAccountLeftTimeTv = Utils.findRequiredViewAsType(source, R.id.delete_account_left_time_tv, "field 'deleteAccountLeftTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'leftTv' and method 'onViewClicked'");
    target.leftTv = Utils.castView(view, R.id.left_tv, "field 'leftTv'", TextView.class);
    view7f0a0584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view7f0a08a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomContentLl = Utils.findRequiredViewAsType(source, R.id.bottom_content_ll, "field 'bottomContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeleteAccountActivity target = this.target;
    // Calling unbind twice fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.agreementTitleTv = null;
    target.topBarRl = null;
    target.deleteAccountTv = null;
    target.deleteAccountLeftTimeTv = null;
    target.leftTv = null;
    target.rightTv = null;
    target.bottomContentLl = null;

    // Listeners are detached through the locally kept views, since the target's fields were nulled
    // just above.
    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
    view7f0a0584.setOnClickListener(null);
    view7f0a0584 = null;
    view7f0a08a9.setOnClickListener(null);
    view7f0a08a9 = null;
  }
}
