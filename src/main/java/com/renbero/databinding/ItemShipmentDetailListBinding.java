/*
 * Binds the shipment detail list item layout. inflate builds the tree and passes its root to bind,
 * which requires a ConstraintLayout root and two image children found by id. The root itself
 * doubles as constraintContent, so getRoot and that field return the same object. If either image
 * is missing, bind throws a NullPointerException naming it.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemShipmentDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView selectImg;

  /**
   * Private; bind is the only caller, and only after both image lookups succeed.
   */
  private ItemShipmentDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull ImageView imageView,
      @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.imageView = imageView;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipmentDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipmentDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params to the inflated root. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shipment_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipmentDetailListBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // ahead of the missing-view check. No search is needed because this field refers to the root
    // itself.
    ConstraintLayout constraintContent = (ConstraintLayout) rootView;

    int id;
    // id is set before each search, so breaking out leaves the absent view's id for the message.
    // image_view is checked before select_img, so if both are missing only image_view is reported.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      return new ItemShipmentDetailListBinding((ConstraintLayout) rootView, constraintContent,
          imageView, selectImg);
    }
    // Reached only through a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
