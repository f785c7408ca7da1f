/*
 * Binds the item_claim_img layout to typed view references. Either inflate method builds the view
 * tree and hands its root to bind, which looks up four image views by id and treats the root
 * ConstraintLayout itself as the content container. An instance can only be made through bind, so
 * every instance holds non-null views taken from one tree. If any lookup fails, bind throws
 * instead of returning a partial binding.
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

public final class ItemClaimImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIconImg;

  @NonNull
  public final ImageView chooseImg;

  /**
   * This is the same ConstraintLayout as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView videoPlayImg;

  private ItemClaimImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIconImg,
      @NonNull ImageView chooseImg, @NonNull ConstraintLayout contentCl,
      @NonNull ImageView deleteImg, @NonNull ImageView videoPlayImg) {
    this.rootView = rootView;
    this.addIconImg = addIconImg;
    this.chooseImg = chooseImg;
    this.contentCl = contentCl;
    this.deleteImg = deleteImg;
    this.videoPlayImg = videoPlayImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params. Attaching by hand afterwards keeps
    // that root for bind, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_claim_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimImgBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.add_icon_img;
      ImageView addIconImg = ViewBindings.findChildViewById(rootView, id);
      if (addIconImg == null) {
        break missingId;
      }

      id = R.id.choose_img;
      ImageView chooseImg = ViewBindings.findChildViewById(rootView, id);
      if (chooseImg == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by a cast. A root
      // that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout contentCl = (ConstraintLayout) rootView;

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      return new ItemClaimImgBinding((ConstraintLayout) rootView, addIconImg, chooseImg, contentCl,
          deleteImg, videoPlayImg);
    }
    // id holds the last id tried, so if delete_img and video_play_img are both absent, only
    // delete_img is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
