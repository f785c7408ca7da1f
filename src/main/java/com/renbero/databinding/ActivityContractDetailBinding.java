/*
 * Binds the activity_contract_detail layout to typed fields so callers reach its views without
 * repeated lookups. Both inflate overloads build the view tree and end in bind. bind finds eight
 * child IDs in a fixed order, casts the root to LinearLayout and hands everything to the private
 * constructor. The first ID not found stops the lookups and becomes a NullPointerException that
 * names it.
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

public final class ActivityContractDetailBinding implements ViewBinding {
  /**
   * Private root; the cast in bind requires the layout's outermost view to be a LinearLayout,
   * otherwise a ClassCastException is thrown before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout askInfoLl;

  @NonNull
  public final RecyclerView askInfoRecyclerView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView contractRecyclerView;

  @NonNull
  public final RelativeLayout timeRl;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView transactionDateFixTv;

  @NonNull
  public final TextView transactionDateTv;

  /**
   * Only bind calls this, after confirming each view exists, so every field holds a non-null
   * reference for the binding's lifetime.
   */
  private ActivityContractDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout askInfoLl, @NonNull RecyclerView askInfoRecyclerView,
      @NonNull ImageView backImg, @NonNull RecyclerView contractRecyclerView,
      @NonNull RelativeLayout timeRl, @NonNull RelativeLayout titleRl,
      @NonNull TextView transactionDateFixTv, @NonNull TextView transactionDateTv) {
    this.rootView = rootView;
    this.askInfoLl = askInfoLl;
    this.askInfoRecyclerView = askInfoRecyclerView;
    this.backImg = backImg;
    this.contractRecyclerView = contractRecyclerView;
    this.timeRl = timeRl;
    this.titleRl = titleRl;
    this.transactionDateFixTv = transactionDateFixTv;
    this.transactionDateTv = transactionDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that adding to parent happens only in the check below; a given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID for the error below.
    int id;
    // Lookups run in field order. Example: if ask_info_ll and ask_info_recycler_view are present
    // but back_img is absent, the block exits with id set to R.id.back_img, and the remaining five
    // IDs are never searched.
    missingId: {
      id = R.id.ask_info_ll;
      LinearLayout askInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (askInfoLl == null) {
        break missingId;
      }

      id = R.id.ask_info_recycler_view;
      RecyclerView askInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (askInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.contract_recycler_view;
      RecyclerView contractRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contractRecyclerView == null) {
        break missingId;
      }

      id = R.id.time_rl;
      RelativeLayout timeRl = ViewBindings.findChildViewById(rootView, id);
      if (timeRl == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.transaction_date_fix_tv;
      TextView transactionDateFixTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateFixTv == null) {
        break missingId;
      }

      id = R.id.transaction_date_tv;
      TextView transactionDateTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateTv == null) {
        break missingId;
      }

      return new ActivityContractDetailBinding((LinearLayout) rootView, askInfoLl,
          askInfoRecyclerView, backImg, contractRecyclerView, timeRl, titleRl, transactionDateFixTv,
          transactionDateTv);
    }
    // Runs only after a break and resolves the stored ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
