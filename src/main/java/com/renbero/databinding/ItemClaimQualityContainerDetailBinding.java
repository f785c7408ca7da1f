/*
 * Binds the item_claim_quality_container_detail layout to typed references, including a nested
 * binding for an included section. inflate creates the tree and passes its root to bind, which
 * resolves six children by id in declaration order. It stops at the first child not found and
 * throws a NullPointerException with that id's resource name. The child that is itself a layout is
 * found as a plain View and converted through LayoutProcessInformationBinding.bind, so callers
 * reach it through processLayoutLl as a binding. Instances come only from bind, so each field is
 * non-null.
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

public final class ItemClaimQualityContainerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout claimContentRl;

  @NonNull
  public final ImageView containerArrowImg;

  @NonNull
  public final RelativeLayout containerNameRl;

  @NonNull
  public final TextView containerNameTv;

  @NonNull
  public final RecyclerView goodsDetailRecyclerView;

  /**
   * This field is typed as a binding, not a view: it holds the result of
   * LayoutProcessInformationBinding.bind on the child found under process_layout_ll.
   */
  @NonNull
  public final LayoutProcessInformationBinding processLayoutLl;

  private ItemClaimQualityContainerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout claimContentRl, @NonNull ImageView containerArrowImg,
      @NonNull RelativeLayout containerNameRl, @NonNull TextView containerNameTv,
      @NonNull RecyclerView goodsDetailRecyclerView,
      @NonNull LayoutProcessInformationBinding processLayoutLl) {
    this.rootView = rootView;
    this.claimContentRl = claimContentRl;
    this.containerArrowImg = containerArrowImg;
    this.containerNameRl = containerNameRl;
    this.containerNameTv = containerNameTv;
    this.goodsDetailRecyclerView = goodsDetailRecyclerView;
    this.processLayoutLl = processLayoutLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimQualityContainerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimQualityContainerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. When attachToParent is true, that root
    // is then added to parent, which must be non-null, and the same root goes to bind.
    View root = inflater.inflate(R.layout.item_claim_quality_container_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimQualityContainerDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // The lookups run in this order, so if both claim_content_rl and container_name_tv are
      // missing, the exception names claim_content_rl.
      id = R.id.claim_content_rl;
      RelativeLayout claimContentRl = ViewBindings.findChildViewById(rootView, id);
      if (claimContentRl == null) {
        break missingId;
      }

      id = R.id.container_arrow_img;
      ImageView containerArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (containerArrowImg == null) {
        break missingId;
      }

      id = R.id.container_name_rl;
      RelativeLayout containerNameRl = ViewBindings.findChildViewById(rootView, id);
      if (containerNameRl == null) {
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

      id = R.id.process_layout_ll;
      // This child is looked up as a plain View because only the nested binding needs its type. A
      // null here still reports process_layout_ll before any nested binding is tried.
      View processLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (processLayoutLl == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method as it is, since only the null
      // lookups above lead to the throw below.
      LayoutProcessInformationBinding binding_processLayoutLl = LayoutProcessInformationBinding.bind(processLayoutLl);

      return new ItemClaimQualityContainerDetailBinding((RelativeLayout) rootView, claimContentRl,
          containerArrowImg, containerNameRl, containerNameTv, goodsDetailRecyclerView,
          binding_processLayoutLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
