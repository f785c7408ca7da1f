/*
 * Binds the views of an OrderCargoInfoAdapter.ViewHolder, using ButterKnife's binding contract.
 * The constructor looks up each required view by id in source and assigns it to the matching
 * holder field. unbind clears those fields and may be called only once per binding.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the target holder until unbind; a null target marks the binding as cleared.
 */
public class OrderCargoInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderCargoInfoAdapter.ViewHolder target;

  @UiThread
  public OrderCargoInfoAdapter$ViewHolder_ViewBinding(OrderCargoInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
    // quoted field name goes into the error message.
    target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", RoundedImageView.class);
    target.videoPlayImg = Utils.findRequiredViewAsType(source, R.id.video_play_img, "field 'videoPlayImg'", ImageView.class);
    target.coverImgRl = Utils.findRequiredViewAsType(source, R.id.cover_img_rl, "field 'coverImgRl'", RelativeLayout.class);
    target.mainTittleTv = Utils.findRequiredViewAsType(source, R.id.main_tittle_tv, "field 'mainTittleTv'", TextView.class);
    target.acceptPriceTv = Utils.findRequiredViewAsType(source, R.id.accept_price_tv, "field 'acceptPriceTv'", TextView.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weightTv'", TextView.class);
    target.recRlContent = Utils.findRequiredViewAsType(source, R.id.rec_rl_content, "field 'recRlContent'", RelativeLayout.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCargoInfoAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound view reference so that the holder no longer points into the view
    // hierarchy.
    target.coverImg = null;
    target.videoPlayImg = null;
    target.coverImgRl = null;
    target.mainTittleTv = null;
    target.acceptPriceTv = null;
    target.weightTv = null;
    target.recRlContent = null;
    target.contentRl = null;
  }
}
