/*
 * Wraps an inflated view_gallery_category_tab layout so callers reach its twelve child views
 * through typed final fields instead of repeated id lookups. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or hand an already inflated
 * root to bind directly. bind resolves every child by id and throws a NullPointerException naming
 * the first absent id. Only when all are found does it build the instance through the private
 * constructor, so a constructed binding never holds a null field.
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

public final class ViewGalleryCategoryTabBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to LinearLayout,
   * so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryTab1;

  @NonNull
  public final LinearLayout categoryTab2;

  @NonNull
  public final LinearLayout categoryTab4;

  @NonNull
  public final LinearLayout categoryTabShipment;

  @NonNull
  public final TextView tabCategoryTv;

  @NonNull
  public final TextView tabGroupTv;

  @NonNull
  public final ImageView tabIcon1;

  @NonNull
  public final ImageView tabIcon2;

  @NonNull
  public final ImageView tabIcon3;

  @NonNull
  public final ImageView tabIcon4;

  @NonNull
  public final TextView tabMapTv;

  @NonNull
  public final TextView tabShipmentTv;

  private ViewGalleryCategoryTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryTab1, @NonNull LinearLayout categoryTab2,
      @NonNull LinearLayout categoryTab4, @NonNull LinearLayout categoryTabShipment,
      @NonNull TextView tabCategoryTv, @NonNull TextView tabGroupTv, @NonNull ImageView tabIcon1,
      @NonNull ImageView tabIcon2, @NonNull ImageView tabIcon3, @NonNull ImageView tabIcon4,
      @NonNull TextView tabMapTv, @NonNull TextView tabShipmentTv) {
    this.rootView = rootView;
    this.categoryTab1 = categoryTab1;
    this.categoryTab2 = categoryTab2;
    this.categoryTab4 = categoryTab4;
    this.categoryTabShipment = categoryTabShipment;
    this.tabCategoryTv = tabCategoryTv;
    this.tabGroupTv = tabGroupTv;
    this.tabIcon1 = tabIcon1;
    this.tabIcon2 = tabIcon2;
    this.tabIcon3 = tabIcon3;
    this.tabIcon4 = tabIcon4;
    this.tabMapTv = tabMapTv;
    this.tabShipmentTv = tabShipmentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGalleryCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGalleryCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and inflate returns the layout root rather than the parent. The root is then
    // added by hand below, and parent must be non-null when attachToParent is true or addView
    // throws.
    View root = inflater.inflate(R.layout.view_gallery_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGalleryCategoryTabBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // In this labelled block, each lookup breaks out on null, skipping the constructor and falling
    // through to the throw below. Checks run in the order listed, so if both tab_icon_2 and
    // tab_map_tv are absent, the message names tab_icon_2.
    missingId: {
      id = R.id.category_tab_1;
      LinearLayout categoryTab1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab1 == null) {
        break missingId;
      }

      id = R.id.category_tab_2;
      LinearLayout categoryTab2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab2 == null) {
        break missingId;
      }

      id = R.id.category_tab_4;
      LinearLayout categoryTab4 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab4 == null) {
        break missingId;
      }

      id = R.id.category_tab_shipment;
      LinearLayout categoryTabShipment = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabShipment == null) {
        break missingId;
      }

      id = R.id.tab_category_tv;
      TextView tabCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (tabCategoryTv == null) {
        break missingId;
      }

      id = R.id.tab_group_tv;
      TextView tabGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (tabGroupTv == null) {
        break missingId;
      }

      id = R.id.tab_icon_1;
      ImageView tabIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon1 == null) {
        break missingId;
      }

      id = R.id.tab_icon_2;
      ImageView tabIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon2 == null) {
        break missingId;
      }

      id = R.id.tab_icon_3;
      ImageView tabIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon3 == null) {
        break missingId;
      }

      id = R.id.tab_icon_4;
      ImageView tabIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon4 == null) {
        break missingId;
      }

      id = R.id.tab_map_tv;
      TextView tabMapTv = ViewBindings.findChildViewById(rootView, id);
      if (tabMapTv == null) {
        break missingId;
      }

      id = R.id.tab_shipment_tv;
      TextView tabShipmentTv = ViewBindings.findChildViewById(rootView, id);
      if (tabShipmentTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ViewGalleryCategoryTabBinding((LinearLayout) rootView, categoryTab1, categoryTab2,
          categoryTab4, categoryTabShipment, tabCategoryTv, tabGroupTv, tabIcon1, tabIcon2, tabIcon3,
          tabIcon4, tabMapTv, tabShipmentTv);
    }
    // getResourceName turns the stored integer id into its full package:type/entry name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
