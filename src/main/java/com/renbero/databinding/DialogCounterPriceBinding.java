/*
 * Binds the counter-price dialog layout to typed fields for its two text buttons, its content
 * container and its price texts. The root is a FrameLayout and is also exposed as
 * frameLayoutContent. inflate loads the layout and passes the root to bind, which finds each child
 * once and throws when any is absent, so a returned binding never holds a null view.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogCounterPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout dialogContentLl;

  /**
   * Same object as the root; bind casts the root instead of looking it up.
   */
  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final TextView inputPriceNumbTv;

  @NonNull
  public final TextView inputPriceTv;

  private DialogCounterPriceBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull LinearLayout dialogContentLl,
      @NonNull FrameLayout frameLayoutContent, @NonNull TextView inputPriceNumbTv,
      @NonNull TextView inputPriceTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dialogContentLl = dialogContentLl;
    this.frameLayoutContent = frameLayoutContent;
    this.inputPriceNumbTv = inputPriceNumbTv;
    this.inputPriceTv = inputPriceTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes get no LayoutParams from a container.
   */
  @NonNull
  public static DialogCounterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCounterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply LayoutParams;
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_counter_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCounterPriceBinding bind(@NonNull View rootView) {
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

      // Here dialog_content_ll is a descendant of the root, not the root itself, so it is looked
      // up and can be reported missing.
      id = R.id.dialog_content_ll;
      LinearLayout dialogContentLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLl == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after three lookups have
      // already succeeded.
      FrameLayout frameLayoutContent = (FrameLayout) rootView;

      id = R.id.input_price_numb_tv;
      TextView inputPriceNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceNumbTv == null) {
        break missingId;
      }

      id = R.id.input_price_tv;
      TextView inputPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceTv == null) {
        break missingId;
      }

      return new DialogCounterPriceBinding((FrameLayout) rootView, cancelTv, confirmTv,
          dialogContentLl, frameLayoutContent, inputPriceNumbTv, inputPriceTv);
    }
    // Names only the first absent child in lookup order: if input_price_numb_tv and input_price_tv
    // are both absent, the message names input_price_numb_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
