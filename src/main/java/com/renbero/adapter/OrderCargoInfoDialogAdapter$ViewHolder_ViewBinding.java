/*
 * Binds the views of an OrderCargoInfoDialogAdapter.ViewHolder through ButterKnife's Unbinder
 * contract. The constructor looks up each required view in source by id and stores it in the
 * holder's package-visible field. unbind then nulls those same fields, and only the first unbind
 * call is valid.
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

public class OrderCargoInfoDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to the bound holder by the constructor and set to null by unbind; null means the bindings
   * are cleared.
   */
  private OrderCargoInfoDialogAdapter.ViewHolder target;

  @UiThread
  public OrderCargoInfoDialogAdapter$ViewHolder_ViewBinding(
      OrderCargoInfoDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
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
    OrderCargoInfoDialogAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws this exception instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference the constructor set, in the same order.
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
