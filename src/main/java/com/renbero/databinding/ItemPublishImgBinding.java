/*
 * Holds typed references to the RelativeLayout root of the item_publish_img layout and its four
 * ImageViews, so callers reach each child without looking it up again. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves every child by id in a fixed order and
 * then calls the private constructor, so no instance exists unless all four views were found. bind
 * can also be called directly on a tree that was inflated elsewhere.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemPublishImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIconImg;

  @NonNull
  public final ImageView chooseImg;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView videoPlayImg;

  private ItemPublishImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIconImg,
      @NonNull ImageView chooseImg, @NonNull ImageView deleteImg,
      @NonNull ImageView videoPlayImg) {
    this.rootView = rootView;
    this.addIconImg = addIconImg;
    this.chooseImg = chooseImg;
    this.deleteImg = deleteImg;
    this.videoPlayImg = videoPlayImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always done separately below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_publish_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.add_icon_img;
      // The generic lookup takes its type from the local variable, so a view with this id that is
      // not an ImageView fails with ClassCastException rather than the missing-view error.
      ImageView addIconImg = ViewBindings.findChildViewById(rootView, id);
      if (addIconImg == null) {
        break missingId;
      }

      id = R.id.choose_img;
      ImageView chooseImg = ViewBindings.findChildViewById(rootView, id);
      if (chooseImg == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all four lookups have succeeded.
      return new ItemPublishImgBinding((RelativeLayout) rootView, addIconImg, chooseImg,
          deleteImg, videoPlayImg);
    }
    // Only the first missing id is reported because the block exits at the first null. For
    // example, if choose_img and delete_img are both absent, the message names choose_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
