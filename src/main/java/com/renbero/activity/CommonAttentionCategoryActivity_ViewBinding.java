/*
 * Connects CommonAttentionCategoryActivity to its layout. The constructor looks up each required
 * view by id and stores it in the matching activity field. It also attaches click listeners to the
 * confirm, add-all, cancel-all and back views, and all of them forward to the activity's single
 * onClick method. It keeps its own references to those four clickable views, so unbind can detach
 * their listeners and null every field it set.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class CommonAttentionCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private CommonAttentionCategoryActivity target;

  /**
   * Kept only so that unbind can remove this view's listener.
   */
  private View confirmNextTvView;

  private View addAllTvView;

  private View cancelAllTvView;

  private View backImgView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * as onCreate does before ButterKnife.bind.
   */
  public CommonAttentionCategoryActivity_ViewBinding(CommonAttentionCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonAttentionCategoryActivity_ViewBinding(final CommonAttentionCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or has the wrong
    // type, instead of leaving the field null.
    target.attentionRecyclerView = Utils.findRequiredViewAsType(source, R.id.attention_recycler_view, "field 'attentionRecyclerView'", RecyclerView.class);
    target.unAttentionRecyclerView = Utils.findRequiredViewAsType(source, R.id.un_attention_recycler_view, "field 'unAttentionRecyclerView'", RecyclerView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_next_tv, "field 'confirmNextTv' and method 'onClick'");
    target.confirmNextTv = Utils.castView(view, R.id.confirm_next_tv, "field 'confirmNextTv'", TextView.class);
    confirmNextTvView = view;
    // Each listener passes the clicked view to onClick, which dispatches on the view's id.
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has
    // processed the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_all_tv, "field 'addAllTv' and method 'onClick'");
    target.addAllTv = Utils.castView(view, R.id.add_all_tv, "field 'addAllTv'", TextView.class);
    addAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_all_tv, "field 'cancelAllTv' and method 'onClick'");
    target.cancelAllTv = Utils.castView(view, R.id.cancel_all_tv, "field 'cancelAllTv'", TextView.class);
    cancelAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.unfollowNumbTv = Utils.findRequiredViewAsType(source, R.id.unfollow_numb_tv, "field 'unfollowNumbTv'", TextView.class);
    target.followNumbTv = Utils.findRequiredViewAsType(source, R.id.follow_numb_tv, "field 'followNumbTv'", TextView.class);
    // The back image has a click handler but no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonAttentionCategoryActivity target = this.target;
    // A second call to unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attentionRecyclerView = null;
    target.unAttentionRecyclerView = null;
    target.topRightTv = null;
    target.confirmNextTv = null;
    target.addAllTv = null;
    target.cancelAllTv = null;
    target.unfollowNumbTv = null;
    target.followNumbTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity.
    confirmNextTvView.setOnClickListener(null);
    confirmNextTvView = null;
    addAllTvView.setOnClickListener(null);
    addAllTvView = null;
    cancelAllTvView.setOnClickListener(null);
    cancelAllTvView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
