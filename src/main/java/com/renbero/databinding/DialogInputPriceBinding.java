/*
 * Binds the price-input dialog to typed fields for two entry areas: a fixed-price EditText in
 * fixPriceLl, and a dynamic-price EditText in dynamicPriceRl with text views before and after it.
 * It also binds inputPriceTv and the confirm and cancel texts. The LinearLayout root is also
 * stored as dialogContentLl. inflate passes the root to bind, which resolves every view once; both
 * EditTexts must exist in the layout, since any missing id throws.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogInputPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Same view as the root, not a child found by id.
   */
  @NonNull
  public final LinearLayout dialogContentLl;

  /**
   * Found as an EditText; a view of another class under dynamic_price_edit fails the implicit
   * generic cast with ClassCastException.
   */
  @NonNull
  public final EditText dynamicPriceEdit;

  @NonNull
  public final RelativeLayout dynamicPriceRl;

  @NonNull
  public final TextView endStrTv;

  @NonNull
  public final EditText fixPriceEdit;

  @NonNull
  public final LinearLayout fixPriceLl;

  @NonNull
  public final TextView inputPriceTv;

  @NonNull
  public final TextView preStrTv;

  private DialogInputPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull LinearLayout dialogContentLl,
      @NonNull EditText dynamicPriceEdit, @NonNull RelativeLayout dynamicPriceRl,
      @NonNull TextView endStrTv, @NonNull EditText fixPriceEdit,
      @NonNull LinearLayout fixPriceLl, @NonNull TextView inputPriceTv,
      @NonNull TextView preStrTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dialogContentLl = dialogContentLl;
    this.dynamicPriceEdit = dynamicPriceEdit;
    this.dynamicPriceRl = dynamicPriceRl;
    this.endStrTv = endStrTv;
    this.fixPriceEdit = fixPriceEdit;
    this.fixPriceLl = fixPriceLl;
    this.inputPriceTv = inputPriceTv;
    this.preStrTv = preStrTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_input_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPriceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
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

      // The root is cast here in place of a lookup; it comes after the confirm_tv check, so a root
      // of the wrong type throws ClassCastException only once cancel_tv and confirm_tv have been
      // found.
      LinearLayout dialogContentLl = (LinearLayout) rootView;

      id = R.id.dynamic_price_edit;
      EditText dynamicPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPriceEdit == null) {
        break missingId;
      }

      id = R.id.dynamic_price_rl;
      RelativeLayout dynamicPriceRl = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPriceRl == null) {
        break missingId;
      }

      id = R.id.end_str_tv;
      TextView endStrTv = ViewBindings.findChildViewById(rootView, id);
      if (endStrTv == null) {
        break missingId;
      }

      // Searched under the whole root, so fix_price_edit is found wherever it sits in the tree,
      // not only inside fixPriceLl.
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

      id = R.id.input_price_tv;
      TextView inputPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceTv == null) {
        break missingId;
      }

      id = R.id.pre_str_tv;
      TextView preStrTv = ViewBindings.findChildViewById(rootView, id);
      if (preStrTv == null) {
        break missingId;
      }

      return new DialogInputPriceBinding((LinearLayout) rootView, cancelTv, confirmTv,
          dialogContentLl, dynamicPriceEdit, dynamicPriceRl, endStrTv, fixPriceEdit, fixPriceLl,
          inputPriceTv, preStrTv);
    }
    // id names the first absent view in lookup order; with every view through fix_price_ll present
    // and input_price_tv missing, the message names input_price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
