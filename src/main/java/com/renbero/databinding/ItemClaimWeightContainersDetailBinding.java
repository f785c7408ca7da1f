/*
 * Binds the item_claim_weight_containers_detail layout, whose root is a LinearLayout, to typed
 * references for six children, one of them an included section wrapped in a
 * LayoutProcessInformationBinding. inflate builds the tree and passes the root to bind. bind
 * resolves the children in a fixed order, breaks out at the first missing id and throws a
 * NullPointerException with its resource name. getRoot returns the root as a LinearLayout,
 * matching the cast in bind.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemClaimWeightContainersDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView containerArrowImg;

  @NonNull
  public final LinearLayout containerContentLl;

  @NonNull
  public final TextView containerNameTv;

  @NonNull
  public final RecyclerView goodsDetailRecyclerView;

  @NonNull
  public final RecyclerView goodsInvoiceRecyclerView;

  /**
   * Holds the nested binding made from the process_layout_ll child, not the child view itself.
   */
  @NonNull
  public final LayoutProcessInformationBinding processLayoutLl;

  private ItemClaimWeightContainersDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView containerArrowImg, @NonNull LinearLayout containerContentLl,
      @NonNull TextView containerNameTv, @NonNull RecyclerView goodsDetailRecyclerView,
      @NonNull RecyclerView goodsInvoiceRecyclerView,
      @NonNull LayoutProcessInformationBinding processLayoutLl) {
    this.rootView = rootView;
    this.containerArrowImg = containerArrowImg;
    this.containerContentLl = containerContentLl;
    this.containerNameTv = containerNameTv;
    this.goodsDetailRecyclerView = goodsDetailRecyclerView;
    this.goodsInvoiceRecyclerView = goodsInvoiceRecyclerView;
    this.processLayoutLl = processLayoutLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimWeightContainersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimWeightContainersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root instead of parent. Attaching by hand, which
    // needs a non-null parent, keeps that root for bind.
    View root = inflater.inflate(R.layout.item_claim_weight_containers_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimWeightContainersDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // This id is checked first, so if the arrow image and any later child are both missing,
      // container_arrow_img is the id reported.
      id = R.id.container_arrow_img;
      ImageView containerArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (containerArrowImg == null) {
        break missingId;
      }

      id = R.id.container_content_ll;
      LinearLayout containerContentLl = ViewBindings.findChildViewById(rootView, id);
      if (containerContentLl == null) {
        break missingId;
      }

      id = R.id.container_name_tv;
      TextView containerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (containerNameTv == null) {
        break missingId;
      }

      id = R.id.goods_detail_recycler_view;
      RecyclerView goodsDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.goods_invoice_recycler_view;
      RecyclerView goodsInvoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsInvoiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.process_layout_ll;
      // The child is found as a plain View because its inner views are bound separately. A null
      // here is reported as process_layout_ll before any nested binding runs.
      View processLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (processLayoutLl == null) {
        break missingId;
      }
      // Exceptions thrown inside the nested bind pass straight out; only null lookups reach the
      // shared throw below.
      LayoutProcessInformationBinding binding_processLayoutLl = LayoutProcessInformationBinding.bind(processLayoutLl);

      // This line is reached once every child is present, and a root that is not a LinearLayout
      // fails the cast here.
      return new ItemClaimWeightContainersDetailBinding((LinearLayout) rootView, containerArrowImg,
          containerContentLl, containerNameTv, goodsDetailRecyclerView, goodsInvoiceRecyclerView,
          binding_processLayoutLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
