/*
 * Binds the buyer quote dialog layout to typed fields so callers reach its views without repeated
 * lookups. Either inflate overload inflates R.layout.dialog_buyer_quote and passes the new root to
 * bind. bind finds every required child by id, wraps two nested layouts in their own binding
 * objects, and hands the results to the private constructor. Instances come only from bind, and
 * each field is assigned once, so a binding keeps referring to the view tree it was built from. If
 * any child id is absent, bind throws rather than returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.ChoosePaymentInfoView;

public final class DialogBuyerQuoteBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot; contentLl holds this same LinearLayout
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final EditText buyerQuoteRemarkEdit;

  @NonNull
  public final ChoosePaymentInfoView choosePaymentInfoView;

  @NonNull
  public final RelativeLayout confirmRightRl;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final RelativeLayout editLl;

  @NonNull
  public final TextView endStrTv;

  @NonNull
  public final TextView firmPriceFixTv;

  @NonNull
  public final LinearLayout firmPriceLl;

  @NonNull
  public final TextView firmPriceTv;

  /**
   * Holds a binding object rather than a view, so the views inside this nested layout are reached
   * through that object's own fields.
   */
  @NonNull
  public final LayoutFixingSideBinding fixingRl;

  @NonNull
  public final LinearLayout multiEditLl;

  @NonNull
  public final TextView multiPriceTv;

  @NonNull
  public final TextView preStrTv;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final RelativeLayout priceTypeRl;

  /**
   * Also a nested binding, built from the view found under price_valid_content_ll.
   */
  @NonNull
  public final LayoutFixQuoteConditionBinding priceValidContentLl;

  @NonNull
  public final TextView quotePriceTypeFixTv;

  @NonNull
  public final RecyclerView quotePriceTypeRecyclerView;

  @NonNull
  public final TextView recallTv;

  @NonNull
  public final LinearLayout sellerPreferredQuoteLl;

  @NonNull
  public final TextView sellerPreferredQuoteTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Private so that bind is the only way to create an instance; it only stores references and
   * checks nothing, because bind has already found every view.
   */
  private DialogBuyerQuoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout bottomRl, @NonNull EditText buyerQuoteRemarkEdit,
      @NonNull ChoosePaymentInfoView choosePaymentInfoView,
      @NonNull RelativeLayout confirmRightRl, @NonNull LinearLayout contentLl,
      @NonNull RelativeLayout editLl, @NonNull TextView endStrTv, @NonNull TextView firmPriceFixTv,
      @NonNull LinearLayout firmPriceLl, @NonNull TextView firmPriceTv,
      @NonNull LayoutFixingSideBinding fixingRl, @NonNull LinearLayout multiEditLl,
      @NonNull TextView multiPriceTv, @NonNull TextView preStrTv, @NonNull EditText priceEdit,
      @NonNull RelativeLayout priceTypeRl, @NonNull LayoutFixQuoteConditionBinding priceValidContentLl,
      @NonNull TextView quotePriceTypeFixTv, @NonNull RecyclerView quotePriceTypeRecyclerView,
      @NonNull TextView recallTv, @NonNull LinearLayout sellerPreferredQuoteLl,
      @NonNull TextView sellerPreferredQuoteTv, @NonNull TextView submitTv,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomRl = bottomRl;
    this.buyerQuoteRemarkEdit = buyerQuoteRemarkEdit;
    this.choosePaymentInfoView = choosePaymentInfoView;
    this.confirmRightRl = confirmRightRl;
    this.contentLl = contentLl;
    this.editLl = editLl;
    this.endStrTv = endStrTv;
    this.firmPriceFixTv = firmPriceFixTv;
    this.firmPriceLl = firmPriceLl;
    this.firmPriceTv = firmPriceTv;
    this.fixingRl = fixingRl;
    this.multiEditLl = multiEditLl;
    this.multiPriceTv = multiPriceTv;
    this.preStrTv = preStrTv;
    this.priceEdit = priceEdit;
    this.priceTypeRl = priceTypeRl;
    this.priceValidContentLl = priceValidContentLl;
    this.quotePriceTypeFixTv = quotePriceTypeFixTv;
    this.quotePriceTypeRecyclerView = quotePriceTypeRecyclerView;
    this.recallTv = recallTv;
    this.sellerPreferredQuoteLl = sellerPreferredQuoteLl;
    this.sellerPreferredQuoteTv = sellerPreferredQuoteTv;
    this.submitTv = submitTv;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is the same object as contentLl.
    return rootView;
  }

  @NonNull
  public static DialogBuyerQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyerQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the next step, so inflate returns the new root rather than the parent,
    // and bind receives the right view.
    View root = inflater.inflate(R.layout.dialog_buyer_quote, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyerQuoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // id is overwritten before every lookup, so when a break leaves the block it still holds the
    // id that failed. For example, if back_img is found but bottom_rl is not, id equals
    // R.id.bottom_rl when control reaches the error message below.
    missingId: {
      id = R.id.back_img;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id; the null check turns that into a break.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.buyer_quote_remark_edit;
      EditText buyerQuoteRemarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (buyerQuoteRemarkEdit == null) {
        break missingId;
      }

      id = R.id.choose_payment_info_view;
      ChoosePaymentInfoView choosePaymentInfoView = ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentInfoView == null) {
        break missingId;
      }

      id = R.id.confirm_right_rl;
      RelativeLayout confirmRightRl = ViewBindings.findChildViewById(rootView, id);
      if (confirmRightRl == null) {
        break missingId;
      }

      // The root itself is the content layout. It is taken by cast rather than by lookup because
      // findChildViewById looks only below the root. The cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout, and id is left unchanged because there is no
      // lookup to report.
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

      id = R.id.firm_price_fix_tv;
      TextView firmPriceFixTv = ViewBindings.findChildViewById(rootView, id);
      if (firmPriceFixTv == null) {
        break missingId;
      }

      id = R.id.firm_price_ll;
      LinearLayout firmPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (firmPriceLl == null) {
        break missingId;
      }

      id = R.id.firm_price_tv;
      TextView firmPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (firmPriceTv == null) {
        break missingId;
      }

      id = R.id.fixing_rl;
      // The nested layout is fetched as a plain View; only its presence is checked here.
      View fixingRl = ViewBindings.findChildViewById(rootView, id);
      if (fixingRl == null) {
        break missingId;
      }
      // LayoutFixingSideBinding.bind maps the views inside the nested layout, and the constructor
      // stores that binding rather than the view.
      LayoutFixingSideBinding binding_fixingRl = LayoutFixingSideBinding.bind(fixingRl);

      id = R.id.multi_edit_ll;
      LinearLayout multiEditLl = ViewBindings.findChildViewById(rootView, id);
      if (multiEditLl == null) {
        break missingId;
      }

      id = R.id.multi_price_tv;
      TextView multiPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (multiPriceTv == null) {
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

      id = R.id.price_type_rl;
      RelativeLayout priceTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeRl == null) {
        break missingId;
      }

      id = R.id.price_valid_content_ll;
      View priceValidContentLl = ViewBindings.findChildViewById(rootView, id);
      if (priceValidContentLl == null) {
        break missingId;
      }
      // Same pattern as fixing_rl: the view is found, checked for null, then wrapped in its own
      // binding.
      LayoutFixQuoteConditionBinding binding_priceValidContentLl = LayoutFixQuoteConditionBinding.bind(priceValidContentLl);

      id = R.id.quote_price_type_fix_tv;
      TextView quotePriceTypeFixTv = ViewBindings.findChildViewById(rootView, id);
      if (quotePriceTypeFixTv == null) {
        break missingId;
      }

      id = R.id.quote_price_type_recycler_view;
      RecyclerView quotePriceTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quotePriceTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.recall_tv;
      TextView recallTv = ViewBindings.findChildViewById(rootView, id);
      if (recallTv == null) {
        break missingId;
      }

      id = R.id.seller_preferred_quote_ll;
      LinearLayout sellerPreferredQuoteLl = ViewBindings.findChildViewById(rootView, id);
      if (sellerPreferredQuoteLl == null) {
        break missingId;
      }

      id = R.id.seller_preferred_quote_tv;
      TextView sellerPreferredQuoteTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerPreferredQuoteTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again because the parameter is
      // typed as a plain View.
      return new DialogBuyerQuoteBinding((LinearLayout) rootView, backImg, bottomRl,
          buyerQuoteRemarkEdit, choosePaymentInfoView, confirmRightRl, contentLl, editLl, endStrTv,
          firmPriceFixTv, firmPriceLl, firmPriceTv, binding_fixingRl, multiEditLl, multiPriceTv,
          preStrTv, priceEdit, priceTypeRl, binding_priceValidContentLl, quotePriceTypeFixTv,
          quotePriceTypeRecyclerView, recallTv, sellerPreferredQuoteLl, sellerPreferredQuoteTv,
          submitTv, titleRl);
    }
    // Turns the failing id into its resource name, for example one ending in id/bottom_rl, so the
    // message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops at the first missing view, so later ids are not checked, and the unchecked
    // exception reaches the caller of inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
