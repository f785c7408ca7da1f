/*
 * Fills the five view fields of GoodsSelectListAdapter.ViewHolder from a row by id through
 * ButterKnife, which throws when a required view is missing or has the wrong type. These include
 * the nested RecyclerView that the adapter hides. unbind nulls every field and drops the holder,
 * so the holder's views must not be used after it.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class GoodsSelectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSelectListAdapter.ViewHolder target;

  public GoodsSelectListAdapter$ViewHolder_ViewBinding(GoodsSelectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.containerInfoTv = Utils.findRequiredViewAsType(source, R.id.container_info_tv, "field 'containerInfoTv'", TextView.class);
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'selectImg'", ImageView.class);
    target.containerStateTv = Utils.findRequiredViewAsType(source, R.id.container_state_tv, "field 'containerStateTv'", TextView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler_view, "field 'goodsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsSelectListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerInfoTv = null;
    target.selectImg = null;
    target.containerStateTv = null;
    target.contentRl = null;
    target.goodsRecyclerView = null;
  }
}
