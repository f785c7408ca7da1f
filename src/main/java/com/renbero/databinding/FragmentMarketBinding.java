/*
 * Wraps the market fragment's view tree and exposes its seven required children as typed public
 * fields, so callers need no lookups of their own. Both inflate overloads build the tree from the
 * layout resource and pass its root to bind. bind looks up each child by id in a fixed order and
 * stops at the first one that is absent. The constructor is private, so bind is the only way to
 * get an instance, and it builds one only after every lookup succeeds.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentMarketBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so a layout with a different root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryTab1;

  @NonNull
  public final LinearLayout categoryTab2;

  @NonNull
  public final LinearLayout categoryTab3;

  @NonNull
  public final TextView contactMeTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final RecyclerView marketRecyclerView;

  @NonNull
  public final RecyclerView topRecyclerView;

  /**
   * Only stores the references, because bind has already rejected every null.
   */
  private FragmentMarketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryTab1, @NonNull LinearLayout categoryTab2,
      @NonNull LinearLayout categoryTab3, @NonNull TextView contactMeTv, @NonNull TextView helpTv,
      @NonNull RecyclerView marketRecyclerView, @NonNull RecyclerView topRecyclerView) {
    this.rootView = rootView;
    this.categoryTab1 = categoryTab1;
    this.categoryTab2 = categoryTab2;
    this.categoryTab3 = categoryTab3;
    this.contactMeTv = contactMeTv;
    this.helpTv = helpTv;
    this.marketRecyclerView = marketRecyclerView;
    this.topRecyclerView = topRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and added afterwards, so the parent is used only for
   * layout params and for the optional addView. Passing attachToParent as true with a null parent
   * fails at addView.
   */
  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the constructor call with id still holding the missing view's
    // id, and the lookups after it never run.
    missingId: {
      id = R.id.category_tab_1;
      // findChildViewById is generic, so a view that has this id but is not a LinearLayout throws
      // ClassCastException on assignment instead of reaching the null check.
      LinearLayout categoryTab1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab1 == null) {
        break missingId;
      }

      id = R.id.category_tab_2;
      LinearLayout categoryTab2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab2 == null) {
        break missingId;
      }

      id = R.id.category_tab_3;
      LinearLayout categoryTab3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab3 == null) {
        break missingId;
      }

      id = R.id.contact_me_tv;
      TextView contactMeTv = ViewBindings.findChildViewById(rootView, id);
      if (contactMeTv == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.market_recycler_view;
      RecyclerView marketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_recycler_view;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new FragmentMarketBinding((LinearLayout) rootView, categoryTab1, categoryTab2,
          categoryTab3, contactMeTv, helpTv, marketRecyclerView, topRecyclerView);
    }
    // getResourceName turns the integer into a package:type/entry name. For example, a missing
    // second tab produces a message ending in id/category_tab_2 instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
