/*
 * Binds the shop list row. inflate builds the tree under a RelativeLayout root, and bind resolves
 * eight descendants by id, including a nested RecyclerView and a plain View; shopItemContentRl is
 * the root itself. Lookups run in declaration order inside a labeled block. The first one that
 * finds nothing breaks out, and its id becomes the text of a NullPointerException. Only a fully
 * resolved set reaches the private constructor, so every public field is non-null.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemShopListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout shopActionBtnLl;

  @NonNull
  public final TextView shopAttentionTv;

  @NonNull
  public final TextView shopCompanyTv;

  @NonNull
  public final LinearLayout shopCountryLl;

  @NonNull
  public final TextView shopCountryTv;

  @NonNull
  public final TextView shopEnterTv;

  /**
   * Bound only as a view reference; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView shopGoodsRecyclerView;

  /**
   * Refers to the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout shopItemContentRl;

  /**
   * Typed as a plain View, so any view class under shop_item_line satisfies the lookup.
   */
  @NonNull
  public final View shopItemLine;

  private ItemShopListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout shopActionBtnLl, @NonNull TextView shopAttentionTv,
      @NonNull TextView shopCompanyTv, @NonNull LinearLayout shopCountryLl,
      @NonNull TextView shopCountryTv, @NonNull TextView shopEnterTv,
      @NonNull RecyclerView shopGoodsRecyclerView, @NonNull RelativeLayout shopItemContentRl,
      @NonNull View shopItemLine) {
    this.rootView = rootView;
    this.shopActionBtnLl = shopActionBtnLl;
    this.shopAttentionTv = shopAttentionTv;
    this.shopCompanyTv = shopCompanyTv;
    this.shopCountryLl = shopCountryLl;
    this.shopCountryTv = shopCountryTv;
    this.shopEnterTv = shopEnterTv;
    this.shopGoodsRecyclerView = shopGoodsRecyclerView;
    this.shopItemContentRl = shopItemContentRl;
    this.shopItemLine = shopItemLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its search, so a break leaves the absent view's id. For example,
    // with shop_country_tv missing, the lookups from shop_action_btn_ll through shop_country_ll
    // pass, the block ends there, and the later lookups are skipped.
    missingId: {
      id = R.id.shop_action_btn_ll;
      LinearLayout shopActionBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (shopActionBtnLl == null) {
        break missingId;
      }

      id = R.id.shop_attention_tv;
      TextView shopAttentionTv = ViewBindings.findChildViewById(rootView, id);
      if (shopAttentionTv == null) {
        break missingId;
      }

      id = R.id.shop_company_tv;
      TextView shopCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (shopCompanyTv == null) {
        break missingId;
      }

      id = R.id.shop_country_ll;
      LinearLayout shopCountryLl = ViewBindings.findChildViewById(rootView, id);
      if (shopCountryLl == null) {
        break missingId;
      }

      id = R.id.shop_country_tv;
      TextView shopCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (shopCountryTv == null) {
        break missingId;
      }

      id = R.id.shop_enter_tv;
      TextView shopEnterTv = ViewBindings.findChildViewById(rootView, id);
      if (shopEnterTv == null) {
        break missingId;
      }

      id = R.id.shop_goods_recycler_view;
      RecyclerView shopGoodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopGoodsRecyclerView == null) {
        break missingId;
      }

      // A root cast with no search, placed between the lookups. It cannot break out of the block,
      // but it throws ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout shopItemContentRl = (RelativeLayout) rootView;

      id = R.id.shop_item_line;
      View shopItemLine = ViewBindings.findChildViewById(rootView, id);
      if (shopItemLine == null) {
        break missingId;
      }

      return new ItemShopListBinding((RelativeLayout) rootView, shopActionBtnLl, shopAttentionTv,
          shopCompanyTv, shopCountryLl, shopCountryTv, shopEnterTv, shopGoodsRecyclerView,
          shopItemContentRl, shopItemLine);
    }
    // Reached only through a break, so id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
