/*
 * Binds a dialog layout whose root is a LinearLayout, exposing a title, payment, weight and
 * unit-price texts, a port row with its text and fixed label, a unit-price row with its fixed
 * label, and cancel and confirm texts. inflate creates the view tree and calls bind. bind resolves
 * eleven children by ID in a fixed order, and uses the root itself as the content container. The
 * binding is returned only if every lookup succeeds; otherwise bind throws, naming the first ID it
 * could not find.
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

public final class DialogSellerCancelPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelPortFixTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Always the root view itself rather than a nested child, so it refers to the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final LinearLayout portLl;

  @NonNull
  public final TextView portTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unitPriceFixTv;

  @NonNull
  public final LinearLayout unitPriceLl;

  @NonNull
  public final TextView unitPriceTv;

  @NonNull
  public final TextView weightTv;

  private DialogSellerCancelPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelPortFixTv, @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull LinearLayout dialogContentLl, @NonNull TextView paymentTv,
      @NonNull LinearLayout portLl, @NonNull TextView portTv, @NonNull TextView title,
      @NonNull TextView unitPriceFixTv, @NonNull LinearLayout unitPriceLl,
      @NonNull TextView unitPriceTv, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.cancelPortFixTv = cancelPortFixTv;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dialogContentLl = dialogContentLl;
    this.paymentTv = paymentTv;
    this.portLl = portLl;
    this.portTv = portTv;
    this.title = title;
    this.unitPriceFixTv = unitPriceFixTv;
    this.unitPriceLl = unitPriceLl;
    this.unitPriceTv = unitPriceTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSellerCancelPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so root layout attributes from the layout
    // file are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellerCancelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater; when attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_seller_cancel_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellerCancelPriceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource ID can be reported.
    int id;
    // Each lookup overwrites id before searching, so when the block is left early id names exactly
    // the child that was missing.
    missingId: {
      id = R.id.cancel_port_fix_tv;
      TextView cancelPortFixTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelPortFixTv == null) {
        break missingId;
      }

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

      // The root is cast rather than searched for, so a layout whose root is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view error.
      LinearLayout dialogContentLl = (LinearLayout) rootView;

      id = R.id.payment_tv;
      TextView paymentTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv == null) {
        break missingId;
      }

      id = R.id.port_ll;
      LinearLayout portLl = ViewBindings.findChildViewById(rootView, id);
      if (portLl == null) {
        break missingId;
      }

      id = R.id.port_tv;
      TextView portTv = ViewBindings.findChildViewById(rootView, id);
      if (portTv == null) {
        break missingId;
      }

      // The lookup only searches below rootView, so views with this ID elsewhere in the window
      // cannot satisfy it.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit_price_fix_tv;
      TextView unitPriceFixTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceFixTv == null) {
        break missingId;
      }

      id = R.id.unit_price_ll;
      LinearLayout unitPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceLl == null) {
        break missingId;
      }

      id = R.id.unit_price_tv;
      TextView unitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their views, so no field of the new binding is
      // null.
      return new DialogSellerCancelPriceBinding((LinearLayout) rootView, cancelPortFixTv, cancelTv,
          confirmTv, dialogContentLl, paymentTv, portLl, portTv, title, unitPriceFixTv,
          unitPriceLl, unitPriceTv, weightTv);
    }
    // For example, if the weight text is absent, every earlier check passes, id ends as
    // R.id.weight_tv, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
