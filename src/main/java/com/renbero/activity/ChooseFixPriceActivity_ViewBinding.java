/*
 * Binds seven view fields of ChooseFixPriceActivity from a root view and wires the back and submit
 * views to the activity's onClick through debouncing listeners, with the clicked view as argument.
 * unbind nulls the fields, removes both listeners and forgets the two clicked views; it works once
 * only.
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

/**
 * Binds ChooseFixPriceActivity's views by id (the class ButterKnife.bind looks up).
 */
public class ChooseFixPriceActivity_ViewBinding implements Unbinder {
  private ChooseFixPriceActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View viewbackimg;

  private View viewsubmittv;

  public ChooseFixPriceActivity_ViewBinding(ChooseFixPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseFixPriceActivity_ViewBinding(final ChooseFixPriceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the untyped
    // view for the listener and for viewbackimg.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    viewbackimg = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enabling post has run on
    // the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.topTipTv = Utils.findRequiredViewAsType(source, R.id.top_tip_tv, "field 'topTipTv'", TextView.class);
    target.needSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.need_select_recycler_view, "field 'needSelectRecyclerView'", RecyclerView.class);
    target.alreadyTipTv = Utils.findRequiredViewAsType(source, R.id.already_tip_tv, "field 'alreadyTipTv'", TextView.class);
    target.alreadySelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.already_select_recycler_view, "field 'alreadySelectRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    viewsubmittv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseFixPriceActivity target = this.target;
    // This guard makes a second unbind fail loudly rather than touch a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleRl = null;
    target.topTipTv = null;
    target.needSelectRecyclerView = null;
    target.alreadyTipTv = null;
    target.alreadySelectRecyclerView = null;
    target.submitTv = null;
    // The anonymous listeners capture target, so they are removed here together with the fields.
    viewbackimg.setOnClickListener(null);
    viewbackimg = null;
    viewsubmittv.setOnClickListener(null);
    viewsubmittv = null;
  }
}
