/*
 * Binds the item_gallery_preview layout, whose FrameLayout root holds a PhotoView and a separate
 * image view. inflate builds the tree and hands it to bind. bind fails with a NullPointerException
 * naming the first of the two ids it cannot find.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemGalleryPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A PhotoView from the chrisbanes photoview library, which is a zoomable ImageView, not a plain
   * one.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView videoPlayImg;

  private ItemGalleryPreviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoView,
      @NonNull ImageView videoPlayImg) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.videoPlayImg = videoPlayImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the root, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_gallery_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // photo_view is looked up first, so if both children are missing the message names
      // photo_view.
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, else ClassCastException.
      return new ItemGalleryPreviewBinding((FrameLayout) rootView, photoView, videoPlayImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
