/*
 * Wires the four view fields of a RecommendGoodsAdapter.ViewHolder to views found by id under a
 * source view, and nulls them in unbind. unbind works once; a second call throws because the
 * target was already cleared.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RecommendGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendGoodsAdapter.ViewHolder target;

  public RecommendGoodsAdapter$ViewHolder_ViewBinding(RecommendGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // goodsImg must be a RoundedImageView in the layout, or this typed lookup throws.
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", RoundedImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsItemRl = Utils.findRequiredViewAsType(source, R.id.goods_item_rl, "field 'goodsItemRl'", RelativeLayout.class);
    target.videoPlayImg = Utils.findRequiredViewAsType(source, R.id.video_play_img, "field 'videoPlayImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields is what makes a repeated unbind fail at the
    // check above.
    this.target = null;

    target.goodsImg = null;
    target.goodsName = null;
    target.goodsItemRl = null;
    target.videoPlayImg = null;
  }
}
