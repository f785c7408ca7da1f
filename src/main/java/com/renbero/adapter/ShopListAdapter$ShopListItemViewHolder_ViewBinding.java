/*
 * Binds the nine view fields of a ShopListItemViewHolder to views looked up by id under a source
 * view, and clears them again in unbind. The constructor fills each field with ButterKnife's
 * Utils.findRequiredViewAsType, or with Utils.findRequiredView for the untyped divider. These
 * lookups fail with an error naming the field if an id is absent or the view has another type.
 * unbind nulls the stored target before clearing the fields, so it may run only once per binding:
 * a second call throws IllegalStateException.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.renbero.adapter.ShopListAdapter.ShopListItemViewHolder;

public class ShopListAdapter$ShopListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set in the constructor and nulled by unbind, which is
   * how a repeated unbind is detected.
   */
  private ShopListItemViewHolder target;

  @UiThread
  public ShopListAdapter$ShopListItemViewHolder_ViewBinding(ShopListItemViewHolder target,
      View source) {
    this.target = target;

    target.shopCompanyTv = Utils.findRequiredViewAsType(source, R.id.shop_company_tv, "field 'shopCompanyTv'", TextView.class);
    target.shopCountryTv = Utils.findRequiredViewAsType(source, R.id.shop_country_tv, "field 'shopCountryTv'", TextView.class);
    target.shopCountryLl = Utils.findRequiredViewAsType(source, R.id.shop_country_ll, "field 'shopCountryLl'", LinearLayout.class);
    target.shopAttentionTv = Utils.findRequiredViewAsType(source, R.id.shop_attention_tv, "field 'shopAttentionTv'", TextView.class);
    target.shopEnterTv = Utils.findRequiredViewAsType(source, R.id.shop_enter_tv, "field 'shopEnterTv'", TextView.class);
    target.shopActionBtnLl = Utils.findRequiredViewAsType(source, R.id.shop_action_btn_ll, "field 'shopActionBtnLl'", LinearLayout.class);
    // The divider is kept as a plain View, so no type check is made.
    target.shopItemLine = Utils.findRequiredView(source, R.id.shop_item_line, "field 'shopItemLine'");
    target.shopGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_goods_recycler_view, "field 'shopGoodsRecyclerView'", RecyclerView.class);
    target.shopItemContentRl = Utils.findRequiredViewAsType(source, R.id.shop_item_content_rl, "field 'shopItemContentRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListItemViewHolder target = this.target;
    // Reading the target into a local first lets the field be cleared before the holder's views
    // are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopCompanyTv = null;
    target.shopCountryTv = null;
    target.shopCountryLl = null;
    target.shopAttentionTv = null;
    target.shopEnterTv = null;
    target.shopActionBtnLl = null;
    target.shopItemLine = null;
    target.shopGoodsRecyclerView = null;
    target.shopItemContentRl = null;
  }
}
