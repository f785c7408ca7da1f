/*
 * Binds a goods cell layout. inflate builds a RelativeLayout tree, and bind finds a
 * RoundedImageView and a TextView by id; goodsItemRl is the root itself. If either child is
 * absent, bind throws a NullPointerException naming its id, so a returned binding always has all
 * fields set.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemShopListGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView goodsImg;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout goodsItemRl;

  @NonNull
  public final TextView goodsName;

  private ItemShopListGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView goodsImg, @NonNull RelativeLayout goodsItemRl,
      @NonNull TextView goodsName) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.goodsItemRl = goodsItemRl;
    this.goodsName = goodsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params here. addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_list_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopListGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. If goods_img is missing, the block ends at once and goods_name
    // is never looked up.
    missingId: {
      id = R.id.goods_img;
      RoundedImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it never breaks out of the block. A root of another
      // type throws ClassCastException here.
      RelativeLayout goodsItemRl = (RelativeLayout) rootView;

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      return new ItemShopListGoodsBinding((RelativeLayout) rootView, goodsImg, goodsItemRl,
          goodsName);
    }
    // Reached only through a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
