/*
 * Wraps a LinearLayout root in a binding that has no child views; bind(View) only casts.
 */
package com.renbero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds view_empty_content, included in fragment_gallery_image_list as empty_layout: a
 * LinearLayout root.
 */
public final class ViewEmptyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewEmptyContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyContentBinding bind(@NonNull View rootView) {
    // A null rootView passes the cast and is stored as is; a root of another type throws
    // ClassCastException.
    return new ViewEmptyContentBinding((LinearLayout) rootView);
  }
}
