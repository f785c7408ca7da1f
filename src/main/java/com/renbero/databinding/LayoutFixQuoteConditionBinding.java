package com.renbero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.widget.LinearLayout;

/**
 * Binding for layout_fix_quote_condition, included by another layout; the including binding holds it by its root
 * view.
 */
public final class LayoutFixQuoteConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutFixQuoteConditionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFixQuoteConditionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutFixQuoteConditionBinding((LinearLayout) rootView);
  }
}
