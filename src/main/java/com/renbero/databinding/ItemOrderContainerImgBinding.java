/*
 * Holds typed references to the two image views of the item_order_container_img layout under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which finds
 * order_container_img and then video_play_img. bind throws on the first one absent; otherwise it
 * passes both to the private constructor.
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

public final class ItemOrderContainerImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView orderContainerImg;

  @NonNull
  public final ImageView videoPlayImg;

  private ItemOrderContainerImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView orderContainerImg, @NonNull ImageView videoPlayImg) {
    this.rootView = rootView;
    this.orderContainerImg = orderContainerImg;
    this.videoPlayImg = videoPlayImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderContainerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderContainerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_order_container_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderContainerImgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // With both views present, the return is reached. A missing order_container_img is reported
    // even if video_play_img is also missing, because it is searched first.
    missingId: {
      id = R.id.order_container_img;
      ImageView orderContainerImg = ViewBindings.findChildViewById(rootView, id);
      if (orderContainerImg == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      // A root of a type other than ConstraintLayout throws ClassCastException here rather than
      // the missing-view error.
      return new ItemOrderContainerImgBinding((ConstraintLayout) rootView, orderContainerImg,
          videoPlayImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
