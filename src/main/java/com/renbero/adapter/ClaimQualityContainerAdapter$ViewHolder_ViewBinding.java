/*
 * Connects the six views of a quality-claim container row to the fields of
 * ClaimQualityContainerAdapter.ViewHolder. These are the name caption, the goods list, the process
 * section and its image list, the collapsible claim content block and the arrow icon. All lookups
 * run in the constructor. Unbind clears the target and then nulls the same six fields, so the row
 * views are not held after unbinding.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ClaimQualityContainerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClaimQualityContainerAdapter.ViewHolder target;

  public ClaimQualityContainerAdapter$ViewHolder_ViewBinding(
      ClaimQualityContainerAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing or mistyped view in the row layout makes the constructor fail here instead of
    // leaving a null field.
    target.containerNameTv = Utils.findRequiredViewAsType(source, R.id.container_name_tv, "field 'containerNameTv'", TextView.class);
    target.goodsDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_detail_recycler_view, "field 'goodsDetailRecyclerView'", RecyclerView.class);
    target.processLayoutLl = Utils.findRequiredViewAsType(source, R.id.process_layout_ll, "field 'processLayoutLl'", LinearLayout.class);
    target.processImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.process_img_recycler_view, "field 'processImgRecyclerView'", RecyclerView.class);
    target.claimContentRl = Utils.findRequiredViewAsType(source, R.id.claim_content_rl, "field 'claimContentRl'", RelativeLayout.class);
    target.containerArrowImg = Utils.findRequiredViewAsType(source, R.id.container_arrow_img, "field 'containerArrowImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClaimQualityContainerAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice. The target is nulled right after this check, so only the
    // first call clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerNameTv = null;
    target.goodsDetailRecyclerView = null;
    target.processLayoutLl = null;
    target.processImgRecyclerView = null;
    target.claimContentRl = null;
    target.containerArrowImg = null;
  }
}
