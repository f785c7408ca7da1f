/*
 * Binds the gallery screen layout, a RelativeLayout root with a toolbar, menu groups, a fragment
 * container and an included category tab, into typed public fields. inflate creates
 * R.layout.fragment_gallery and passes its root to bind, which resolves ten ids in a fixed order
 * and throws an exception naming the first one it cannot find. The included tab is not kept as a
 * plain view: bind hands it to ViewGalleryCategoryTabBinding.bind, so galleryCategoryLayout is a
 * nested binding whose own work runs partway through this one's lookups.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentGalleryBinding implements ViewBinding {
  /**
   * Outermost view, kept private and handed out through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final RelativeLayout createShipmentRl;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A binding object rather than a view, built by bind from the view found under
   * gallery_category_layout.
   */
  @NonNull
  public final ViewGalleryCategoryTabBinding galleryCategoryLayout;

  @NonNull
  public final RelativeLayout guideRl;

  @NonNull
  public final RelativeLayout menuCreateGroup;

  @NonNull
  public final RelativeLayout menuEditGroup;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so instances come only from bind, after every lookup has succeeded and the nested
   * binding has been built.
   */
  private FragmentGalleryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView cameraBtn, @NonNull RelativeLayout createShipmentRl,
      @NonNull RelativeLayout customToolbar, @NonNull ImageView editIcon,
      @NonNull FrameLayout fragmentContainer,
      @NonNull ViewGalleryCategoryTabBinding galleryCategoryLayout,
      @NonNull RelativeLayout guideRl, @NonNull RelativeLayout menuCreateGroup,
      @NonNull RelativeLayout menuEditGroup, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cameraBtn = cameraBtn;
    this.createShipmentRl = createShipmentRl;
    this.customToolbar = customToolbar;
    this.editIcon = editIcon;
    this.fragmentContainer = fragmentContainer;
    this.galleryCategoryLayout = galleryCategoryLayout;
    this.guideRl = guideRl;
    this.menuCreateGroup = menuCreateGroup;
    this.menuEditGroup = menuEditGroup;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Because id is set before every lookup, it holds the id of the failed lookup when a break
    // leaves the block. Example: if only menu_edit_group is absent, eight lookups and the nested
    // bind succeed, and the error names menu_edit_group.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.camera_btn;
      ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.create_shipment_rl;
      RelativeLayout createShipmentRl = ViewBindings.findChildViewById(rootView, id);
      if (createShipmentRl == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      RelativeLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.gallery_category_layout;
      // Looked up as a plain View because only the nested binding needs its concrete type; the
      // null check must come first so the nested bind is never handed null.
      View galleryCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryCategoryLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method unchanged, and it surfaces before
      // guide_rl and the later ids are checked.
      ViewGalleryCategoryTabBinding binding_galleryCategoryLayout = ViewGalleryCategoryTabBinding.bind(galleryCategoryLayout);

      id = R.id.guide_rl;
      RelativeLayout guideRl = ViewBindings.findChildViewById(rootView, id);
      if (guideRl == null) {
        break missingId;
      }

      id = R.id.menu_create_group;
      RelativeLayout menuCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuCreateGroup == null) {
        break missingId;
      }

      id = R.id.menu_edit_group;
      RelativeLayout menuEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuEditGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a root of the wrong class fails here with
      // ClassCastException.
      return new FragmentGalleryBinding((RelativeLayout) rootView, backImg, cameraBtn,
          createShipmentRl, customToolbar, editIcon, fragmentContainer, binding_galleryCategoryLayout,
          guideRl, menuCreateGroup, menuEditGroup, toolbarTitle);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
