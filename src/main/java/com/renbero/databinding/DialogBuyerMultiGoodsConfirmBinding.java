/*
 * Binds the dialog_buyer_multi_goods_confirm layout. inflate builds the view tree and passes its
 * root to bind, which finds the cancel, confirm and input-price text views by id and keeps them in
 * final fields. The root LinearLayout is returned by getRoot and is also stored as
 * dialogContentLl, so both refer to one object.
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

public final class DialogBuyerMultiGoodsConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final TextView inputPriceTv;

  private DialogBuyerMultiGoodsConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull LinearLayout dialogContentLl, @NonNull TextView inputPriceTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dialogContentLl = dialogContentLl;
    this.inputPriceTv = inputPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyerMultiGoodsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyerMultiGoodsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching happens
    // separately below. Calling with attachToParent true and a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_buyer_multi_goods_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyerMultiGoodsConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. If a view is absent, the break leaves id naming
    // that view, and the code after the block reports it; the first absent view in this order is
    // the one named.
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

      // The root itself is used here instead of a lookup, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      LinearLayout dialogContentLl = (LinearLayout) rootView;

      id = R.id.input_price_tv;
      TextView inputPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceTv == null) {
        break missingId;
      }

      return new DialogBuyerMultiGoodsConfirmBinding((LinearLayout) rootView, cancelTv, confirmTv,
          dialogContentLl, inputPriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
