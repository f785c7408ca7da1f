/*
 * Wraps an inflated dialog layout whose root is a RelativeLayout and exposes its title and
 * description inputs, a validity-time row with arrow and text, and cancel and confirm texts as
 * non-null public fields. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each required child by ID and builds the binding only when every one is found;
 * otherwise it throws with the name of the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogPulishMultiGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText descriptionEdit;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout dialogContentRl;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final TextView topTitleTv;

  @NonNull
  public final ImageView validTimeArrow;

  @NonNull
  public final LinearLayout validTimeLl;

  @NonNull
  public final TextView validTimeTv;

  private DialogPulishMultiGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull EditText descriptionEdit,
      @NonNull RelativeLayout dialogContentRl, @NonNull EditText titleEdit,
      @NonNull TextView topTitleTv, @NonNull ImageView validTimeArrow,
      @NonNull LinearLayout validTimeLl, @NonNull TextView validTimeTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.descriptionEdit = descriptionEdit;
    this.dialogContentRl = dialogContentRl;
    this.titleEdit = titleEdit;
    this.topTitleTv = topTitleTv;
    this.validTimeArrow = validTimeArrow;
    this.validTimeLl = validTimeLl;
    this.validTimeTv = validTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPulishMultiGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and layout attributes on the layout's root element
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPulishMultiGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added by this method only when
    // attachToParent is true; passing parent still lets the inflater build layout params for the
    // root. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_pulish_multi_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPulishMultiGoodsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource ID can be reported.
    int id;
    // Lookups run in the fixed order below and the first null ends the block, so only that one ID
    // is reported even when several children are absent.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.description_edit;
      EditText descriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdit == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast directly, which throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      RelativeLayout dialogContentRl = (RelativeLayout) rootView;

      id = R.id.title_edit;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.top_title_tv;
      TextView topTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (topTitleTv == null) {
        break missingId;
      }

      id = R.id.valid_time_arrow;
      ImageView validTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (validTimeArrow == null) {
        break missingId;
      }

      id = R.id.valid_time_ll;
      LinearLayout validTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (validTimeLl == null) {
        break missingId;
      }

      id = R.id.valid_time_tv;
      TextView validTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, so every argument meets its
      // NonNull contract.
      return new DialogPulishMultiGoodsBinding((RelativeLayout) rootView, cancelTv, confirmTv,
          descriptionEdit, dialogContentRl, titleEdit, topTitleTv, validTimeArrow, validTimeLl,
          validTimeTv);
    }
    // id still holds the ID of the failed lookup: for example, a missing title input leaves it at
    // R.id.title_edit, and getResourceName expands it to the full package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
