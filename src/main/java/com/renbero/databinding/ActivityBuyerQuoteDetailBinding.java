/*
 * Wraps the activity_buyer_quote_detail layout, whose root is itself the only bound view. The
 * inflate overloads inflate that layout and pass the root to bind, which needs no id lookups and
 * so has no missing-view path.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbero.R;

public final class ActivityBuyerQuoteDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout myContent;

  private ActivityBuyerQuoteDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout myContent) {
    this.rootView = rootView;
    this.myContent = myContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyerQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buyer_quote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerQuoteDetailBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored in both fields
    // instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // myContent and rootView refer to the same FrameLayout, so getRoot() and myContent return one
    // object.
    FrameLayout myContent = (FrameLayout) rootView;

    return new ActivityBuyerQuoteDetailBinding((FrameLayout) rootView, myContent);
  }
}
