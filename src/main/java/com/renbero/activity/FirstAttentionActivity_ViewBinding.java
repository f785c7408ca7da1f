/*
 * Connects FirstAttentionActivity to its layout. It finds each required view under a root view,
 * casts it into the matching activity field, and routes clicks on the back image, clear text and
 * confirm text through debounced listeners to onViewClicked. The clickable views are also held
 * here so unbind can remove their listeners after clearing the activity's fields. unbind works
 * once and throws on a repeat call.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class FirstAttentionActivity_ViewBinding implements Unbinder {
  private FirstAttentionActivity target;

  /**
   * Held only so unbind can detach the back image's listener; view7f0a0253 and view7f0a0292 do the
   * same for the clear and confirm texts.
   */
  private View view7f0a0153;

  private View view7f0a0253;

  private View view7f0a0292;

  public FirstAttentionActivity_ViewBinding(FirstAttentionActivity target) {
    // The window's decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public FirstAttentionActivity_ViewBinding(final FirstAttentionActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view produces an
    // error message that points at both.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0a0153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_tv, "field 'clearTv' and method 'onViewClicked'");
    target.clearTv = Utils.castView(view, R.id.clear_tv, "field 'clearTv'", TextView.class);
    view7f0a0253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.attentionTipTv = Utils.findRequiredViewAsType(source, R.id.attention_tip_tv, "field 'attentionTipTv'", TextView.class);
    target.changeAttentionTipTv = Utils.findRequiredViewAsType(source, R.id.change_attention_tip_tv, "field 'changeAttentionTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_next_tv, "field 'confirmNextTv' and method 'onViewClicked'");
    target.confirmNextTv = Utils.castView(view, R.id.confirm_next_tv, "field 'confirmNextTv'", TextView.class);
    view7f0a0292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any required view is missing or has another type, binding stops with an exception before
    // this lookup is reached.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FirstAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.clearTv = null;
    target.titleRl = null;
    target.attentionTipTv = null;
    target.changeAttentionTipTv = null;
    target.confirmNextTv = null;
    target.recyclerView = null;

    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
    view7f0a0253.setOnClickListener(null);
    view7f0a0253 = null;
    view7f0a0292.setOnClickListener(null);
    view7f0a0292 = null;
  }
}
