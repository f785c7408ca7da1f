/*
 * Binds the shipment list row. inflate turns the layout into views, and bind resolves seven child
 * views by id under a RelativeLayout root, plus itemRl, which is that root. Lookups run in a fixed
 * order inside a labeled block. The first view not found ends the block and is named in a
 * NullPointerException, so a returned binding has every field set. Callers either inflate a fresh
 * row or bind an existing root.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemShipmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView contractIdTv;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final ImageView shipmentImg;

  @NonNull
  public final TextView shipmentStateTv;

  @NonNull
  public final TextView shippingIdTv;

  @NonNull
  public final LinearLayout uploadRl;

  @NonNull
  public final TextView uploadTv;

  /**
   * Private, so every instance comes from bind with all lookups passed.
   */
  private ItemShipmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyNameTv, @NonNull TextView contractIdTv,
      @NonNull RelativeLayout itemRl, @NonNull ImageView shipmentImg,
      @NonNull TextView shipmentStateTv, @NonNull TextView shippingIdTv,
      @NonNull LinearLayout uploadRl, @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.companyNameTv = companyNameTv;
    this.contractIdTv = contractIdTv;
    this.itemRl = itemRl;
    this.shipmentImg = shipmentImg;
    this.shipmentStateTv = shipmentStateTv;
    this.shippingIdTv = shippingIdTv;
    this.uploadRl = uploadRl;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only lends layout params. addView below does the attaching,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shipment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipmentListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id holding the first missing view's
    // id. For example, if upload_rl is absent the block never reaches upload_tv, and the message
    // names upload_rl.
    missingId: {
      id = R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.contract_id_tv;
      TextView contractIdTv = ViewBindings.findChildViewById(rootView, id);
      if (contractIdTv == null) {
        break missingId;
      }

      // This is a cast of the root itself, not a lookup, so it cannot break out of the block. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      id = R.id.shipment_img;
      ImageView shipmentImg = ViewBindings.findChildViewById(rootView, id);
      if (shipmentImg == null) {
        break missingId;
      }

      id = R.id.shipment_state_tv;
      TextView shipmentStateTv = ViewBindings.findChildViewById(rootView, id);
      if (shipmentStateTv == null) {
        break missingId;
      }

      id = R.id.shipping_id_tv;
      TextView shippingIdTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingIdTv == null) {
        break missingId;
      }

      id = R.id.upload_rl;
      // findChildViewById is generic, so a view found under this id but of another class fails the
      // cast to LinearLayout at assignment rather than returning null.
      LinearLayout uploadRl = ViewBindings.findChildViewById(rootView, id);
      if (uploadRl == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      TextView uploadTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTv == null) {
        break missingId;
      }

      return new ItemShipmentListBinding((RelativeLayout) rootView, companyNameTv, contractIdTv,
          itemRl, shipmentImg, shipmentStateTv, shippingIdTv, uploadRl, uploadTv);
    }
    // Only reached by a break, so id always names a view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
