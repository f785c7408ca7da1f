/*
 * Holds typed references to the views of the item_seller_detail_goods_info layout: fifteen
 * children found by id plus the RelativeLayout root, which is also exposed as contentRl. Both
 * inflate overloads build the tree and pass it to bind. bind looks up the fifteen children one
 * after another in a fixed order, stopping at the first that is absent, and only then calls the
 * constructor with all sixteen views. Callers therefore receive either a complete holder or a
 * NullPointerException naming one missing id, never a partly filled instance.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSellerDetailGoodsInfoBinding implements ViewBinding {
  /**
   * Also passed to the constructor as contentRl, so the same view is stored in two fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final ImageView arrowIconImg;

  @NonNull
  public final LinearLayout arrowIconLl;

  @NonNull
  public final TextView bottomPrice;

  @NonNull
  public final RelativeLayout contentRl;

  /**
   * Its type is the rounded image view from the makeramen library, so the layout must declare that
   * class under cover_img. A plain ImageView there fails the typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView coverImg;

  @NonNull
  public final RelativeLayout coverImgRl;

  @NonNull
  public final TextView expireTv;

  @NonNull
  public final RelativeLayout interContent;

  @NonNull
  public final TextView mainTittleTv;

  /**
   * Declared as plain View, so any view class under middle_stripe_line is accepted without a type
   * failure.
   */
  @NonNull
  public final View middleStripeLine;

  @NonNull
  public final LinearLayout priceInfoLl;

  @NonNull
  public final TextView remarkInfoTv;

  @NonNull
  public final TextView subTittleTv;

  @NonNull
  public final TextView topPrice;

  @NonNull
  public final ImageView videoPlayImg;

  /**
   * Arguments are positional and many share a type, so the call in bind must keep this exact
   * order. Swapping two TextViews, for example topPrice and bottomPrice, would still compile but
   * would bind the wrong views.
   */
  private ItemSellerDetailGoodsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionTv, @NonNull ImageView arrowIconImg,
      @NonNull LinearLayout arrowIconLl, @NonNull TextView bottomPrice,
      @NonNull RelativeLayout contentRl, @NonNull RoundedImageView coverImg,
      @NonNull RelativeLayout coverImgRl, @NonNull TextView expireTv,
      @NonNull RelativeLayout interContent, @NonNull TextView mainTittleTv,
      @NonNull View middleStripeLine, @NonNull LinearLayout priceInfoLl,
      @NonNull TextView remarkInfoTv, @NonNull TextView subTittleTv, @NonNull TextView topPrice,
      @NonNull ImageView videoPlayImg) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.arrowIconImg = arrowIconImg;
    this.arrowIconLl = arrowIconLl;
    this.bottomPrice = bottomPrice;
    this.contentRl = contentRl;
    this.coverImg = coverImg;
    this.coverImgRl = coverImgRl;
    this.expireTv = expireTv;
    this.interContent = interContent;
    this.mainTittleTv = mainTittleTv;
    this.middleStripeLine = middleStripeLine;
    this.priceInfoLl = priceInfoLl;
    this.remarkInfoTv = remarkInfoTv;
    this.subTittleTv = subTittleTv;
    this.topPrice = topPrice;
    this.videoPlayImg = videoPlayImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_seller_detail_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerDetailGoodsInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.arrow_icon_img;
      ImageView arrowIconImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconImg == null) {
        break missingId;
      }

      id = R.id.arrow_icon_ll;
      // The lookup is typed by the local variable, so this id must belong to a LinearLayout, or
      // the assignment throws ClassCastException instead of reporting a missing view.
      LinearLayout arrowIconLl = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconLl == null) {
        break missingId;
      }

      id = R.id.bottom_price;
      TextView bottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrice == null) {
        break missingId;
      }

      // The root fills this role directly, so there is no lookup. Its cast throws
      // ClassCastException if the root is not a RelativeLayout, before any of the later lookups
      // run.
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

      id = R.id.expire_tv;
      TextView expireTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTv == null) {
        break missingId;
      }

      id = R.id.inter_content;
      RelativeLayout interContent = ViewBindings.findChildViewById(rootView, id);
      if (interContent == null) {
        break missingId;
      }

      id = R.id.main_tittle_tv;
      TextView mainTittleTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTittleTv == null) {
        break missingId;
      }

      id = R.id.middle_stripe_line;
      // Since the variable is a plain View, only absence can fail this step.
      View middleStripeLine = ViewBindings.findChildViewById(rootView, id);
      if (middleStripeLine == null) {
        break missingId;
      }

      id = R.id.price_info_ll;
      LinearLayout priceInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoLl == null) {
        break missingId;
      }

      id = R.id.remark_info_tv;
      TextView remarkInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkInfoTv == null) {
        break missingId;
      }

      id = R.id.sub_tittle_tv;
      TextView subTittleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTittleTv == null) {
        break missingId;
      }

      id = R.id.top_price;
      TextView topPrice = ViewBindings.findChildViewById(rootView, id);
      if (topPrice == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups returned non-null, which is why every constructor
      // parameter can be marked non-null.
      return new ItemSellerDetailGoodsInfoBinding((RelativeLayout) rootView, actionTv,
          arrowIconImg, arrowIconLl, bottomPrice, contentRl, coverImg, coverImgRl, expireTv,
          interContent, mainTittleTv, middleStripeLine, priceInfoLl, remarkInfoTv, subTittleTv,
          topPrice, videoPlayImg);
    }
    // The id holds the value from the last assignment before the break. For example, if
    // main_tittle_tv and top_price are both missing, the message names main_tittle_tv, because
    // that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
