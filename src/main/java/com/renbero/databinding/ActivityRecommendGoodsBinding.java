/*
 * Binds the activity_recommend_goods layout to typed references to four of its child views.
 * inflate builds the view tree from that layout and hands the root to bind. bind looks up each
 * child by id and passes them, with the root, to the private constructor. Every field is final, so
 * the references are set once and stay fixed for the life of the binding. A missing child makes
 * bind throw rather than return a partly filled binding.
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

public final class ActivityRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final RecyclerView resultListRecyclerView;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivityRecommendGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView noResultTv, @NonNull RecyclerView resultListRecyclerView,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.noResultTv = noResultTv;
    this.resultListRecyclerView = resultListRecyclerView;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendGoodsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break here skips the constructor call and falls through to the throw, with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.no_result_tv;
      TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultTv == null) {
        break missingId;
      }

      id = R.id.result_list_recycler_view;
      RecyclerView resultListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultListRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityRecommendGoodsBinding((LinearLayout) rootView, backImg, noResultTv,
          resultListRecyclerView, titleRl);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view, for example one ending in id/no_result_tv when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
