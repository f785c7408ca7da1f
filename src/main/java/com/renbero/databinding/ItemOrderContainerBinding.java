/*
 * Holds typed references to the eleven required child views of the item_order_container layout,
 * including two RecyclerViews and two LinearLayout rows, under a RelativeLayout root. Either
 * inflate overload creates the tree and passes it to bind. bind searches for each child in the
 * order its fields are declared, stops at the first one absent and throws, and otherwise passes
 * all of them to the private constructor. Instances exist only through bind, and every field is
 * final, so the references do not change after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemOrderContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only finds this view and the separate goodsRecyclerView; no adapter or layout manager is
   * attached to either here.
   */
  @NonNull
  public final RecyclerView containerImgRecyclerView;

  @NonNull
  public final TextView containerNumbTv;

  @NonNull
  public final TextView containerStateTv;

  @NonNull
  public final TextView containerTitle;

  @NonNull
  public final TextView containerWeightTv;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  /**
   * shareLl and shareTv are looked up independently, so neither is assumed to contain the other,
   * and each must exist somewhere under the root.
   */
  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final ImageView showMoreArrow;

  @NonNull
  public final LinearLayout showMoreLl;

  @NonNull
  public final TextView showMoreTv;

  private ItemOrderContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView containerImgRecyclerView, @NonNull TextView containerNumbTv,
      @NonNull TextView containerStateTv, @NonNull TextView containerTitle,
      @NonNull TextView containerWeightTv, @NonNull RecyclerView goodsRecyclerView,
      @NonNull LinearLayout shareLl, @NonNull TextView shareTv, @NonNull ImageView showMoreArrow,
      @NonNull LinearLayout showMoreLl, @NonNull TextView showMoreTv) {
    this.rootView = rootView;
    this.containerImgRecyclerView = containerImgRecyclerView;
    this.containerNumbTv = containerNumbTv;
    this.containerStateTv = containerStateTv;
    this.containerTitle = containerTitle;
    this.containerWeightTv = containerWeightTv;
    this.goodsRecyclerView = goodsRecyclerView;
    this.shareLl = shareLl;
    this.shareTv = shareTv;
    this.showMoreArrow = showMoreArrow;
    this.showMoreLl = showMoreLl;
    this.showMoreTv = showMoreTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are not turned into layout params. A
    // view placed in a list therefore gets its params only from whatever later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through: the inflater always gets false and the view is added
    // below. So attachToParent true with a null parent ends in NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_order_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is declared outside this block so that its last value survives a break and can name the
    // missing view.
    missingId: {
      id = R.id.container_img_recycler_view;
      RecyclerView containerImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (containerImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.container_numb_tv;
      TextView containerNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (containerNumbTv == null) {
        break missingId;
      }

      id = R.id.container_state_tv;
      TextView containerStateTv = ViewBindings.findChildViewById(rootView, id);
      if (containerStateTv == null) {
        break missingId;
      }

      id = R.id.container_title;
      TextView containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.container_weight_tv;
      TextView containerWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (containerWeightTv == null) {
        break missingId;
      }

      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.show_more_arrow;
      ImageView showMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (showMoreArrow == null) {
        break missingId;
      }

      id = R.id.show_more_ll;
      LinearLayout showMoreLl = ViewBindings.findChildViewById(rootView, id);
      if (showMoreLl == null) {
        break missingId;
      }

      id = R.id.show_more_tv;
      TextView showMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (showMoreTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. It is reached only after all eleven
      // lookups return non-null.
      return new ItemOrderContainerBinding((RelativeLayout) rootView, containerImgRecyclerView,
          containerNumbTv, containerStateTv, containerTitle, containerWeightTv, goodsRecyclerView,
          shareLl, shareTv, showMoreArrow, showMoreLl, showMoreTv);
    }
    // For example, if share_ll exists but share_tv does not, id is R.id.share_tv here and the
    // NullPointerException message ends with id/share_tv. Only that first gap is named, even if
    // later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
