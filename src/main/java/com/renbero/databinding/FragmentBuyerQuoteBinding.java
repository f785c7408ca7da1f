/*
 * Binds the views of the fragment_buyer_quote layout to typed final fields for the quote screen's
 * code. The inflate methods inflate the layout and pass its root to bind, and bind can also be
 * called on a root a caller already has. bind looks up ten views by id in a fixed order and throws
 * a NullPointerException naming the first one missing. Only a full set reaches the private
 * constructor.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentBuyerQuoteBinding implements ViewBinding {
  /**
   * This view is not looked up: bind casts the root view itself, so the layout's outermost element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTopTextView;

  @NonNull
  public final TextView addWantedTipTv;

  /**
   * btn0, btn1 and btn2 are each found separately by id. They are not read out of quoteRadiogroup,
   * so the layout must give each button its own id.
   */
  @NonNull
  public final RadioButton btn0;

  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final RadioButton btn2;

  @NonNull
  public final TextView helpTv;

  /**
   * Unlike the root, this refresh container is found by id as a descendant of the root.
   */
  @NonNull
  public final SwipeRefreshLayout quoteActiveSwipeRefreshLayout;

  @NonNull
  public final RecyclerView quoteListview;

  @NonNull
  public final RadioGroup quoteRadiogroup;

  @NonNull
  public final ConstraintLayout quoteTopLayout;

  /**
   * Private, so instances come only from bind, with every argument already checked against null.
   */
  private FragmentBuyerQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTopTextView, @NonNull TextView addWantedTipTv,
      @NonNull RadioButton btn0, @NonNull RadioButton btn1, @NonNull RadioButton btn2,
      @NonNull TextView helpTv, @NonNull SwipeRefreshLayout quoteActiveSwipeRefreshLayout,
      @NonNull RecyclerView quoteListview, @NonNull RadioGroup quoteRadiogroup,
      @NonNull ConstraintLayout quoteTopLayout) {
    this.rootView = rootView;
    this.accountTopTextView = accountTopTextView;
    this.addWantedTipTv = addWantedTipTv;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.helpTv = helpTv;
    this.quoteActiveSwipeRefreshLayout = quoteActiveSwipeRefreshLayout;
    this.quoteListview = quoteListview;
    this.quoteRadiogroup = quoteRadiogroup;
    this.quoteTopLayout = quoteTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyerQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching and then added with addView, so the binding's
   * root is the inflated view. A null parent together with attachToParent true makes addView throw
   * a NullPointerException.
   */
  @NonNull
  public static FragmentBuyerQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buyer_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call searches below rootView for the id. The id of the current lookup
   * is kept in id, so the code after the block can name the view that was not found.
   */
  @NonNull
  public static FragmentBuyerQuoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.account_top_textView;
      TextView accountTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTopTextView == null) {
        break missingId;
      }

      id = R.id.add_wanted_tip_tv;
      TextView addWantedTipTv = ViewBindings.findChildViewById(rootView, id);
      if (addWantedTipTv == null) {
        break missingId;
      }

      id = R.id.btn_0;
      RadioButton btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      RadioButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      RadioButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.quote_active_SwipeRefreshLayout;
      SwipeRefreshLayout quoteActiveSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteActiveSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.quote_listview;
      RecyclerView quoteListview = ViewBindings.findChildViewById(rootView, id);
      if (quoteListview == null) {
        break missingId;
      }

      id = R.id.quote_radiogroup;
      RadioGroup quoteRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (quoteRadiogroup == null) {
        break missingId;
      }

      id = R.id.quote_top_layout;
      ConstraintLayout quoteTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteTopLayout == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups pass. A non-ConstraintLayout root then
      // throws ClassCastException.
      return new FragmentBuyerQuoteBinding((ConstraintLayout) rootView, accountTopTextView,
          addWantedTipTv, btn0, btn1, btn2, helpTv, quoteActiveSwipeRefreshLayout, quoteListview,
          quoteRadiogroup, quoteTopLayout);
    }
    // For example, if quote_listview is absent, the first seven lookups succeed and id is left at
    // R.id.quote_listview, so the message ends in id/quote_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
