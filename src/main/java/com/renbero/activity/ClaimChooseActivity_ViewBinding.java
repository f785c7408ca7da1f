/*
 * Wires the views of the ClaimChooseActivity layout into the activity's fields and sends clicks on
 * four of them to the activity's onClick, under ButterKnife's Unbinder contract. The constructor
 * looks up each required view under a root view and stores each clickable one in a private field.
 * unbind later uses those fields to detach the listeners and clear the activity's references.
 * Build the binding only after the layout is set, and call unbind only once.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class ClaimChooseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the binding has already been released.
   */
  private ClaimChooseActivity target;

  private View view7f0a0153;

  private View view7f0a09de;

  private View view7f0a0248;

  private View view7f0a0239;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window content.
   */
  public ClaimChooseActivity_ViewBinding(ClaimChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimChooseActivity_ViewBinding(final ClaimChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the id is absent, quoting the
    // description string, so a layout without back_img fails here rather than later.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0a0153 = view;
    // The debouncing listener drops rapid repeat clicks, and each click reaches the same
    // target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.claimTipTv = Utils.findRequiredViewAsType(source, R.id.claim_tip_tv, "field 'claimTipTv'", TextView.class);
    target.claimTypeTv = Utils.findRequiredViewAsType(source, R.id.claim_type_tv, "field 'claimTypeTv'", TextView.class);
    target.claimTypeChooseTv = Utils.findRequiredViewAsType(source, R.id.claim_type_choose_tv, "field 'claimTypeChooseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.claim_type_rl, "field 'claimTypeRl' and method 'onClick'");
    target.claimTypeRl = Utils.castView(view, R.id.claim_type_rl, "field 'claimTypeRl'", RelativeLayout.class);
    // Kept only so unbind can detach this view's listener after the activity's field is nulled.
    view7f0a0248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.claimContainerTv = Utils.findRequiredViewAsType(source, R.id.claim_container_tv, "field 'claimContainerTv'", TextView.class);
    target.claimContainerChooseTv = Utils.findRequiredViewAsType(source, R.id.claim_container_choose_tv, "field 'claimContainerChooseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.claim_container_rl, "field 'claimContainerRl' and method 'onClick'");
    target.claimContainerRl = Utils.castView(view, R.id.claim_container_rl, "field 'claimContainerRl'", RelativeLayout.class);
    view7f0a0239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view7f0a09de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClaimChooseActivity target = this.target;
    // A second call fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleRl = null;
    target.claimTipTv = null;
    target.claimTypeTv = null;
    target.claimTypeChooseTv = null;
    target.claimTypeRl = null;
    target.claimContainerTv = null;
    target.claimContainerChooseTv = null;
    target.claimContainerRl = null;
    target.submitTv = null;

    // Each anonymous listener captures the final target, so removing the listeners keeps a view
    // that outlives the binding from holding on to the activity.
    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
    view7f0a0248.setOnClickListener(null);
    view7f0a0248 = null;
    view7f0a0239.setOnClickListener(null);
    view7f0a0239 = null;
    view7f0a09de.setOnClickListener(null);
    view7f0a09de = null;
  }
}
