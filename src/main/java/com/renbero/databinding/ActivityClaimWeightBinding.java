/*
 * Gives typed access to the child views of the activity_claim_weight layout: three EditText
 * fields, two RecyclerViews, and several text views and layouts under a LinearLayout root. Either
 * inflate overload inflates the layout and passes its root to bind. bind resolves thirteen child
 * ids in alphabetical order before handing them to the private constructor. The first id with no
 * matching view stops the lookups, and bind throws a NullPointerException that names it. A
 * returned binding therefore holds all thirteen views, and its fields never change afterwards.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityClaimWeightBinding implements ViewBinding {
  /**
   * getRoot hands this back. It is the same view that was given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView claimTypeTv;

  @NonNull
  public final TextView contractNoTv;

  @NonNull
  public final RecyclerView involveContainerRecyclerView;

  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final EditText shortWeightEdit;

  @NonNull
  public final LinearLayout shortWeightLl;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final EditText totalAmountClaimedEdit;

  @NonNull
  public final LinearLayout totalAmountClaimedLl;

  @NonNull
  public final TextView totalAmountClaimedTv;

  @NonNull
  public final RecyclerView weighingRecyclerView;

  /**
   * Argument order must match the call at the end of bind. Several arguments share the EditText,
   * TextView or LinearLayout type, so a swap compiles and silently wires the wrong view to a
   * field.
   */
  private ActivityClaimWeightBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView claimTypeTv, @NonNull TextView contractNoTv,
      @NonNull RecyclerView involveContainerRecyclerView, @NonNull EditText reasonEdit,
      @NonNull EditText shortWeightEdit, @NonNull LinearLayout shortWeightLl,
      @NonNull TextView submitTv, @NonNull RelativeLayout titleRl,
      @NonNull EditText totalAmountClaimedEdit, @NonNull LinearLayout totalAmountClaimedLl,
      @NonNull TextView totalAmountClaimedTv, @NonNull RecyclerView weighingRecyclerView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.claimTypeTv = claimTypeTv;
    this.contractNoTv = contractNoTv;
    this.involveContainerRecyclerView = involveContainerRecyclerView;
    this.reasonEdit = reasonEdit;
    this.shortWeightEdit = shortWeightEdit;
    this.shortWeightLl = shortWeightLl;
    this.submitTv = submitTv;
    this.titleRl = titleRl;
    this.totalAmountClaimedEdit = totalAmountClaimedEdit;
    this.totalAmountClaimedLl = totalAmountClaimedLl;
    this.totalAmountClaimedTv = totalAmountClaimedTv;
    this.weighingRecyclerView = weighingRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, which bind needs. With
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_claim_weight, parent, false);
    if (attachToParent) {
      // Runs after inflating, and throws NullPointerException if attachToParent is true while
      // parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimWeightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    // id always holds the most recent lookup, so a break leaves the failing id for the error
    // message. Because lookups go in alphabetical order, a layout lacking both short_weight_edit
    // and total_amount_claimed_tv reports short_weight_edit.
    missingId: {
      id = R.id.back_img;
      // A null result means no view under rootView has this id, and that is the only case that
      // breaks out.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.claim_type_tv;
      TextView claimTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (claimTypeTv == null) {
        break missingId;
      }

      id = R.id.contract_no_tv;
      TextView contractNoTv = ViewBindings.findChildViewById(rootView, id);
      if (contractNoTv == null) {
        break missingId;
      }

      id = R.id.involve_container_recycler_view;
      RecyclerView involveContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (involveContainerRecyclerView == null) {
        break missingId;
      }

      id = R.id.reason_edit;
      EditText reasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (reasonEdit == null) {
        break missingId;
      }

      id = R.id.short_weight_edit;
      EditText shortWeightEdit = ViewBindings.findChildViewById(rootView, id);
      if (shortWeightEdit == null) {
        break missingId;
      }

      id = R.id.short_weight_ll;
      LinearLayout shortWeightLl = ViewBindings.findChildViewById(rootView, id);
      if (shortWeightLl == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.total_amount_claimed_edit;
      EditText totalAmountClaimedEdit = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountClaimedEdit == null) {
        break missingId;
      }

      id = R.id.total_amount_claimed_ll;
      LinearLayout totalAmountClaimedLl = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountClaimedLl == null) {
        break missingId;
      }

      id = R.id.total_amount_claimed_tv;
      TextView totalAmountClaimedTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountClaimedTv == null) {
        break missingId;
      }

      id = R.id.weighing_recycler_view;
      RecyclerView weighingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weighingRecyclerView == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when rootView is another type, even with
      // every child present.
      return new ActivityClaimWeightBinding((LinearLayout) rootView, backImg, claimTypeTv,
          contractNoTv, involveContainerRecyclerView, reasonEdit, shortWeightEdit, shortWeightLl,
          submitTv, titleRl, totalAmountClaimedEdit, totalAmountClaimedLl, totalAmountClaimedTv,
          weighingRecyclerView);
    }
    // For example, "com.renbero:id/weighing_recycler_view" when that view is absent.
    // getResourceName gives "package:type/entry".
    String missingId = rootView.getResources().getResourceName(id);
    // Later ids are never checked after the first failure, so each call reports only one missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
