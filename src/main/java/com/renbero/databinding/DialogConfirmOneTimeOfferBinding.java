/*
 * Wraps the one-time-offer confirmation layout in an object whose public fields point straight at
 * its views, so callers can set texts and listeners without repeated lookups. Either inflate
 * overload loads the layout and passes the root to bind. bind resolves every child by id once and
 * throws if any is absent, so a returned binding never holds a null view. The root must be a
 * LinearLayout, and it is also stored as dialogContentLl, so both names refer to one view.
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

public final class DialogConfirmOneTimeOfferBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object as dialogContentLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Not found by id: bind stores the root itself here, so changing this view's padding or
   * visibility changes the whole dialog root.
   */
  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final TextView extraInfoFixTv;

  @NonNull
  public final TextView extraInfoTv;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView termInfoFixTv;

  @NonNull
  public final TextView termInfoTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weightTv;

  /**
   * Private, so instances come only from bind, which checks every argument for null before it gets
   * here.
   */
  private DialogConfirmOneTimeOfferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull LinearLayout dialogContentLl, @NonNull TextView extraInfoFixTv,
      @NonNull TextView extraInfoTv, @NonNull LinearLayout priceLl, @NonNull TextView priceTv,
      @NonNull TextView termInfoFixTv, @NonNull TextView termInfoTv, @NonNull TextView title,
      @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dialogContentLl = dialogContentLl;
    this.extraInfoFixTv = extraInfoFixTv;
    this.extraInfoTv = extraInfoTv;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.termInfoFixTv = termInfoFixTv;
    this.termInfoTv = termInfoTv;
    this.title = title;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes have no container to build
   * LayoutParams from.
   */
  @NonNull
  public static DialogConfirmOneTimeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmOneTimeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the root
    // from the parent without adding it yet; attachToParent true needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_confirm_one_time_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmOneTimeOfferBinding bind(@NonNull View rootView) {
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

      // The root stands in for dialog_content_ll, so no lookup is done and id keeps
      // R.id.confirm_tv; a root of any other type throws ClassCastException here rather than the
      // missing-view error.
      LinearLayout dialogContentLl = (LinearLayout) rootView;

      id = R.id.extra_info_fix_tv;
      TextView extraInfoFixTv = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoFixTv == null) {
        break missingId;
      }

      id = R.id.extra_info_tv;
      TextView extraInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoTv == null) {
        break missingId;
      }

      id = R.id.price_ll;
      LinearLayout priceLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.term_info_fix_tv;
      TextView termInfoFixTv = ViewBindings.findChildViewById(rootView, id);
      if (termInfoFixTv == null) {
        break missingId;
      }

      id = R.id.term_info_tv;
      TextView termInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (termInfoTv == null) {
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

      // The root is cast again here; both casts give the same LinearLayout, held as rootView and
      // dialogContentLl.
      return new DialogConfirmOneTimeOfferBinding((LinearLayout) rootView, cancelTv, confirmTv,
          dialogContentLl, extraInfoFixTv, extraInfoTv, priceLl, priceTv, termInfoFixTv, termInfoTv,
          title, weightTv);
    }
    // id still holds the last id set before the break. For example, with cancel_tv found but
    // confirm_tv absent, it is R.id.confirm_tv, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
