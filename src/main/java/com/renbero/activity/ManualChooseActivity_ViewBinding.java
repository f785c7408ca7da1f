/*
 * Connects ManualChooseActivity's view fields to views found under a root view, and sends clicks
 * on the back and confirm views to its onViewClicked. unbind undoes all of it. It must run at most
 * once per instance.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class ManualChooseActivity_ViewBinding implements Unbinder {
  private ManualChooseActivity target;

  /**
   * The back view is kept so unbind can remove its click listener.
   */
  private View view7f0a0114;

  private View view7f0a01be;

  /**
   * Uses the window's decor view as the root to search.
   */
  public ManualChooseActivity_ViewBinding(ManualChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManualChooseActivity_ViewBinding(final ManualChooseActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes this throw; the quoted text names the field
    // in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.roundedImg = Utils.findRequiredViewAsType(source, R.id.rounded_img, "field 'roundedImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0a0114 = view;
    // The listener captures target, so the activity stays reachable from the view until unbind
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'categoryRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view7f0a01be = view;
    // The confirm view gets the same shared handler; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tabBarRl = Utils.findRequiredViewAsType(source, R.id.tab_bar_rl, "field 'tabBarRl'", RelativeLayout.class);
    target.askResultTv = Utils.findRequiredViewAsType(source, R.id.ask_result_tv, "field 'askResultTv'", TextView.class);
    target.askLeftTv = Utils.findRequiredViewAsType(source, R.id.ask_left_tv, "field 'askLeftTv'", TextView.class);
    target.askRightTv = Utils.findRequiredViewAsType(source, R.id.ask_right_tv, "field 'askRightTv'", TextView.class);
    target.askPriceResultLayout = Utils.findRequiredViewAsType(source, R.id.ask_price_result_layout, "field 'askPriceResultLayout'", LinearLayout.class);
    target.askPriceIconImg = Utils.findRequiredViewAsType(source, R.id.ask_price_icon_img, "field 'askPriceIconImg'", ImageView.class);
    target.askPriceBubbleTv = Utils.findRequiredViewAsType(source, R.id.ask_price_bubble_tv, "field 'askPriceBubbleTv'", TextView.class);
    target.askPriceRlLayout = Utils.findRequiredViewAsType(source, R.id.ask_price_rl_layout, "field 'askPriceRlLayout'", RelativeLayout.class);
    target.topContentRl = Utils.findRequiredViewAsType(source, R.id.top_content_rl, "field 'topContentRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ManualChooseActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity no longer holds the views after unbinding.
    target.recyclerView = null;
    target.roundedImg = null;
    target.backImg = null;
    target.categoryRecyclerView = null;
    target.confirmTv = null;
    target.tabBarRl = null;
    target.askResultTv = null;
    target.askLeftTv = null;
    target.askRightTv = null;
    target.askPriceResultLayout = null;
    target.askPriceIconImg = null;
    target.askPriceBubbleTv = null;
    target.askPriceRlLayout = null;
    target.topContentRl = null;

    // Removing the listeners drops the views' references back to the activity held through the
    // captured target.
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
    view7f0a01be.setOnClickListener(null);
    view7f0a01be = null;
  }
}
