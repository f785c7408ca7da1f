/*
 * Binds a small dialog layout whose root is a LinearLayout, exposing a title, a price row, a fixed
 * label and cancel and confirm texts. inflate creates the view tree and passes the root to bind.
 * bind finds five children by ID in order, and treats the root itself as the content container. It
 * returns a binding only when all five are present, and otherwise throws with the first missing
 * ID's resource name.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogSellerConfirmBuyerPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmPortFixTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Set from the root itself in bind, so it is the same view as rootView.
   */
  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView title;

  private DialogSellerConfirmBuyerPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmPortFixTv, @NonNull TextView confirmTv,
      @NonNull LinearLayout dialogContentLl, @NonNull LinearLayout priceLl,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmPortFixTv = confirmPortFixTv;
    this.confirmTv = confirmTv;
    this.dialogContentLl = dialogContentLl;
    this.priceLl = priceLl;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSellerConfirmBuyerPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; root layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellerConfirmBuyerPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it is added at most once, by this method; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_seller_confirm_buyer_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellerConfirmBuyerPriceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource ID can be reported.
    int id;
    // The first null lookup breaks out of this block, skipping the return, so the error path below
    // always has id set to the failing child.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_port_fix_tv;
      TextView confirmPortFixTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPortFixTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // The root is cast instead of looked up, which fails with ClassCastException if the layout
      // root is not a LinearLayout.
      LinearLayout dialogContentLl = (LinearLayout) rootView;

      id = R.id.price_ll;
      LinearLayout priceLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five looked-up views are non-null here, matching the constructor's NonNull parameters.
      return new DialogSellerConfirmBuyerPriceBinding((LinearLayout) rootView, cancelTv,
          confirmPortFixTv, confirmTv, dialogContentLl, priceLl, title);
    }
    // If, say, the price row is missing, id is R.id.price_ll and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
