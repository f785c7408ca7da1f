/*
 * Looks up each of the ten views of one container row by id and stores it in the matching field of
 * OrderContainerAdapter.ViewHolder, then clears those fields again on unbind. The constructor
 * fills every field from source, and unbind nulls each one so the holder no longer references the
 * views.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class OrderContainerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by the first unbind, which is how a second unbind is
   * detected.
   */
  private OrderContainerAdapter.ViewHolder target;

  public OrderContainerAdapter$ViewHolder_ViewBinding(OrderContainerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string names the field in the error Utils raises when an id is missing from source or
    // the view has another type, so the item layout must contain all ten ids.
    target.containerTitle = Utils.findRequiredViewAsType(source, R.id.container_title, "field 'containerTitle'", TextView.class);
    target.containerNumbTv = Utils.findRequiredViewAsType(source, R.id.container_numb_tv, "field 'containerNumbTv'", TextView.class);
    target.containerWeightTv = Utils.findRequiredViewAsType(source, R.id.container_weight_tv, "field 'containerWeightTv'", TextView.class);
    target.containerImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.container_img_recycler_view, "field 'containerImgRecyclerView'", RecyclerView.class);
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler_view, "field 'goodsRecyclerView'", RecyclerView.class);
    target.showMoreTv = Utils.findRequiredViewAsType(source, R.id.show_more_tv, "field 'showMoreTv'", TextView.class);
    target.showMoreArrow = Utils.findRequiredViewAsType(source, R.id.show_more_arrow, "field 'showMoreArrow'", ImageView.class);
    target.showMoreLl = Utils.findRequiredViewAsType(source, R.id.show_more_ll, "field 'showMoreLl'", LinearLayout.class);
    target.shareLl = Utils.findRequiredViewAsType(source, R.id.share_ll, "field 'shareLl'", LinearLayout.class);
    target.containerStateTv = Utils.findRequiredViewAsType(source, R.id.container_state_tv, "field 'containerStateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderContainerAdapter.ViewHolder target = this.target;
    // The reference is read and checked before being cleared, so only the first call clears the
    // fields and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerTitle = null;
    target.containerNumbTv = null;
    target.containerWeightTv = null;
    target.containerImgRecyclerView = null;
    target.goodsRecyclerView = null;
    target.showMoreTv = null;
    target.showMoreArrow = null;
    target.showMoreLl = null;
    target.shareLl = null;
    target.containerStateTv = null;
  }
}
