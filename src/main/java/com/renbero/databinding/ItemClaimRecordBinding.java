/*
 * Binds the item_claim_record layout, whose RelativeLayout root holds five TextViews, to typed
 * fields. Inflation goes through bind, which finds each TextView by id in order and throws a
 * NullPointerException naming the first id it cannot find. The root itself is exposed twice,
 * through getRoot and as contentRl, and both are set from the same root view.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemClaimRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView claimCreateTimeTv;

  @NonNull
  public final TextView claimIdTv;

  @NonNull
  public final TextView claimStateTv;

  @NonNull
  public final TextView claimSubmitTimeTv;

  @NonNull
  public final TextView claimTypeTv;

  /**
   * This is the same object as rootView, taken from the root by a cast rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout contentRl;

  private ItemClaimRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView claimCreateTimeTv, @NonNull TextView claimIdTv,
      @NonNull TextView claimStateTv, @NonNull TextView claimSubmitTimeTv,
      @NonNull TextView claimTypeTv, @NonNull RelativeLayout contentRl) {
    this.rootView = rootView;
    this.claimCreateTimeTv = claimCreateTimeTv;
    this.claimIdTv = claimIdTv;
    this.claimStateTv = claimStateTv;
    this.claimSubmitTimeTv = claimSubmitTimeTv;
    this.claimTypeTv = claimTypeTv;
    this.contentRl = contentRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the layout root, not
    // parent. It is attached by hand only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_claim_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // The five lookups run top to bottom, so if claim_id_tv and claim_type_tv are both absent,
      // claim_id_tv is reported.
      id = R.id.claim_create_time_tv;
      TextView claimCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (claimCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.claim_id_tv;
      TextView claimIdTv = ViewBindings.findChildViewById(rootView, id);
      if (claimIdTv == null) {
        break missingId;
      }

      id = R.id.claim_state_tv;
      TextView claimStateTv = ViewBindings.findChildViewById(rootView, id);
      if (claimStateTv == null) {
        break missingId;
      }

      id = R.id.claim_submit_time_tv;
      TextView claimSubmitTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (claimSubmitTimeTv == null) {
        break missingId;
      }

      id = R.id.claim_type_tv;
      TextView claimTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (claimTypeTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below the
      // root. A root that is not a RelativeLayout throws ClassCastException here, after all text
      // views were found.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      return new ItemClaimRecordBinding((RelativeLayout) rootView, claimCreateTimeTv, claimIdTv,
          claimStateTv, claimSubmitTimeTv, claimTypeTv, contentRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
