/*
 * Gives typed access to the child views of the activity_claim_quality layout: four EditText
 * fields, two RecyclerViews, and several text views and layouts under a LinearLayout root. inflate
 * builds the layout and passes its root to bind, which resolves thirteen child ids in alphabetical
 * order and then calls the private constructor. Any id without a matching view stops the lookup,
 * and bind throws a NullPointerException naming it, so a returned binding always holds every view.
 * The binding only keeps references; it sets no listeners or text.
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

public final class ActivityClaimQualityBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the view bind received, cast to LinearLayout, so it is the same
   * object that was passed in or inflated.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText claimCalculateMethodEdit;

  @NonNull
  public final EditText claimTotalPriceEdit;

  @NonNull
  public final LinearLayout claimTotalPriceLl;

  @NonNull
  public final TextView claimTypeTv;

  @NonNull
  public final EditText claimWeightEdit;

  @NonNull
  public final LinearLayout claimWeightLl;

  @NonNull
  public final RecyclerView containerRecyclerView;

  @NonNull
  public final TextView contractNoTv;

  @NonNull
  public final RecyclerView involveContainerRecyclerView;

  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Argument order must match the call at the end of bind. Many arguments share a type, so a swap
   * would still compile and wire the wrong view to a field.
   */
  private ActivityClaimQualityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull EditText claimCalculateMethodEdit, @NonNull EditText claimTotalPriceEdit,
      @NonNull LinearLayout claimTotalPriceLl, @NonNull TextView claimTypeTv,
      @NonNull EditText claimWeightEdit, @NonNull LinearLayout claimWeightLl,
      @NonNull RecyclerView containerRecyclerView, @NonNull TextView contractNoTv,
      @NonNull RecyclerView involveContainer_recyclerView, @NonNull EditText reasonEdit,
      @NonNull TextView submitTv, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.claimCalculateMethodEdit = claimCalculateMethodEdit;
    this.claimTotalPriceEdit = claimTotalPriceEdit;
    this.claimTotalPriceLl = claimTotalPriceLl;
    this.claimTypeTv = claimTypeTv;
    this.claimWeightEdit = claimWeightEdit;
    this.claimWeightLl = claimWeightLl;
    this.containerRecyclerView = containerRecyclerView;
    this.contractNoTv = contractNoTv;
    this.involveContainerRecyclerView = involveContainer_recyclerView;
    this.reasonEdit = reasonEdit;
    this.submitTv = submitTv;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout parameters come only
    // from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so root is the inflated layout and not parent. If
    // parent is non-null, it only decides the layout parameters root receives.
    View root = inflater.inflate(R.layout.activity_claim_quality, parent, false);
    if (attachToParent) {
      // parent is not null-checked: attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimQualityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    // Every lookup stores its id first, so leaving the labelled block leaves id naming the view
    // that failed. Lookups follow alphabetical id order: if claim_weight_ll and reason_edit are
    // both missing, claim_weight_ll is reported.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.claim_calculate_method_edit;
      EditText claimCalculateMethodEdit = ViewBindings.findChildViewById(rootView, id);
      if (claimCalculateMethodEdit == null) {
        break missingId;
      }

      id = R.id.claim_total_price_edit;
      EditText claimTotalPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (claimTotalPriceEdit == null) {
        break missingId;
      }

      id = R.id.claim_total_price_ll;
      LinearLayout claimTotalPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (claimTotalPriceLl == null) {
        break missingId;
      }

      id = R.id.claim_type_tv;
      TextView claimTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (claimTypeTv == null) {
        break missingId;
      }

      id = R.id.claim_weight_edit;
      EditText claimWeightEdit = ViewBindings.findChildViewById(rootView, id);
      if (claimWeightEdit == null) {
        break missingId;
      }

      id = R.id.claim_weight_ll;
      LinearLayout claimWeightLl = ViewBindings.findChildViewById(rootView, id);
      if (claimWeightLl == null) {
        break missingId;
      }

      id = R.id.container_recycler_view;
      RecyclerView containerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (containerRecyclerView == null) {
        break missingId;
      }

      id = R.id.contract_no_tv;
      TextView contractNoTv = ViewBindings.findChildViewById(rootView, id);
      if (contractNoTv == null) {
        break missingId;
      }

      id = R.id.involve_container_recycler_view;
      RecyclerView involveContainer_recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (involveContainer_recyclerView == null) {
        break missingId;
      }

      id = R.id.reason_edit;
      EditText reasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (reasonEdit == null) {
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

      // The LinearLayout cast throws ClassCastException if rootView is some other type, so bind
      // only accepts a root shaped like this layout's.
      return new ActivityClaimQualityBinding((LinearLayout) rootView, backImg,
          claimCalculateMethodEdit, claimTotalPriceEdit, claimTotalPriceLl, claimTypeTv,
          claimWeightEdit, claimWeightLl, containerRecyclerView, contractNoTv,
          involveContainer_recyclerView, reasonEdit, submitTv, titleRl);
    }
    // For example, "com.renbero:id/reason_edit" when reason_edit is absent. The failure
    // surfaces as a NullPointerException, not a resource lookup exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after the first failure, and later ids are not checked, so fixing one missing view
    // may reveal the next one on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
