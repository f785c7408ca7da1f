/*
 * Fills the three view fields of GoodsNameStateAdapter.ViewHolder from a row by id through
 * ButterKnife, which throws when a required view is missing or has the wrong type. unbind nulls
 * those fields and releases the holder.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class GoodsNameStateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNameStateAdapter.ViewHolder target;

  public GoodsNameStateAdapter$ViewHolder_ViewBinding(GoodsNameStateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsState = Utils.findRequiredViewAsType(source, R.id.goods_state, "field 'goodsState'", TextView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsNameStateAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsName = null;
    target.goodsState = null;
    target.contentRl = null;
  }
}
