/*
 * Binds the goods area used by single-item seller rows: cover and video badge, expiry label,
 * titles, and the price areas (plain quote, counter offer, accepted price, received top quotes)
 * with the frame that holds them. The constructor fills every field from the root view passed in,
 * and unbind clears them all and forgets the holder. The holder therefore has its views only
 * between these two calls. A second unbind throws IllegalStateException because the target
 * reference is already null.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SellerListAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  private SellerListAdapter.GoodsViewHolder target;

  public SellerListAdapter$GoodsViewHolder_ViewBinding(SellerListAdapter.GoodsViewHolder target,
      View source) {
    this.target = target;

    target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", RoundedImageView.class);
    target.videoPlayImg = Utils.findRequiredViewAsType(source, R.id.video_play_img, "field 'videoPlayImg'", ImageView.class);
    target.expireTv = Utils.findRequiredViewAsType(source, R.id.expire_tv, "field 'expireTv'", TextView.class);
    target.mainTittleTv = Utils.findRequiredViewAsType(source, R.id.main_tittle_tv, "field 'mainTittleTv'", TextView.class);
    target.subTittleTv = Utils.findRequiredViewAsType(source, R.id.sub_tittle_tv, "field 'subTittleTv'", TextView.class);
    target.quotePriceTv = Utils.findRequiredViewAsType(source, R.id.quote_price_tv, "field 'quotePriceTv'", TextView.class);
    target.dickerQuotePriceTv = Utils.findRequiredViewAsType(source, R.id.dicker_quote_price_tv, "field 'dickerQuotePriceTv'", TextView.class);
    target.dickerPriceTv = Utils.findRequiredViewAsType(source, R.id.dicker_price_tv, "field 'dickerPriceTv'", TextView.class);
    target.dickerLl = Utils.findRequiredViewAsType(source, R.id.dicker_ll, "field 'dickerLl'", LinearLayout.class);
    target.acceptPriceLl = Utils.findRequiredViewAsType(source, R.id.accept_price_ll, "field 'acceptPriceLl'", LinearLayout.class);
    target.acceptTagImg = Utils.findRequiredViewAsType(source, R.id.accept_tag_img, "field 'acceptTagImg'", ImageView.class);
    target.acceptPriceTv = Utils.findRequiredViewAsType(source, R.id.accept_price_tv, "field 'acceptPriceTv'", TextView.class);
    target.priceInfoFl = Utils.findRequiredViewAsType(source, R.id.price_info_fl, "field 'priceInfoFl'", FrameLayout.class);
    target.receiveQuoteLl = Utils.findRequiredViewAsType(source, R.id.receive_quote_ll, "field 'receiveQuoteLl'", LinearLayout.class);
    target.receiveTopFixPriceTv = Utils.findRequiredViewAsType(source, R.id.receive_top_fix_price_tv, "field 'receiveTopFixPriceTv'", TextView.class);
    target.receiveTopDynamicPriceTv = Utils.findRequiredViewAsType(source, R.id.receive_top_dynamic_price_tv, "field 'receiveTopDynamicPriceTv'", TextView.class);
    // The stripe line is a plain View, so it is fetched without a type check.
    target.middleStripeLine = Utils.findRequiredView(source, R.id.middle_stripe_line, "field 'middleStripeLine'");
    target.recRlContent = Utils.findRequiredViewAsType(source, R.id.rec_rl_content, "field 'recRlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SellerListAdapter.GoodsViewHolder target = this.target;
    // A null target means unbind has already run on this binding, so the method refuses to run
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from referring to the item's view tree after unbind.
    target.coverImg = null;
    target.videoPlayImg = null;
    target.expireTv = null;
    target.mainTittleTv = null;
    target.subTittleTv = null;
    target.quotePriceTv = null;
    target.dickerQuotePriceTv = null;
    target.dickerPriceTv = null;
    target.dickerLl = null;
    target.acceptPriceLl = null;
    target.acceptTagImg = null;
    target.acceptPriceTv = null;
    target.priceInfoFl = null;
    target.receiveQuoteLl = null;
    target.receiveTopFixPriceTv = null;
    target.receiveTopDynamicPriceTv = null;
    target.middleStripeLine = null;
    target.recRlContent = null;
  }
}
