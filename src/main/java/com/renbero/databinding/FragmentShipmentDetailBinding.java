/*
 * Holds typed references to the views of the fragment_shipment_detail layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass it to bind, and bind can also be
 * given an existing tree. bind looks up each required child by id in a fixed order and reuses the
 * root for myContentLl. It then hands everything to the private constructor, or throws an
 * exception naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;

/**
 * All sixteen view references are final and set once. myContentLl and the private root field point
 * at the same LinearLayout object.
 */
public final class FragmentShipmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPhotoLl;

  @NonNull
  public final ImageView backImg;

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
  public final TextView contractNumbTv;

  @NonNull
  public final TextView loadingTabTv;

  @NonNull
  public final LinearLayout myContentLl;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView shippingNumbTv;

  @NonNull
  public final LinearLayout submitLl;

  @NonNull
  public final TextView unloadingTabTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and it receives the root twice, once as rootView and once as
   * myContentLl. Parameter order matches the call in bind. Several parameters share a type (five
   * TextView, and five LinearLayout counting both root slots), so a swap still compiles but
   * misassigns a view.
   */
  private FragmentShipmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPhotoLl, @NonNull ImageView backImg,
      @NonNull RelativeLayout bottomActionMenu, @NonNull LinearLayout bottomLl,
      @NonNull ImageView bottomMenuDelete, @NonNull ImageView bottomMenuShare,
      @NonNull RelativeLayout bottomRl, @NonNull TextView contractNumbTv,
      @NonNull TextView loadingTabTv, @NonNull LinearLayout myContentLl, @NonNull TextView selectTv,
      @NonNull TextView shippingNumbTv, @NonNull LinearLayout submitLl,
      @NonNull TextView unloadingTabTv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addPhotoLl = addPhotoLl;
    this.backImg = backImg;
    this.bottomActionMenu = bottomActionMenu;
    this.bottomLl = bottomLl;
    this.bottomMenuDelete = bottomMenuDelete;
    this.bottomMenuShare = bottomMenuShare;
    this.bottomRl = bottomRl;
    this.contractNumbTv = contractNumbTv;
    this.loadingTabTv = loadingTabTv;
    this.myContentLl = myContentLl;
    this.selectTv = selectTv;
    this.shippingNumbTv = shippingNumbTv;
    this.submitLl = submitLl;
    this.unloadingTabTv = unloadingTabTv;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root typed as LinearLayout, the same object that is exposed as myContentLl.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams and always false for attachment, so the returned view is
    // the layout root. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_shipment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen children are looked up by id; myContentLl is not. A tree whose root is not a
   * LinearLayout therefore fails with ClassCastException at the myContentLl cast, before the
   * remaining lookups run, rather than with the missing-view exception.
   */
  @NonNull
  public static FragmentShipmentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_photo_ll;
      LinearLayout addPhotoLl = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoLl == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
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

      id = R.id.contract_numb_tv;
      TextView contractNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (contractNumbTv == null) {
        break missingId;
      }

      id = R.id.loading_tab_tv;
      TextView loadingTabTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTabTv == null) {
        break missingId;
      }

      // The root view itself carries the my_content_ll id.
      LinearLayout myContentLl = (LinearLayout) rootView;

      // id is not updated for the myContentLl step because that step cannot break out of the
      // block. From here the lookups resume, and a missing select_tv is reported by its own id.
      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.shipping_numb_tv;
      TextView shippingNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingNumbTv == null) {
        break missingId;
      }

      id = R.id.submit_ll;
      LinearLayout submitLl = ViewBindings.findChildViewById(rootView, id);
      if (submitLl == null) {
        break missingId;
      }

      id = R.id.unloading_tab_tv;
      TextView unloadingTabTv = ViewBindings.findChildViewById(rootView, id);
      if (unloadingTabTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The view with this id must be an androidx ViewPager; a view of another class makes this
      // assignment throw ClassCastException.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail at this point, because the same cast already
      // succeeded for myContentLl.
      return new FragmentShipmentDetailBinding((LinearLayout) rootView, addPhotoLl, backImg,
          bottomActionMenu, bottomLl, bottomMenuDelete, bottomMenuShare, bottomRl, contractNumbTv,
          loadingTabTv, myContentLl, selectTv, shippingNumbTv, submitLl, unloadingTabTv, viewPager);
    }
    // Names the failed id, for instance a name ending in :id/view_pager when only the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
