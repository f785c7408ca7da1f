/*
 * Binds five views of a ContainerStateListAdapter row to the holder's fields, including the nested
 * goods RecyclerView, and clears them on unbind. Each lookup needs its id in the row with the
 * expected type, or construction throws. unbind works once, and a second call throws
 * IllegalStateException because the target reference is already null.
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

public class ContainerStateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContainerStateListAdapter.ViewHolder target;

  public ContainerStateListAdapter$ViewHolder_ViewBinding(ContainerStateListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.containerInfoTv = Utils.findRequiredViewAsType(source, R.id.container_info_tv, "field 'containerInfoTv'", TextView.class);
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'selectImg'", ImageView.class);
    target.containerStateTv = Utils.findRequiredViewAsType(source, R.id.container_state_tv, "field 'containerStateTv'", TextView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    // The nested list is bound like any other view, and the outer adapter sets its layout manager
    // and adapter on each bind.
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler_view, "field 'goodsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContainerStateListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerInfoTv = null;
    target.selectImg = null;
    target.containerStateTv = null;
    target.contentRl = null;
    target.goodsRecyclerView = null;
  }
}
