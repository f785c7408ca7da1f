/*
 * Binds the fixed-price input layout to typed fields: the LinearLayout root, also exposed as
 * dialogContentLl, an EditText for the price, and the LinearLayout found under fix_price_ll. bind
 * checks the root type before any lookup and throws if either child is missing.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogInputFixPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final EditText fixPriceEdit;

  @NonNull
  public final LinearLayout fixPriceLl;

  private DialogInputFixPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContentLl, @NonNull EditText fixPriceEdit,
      @NonNull LinearLayout fixPriceLl) {
    this.rootView = rootView;
    this.dialogContentLl = dialogContentLl;
    this.fixPriceEdit = fixPriceEdit;
    this.fixPriceLl = fixPriceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputFixPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputFixPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added to it with addView
    // after inflation.
    View root = inflater.inflate(R.layout.dialog_input_fix_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputFixPriceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root cast comes first here, so a root of the wrong type throws ClassCastException
      // before any id is set or looked up.
      LinearLayout dialogContentLl = (LinearLayout) rootView;

      id = R.id.fix_price_edit;
      EditText fixPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (fixPriceEdit == null) {
        break missingId;
      }

      id = R.id.fix_price_ll;
      LinearLayout fixPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (fixPriceLl == null) {
        break missingId;
      }

      return new DialogInputFixPriceBinding((LinearLayout) rootView, dialogContentLl, fixPriceEdit,
          fixPriceLl);
    }
    // Reached only through a break, so id is always one of the two looked-up ids; with
    // fix_price_edit present and fix_price_ll absent, the message names fix_price_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
