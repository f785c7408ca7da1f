/*
 * Wraps the view tree of layout_claim_weight_dock and holds its root plus thirteen child views as
 * final fields. inflate builds the tree and then calls bind. bind looks up each child id in a
 * fixed order, stops at the first id it cannot find, and otherwise passes every view to the
 * private constructor. A caller therefore receives either a binding in which all fields are set or
 * a NullPointerException that names the missing id.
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
 * Can only be created through bind, because the constructor is private. All fields are final, so
 * the set of views never changes after creation.
 */
public final class LayoutClaimWeightDockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText dockActualGrossWeightEdt;

  @NonNull
  public final RelativeLayout dockActualGrossWeightRl;

  @NonNull
  public final TextView dockActualGrossWeightTv;

  @NonNull
  public final ImageView dockArrowImg;

  @NonNull
  public final RecyclerView dockChooseImgRecyclerView;

  @NonNull
  public final EditText dockDescriptionEdit;

  @NonNull
  public final TextView dockDescriptionTv;

  @NonNull
  public final RelativeLayout dockInfoRl;

  @NonNull
  public final TextView dockPoundSheetClaimProcess;

  @NonNull
  public final RelativeLayout dockTitleRl;

  @NonNull
  public final TextView dockTitleTv;

  @NonNull
  public final TextView dockWeightHintTv;

  @NonNull
  public final TextView dockWeightTitleTv;

  /**
   * Only copies the references; bind has already checked that each one exists.
   */
  private LayoutClaimWeightDockBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText dockActualGrossWeightEdt, @NonNull RelativeLayout dockActualGrossWeightRl,
      @NonNull TextView dockActualGrossWeightTv, @NonNull ImageView dockArrowImg,
      @NonNull RecyclerView dockChooseImgRecyclerView, @NonNull EditText dockDescriptionEdit,
      @NonNull TextView dockDescriptionTv, @NonNull RelativeLayout dockInfoRl,
      @NonNull TextView dockPoundSheetClaimProcess, @NonNull RelativeLayout dockTitleRl,
      @NonNull TextView dockTitleTv, @NonNull TextView dockWeightHintTv,
      @NonNull TextView dockWeightTitleTv) {
    this.rootView = rootView;
    this.dockActualGrossWeightEdt = dockActualGrossWeightEdt;
    this.dockActualGrossWeightRl = dockActualGrossWeightRl;
    this.dockActualGrossWeightTv = dockActualGrossWeightTv;
    this.dockArrowImg = dockArrowImg;
    this.dockChooseImgRecyclerView = dockChooseImgRecyclerView;
    this.dockDescriptionEdit = dockDescriptionEdit;
    this.dockDescriptionTv = dockDescriptionTv;
    this.dockInfoRl = dockInfoRl;
    this.dockPoundSheetClaimProcess = dockPoundSheetClaimProcess;
    this.dockTitleRl = dockTitleRl;
    this.dockTitleTv = dockTitleTv;
    this.dockWeightHintTv = dockWeightHintTv;
    this.dockWeightTitleTv = dockWeightTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root view that bind received, for callers to attach or display.
    return rootView;
  }

  @NonNull
  public static LayoutClaimWeightDockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimWeightDockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; false keeps the
    // inflater from attaching the view itself.
    View root = inflater.inflate(R.layout.layout_claim_weight_dock, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because this is the only place
      // the view is attached.
      parent.addView(root);
    }
    // Any missing child view makes this call throw after the view may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutClaimWeightDockBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.dock_actual_gross_weight_edt;
      // The type is inferred from the variable, so a view found under this id but of another class
      // throws a ClassCastException here instead of reaching the null check.
      EditText dockActualGrossWeightEdt = ViewBindings.findChildViewById(rootView, id);
      if (dockActualGrossWeightEdt == null) {
        break missingId;
      }

      id = R.id.dock_actual_gross_weight_rl;
      RelativeLayout dockActualGrossWeightRl = ViewBindings.findChildViewById(rootView, id);
      if (dockActualGrossWeightRl == null) {
        break missingId;
      }

      id = R.id.dock_actual_gross_weight_tv;
      TextView dockActualGrossWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (dockActualGrossWeightTv == null) {
        break missingId;
      }

      id = R.id.dock_arrow_img;
      ImageView dockArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (dockArrowImg == null) {
        break missingId;
      }

      id = R.id.dock_choose_img_recycler_view;
      RecyclerView dockChooseImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dockChooseImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.dock_description_edit;
      EditText dockDescriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (dockDescriptionEdit == null) {
        break missingId;
      }

      id = R.id.dock_description_tv;
      TextView dockDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (dockDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dock_info_rl;
      RelativeLayout dockInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (dockInfoRl == null) {
        break missingId;
      }

      id = R.id.dock_pound_sheet_claim_process;
      TextView dockPoundSheetClaimProcess = ViewBindings.findChildViewById(rootView, id);
      if (dockPoundSheetClaimProcess == null) {
        break missingId;
      }

      id = R.id.dock_title_rl;
      RelativeLayout dockTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (dockTitleRl == null) {
        break missingId;
      }

      id = R.id.dock_title_tv;
      TextView dockTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dockTitleTv == null) {
        break missingId;
      }

      id = R.id.dock_weight_hint_tv;
      TextView dockWeightHintTv = ViewBindings.findChildViewById(rootView, id);
      if (dockWeightHintTv == null) {
        break missingId;
      }

      id = R.id.dock_weight_title_tv;
      TextView dockWeightTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dockWeightTitleTv == null) {
        break missingId;
      }

      // Reached only when none of the thirteen checks broke out.
      return new LayoutClaimWeightDockBinding((RelativeLayout) rootView, dockActualGrossWeightEdt,
          dockActualGrossWeightRl, dockActualGrossWeightTv, dockArrowImg, dockChooseImgRecyclerView,
          dockDescriptionEdit, dockDescriptionTv, dockInfoRl, dockPoundSheetClaimProcess,
          dockTitleRl, dockTitleTv, dockWeightHintTv, dockWeightTitleTv);
    }
    // Looks up the resource name of the failed id so the message shows a readable name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
