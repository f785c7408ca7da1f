/*
 * Wraps the view tree of layout_claim_weight_third_party and exposes its root and seventeen child
 * views as final fields, so code using the layout can reach them without its own lookups. The flow
 * goes from inflate, which builds the tree, to bind, which finds each child by id in a fixed
 * order, to the private constructor, which only stores the results. bind also accepts a tree
 * inflated elsewhere, as long as its root is a RelativeLayout. If any id is not found, bind throws
 * for the first missing one, so no binding exists with some fields unset.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * Only bind creates instances, through the private constructor, and the final fields keep each
 * binding tied to the one view tree it was built from.
 */
public final class LayoutClaimWeightThirdPartyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView thdChooseImgRecyclerView;

  @NonNull
  public final TextView thdDescriptionTv;

  @NonNull
  public final TextView thdPoundSheetClaimProcess;

  @NonNull
  public final EditText thdReasonEdit;

  @NonNull
  public final ImageView thdWeightArrowImg;

  @NonNull
  public final RelativeLayout thdWeightInfoRl;

  @NonNull
  public final EditText thirdPartyGrossWeightEdt;

  @NonNull
  public final RelativeLayout thirdPartyGrossWeightRl;

  @NonNull
  public final TextView thirdPartyGrossWeightTv;

  @NonNull
  public final EditText thirdPartyNetEdit;

  @NonNull
  public final RelativeLayout thirdPartyNetRl;

  @NonNull
  public final TextView thirdPartyNetTv;

  @NonNull
  public final EditText thirdPartyTareEdit;

  @NonNull
  public final RelativeLayout thirdPartyTareRl;

  @NonNull
  public final TextView thirdPartyTareTv;

  @NonNull
  public final RelativeLayout thirdPartyTitleRl;

  @NonNull
  public final TextView thirdPartyTitleTv;

  /**
   * Performs no checks of its own, because bind passes it only views it has already found.
   */
  private LayoutClaimWeightThirdPartyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView thdChooseImgRecyclerView, @NonNull TextView thdDescriptionTv,
      @NonNull TextView thdPoundSheetClaimProcess, @NonNull EditText thdReasonEdit,
      @NonNull ImageView thdWeightArrowImg, @NonNull RelativeLayout thdWeightInfoRl,
      @NonNull EditText thirdPartyGrossWeightEdt, @NonNull RelativeLayout thirdPartyGrossWeightRl,
      @NonNull TextView thirdPartyGrossWeightTv, @NonNull EditText thirdPartyNetEdit,
      @NonNull RelativeLayout thirdPartyNetRl, @NonNull TextView thirdPartyNetTv,
      @NonNull EditText thirdPartyTareEdit, @NonNull RelativeLayout thirdPartyTareRl,
      @NonNull TextView thirdPartyTareTv, @NonNull RelativeLayout thirdPartyTitleRl,
      @NonNull TextView thirdPartyTitleTv) {
    this.rootView = rootView;
    this.thdChooseImgRecyclerView = thdChooseImgRecyclerView;
    this.thdDescriptionTv = thdDescriptionTv;
    this.thdPoundSheetClaimProcess = thdPoundSheetClaimProcess;
    this.thdReasonEdit = thdReasonEdit;
    this.thdWeightArrowImg = thdWeightArrowImg;
    this.thdWeightInfoRl = thdWeightInfoRl;
    this.thirdPartyGrossWeightEdt = thirdPartyGrossWeightEdt;
    this.thirdPartyGrossWeightRl = thirdPartyGrossWeightRl;
    this.thirdPartyGrossWeightTv = thirdPartyGrossWeightTv;
    this.thirdPartyNetEdit = thirdPartyNetEdit;
    this.thirdPartyNetRl = thirdPartyNetRl;
    this.thirdPartyNetTv = thirdPartyNetTv;
    this.thirdPartyTareEdit = thirdPartyTareEdit;
    this.thirdPartyTareRl = thirdPartyTareRl;
    this.thirdPartyTareTv = thirdPartyTareTv;
    this.thirdPartyTitleRl = thirdPartyTitleRl;
    this.thirdPartyTitleTv = thirdPartyTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, which is the one callers add to a container or set as
    // content.
    return rootView;
  }

  @NonNull
  public static LayoutClaimWeightThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimWeightThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view; parent is used only to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.layout_claim_weight_third_party, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and that case needs a non-null parent. The view is
      // added before bind, so a failed lookup leaves it already inside parent.
      parent.addView(root);
    }
    // Resolves all child views; throws if any of them is absent.
    return bind(root);
  }

  @NonNull
  public static LayoutClaimWeightThirdPartyBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.thd_choose_img_recycler_view;
      // The target type comes from the variable, so a view found under this id but of another
      // class throws a ClassCastException here instead of reaching the null check.
      RecyclerView thdChooseImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thdChooseImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.thd_description_tv;
      TextView thdDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (thdDescriptionTv == null) {
        break missingId;
      }

      id = R.id.thd_pound_sheet_claim_process;
      TextView thdPoundSheetClaimProcess = ViewBindings.findChildViewById(rootView, id);
      if (thdPoundSheetClaimProcess == null) {
        break missingId;
      }

      id = R.id.thd_reason_edit;
      EditText thdReasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (thdReasonEdit == null) {
        break missingId;
      }

      id = R.id.thd_weight_arrow_img;
      ImageView thdWeightArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (thdWeightArrowImg == null) {
        break missingId;
      }

      id = R.id.thd_weight_info_rl;
      RelativeLayout thdWeightInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (thdWeightInfoRl == null) {
        break missingId;
      }

      id = R.id.third_party_gross_weight_edt;
      EditText thirdPartyGrossWeightEdt = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyGrossWeightEdt == null) {
        break missingId;
      }

      id = R.id.third_party_gross_weight_rl;
      RelativeLayout thirdPartyGrossWeightRl = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyGrossWeightRl == null) {
        break missingId;
      }

      id = R.id.third_party_gross_weight_tv;
      TextView thirdPartyGrossWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyGrossWeightTv == null) {
        break missingId;
      }

      id = R.id.third_party_net_edit;
      EditText thirdPartyNetEdit = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyNetEdit == null) {
        break missingId;
      }

      id = R.id.third_party_net_rl;
      RelativeLayout thirdPartyNetRl = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyNetRl == null) {
        break missingId;
      }

      id = R.id.third_party_net_tv;
      TextView thirdPartyNetTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyNetTv == null) {
        break missingId;
      }

      id = R.id.third_party_tare_edit;
      EditText thirdPartyTareEdit = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyTareEdit == null) {
        break missingId;
      }

      id = R.id.third_party_tare_rl;
      RelativeLayout thirdPartyTareRl = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyTareRl == null) {
        break missingId;
      }

      id = R.id.third_party_tare_tv;
      TextView thirdPartyTareTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyTareTv == null) {
        break missingId;
      }

      id = R.id.third_party_title_rl;
      RelativeLayout thirdPartyTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyTitleRl == null) {
        break missingId;
      }

      id = R.id.third_party_title_tv;
      TextView thirdPartyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyTitleTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast of rootView to RelativeLayout is
      // the last point that can fail.
      return new LayoutClaimWeightThirdPartyBinding((RelativeLayout) rootView,
          thdChooseImgRecyclerView, thdDescriptionTv, thdPoundSheetClaimProcess, thdReasonEdit,
          thdWeightArrowImg, thdWeightInfoRl, thirdPartyGrossWeightEdt, thirdPartyGrossWeightRl,
          thirdPartyGrossWeightTv, thirdPartyNetEdit, thirdPartyNetRl, thirdPartyNetTv,
          thirdPartyTareEdit, thirdPartyTareRl, thirdPartyTareTv, thirdPartyTitleRl,
          thirdPartyTitleTv);
    }
    // Converts the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned as null, so every binding a caller receives is complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
