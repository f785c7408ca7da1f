/*
 * Wraps the item_quote_detail_quote_type layout, whose LinearLayout root holds two TextViews and
 * an ImageView. inflate builds the tree and hands it to bind. bind checks the three children in
 * order and then stores the root twice, once as the root and once as typeLl. If any child is
 * missing, bind throws NullPointerException naming that id and no holder is built.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemQuoteDetailQuoteTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseSubTypeTv;

  @NonNull
  public final TextView priceTypeTv;

  @NonNull
  public final ImageView selectDotImg;

  /**
   * This is the same object that getRoot returns, not a separate child, so a listener or
   * visibility change set through either reference acts on one view.
   */
  @NonNull
  public final LinearLayout typeLl;

  private ItemQuoteDetailQuoteTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseSubTypeTv, @NonNull TextView priceTypeTv,
      @NonNull ImageView selectDotImg, @NonNull LinearLayout typeLl) {
    this.rootView = rootView;
    this.chooseSubTypeTv = chooseSubTypeTv;
    this.priceTypeTv = priceTypeTv;
    this.selectDotImg = selectDotImg;
    this.typeLl = typeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteDetailQuoteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteDetailQuoteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The optional addView that follows is the only place a
    // non-null parent receives it.
    View root = inflater.inflate(R.layout.item_quote_detail_quote_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteDetailQuoteTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.choose_sub_type_tv;
      // The local variable's type fixes the cast inside the generic lookup. A non-TextView with
      // this id throws ClassCastException here.
      TextView chooseSubTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubTypeTv == null) {
        break missingId;
      }

      id = R.id.price_type_tv;
      TextView priceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeTv == null) {
        break missingId;
      }

      id = R.id.select_dot_img;
      ImageView selectDotImg = ViewBindings.findChildViewById(rootView, id);
      if (selectDotImg == null) {
        break missingId;
      }

      // This needs no lookup and no null check because the layout root fills this role. The cast
      // fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout typeLl = (LinearLayout) rootView;

      return new ItemQuoteDetailQuoteTypeBinding((LinearLayout) rootView, chooseSubTypeTv,
          priceTypeTv, selectDotImg, typeLl);
    }
    // The message is built from the id held by the last assignment before the break. For example,
    // if price_type_tv is absent, the error names price_type_tv even when select_dot_img is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
