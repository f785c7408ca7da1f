/*
 * Holds typed references to the views of the dialog_single_goods_input_price layout, whose root is
 * a RelativeLayout. The inflate overloads inflate the layout and pass it to bind, which callers
 * may also use directly. bind finds each required id under the root in a fixed order and throws a
 * NullPointerException naming the first missing one. On success it returns an object holding the
 * root and the found views.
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

/**
 * Built only through bind, because the constructor is private, so each view field refers to a
 * found view.
 */
public final class DialogSingleGoodsInputPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot; contentRl refers to this same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Set from the root itself in bind, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout contentRl;

  /**
   * Unlike contentRl, this one is a child found by id under the root.
   */
  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final RelativeLayout editLl;

  @NonNull
  public final TextView endStrTv;

  @NonNull
  public final TextView preStrTv;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final TextView title;

  /**
   * Stores the arguments as given; bind has already checked each of them.
   */
  private DialogSingleGoodsInputPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomRl, @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull RelativeLayout contentRl, @NonNull LinearLayout dialogContentLl,
      @NonNull RelativeLayout editLl, @NonNull TextView endStrTv, @NonNull TextView preStrTv,
      @NonNull EditText priceEdit, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.contentRl = contentRl;
    this.dialogContentLl = dialogContentLl;
    this.editLl = editLl;
    this.endStrTv = endStrTv;
    this.preStrTv = preStrTv;
    this.priceEdit = priceEdit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached and without a parent, so the root's layout attributes produce no layout
   * parameters yet.
   */
  @NonNull
  public static DialogSingleGoodsInputPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleGoodsInputPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated RelativeLayout rather than the parent; the
    // parent argument still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_single_goods_input_price, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleGoodsInputPriceBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so it still names the failed one when the block is
    // exited early.
    int id;
    // Any break skips the return and reaches the throw. For example, a tree lacking pre_str_tv
    // stops with id set to R.id.pre_str_tv, and price_edit and title are not searched.
    missingId: {
      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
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

      // Takes the root as-is. If the root is not a RelativeLayout, the cast throws
      // ClassCastException.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.dialog_content_ll;
      LinearLayout dialogContentLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLl == null) {
        break missingId;
      }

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
      EditText priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the root is cast again for the private field.
      return new DialogSingleGoodsInputPriceBinding((RelativeLayout) rootView, bottomRl, cancelTv,
          confirmTv, contentRl, dialogContentLl, editLl, endStrTv, preStrTv, priceEdit, title);
    }
    // Yields a name like "com.renbero:id/price_edit" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the resource name of the view
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
