/*
 * Binds the activity_common_attenttion layout to typed fields so callers can reach its views
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up thirteen child IDs in a fixed order, casts the root to RelativeLayout and passes
 * everything to the private constructor. The resulting object holds only final references, set
 * once when bind returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityCommonAttenttionBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind casts the view it is given to RelativeLayout, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAllTv;

  @NonNull
  public final RecyclerView attentionRecyclerView;

  @NonNull
  public final RelativeLayout attentionRl;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView cancelAllTv;

  @NonNull
  public final TextView confirmNextTv;

  @NonNull
  public final TextView followNumbTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView topRightTv;

  @NonNull
  public final RecyclerView unAttentionRecyclerView;

  @NonNull
  public final RelativeLayout unAttentionRl;

  @NonNull
  public final TextView unfollowNumbTv;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; no field needs a null check afterwards.
   */
  private ActivityCommonAttenttionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addAllTv, @NonNull RecyclerView attentionRecyclerView,
      @NonNull RelativeLayout attentionRl, @NonNull ImageView backImg,
      @NonNull TextView cancelAllTv, @NonNull TextView confirmNextTv,
      @NonNull TextView followNumbTv, @NonNull TextView tipTv, @NonNull RelativeLayout titleRl,
      @NonNull TextView topRightTv, @NonNull RecyclerView unAttentionRecyclerView,
      @NonNull RelativeLayout unAttentionRl, @NonNull TextView unfollowNumbTv) {
    this.rootView = rootView;
    this.addAllTv = addAllTv;
    this.attentionRecyclerView = attentionRecyclerView;
    this.attentionRl = attentionRl;
    this.backImg = backImg;
    this.cancelAllTv = cancelAllTv;
    this.confirmNextTv = confirmNextTv;
    this.followNumbTv = followNumbTv;
    this.tipTv = tipTv;
    this.titleRl = titleRl;
    this.topRightTv = topRightTv;
    this.unAttentionRecyclerView = unAttentionRecyclerView;
    this.unAttentionRl = unAttentionRl;
    this.unfollowNumbTv = unfollowNumbTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout rather than plain View: the same object that
    // inflate created or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityCommonAttenttionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonAttenttionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent to the inflater but false for attaching, so a non-null parent still
    // supplies layout parameters to the root while adding it is left to the check below.
    View root = inflater.inflate(R.layout.activity_common_attenttion, parent, false);
    // When true, parent must be non-null; either way bind then runs on the same root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonAttenttionBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID for the error below.
    int id;
    // Each lookup sets id before searching, so on a miss id names exactly the view not found, and
    // all later lookups are skipped. Example: if add_all_tv is found but attention_recycler_view
    // is not, the break leaves id equal to R.id.attention_recycler_view.
    missingId: {
      id = R.id.add_all_tv;
      TextView addAllTv = ViewBindings.findChildViewById(rootView, id);
      if (addAllTv == null) {
        break missingId;
      }

      id = R.id.attention_recycler_view;
      RecyclerView attentionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attentionRecyclerView == null) {
        break missingId;
      }

      id = R.id.attention_rl;
      RelativeLayout attentionRl = ViewBindings.findChildViewById(rootView, id);
      if (attentionRl == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cancel_all_tv;
      TextView cancelAllTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelAllTv == null) {
        break missingId;
      }

      id = R.id.confirm_next_tv;
      TextView confirmNextTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmNextTv == null) {
        break missingId;
      }

      id = R.id.follow_numb_tv;
      TextView followNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (followNumbTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.top_right_tv;
      TextView topRightTv = ViewBindings.findChildViewById(rootView, id);
      if (topRightTv == null) {
        break missingId;
      }

      id = R.id.un_attention_recycler_view;
      RecyclerView unAttentionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (unAttentionRecyclerView == null) {
        break missingId;
      }

      id = R.id.un_attention_rl;
      RelativeLayout unAttentionRl = ViewBindings.findChildViewById(rootView, id);
      if (unAttentionRl == null) {
        break missingId;
      }

      id = R.id.unfollow_numb_tv;
      TextView unfollowNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (unfollowNumbTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityCommonAttenttionBinding((RelativeLayout) rootView, addAllTv,
          attentionRecyclerView, attentionRl, backImg, cancelAllTv, confirmNextTv, followNumbTv,
          tipTv, titleRl, topRightTv, unAttentionRecyclerView, unAttentionRl, unfollowNumbTv);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, so the message ends in id/attention_recycler_view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order, and nothing is returned for a
    // partly matching layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
