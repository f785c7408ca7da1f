/*
 * Binds the item_claim_quality_goods_detail layout, a RelativeLayout root with nine required
 * children: two EditTexts, two RecyclerViews, two TextViews, an ImageView, a LinearLayout and a
 * RelativeLayout. inflate produces the tree and hands the root to bind. bind looks the children up
 * one by one in a fixed order and builds the binding only once all nine are found. The first
 * absent id ends the search and is reported by resource name in a NullPointerException, so
 * renaming any one of these ids in the layout makes every inflate of this item fail at that id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemClaimQualityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field points into the one tree that was bound and is final, so a freshly inflated layout
   * needs a new binding from bind.
   */
  @NonNull
  public final EditText claimCalculateProcessEdit;

  @NonNull
  public final ImageView goodsArrowImg;

  @NonNull
  public final LinearLayout goodsInfoContent;

  @NonNull
  public final RelativeLayout goodsNameRl;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final RecyclerView sampleImgRecyclerView;

  @NonNull
  public final EditText sampleWeightEdit;

  @NonNull
  public final TextView sampleWeightTv;

  private ItemClaimQualityGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText claimCalculateProcessEdit, @NonNull ImageView goodsArrowImg,
      @NonNull LinearLayout goodsInfoContent, @NonNull RelativeLayout goodsNameRl,
      @NonNull TextView goodsNameTv, @NonNull RecyclerView imgRecyclerView,
      @NonNull RecyclerView sampleImgRecyclerView, @NonNull EditText sampleWeightEdit,
      @NonNull TextView sampleWeightTv) {
    this.rootView = rootView;
    this.claimCalculateProcessEdit = claimCalculateProcessEdit;
    this.goodsArrowImg = goodsArrowImg;
    this.goodsInfoContent = goodsInfoContent;
    this.goodsNameRl = goodsNameRl;
    this.goodsNameTv = goodsNameTv;
    this.imgRecyclerView = imgRecyclerView;
    this.sampleImgRecyclerView = sampleImgRecyclerView;
    this.sampleWeightEdit = sampleWeightEdit;
    this.sampleWeightTv = sampleWeightTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimQualityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimQualityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than parent.
    // Attaching afterwards, which needs a non-null parent, still lets bind receive that root.
    View root = inflater.inflate(R.layout.item_claim_quality_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimQualityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both goods_arrow_img and sample_weight_tv
      // are missing, goods_arrow_img is named, because the block breaks at the first null.
      id = R.id.claim_calculate_process_edit;
      EditText claimCalculateProcessEdit = ViewBindings.findChildViewById(rootView, id);
      if (claimCalculateProcessEdit == null) {
        break missingId;
      }

      id = R.id.goods_arrow_img;
      ImageView goodsArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsArrowImg == null) {
        break missingId;
      }

      id = R.id.goods_info_content;
      LinearLayout goodsInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoContent == null) {
        break missingId;
      }

      id = R.id.goods_name_rl;
      RelativeLayout goodsNameRl = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameRl == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.img_recycler_view;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.sample_img_recycler_view;
      // If a view with this id exists but is not a RecyclerView, the assignment fails with
      // ClassCastException instead of the missing-id error.
      RecyclerView sampleImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sampleImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.sample_weight_edit;
      EditText sampleWeightEdit = ViewBindings.findChildViewById(rootView, id);
      if (sampleWeightEdit == null) {
        break missingId;
      }

      id = R.id.sample_weight_tv;
      TextView sampleWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (sampleWeightTv == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned non-null, and the root cast
      // requires a RelativeLayout.
      return new ItemClaimQualityGoodsDetailBinding((RelativeLayout) rootView,
          claimCalculateProcessEdit, goodsArrowImg, goodsInfoContent, goodsNameRl, goodsNameTv,
          imgRecyclerView, sampleImgRecyclerView, sampleWeightEdit, sampleWeightTv);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example the entry
    // for sample_weight_tv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
