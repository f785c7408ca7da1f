/*
 * Binds the views of the dialog_seller_conter_confirm_price layout to final fields, using the same
 * path from inflate to bind to the private constructor as the other binding in this package. bind
 * looks up each required id under the root in alphabetical field order. It throws
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set. The root is a LinearLayout that also fills contentLl.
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

public final class DialogSellerConterConfirmPriceBinding implements ViewBinding {
  /**
   * Same object as contentLl; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView buyerQuotePrice;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final RelativeLayout editLl;

  @NonNull
  public final TextView endStrTv;

  @NonNull
  public final TextView preStrTv;

  @NonNull
  public final EditText priceEdit;

  private DialogSellerConterConfirmPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomRl, @NonNull TextView buyerQuotePrice,
      @NonNull TextView confirmTv, @NonNull LinearLayout contentLl, @NonNull RelativeLayout editLl,
      @NonNull TextView endStrTv, @NonNull TextView preStrTv, @NonNull EditText priceEdit) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.buyerQuotePrice = buyerQuotePrice;
    this.confirmTv = confirmTv;
    this.contentLl = contentLl;
    this.editLl = editLl;
    this.endStrTv = endStrTv;
    this.preStrTv = preStrTv;
    this.priceEdit = priceEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSellerConterConfirmPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellerConterConfirmPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root rather than parent is what bind receives. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_seller_conter_confirm_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellerConterConfirmPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it was searching
    // for, and only a full run of successful lookups reaches the return.
    missingId: {
      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.buyer_quote_price;
      TextView buyerQuotePrice = ViewBindings.findChildViewById(rootView, id);
      if (buyerQuotePrice == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // contentLl is the root itself rather than a child, so it has no id check. A root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.edit_ll;
      RelativeLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.end_str_tv;
      TextView endStrTv = ViewBindings.findChildViewById(rootView, id);
      if (endStrTv == null) {
        break missingId;
      }

      id = R.id.pre_str_tv;
      TextView preStrTv = ViewBindings.findChildViewById(rootView, id);
      if (preStrTv == null) {
        break missingId;
      }

      id = R.id.price_edit;
      // Last lookup. If only price_edit is missing, every earlier check passes, id still holds
      // R.id.price_edit when the block is left, and the message names that id.
      EditText priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      return new DialogSellerConterConfirmPriceBinding((LinearLayout) rootView, bottomRl,
          buyerQuotePrice, confirmTv, contentLl, editLl, endStrTv, preStrTv, priceEdit);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
