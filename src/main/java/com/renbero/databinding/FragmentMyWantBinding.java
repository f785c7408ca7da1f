/*
 * Wraps a layout whose root is also its only exposed view. bind performs no child lookups and
 * stores the same FrameLayout as both the root and myContent.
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

public final class FragmentMyWantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout myContent;

  private FragmentMyWantBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout myContent) {
    this.rootView = rootView;
    this.myContent = myContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached, and addView needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentMyWantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_want, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWantBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this check is the only thing that stops a null root from being
    // stored as null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so getRoot() and myContent are interchangeable. A root
    // that is not a FrameLayout throws ClassCastException here.
    FrameLayout myContent = (FrameLayout) rootView;

    return new FragmentMyWantBinding((FrameLayout) rootView, myContent);
  }
}
