/*
 * Binds the four RecommendGoodsView.ViewHolder fields to views found by id in the source view, and
 * sets them back to null on unbind.
 */
package com.renbero.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class RecommendGoodsView$ViewHolder_ViewBinding implements Unbinder {
  private RecommendGoodsView.ViewHolder target;

  @UiThread
  public RecommendGoodsView$ViewHolder_ViewBinding(RecommendGoodsView.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, and the message names the field.
    target.recommendTitleTv = Utils.findRequiredViewAsType(source, R.id.recommend_title_tv, "field 'recommendTitleTv'", TextView.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recycler_view, "field 'recommendRecyclerView'", RecyclerView.class);
    target.recommendMoreTv = Utils.findRequiredViewAsType(source, R.id.recommend_more_tv, "field 'recommendMoreTv'", TextView.class);
    target.recommendGoodsContentRl = Utils.findRequiredViewAsType(source, R.id.recommend_goods_content_rl, "field 'recommendGoodsContentRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendGoodsView.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendTitleTv = null;
    target.recommendRecyclerView = null;
    target.recommendMoreTv = null;
    target.recommendGoodsContentRl = null;
  }
}
