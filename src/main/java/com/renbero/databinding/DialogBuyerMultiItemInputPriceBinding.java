/*
 * Binds the dialog_buyer_multi_item_input_price layout. inflate produces the root, and bind
 * resolves seven required views beneath it by id, keeping them in final fields alongside the root.
 * A view that is not found stops binding with a NullPointerException naming its resource id.
 * dialogContentLl is the root itself, so it and getRoot return the same LinearLayout.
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

public final class DialogBuyerMultiItemInputPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout dialogContentLl;

  /**
   * The only EditText in this binding, so any price typed into the dialog is read from this field.
   */
  @NonNull
  public final EditText fixPriceEdit;

  @NonNull
  public final RelativeLayout fixPriceRl;

  @NonNull
  public final TextView inputPriceTv;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView weightUnit;

  private DialogBuyerMultiItemInputPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull LinearLayout dialogContentLl, @NonNull EditText fixPriceEdit,
      @NonNull RelativeLayout fixPriceRl, @NonNull TextView inputPriceTv,
      @NonNull TextView priceUnit, @NonNull TextView weightUnit) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dialogContentLl = dialogContentLl;
    this.fixPriceEdit = fixPriceEdit;
    this.fixPriceRl = fixPriceRl;
    this.inputPriceTv = inputPriceTv;
    this.priceUnit = priceUnit;
    this.weightUnit = weightUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyerMultiItemInputPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyerMultiItemInputPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching happens separately, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_buyer_multi_item_input_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyerMultiItemInputPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id naming the first view in
    // this order that was not found, for the exception after the block.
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

      // Taken from the root by a cast, not a lookup. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout dialogContentLl = (LinearLayout) rootView;

      id = R.id.fix_price_edit;
      EditText fixPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (fixPriceEdit == null) {
        break missingId;
      }

      id = R.id.fix_price_rl;
      RelativeLayout fixPriceRl = ViewBindings.findChildViewById(rootView, id);
      if (fixPriceRl == null) {
        break missingId;
      }

      id = R.id.input_price_tv;
      TextView inputPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceTv == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      // Last lookup. If only weight_unit is absent, every earlier view resolves, id ends as
      // R.id.weight_unit, and the exception names it.
      id = R.id.weight_unit;
      TextView weightUnit = ViewBindings.findChildViewById(rootView, id);
      if (weightUnit == null) {
        break missingId;
      }

      return new DialogBuyerMultiItemInputPriceBinding((LinearLayout) rootView, cancelTv, confirmTv,
          dialogContentLl, fixPriceEdit, fixPriceRl, inputPriceTv, priceUnit, weightUnit);
    }
    // Runs only after a break, so id always holds the absent view's id. getResourceName turns it
    // into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
