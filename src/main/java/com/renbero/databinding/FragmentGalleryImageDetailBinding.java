/*
 * Binds the gallery image detail layout, a RelativeLayout root with a toolbar, titles, a map area
 * and a pager, into eight typed public fields. inflate creates
 * R.layout.fragment_gallery_image_detail and hands its root to bind. bind resolves the ids in the
 * order the fields are declared and either builds the object with every field set or throws,
 * naming the first id it could not find.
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

import com.renbero.R;
import com.renbero.view.WrapContentHeightViewPager;

public final class FragmentGalleryImageDetailBinding implements ViewBinding {
  /**
   * Outermost view, kept private and handed out through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final RelativeLayout googleMapLayout;

  @NonNull
  public final TextView groupAllPhoto;

  @NonNull
  public final ImageView talkPrices;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final TextView toolbarSecondTitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Custom pager type; bind requires the view under viewpager_detail to be this class or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final WrapContentHeightViewPager viewpagerDetail;

  /**
   * Private so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private FragmentGalleryImageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout customToolbar, @NonNull RelativeLayout googleMapLayout,
      @NonNull TextView groupAllPhoto, @NonNull ImageView talkPrices,
      @NonNull RelativeLayout toolbarBack, @NonNull TextView toolbarSecondTitle,
      @NonNull TextView toolbarTitle, @NonNull WrapContentHeightViewPager viewpagerDetail) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.googleMapLayout = googleMapLayout;
    this.groupAllPhoto = groupAllPhoto;
    this.talkPrices = talkPrices;
    this.toolbarBack = toolbarBack;
    this.toolbarSecondTitle = toolbarSecondTitle;
    this.toolbarTitle = toolbarTitle;
    this.viewpagerDetail = viewpagerDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryImageDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed one. Example: if only
    // toolbar_title is absent, the first six lookups succeed, the seventh breaks, and the error
    // names toolbar_title.
    missingId: {
      id = R.id.custom_toolbar;
      LinearLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.google_map_layout;
      RelativeLayout googleMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleMapLayout == null) {
        break missingId;
      }

      id = R.id.group_all_photo;
      TextView groupAllPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupAllPhoto == null) {
        break missingId;
      }

      id = R.id.talk_prices;
      ImageView talkPrices = ViewBindings.findChildViewById(rootView, id);
      if (talkPrices == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      RelativeLayout toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_second_title;
      TextView toolbarSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSecondTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_detail;
      WrapContentHeightViewPager viewpagerDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDetail == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong class fails here
      // with ClassCastException.
      return new FragmentGalleryImageDetailBinding((RelativeLayout) rootView, customToolbar,
          googleMapLayout, groupAllPhoto, talkPrices, toolbarBack, toolbarSecondTitle, toolbarTitle,
          viewpagerDetail);
    }
    // Reached only through a break; getResourceName turns the id into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull result of bind and inflate true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
