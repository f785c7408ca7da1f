/*
 * Binds the goods cell holder's image, name and container fields by id under a source view, and
 * nulls them in unbind. Lookups fail, naming the field, when an id is missing or of the wrong
 * type. Because the target is cleared first, a second unbind throws IllegalStateException.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.renbero.adapter.ShopListGoodsAdapter.ViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopListGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value is what marks the bindings as
   * already cleared.
   */
  private ViewHolder target;

  @UiThread
  public ShopListGoodsAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", RoundedImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsItemRl = Utils.findRequiredViewAsType(source, R.id.goods_item_rl, "field 'goodsItemRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImg = null;
    target.goodsName = null;
    target.goodsItemRl = null;
  }
}
