/*
 * Holds typed references to the views of the item_order_contract layout, whose RelativeLayout root
 * is also exposed as contentRl. Either inflate overload builds the tree and passes it to bind.
 * bind searches for eleven required children in a fixed order and throws on the first absent one;
 * otherwise it hands them, with the root, to the private constructor. Several pairs, such as
 * contractFixTv and contractNumberTv, are separate required TextViews, so the layout must define
 * each id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemOrderContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView containerTitle;

  /**
   * Same object as getRoot(): bind assigns the root here instead of searching, so changing
   * contentRl changes the whole item.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView contractFixTv;

  @NonNull
  public final TextView contractNumberTv;

  @NonNull
  public final TextView depositContractFixTv;

  @NonNull
  public final TextView depositContractTv;

  @NonNull
  public final TextView depositStatusTv;

  @NonNull
  public final TextView loadedTotalContainerTv;

  /**
   * The only list in this binding. bind checks that it exists but sets no adapter on it.
   */
  @NonNull
  public final RecyclerView shippingBlRecyclerView;

  @NonNull
  public final TextView shippingStatusTv;

  @NonNull
  public final TextView shippingTitleTv;

  @NonNull
  public final TextView startFixPriceTv;

  private ItemOrderContractBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView containerTitle, @NonNull RelativeLayout contentRl,
      @NonNull TextView contractFixTv, @NonNull TextView contractNumberTv,
      @NonNull TextView depositContractFixTv, @NonNull TextView depositContractTv,
      @NonNull TextView depositStatusTv, @NonNull TextView loadedTotalContainerTv,
      @NonNull RecyclerView shippingBlRecyclerView, @NonNull TextView shippingStatusTv,
      @NonNull TextView shippingTitleTv, @NonNull TextView startFixPriceTv) {
    // Fields are assigned once and are final, so a binding always points at the views bind found.
    this.rootView = rootView;
    this.containerTitle = containerTitle;
    this.contentRl = contentRl;
    this.contractFixTv = contractFixTv;
    this.contractNumberTv = contractNumberTv;
    this.depositContractFixTv = depositContractFixTv;
    this.depositContractTv = depositContractTv;
    this.depositStatusTv = depositStatusTv;
    this.loadedTotalContainerTv = loadedTotalContainerTv;
    this.shippingBlRecyclerView = shippingBlRecyclerView;
    this.shippingStatusTv = shippingStatusTv;
    this.shippingTitleTv = shippingTitleTv;
    this.startFixPriceTv = startFixPriceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderContractBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the explicit addView below does, and it needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderContractBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.container_title;
      TextView containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      // contentRl is taken from the root, not looked up, so it cannot trigger the missing-id path.
      // A root that is not a RelativeLayout throws ClassCastException here, after container_title
      // was found but before the remaining ten lookups.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.contract_fix_tv;
      TextView contractFixTv = ViewBindings.findChildViewById(rootView, id);
      if (contractFixTv == null) {
        break missingId;
      }

      id = R.id.contract_number_tv;
      TextView contractNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (contractNumberTv == null) {
        break missingId;
      }

      id = R.id.deposit_contract_fix_tv;
      TextView depositContractFixTv = ViewBindings.findChildViewById(rootView, id);
      if (depositContractFixTv == null) {
        break missingId;
      }

      id = R.id.deposit_contract_tv;
      TextView depositContractTv = ViewBindings.findChildViewById(rootView, id);
      if (depositContractTv == null) {
        break missingId;
      }

      id = R.id.deposit_status_tv;
      TextView depositStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (depositStatusTv == null) {
        break missingId;
      }

      id = R.id.loaded_total_container_tv;
      TextView loadedTotalContainerTv = ViewBindings.findChildViewById(rootView, id);
      if (loadedTotalContainerTv == null) {
        break missingId;
      }

      id = R.id.shipping_bl_recycler_view;
      RecyclerView shippingBlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shippingBlRecyclerView == null) {
        break missingId;
      }

      id = R.id.shipping_status_tv;
      TextView shippingStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingStatusTv == null) {
        break missingId;
      }

      id = R.id.shipping_title_tv;
      TextView shippingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingTitleTv == null) {
        break missingId;
      }

      id = R.id.start_fix_price_tv;
      TextView startFixPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (startFixPriceTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root is cast again and passed as both
      // rootView and contentRl.
      return new ItemOrderContractBinding((RelativeLayout) rootView, containerTitle, contentRl,
          contractFixTv, contractNumberTv, depositContractFixTv, depositContractTv,
          depositStatusTv, loadedTotalContainerTv, shippingBlRecyclerView, shippingStatusTv,
          shippingTitleTv, startFixPriceTv);
    }
    // id holds the failing lookup. For example, a layout lacking deposit_status_tv but having all
    // earlier views yields a message ending in id/deposit_status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
