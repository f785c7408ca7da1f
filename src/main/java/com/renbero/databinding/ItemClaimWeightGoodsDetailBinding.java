/*
 * Gives typed access to the children of the item_claim_weight_goods_detail layout so callers need
 * no repeated view lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child by id, wraps the two included sub-layouts in their own binding
 * objects, and then builds the instance. The first id it cannot find ends binding with a
 * NullPointerException that names that resource.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemClaimWeightGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView goodsInvoiceRecyclerView;

  @NonNull
  public final TextView goodsNameTv;

  /**
   * Holds a binding for the included layout rather than the raw view, so that layout's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutClaimWeightActualBinding layoutClaimWeightActual;

  @NonNull
  public final LayoutClaimWeightThirdPartyBinding layoutClaimWeightThirdParty;

  @NonNull
  public final ImageView weightGoodsArrowImg;

  @NonNull
  public final RelativeLayout weightGoodsInfoRl;

  @NonNull
  public final RelativeLayout weightGoodsNameRl;

  private ItemClaimWeightGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView goodsInvoiceRecyclerView, @NonNull TextView goodsNameTv,
      @NonNull LayoutClaimWeightActualBinding layoutClaimWeightActual,
      @NonNull LayoutClaimWeightThirdPartyBinding layoutClaimWeightThirdParty,
      @NonNull ImageView weightGoodsArrowImg, @NonNull RelativeLayout weightGoodsInfoRl,
      @NonNull RelativeLayout weightGoodsNameRl) {
    this.rootView = rootView;
    this.goodsInvoiceRecyclerView = goodsInvoiceRecyclerView;
    this.goodsNameTv = goodsNameTv;
    this.layoutClaimWeightActual = layoutClaimWeightActual;
    this.layoutClaimWeightThirdParty = layoutClaimWeightThirdParty;
    this.weightGoodsArrowImg = weightGoodsArrowImg;
    this.weightGoodsInfoRl = weightGoodsInfoRl;
    this.weightGoodsNameRl = weightGoodsNameRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimWeightGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimWeightGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root gets layout params suited to it. Attaching is
    // always left false in this call and done by addView below, so the root is attached at most
    // once.
    View root = inflater.inflate(R.layout.item_claim_weight_goods_detail, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimWeightGoodsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup breaks out of this labelled block straight to the error code below, with id
    // still holding the id that was not found. Reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in this order, so only the earliest absent id is reported. For example, if
      // goods_name_tv and weight_goods_arrow_img are both missing, the message names
      // goods_name_tv.
      id = R.id.goods_invoice_recycler_view;
      RecyclerView goodsInvoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsInvoiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.layout_claim_weight_actual;
      View layoutClaimWeightActual = ViewBindings.findChildViewById(rootView, id);
      if (layoutClaimWeightActual == null) {
        break missingId;
      }
      // The included view is bound right away, before the next id is checked, so anything thrown
      // by that nested bind comes before the remaining lookups here.
      LayoutClaimWeightActualBinding binding_layoutClaimWeightActual = LayoutClaimWeightActualBinding.bind(layoutClaimWeightActual);

      id = R.id.layout_claim_weight_third_party;
      View layoutClaimWeightThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (layoutClaimWeightThirdParty == null) {
        break missingId;
      }
      LayoutClaimWeightThirdPartyBinding binding_layoutClaimWeightThirdParty = LayoutClaimWeightThirdPartyBinding.bind(layoutClaimWeightThirdParty);

      id = R.id.weight_goods_arrow_img;
      ImageView weightGoodsArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (weightGoodsArrowImg == null) {
        break missingId;
      }

      id = R.id.weight_goods_info_rl;
      RelativeLayout weightGoodsInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (weightGoodsInfoRl == null) {
        break missingId;
      }

      id = R.id.weight_goods_name_rl;
      RelativeLayout weightGoodsNameRl = ViewBindings.findChildViewById(rootView, id);
      if (weightGoodsNameRl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemClaimWeightGoodsDetailBinding((RelativeLayout) rootView,
          goodsInvoiceRecyclerView, goodsNameTv, binding_layoutClaimWeightActual,
          binding_layoutClaimWeightThirdParty, weightGoodsArrowImg, weightGoodsInfoRl,
          weightGoodsNameRl);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
