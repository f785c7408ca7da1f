/*
 * Binds the item_claim_process_container_detail layout, a RelativeLayout root holding a name
 * TextView and a RecyclerView, to final typed fields. Both inflate methods go through bind, which
 * looks the two children up by id in a fixed order. It returns a binding only if both are found;
 * otherwise it throws a NullPointerException carrying the resource name of the first missing id.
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

public final class ItemClaimProcessContainerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView containerNameTv;

  @NonNull
  public final RecyclerView processImgRecyclerView;

  private ItemClaimProcessContainerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView containerNameTv, @NonNull RecyclerView processImgRecyclerView) {
    this.rootView = rootView;
    this.containerNameTv = containerNameTv;
    this.processImgRecyclerView = processImgRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimProcessContainerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimProcessContainerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_claim_process_container_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimProcessContainerDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.container_name_tv;
      TextView containerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (containerNameTv == null) {
        break missingId;
      }

      id = R.id.process_img_recycler_view;
      // This lookup runs after container_name_tv, so when both views are missing the error names
      // container_name_tv.
      RecyclerView processImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (processImgRecyclerView == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeded. The root is cast to
      // RelativeLayout, which throws ClassCastException for any other root type.
      return new ItemClaimProcessContainerDetailBinding((RelativeLayout) rootView, containerNameTv,
          processImgRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
