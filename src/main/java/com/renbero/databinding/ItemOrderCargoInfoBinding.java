/*
 * Holds typed references to the views of the item_order_cargo_info layout so callers do not have
 * to look them up by id. Either inflate overload builds the view tree and hands it to bind. bind
 * finds each required child and throws if any is absent; otherwise it passes them all to the
 * private constructor, so an instance can only come from bind. contentRl is not searched for: it
 * is the root view itself, so it and getRoot() return the same object.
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

public final class ItemOrderCargoInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptPriceTv;

  @NonNull
  public final RelativeLayout contentRl;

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
  public final TextView weightFixTv;

  @NonNull
  public final TextView weightTv;

  private ItemOrderCargoInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptPriceTv, @NonNull RelativeLayout contentRl,
      @NonNull RoundedImageView coverImg, @NonNull RelativeLayout coverImgRl,
      @NonNull TextView mainTittleTv, @NonNull RelativeLayout recRlContent,
      @NonNull ImageView videoPlayImg, @NonNull TextView weightFixTv, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.acceptPriceTv = acceptPriceTv;
    this.contentRl = contentRl;
    this.coverImg = coverImg;
    this.coverImgRl = coverImgRl;
    this.mainTittleTv = mainTittleTv;
    this.recRlContent = recRlContent;
    this.videoPlayImg = videoPlayImg;
    this.weightFixTv = weightFixTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCargoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not turned into layout
    // params until some later addView supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCargoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false here stops the
    // inflater from adding root. The flag checked below decides that instead, so a true flag with
    // a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.item_order_cargo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCargoInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.accept_price_tv;
      TextView acceptPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptPriceTv == null) {
        break missingId;
      }

      // No lookup happens here: contentRl is the root itself, cast directly, so this step can
      // never report a missing id. If the root is not a RelativeLayout, the cast throws before
      // cover_img is searched.
      RelativeLayout contentRl = (RelativeLayout) rootView;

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

      id = R.id.weight_fix_tv;
      TextView weightFixTv = ViewBindings.findChildViewById(rootView, id);
      if (weightFixTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      return new ItemOrderCargoInfoBinding((RelativeLayout) rootView, acceptPriceTv, contentRl,
          coverImg, coverImgRl, mainTittleTv, recRlContent, videoPlayImg, weightFixTv, weightTv);
    }
    // id still holds the last id tried. For example, if cover_img is found but cover_img_rl is
    // not, the message names cover_img_rl's full resource name, and lookups later in the order are
    // never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
