/*
 * Wraps the fragment_shipment_loading layout, whose root must be a RelativeLayout, in an object
 * exposing eight required child views as final fields. Both inflate overloads funnel into bind,
 * which resolves each ID under the root and calls the private constructor only when all eight are
 * present, so no field of a returned binding is null. A missing view or a root of another class
 * makes bind throw rather than return.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentShipmentLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addPhotoLl;

  @NonNull
  public final RelativeLayout bottomActionMenu;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView bottomMenuDelete;

  @NonNull
  public final ImageView bottomMenuShare;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final RecyclerView loadingRecyclerView;

  @NonNull
  public final LinearLayout submitLl;

  private FragmentShipmentLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addPhotoLl, @NonNull RelativeLayout bottomActionMenu,
      @NonNull LinearLayout bottomLl, @NonNull ImageView bottomMenuDelete,
      @NonNull ImageView bottomMenuShare, @NonNull RelativeLayout bottomRl,
      @NonNull RecyclerView loadingRecyclerView, @NonNull LinearLayout submitLl) {
    this.rootView = rootView;
    this.addPhotoLl = addPhotoLl;
    this.bottomActionMenu = bottomActionMenu;
    this.bottomLl = bottomLl;
    this.bottomMenuDelete = bottomMenuDelete;
    this.bottomMenuShare = bottomMenuShare;
    this.bottomRl = bottomRl;
    this.loadingRecyclerView = loadingRecyclerView;
    this.submitLl = submitLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container-derived layout parameters and is not
    // added anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attaching happens only through the addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shipment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipmentLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Lookup order decides which ID the error names: if both bottom_ll and submit_ll were absent,
    // id would still hold bottom_ll when the break fires, because submit_ll is checked later.
    missingId: {
      id = R.id.add_photo_ll;
      LinearLayout addPhotoLl = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoLl == null) {
        break missingId;
      }

      id = R.id.bottom_action_menu;
      RelativeLayout bottomActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionMenu == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_menu_delete;
      ImageView bottomMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuDelete == null) {
        break missingId;
      }

      id = R.id.bottom_menu_share;
      ImageView bottomMenuShare = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuShare == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.loading_recycler_view;
      RecyclerView loadingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit_ll;
      LinearLayout submitLl = ViewBindings.findChildViewById(rootView, id);
      if (submitLl == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout fails with ClassCastException for any other root class.
      return new FragmentShipmentLoadingBinding((RelativeLayout) rootView, addPhotoLl,
          bottomActionMenu, bottomLl, bottomMenuDelete, bottomMenuShare, bottomRl,
          loadingRecyclerView, submitLl);
    }
    // Only a break from the labeled block reaches here, so id always holds the R.id constant of
    // the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
