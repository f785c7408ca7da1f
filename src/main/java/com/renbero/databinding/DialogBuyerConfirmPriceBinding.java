/*
 * Binds the views of the dialog_buyer_confirm_price layout to final fields. inflate creates that
 * layout and passes it to bind, which finds eight children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The ninth field, dialogContentLl, is not
 * looked up but is the root LinearLayout itself.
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

public final class DialogBuyerConfirmPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * The same object as rootView: bind fills it by casting the root rather than by an id lookup.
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
  public final TextView priceTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weightTv;

  /**
   * Private, so instances come only from bind. The parameter order must match the call at the end
   * of bind, where seven arguments are TextViews and two are LinearLayouts, so a swap between two
   * of the same type would still compile.
   */
  private DialogBuyerConfirmPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull LinearLayout dialogContentLl, @NonNull TextView paymentTv,
      @NonNull LinearLayout portLl, @NonNull TextView portTv, @NonNull TextView priceTv,
      @NonNull TextView title, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dialogContentLl = dialogContentLl;
    this.paymentTv = paymentTv;
    this.portLl = portLl;
    this.portTv = portTv;
    this.priceTv = priceTv;
    this.title = title;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyerConfirmPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params; attaching is done by hand below. When
   * attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogBuyerConfirmPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buyer_confirm_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyerConfirmPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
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

      // This cast throws a ClassCastException if the view passed to bind is not a LinearLayout,
      // before any later lookup runs.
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

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      return new DialogBuyerConfirmPriceBinding((LinearLayout) rootView, cancelTv, confirmTv,
          dialogContentLl, paymentTv, portLl, portTv, priceTv, title, weightTv);
    }
    // If price_tv is absent, id still holds R.id.price_tv here. The message then names price_tv,
    // and the title and weight_tv lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
