/*
 * Wraps the view tree of layout_claim_weight_actual and exposes seventeen of its child views, plus
 * the root, as final fields, so callers can reach them without doing their own lookups. Control
 * runs from inflate, which builds the tree, to bind, which resolves each child id in a fixed order
 * and passes the results to the private constructor. bind can also be called on its own for a tree
 * that was inflated elsewhere. Either every view is found and a binding is returned, or the first
 * missing id stops the work with an exception, so a binding never holds a partial set.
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
 * The constructor is private, so instances come only from bind, and every field is final, so a
 * binding stays tied to the one tree it was built from.
 */
public final class LayoutClaimWeightActualBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView actualChooseImgRecyclerView;

  @NonNull
  public final TextView actualDescriptionTv;

  @NonNull
  public final RelativeLayout actualGrossWeightInfoRl;

  @NonNull
  public final TextView actualPoundSheetClaimProcess;

  @NonNull
  public final EditText actualReasonEdit;

  @NonNull
  public final ImageView actualWeightArrowImg;

  @NonNull
  public final EditText myActualGrossWeightEdt;

  @NonNull
  public final RelativeLayout myActualGrossWeightRl;

  @NonNull
  public final TextView myActualGrossWeightTv;

  @NonNull
  public final EditText myActualNetEdit;

  @NonNull
  public final RelativeLayout myActualNetRl;

  @NonNull
  public final TextView myActualNetTv;

  @NonNull
  public final EditText myActualTareEdit;

  @NonNull
  public final RelativeLayout myActualTareRl;

  @NonNull
  public final TextView myActualTareTv;

  @NonNull
  public final RelativeLayout myActualTitleRl;

  @NonNull
  public final TextView myActualTitleTv;

  /**
   * Stores the references and checks nothing, because bind has already confirmed that each view
   * exists.
   */
  private LayoutClaimWeightActualBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView actualChooseImgRecyclerView, @NonNull TextView actualDescriptionTv,
      @NonNull RelativeLayout actualGrossWeightInfoRl,
      @NonNull TextView actualPoundSheetClaimProcess, @NonNull EditText actualReasonEdit,
      @NonNull ImageView actualWeightArrowImg, @NonNull EditText myActualGrossWeightEdt,
      @NonNull RelativeLayout myActualGrossWeightRl, @NonNull TextView myActualGrossWeightTv,
      @NonNull EditText myActualNetEdit, @NonNull RelativeLayout myActualNetRl,
      @NonNull TextView myActualNetTv, @NonNull EditText myActualTareEdit,
      @NonNull RelativeLayout myActualTareRl, @NonNull TextView myActualTareTv,
      @NonNull RelativeLayout myActualTitleRl, @NonNull TextView myActualTitleTv) {
    this.rootView = rootView;
    this.actualChooseImgRecyclerView = actualChooseImgRecyclerView;
    this.actualDescriptionTv = actualDescriptionTv;
    this.actualGrossWeightInfoRl = actualGrossWeightInfoRl;
    this.actualPoundSheetClaimProcess = actualPoundSheetClaimProcess;
    this.actualReasonEdit = actualReasonEdit;
    this.actualWeightArrowImg = actualWeightArrowImg;
    this.myActualGrossWeightEdt = myActualGrossWeightEdt;
    this.myActualGrossWeightRl = myActualGrossWeightRl;
    this.myActualGrossWeightTv = myActualGrossWeightTv;
    this.myActualNetEdit = myActualNetEdit;
    this.myActualNetRl = myActualNetRl;
    this.myActualNetTv = myActualNetTv;
    this.myActualTareEdit = myActualTareEdit;
    this.myActualTareRl = myActualTareRl;
    this.myActualTareTv = myActualTareTv;
    this.myActualTitleRl = myActualTitleRl;
    this.myActualTitleTv = myActualTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, which callers attach or set as content.
    return rootView;
  }

  @NonNull
  public static LayoutClaimWeightActualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to build layout
    // params from, and the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimWeightActualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater uses parent only to build the root's layout
    // params, and any attaching happens just below instead.
    View root = inflater.inflate(R.layout.layout_claim_weight_actual, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case. The view
      // is added before bind runs, so if a lookup fails, the view is already in parent when the
      // exception is thrown.
      parent.addView(root);
    }
    // Resolves the child views of the fresh tree; a missing one throws from here.
    return bind(root);
  }

  @NonNull
  public static LayoutClaimWeightActualBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.actual_choose_img_recycler_view;
      // The return type is inferred from this variable, so a view found under this id but of
      // another class fails here with a ClassCastException rather than producing null.
      RecyclerView actualChooseImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actualChooseImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.actual_description_tv;
      TextView actualDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (actualDescriptionTv == null) {
        break missingId;
      }

      id = R.id.actual_gross_weight_info_rl;
      RelativeLayout actualGrossWeightInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (actualGrossWeightInfoRl == null) {
        break missingId;
      }

      id = R.id.actual_pound_sheet_claim_process;
      TextView actualPoundSheetClaimProcess = ViewBindings.findChildViewById(rootView, id);
      if (actualPoundSheetClaimProcess == null) {
        break missingId;
      }

      id = R.id.actual_reason_edit;
      EditText actualReasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (actualReasonEdit == null) {
        break missingId;
      }

      id = R.id.actual_weight_arrow_img;
      ImageView actualWeightArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (actualWeightArrowImg == null) {
        break missingId;
      }

      id = R.id.my_actual_gross_weight_edt;
      EditText myActualGrossWeightEdt = ViewBindings.findChildViewById(rootView, id);
      if (myActualGrossWeightEdt == null) {
        break missingId;
      }

      id = R.id.my_actual_gross_weight_rl;
      RelativeLayout myActualGrossWeightRl = ViewBindings.findChildViewById(rootView, id);
      if (myActualGrossWeightRl == null) {
        break missingId;
      }

      id = R.id.my_actual_gross_weight_tv;
      TextView myActualGrossWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (myActualGrossWeightTv == null) {
        break missingId;
      }

      id = R.id.my_actual_net_edit;
      EditText myActualNetEdit = ViewBindings.findChildViewById(rootView, id);
      if (myActualNetEdit == null) {
        break missingId;
      }

      id = R.id.my_actual_net_rl;
      RelativeLayout myActualNetRl = ViewBindings.findChildViewById(rootView, id);
      if (myActualNetRl == null) {
        break missingId;
      }

      id = R.id.my_actual_net_tv;
      TextView myActualNetTv = ViewBindings.findChildViewById(rootView, id);
      if (myActualNetTv == null) {
        break missingId;
      }

      id = R.id.my_actual_tare_edit;
      EditText myActualTareEdit = ViewBindings.findChildViewById(rootView, id);
      if (myActualTareEdit == null) {
        break missingId;
      }

      id = R.id.my_actual_tare_rl;
      RelativeLayout myActualTareRl = ViewBindings.findChildViewById(rootView, id);
      if (myActualTareRl == null) {
        break missingId;
      }

      id = R.id.my_actual_tare_tv;
      TextView myActualTareTv = ViewBindings.findChildViewById(rootView, id);
      if (myActualTareTv == null) {
        break missingId;
      }

      id = R.id.my_actual_title_rl;
      RelativeLayout myActualTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (myActualTitleRl == null) {
        break missingId;
      }

      id = R.id.my_actual_title_tv;
      TextView myActualTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (myActualTitleTv == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have succeeded; the RelativeLayout cast is the
      // last check.
      return new LayoutClaimWeightActualBinding((RelativeLayout) rootView,
          actualChooseImgRecyclerView, actualDescriptionTv, actualGrossWeightInfoRl,
          actualPoundSheetClaimProcess, actualReasonEdit, actualWeightArrowImg,
          myActualGrossWeightEdt, myActualGrossWeightRl, myActualGrossWeightTv, myActualNetEdit,
          myActualNetRl, myActualNetTv, myActualTareEdit, myActualTareRl, myActualTareTv,
          myActualTitleRl, myActualTitleTv);
    }
    // Maps the numeric id left by the failed step to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers get either a complete binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
