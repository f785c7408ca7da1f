/*
 * Binds the gallery map layout's single required child, google_map_layout, to a field. inflate
 * delegates to bind, which checks that child and casts the root to RelativeLayout before building
 * the instance.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentGalleryMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the only child bind requires; without it, no instance is created.
   */
  @NonNull
  public final RelativeLayout googleMapLayout;

  private FragmentGalleryMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout googleMapLayout) {
    this.rootView = rootView;
    this.googleMapLayout = googleMapLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and attached by hand, so the call returns the new root and
    // not parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gallery_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryMapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.google_map_layout;
      RelativeLayout googleMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleMapLayout == null) {
        break missingId;
      }

      return new FragmentGalleryMapBinding((RelativeLayout) rootView, googleMapLayout);
    }
    // With a single lookup, the only id this can name is google_map_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
