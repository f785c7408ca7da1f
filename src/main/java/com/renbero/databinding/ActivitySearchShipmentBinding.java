/*
 * Binds the activity_search_shipment layout to five typed view fields plus its root. A caller
 * either inflates the layout through one of the two inflate methods or passes an existing root
 * straight to bind. Both paths end in bind, which looks up every required view under the root,
 * stops at the first absent one and reports its name. The constructor is private, so every
 * instance comes from bind and holds views that were all found.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySearchShipmentBinding implements ViewBinding {
  /**
   * LinearLayout root of the inflated tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchBarRl;

  @NonNull
  public final ImageView searchIconImg;

  @NonNull
  public final TextView tagNameTv;

  private ActivitySearchShipmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout searchBarRl, @NonNull ImageView searchIconImg,
      @NonNull TextView tagNameTv) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.recyclerView = recyclerView;
    this.searchBarRl = searchBarRl;
    this.searchIconImg = searchIconImg;
    this.tagNameTv = tagNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout params; the attachment itself is the separate addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchShipmentBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view and reports its id below.
    int id;
    missingId: {
      // A view found under this id but of another class fails with ClassCastException at the
      // assignment, not with the null check below.
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar_rl;
      RelativeLayout searchBarRl = ViewBindings.findChildViewById(rootView, id);
      if (searchBarRl == null) {
        break missingId;
      }

      id = R.id.search_icon_img;
      ImageView searchIconImg = ViewBindings.findChildViewById(rootView, id);
      if (searchIconImg == null) {
        break missingId;
      }

      id = R.id.tag_name_tv;
      TextView tagNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tagNameTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast needs the root to be a
      // LinearLayout.
      return new ActivitySearchShipmentBinding((LinearLayout) rootView, arrowIcon, recyclerView,
          searchBarRl, searchIconImg, tagNameTv);
    }
    // id still holds the value of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
