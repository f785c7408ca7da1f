/*
 * Wraps activity_choose_img, binding a RelativeLayout root to six views, among them a
 * PullLoadMoreRecyclerView and the emptyLl LinearLayout. The inflate overloads inflate the layout
 * detached, attach it only on request, and hand the root to bind. bind finds the views by id in a
 * set order and constructs the binding only once all six are present. Otherwise it throws with the
 * name of the id that failed.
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
import com.renbero.view.PullLoadMoreRecyclerView;

public final class ActivityChooseImgBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind assumes the layout root is a RelativeLayout and
   * casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout emptyLl;

  /**
   * Typed as the project's PullLoadMoreRecyclerView, so the generic result of findChildViewById is
   * cast to that class on assignment, and a view of another class under this id throws
   * ClassCastException.
   */
  @NonNull
  public final PullLoadMoreRecyclerView pullLoadMoreRecyclerview;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityChooseImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView confirmTv, @NonNull LinearLayout emptyLl,
      @NonNull PullLoadMoreRecyclerView pullLoadMoreRecyclerview, @NonNull TextView titleTv,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.confirmTv = confirmTv;
    this.emptyLl = emptyLl;
    this.pullLoadMoreRecyclerview = pullLoadMoreRecyclerview;
    this.titleTv = titleTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; attaching
    // happens below only if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_choose_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if back_img and confirm_tv resolve but empty_ll does not, id holds
    // R.id.empty_ll when the block is left, the remaining three lookups are skipped, and that name
    // appears in the exception.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.pull_load_more_recyclerview;
      PullLoadMoreRecyclerView pullLoadMoreRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pullLoadMoreRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityChooseImgBinding((RelativeLayout) rootView, backImg, confirmTv, emptyLl,
          pullLoadMoreRecyclerview, titleTv, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
