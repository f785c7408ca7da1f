/*
 * Binds the item_multi_ask_seller_close layout. It exposes sixteen children found by id, including
 * an EditText and its LinearLayout container, plus an itemContentRl field that is the root view
 * itself. inflate builds the tree and passes it to bind, which runs the lookups in a fixed order.
 * The first id not found ends binding with a NullPointerException naming it. Every field is final
 * and set once by the private constructor.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemMultiAskSellerCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView askCategory;

  @NonNull
  public final ImageView askImg;

  @NonNull
  public final TextView askTitle;

  @NonNull
  public final TextView buyerPriceTv;

  @NonNull
  public final TextView expireTv;

  /**
   * Not a separate child: bind assigns it the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout itemContentRl;

  @NonNull
  public final TextView itemQuoteNumbTv;

  @NonNull
  public final TextView itemQuoteTopNumbTv;

  @NonNull
  public final TextView itemQuoteTopTv;

  @NonNull
  public final TextView itemQuoteTv;

  @NonNull
  public final TextView itemUnitTv;

  @NonNull
  public final RelativeLayout leftRl;

  /**
   * The one editable field in this binding; reading or changing its text goes through this
   * reference.
   */
  @NonNull
  public final EditText quoteEdit;

  @NonNull
  public final LinearLayout quoteEditLl;

  @NonNull
  public final TextView quoteTv;

  @NonNull
  public final LinearLayout sellerLl;

  @NonNull
  public final TextView waitingTv;

  private ItemMultiAskSellerCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView askCategory, @NonNull ImageView askImg, @NonNull TextView askTitle,
      @NonNull TextView buyerPriceTv, @NonNull TextView expireTv,
      @NonNull RelativeLayout itemContentRl, @NonNull TextView itemQuoteNumbTv,
      @NonNull TextView itemQuoteTopNumbTv, @NonNull TextView itemQuoteTopTv,
      @NonNull TextView itemQuoteTv, @NonNull TextView itemUnitTv, @NonNull RelativeLayout leftRl,
      @NonNull EditText quoteEdit, @NonNull LinearLayout quoteEditLl, @NonNull TextView quoteTv,
      @NonNull LinearLayout sellerLl, @NonNull TextView waitingTv) {
    this.rootView = rootView;
    this.askCategory = askCategory;
    this.askImg = askImg;
    this.askTitle = askTitle;
    this.buyerPriceTv = buyerPriceTv;
    this.expireTv = expireTv;
    this.itemContentRl = itemContentRl;
    this.itemQuoteNumbTv = itemQuoteNumbTv;
    this.itemQuoteTopNumbTv = itemQuoteTopNumbTv;
    this.itemQuoteTopTv = itemQuoteTopTv;
    this.itemQuoteTv = itemQuoteTv;
    this.itemUnitTv = itemUnitTv;
    this.leftRl = leftRl;
    this.quoteEdit = quoteEdit;
    this.quoteEditLl = quoteEditLl;
    this.quoteTv = quoteTv;
    this.sellerLl = sellerLl;
    this.waitingTv = waitingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiAskSellerCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiAskSellerCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params here. The addView below attaches it, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_multi_ask_seller_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiAskSellerCloseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run top to bottom, and only the first missing id is reported. For example, if
      // expire_tv and quote_tv are both absent, the message names expire_tv.
      id = R.id.ask_category;
      TextView askCategory = ViewBindings.findChildViewById(rootView, id);
      if (askCategory == null) {
        break missingId;
      }

      id = R.id.ask_img;
      ImageView askImg = ViewBindings.findChildViewById(rootView, id);
      if (askImg == null) {
        break missingId;
      }

      id = R.id.ask_title;
      TextView askTitle = ViewBindings.findChildViewById(rootView, id);
      if (askTitle == null) {
        break missingId;
      }

      id = R.id.buyer_price_tv;
      TextView buyerPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerPriceTv == null) {
        break missingId;
      }

      id = R.id.expire_tv;
      TextView expireTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTv == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so this field can never cause the missing-view
      // error. A root that is not a RelativeLayout throws ClassCastException here, before any of
      // the later lookups run.
      RelativeLayout itemContentRl = (RelativeLayout) rootView;

      // id still holds expire_tv's id after the cast above, and is only updated again here before
      // the next lookup.
      id = R.id.item_quote_numb_tv;
      TextView itemQuoteNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (itemQuoteNumbTv == null) {
        break missingId;
      }

      id = R.id.item_quote_top_numb_tv;
      TextView itemQuoteTopNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (itemQuoteTopNumbTv == null) {
        break missingId;
      }

      id = R.id.item_quote_top_tv;
      TextView itemQuoteTopTv = ViewBindings.findChildViewById(rootView, id);
      if (itemQuoteTopTv == null) {
        break missingId;
      }

      id = R.id.item_quote_tv;
      TextView itemQuoteTv = ViewBindings.findChildViewById(rootView, id);
      if (itemQuoteTv == null) {
        break missingId;
      }

      id = R.id.item_unit_tv;
      TextView itemUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitTv == null) {
        break missingId;
      }

      id = R.id.left_rl;
      RelativeLayout leftRl = ViewBindings.findChildViewById(rootView, id);
      if (leftRl == null) {
        break missingId;
      }

      id = R.id.quote_edit;
      EditText quoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (quoteEdit == null) {
        break missingId;
      }

      id = R.id.quote_edit_ll;
      LinearLayout quoteEditLl = ViewBindings.findChildViewById(rootView, id);
      if (quoteEditLl == null) {
        break missingId;
      }

      id = R.id.quote_tv;
      TextView quoteTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteTv == null) {
        break missingId;
      }

      id = R.id.seller_ll;
      LinearLayout sellerLl = ViewBindings.findChildViewById(rootView, id);
      if (sellerLl == null) {
        break missingId;
      }

      id = R.id.waiting_tv;
      TextView waitingTv = ViewBindings.findChildViewById(rootView, id);
      if (waitingTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemContentRl, so both fields refer
      // to the same view.
      return new ItemMultiAskSellerCloseBinding((RelativeLayout) rootView, askCategory, askImg,
          askTitle, buyerPriceTv, expireTv, itemContentRl, itemQuoteNumbTv, itemQuoteTopNumbTv,
          itemQuoteTopTv, itemQuoteTv, itemUnitTv, leftRl, quoteEdit, quoteEditLl, quoteTv, sellerLl,
          waitingTv);
    }
    // Turns the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
