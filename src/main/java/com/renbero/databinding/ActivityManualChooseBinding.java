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

public final class ActivityManualChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Both this and recyclerView have type RecyclerView, so only the resource ID used in bind
   * decides which list lands in which field.
   */
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView manualChooseTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView roundedImg;

  @NonNull
  public final RelativeLayout tabBarRl;

  @NonNull
  public final RelativeLayout topContentRl;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private ActivityManualChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView categoryRecyclerView, @NonNull TextView confirmTv,
      @NonNull TextView manualChooseTv, @NonNull RecyclerView recyclerView,
      @NonNull ImageView roundedImg, @NonNull RelativeLayout tabBarRl,
      @NonNull RelativeLayout topContentRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.categoryRecyclerView = categoryRecyclerView;
    this.confirmTv = confirmTv;
    this.manualChooseTv = manualChooseTv;
    this.recyclerView = recyclerView;
    this.roundedImg = roundedImg;
    this.tabBarRl = tabBarRl;
    this.topContentRl = topContentRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is attached below instead, and
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_manual_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualChooseBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so on failure it holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.manual_choose_tv;
      TextView manualChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (manualChooseTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rounded_img;
      ImageView roundedImg = ViewBindings.findChildViewById(rootView, id);
      if (roundedImg == null) {
        break missingId;
      }

      id = R.id.tab_bar_rl;
      RelativeLayout tabBarRl = ViewBindings.findChildViewById(rootView, id);
      if (tabBarRl == null) {
        break missingId;
      }

      id = R.id.top_content_rl;
      RelativeLayout topContentRl = ViewBindings.findChildViewById(rootView, id);
      if (topContentRl == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root is cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new ActivityManualChooseBinding((LinearLayout) rootView, backImg, categoryRecyclerView,
          confirmTv, manualChooseTv, recyclerView, roundedImg, tabBarRl, topContentRl);
    }
    // The resource name makes the exception message name the missing view, for example the
    // recycler_view entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
