/*
 * Turns the fragment_shipment_info layout into an object holding typed references to its
 * LinearLayout root and twelve required child views. Callers either inflate the layout through one
 * of the two inflate overloads or pass an already inflated tree to bind. Both paths end in bind,
 * which finds every child by ID and only then calls the private constructor. Because construction
 * happens only after every lookup succeeds, each public field of a returned instance is non-null
 * and fixed for its lifetime. A layout that lacks any of the IDs, or whose root is not a
 * LinearLayout, makes bind throw instead of returning a partial binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentShipmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView grayArrowImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchFixImg;

  @NonNull
  public final LinearLayout searchFixLl;

  @NonNull
  public final TextView searchFixTv;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView searchTypeTv;

  @NonNull
  public final RelativeLayout topSearchRl;

  /**
   * Private so that bind is the only way to build an instance; it stores the views as given
   * without checking them, relying on bind having already rejected any null.
   */
  private FragmentShipmentInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView grayArrowImg, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull EditText searchEdit,
      @NonNull ImageView searchFixImg, @NonNull LinearLayout searchFixLl,
      @NonNull TextView searchFixTv, @NonNull ImageView searchImg, @NonNull LinearLayout searchLl,
      @NonNull TextView searchTypeTv, @NonNull RelativeLayout topSearchRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.grayArrowImg = grayArrowImg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
    this.searchFixImg = searchFixImg;
    this.searchFixLl = searchFixLl;
    this.searchFixTv = searchFixTv;
    this.searchImg = searchImg;
    this.searchLl = searchLl;
    this.searchTypeTv = searchTypeTv;
    this.topSearchRl = topSearchRl;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root class
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout parameters;
    // attaching is always left to the explicit addView below. If attachToParent is true while
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shipment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipmentInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the ID
    // of the view that was not found. Lookups run in field order, so when several views are absent
    // only the first in this sequence is reported.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.gray_arrow_img;
      ImageView grayArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (grayArrowImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_fix_img;
      ImageView searchFixImg = ViewBindings.findChildViewById(rootView, id);
      if (searchFixImg == null) {
        break missingId;
      }

      id = R.id.search_fix_ll;
      LinearLayout searchFixLl = ViewBindings.findChildViewById(rootView, id);
      if (searchFixLl == null) {
        break missingId;
      }

      id = R.id.search_fix_tv;
      TextView searchFixTv = ViewBindings.findChildViewById(rootView, id);
      if (searchFixTv == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.search_type_tv;
      TextView searchTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeTv == null) {
        break missingId;
      }

      id = R.id.top_search_rl;
      RelativeLayout topSearchRl = ViewBindings.findChildViewById(rootView, id);
      if (topSearchRl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new FragmentShipmentInfoBinding((LinearLayout) rootView, backImg, grayArrowImg,
          recyclerView, refreshLayout, searchEdit, searchFixImg, searchFixLl, searchFixTv, searchImg,
          searchLl, searchTypeTv, topSearchRl);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full name, so a
    // missing search_edit yields a message ending in a name of the form package:id/search_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
