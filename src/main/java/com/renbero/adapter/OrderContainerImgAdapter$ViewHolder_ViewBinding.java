/*
 * Binds the image and play-icon views of one grid cell by id into
 * OrderContainerImgAdapter.ViewHolder and clears both fields on unbind. The target is nulled
 * first, so a second unbind throws.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class OrderContainerImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderContainerImgAdapter.ViewHolder target;

  public OrderContainerImgAdapter$ViewHolder_ViewBinding(OrderContainerImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the cell layout, or binding fails with an error naming the field.
    target.orderContainerImg = Utils.findRequiredViewAsType(source, R.id.order_container_img, "field 'orderContainerImg'", ImageView.class);
    target.videoPlayImg = Utils.findRequiredViewAsType(source, R.id.video_play_img, "field 'videoPlayImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderContainerImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderContainerImg = null;
    target.videoPlayImg = null;
  }
}
