/*
 * Finds each view of a goods-info list row in the inflated item layout, stores it in the matching
 * ViewHolder field, and clears those fields again on unbind. The constructor does all lookups at
 * once, so a missing view id fails when the row is built rather than later during binding. unbind
 * may run only once for each binding: it nulls target first, and a second call then hits the guard
 * and throws.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SellerDetailGoodsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding filled; null once unbind has run.
   */
  private SellerDetailGoodsInfoAdapter.ViewHolder target;

  public SellerDetailGoodsInfoAdapter$ViewHolder_ViewBinding(SellerDetailGoodsInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is not found under source or the view is not
    // of the given class; the quoted field name appears in that error message.
    target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", RoundedImageView.class);
    target.videoPlayImg = Utils.findRequiredViewAsType(source, R.id.video_play_img, "field 'videoPlayImg'", ImageView.class);
    target.expireTv = Utils.findRequiredViewAsType(source, R.id.expire_tv, "field 'expireTv'", TextView.class);
    target.mainTittleTv = Utils.findRequiredViewAsType(source, R.id.main_tittle_tv, "field 'mainTittleTv'", TextView.class);
    target.subTittleTv = Utils.findRequiredViewAsType(source, R.id.sub_tittle_tv, "field 'subTittleTv'", TextView.class);
    target.topPrice = Utils.findRequiredViewAsType(source, R.id.top_price, "field 'topPrice'", TextView.class);
    // The stripe line is held as a plain View, so findRequiredView is used with no class check.
    target.middleStripeLine = Utils.findRequiredView(source, R.id.middle_stripe_line, "field 'middleStripeLine'");
    target.bottomPrice = Utils.findRequiredViewAsType(source, R.id.bottom_price, "field 'bottomPrice'", TextView.class);
    target.priceInfoLl = Utils.findRequiredViewAsType(source, R.id.price_info_ll, "field 'priceInfoLl'", LinearLayout.class);
    target.actionTv = Utils.findRequiredViewAsType(source, R.id.action_tv, "field 'actionTv'", TextView.class);
    target.arrowIconImg = Utils.findRequiredViewAsType(source, R.id.arrow_icon_img, "field 'arrowIconImg'", ImageView.class);
    target.arrowIconLl = Utils.findRequiredViewAsType(source, R.id.arrow_icon_ll, "field 'arrowIconLl'", LinearLayout.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.remarkInfoTv = Utils.findRequiredViewAsType(source, R.id.remark_info_tv, "field 'remarkInfoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerDetailGoodsInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the guard above
    // instead of running twice.
    this.target = null;

    target.coverImg = null;
    target.videoPlayImg = null;
    target.expireTv = null;
    target.mainTittleTv = null;
    target.subTittleTv = null;
    target.topPrice = null;
    target.middleStripeLine = null;
    target.bottomPrice = null;
    target.priceInfoLl = null;
    target.actionTv = null;
    target.arrowIconImg = null;
    target.arrowIconLl = null;
    target.contentRl = null;
    target.remarkInfoTv = null;
  }
}
