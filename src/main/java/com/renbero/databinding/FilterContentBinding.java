package com.renbero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for filter_content, included by another layout; the including binding holds it by its root
 * view.
 */
public final class FilterContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FilterContentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FilterContentBinding((ConstraintLayout) rootView);
  }
}
