/*
 * Holds typed references to the views of the item_order_cargo_info_single layout, obtained through
 * either inflate overload, which builds the tree and passes it to bind. bind looks up seven
 * required children in a fixed order and throws on the first one that is absent. Otherwise it
 * passes them to the private constructor, the only way an instance is made. No field here aliases
 * the root, so getRoot() is the only route to it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrderCargoInfoSingleBinding implements ViewBinding {
  /**
   * Set once in the constructor. getRoot() returns this same object on each call, cast from the
   * view bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptPriceTv;

  @NonNull
  public final RoundedImageView coverImg;

  @NonNull
  public final RelativeLayout coverImgRl;

  @NonNull
  public final TextView mainTittleTv;

  @NonNull
  public final RelativeLayout recRlContent;

  @NonNull
  public final ImageView videoPlayImg;

  @NonNull
  public final TextView weightTv;

  private ItemOrderCargoInfoSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptPriceTv, @NonNull RoundedImageView coverImg,
      @NonNull RelativeLayout coverImgRl, @NonNull TextView mainTittleTv,
      @NonNull RelativeLayout recRlContent, @NonNull ImageView videoPlayImg,
      @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.acceptPriceTv = acceptPriceTv;
    this.coverImg = coverImg;
    this.coverImgRl = coverImgRl;
    this.mainTittleTv = mainTittleTv;
    this.recRlContent = recRlContent;
    this.videoPlayImg = videoPlayImg;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCargoInfoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCargoInfoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params come from it. Adding happens below, so attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_cargo_info_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCargoInfoSingleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Leaving this block by break skips the return and falls through to the throw, with id naming
    // the lookup that failed. Reaching the return means all seven views were found.
    missingId: {
      id = R.id.accept_price_tv;
      TextView acceptPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptPriceTv == null) {
        break missingId;
      }

      id = R.id.cover_img;
      RoundedImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.cover_img_rl;
      RelativeLayout coverImgRl = ViewBindings.findChildViewById(rootView, id);
      if (coverImgRl == null) {
        break missingId;
      }

      id = R.id.main_tittle_tv;
      TextView mainTittleTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTittleTv == null) {
        break missingId;
      }

      id = R.id.rec_rl_content;
      RelativeLayout recRlContent = ViewBindings.findChildViewById(rootView, id);
      if (recRlContent == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds, so a missing child is
      // reported before a wrong root type would throw ClassCastException.
      return new ItemOrderCargoInfoSingleBinding((RelativeLayout) rootView, acceptPriceTv, coverImg,
          coverImgRl, mainTittleTv, recRlContent, videoPlayImg, weightTv);
    }
    // getResourceName turns the int id into its full name. For example, a missing weight_tv yields
    // a message ending in id/weight_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
