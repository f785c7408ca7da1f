/*
 * Wraps R.layout.activity_pic_save, whose root FrameLayout is also the fragment container. The
 * inflate overloads build the tree and hand it to bind. bind needs no child lookups, so it cannot
 * fail on a missing id, only on a null or wrongly typed root.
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

public final class ActivityPicSaveBinding implements ViewBinding {
  /**
   * Holds the same object as fragmentContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityPicSaveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pic_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicSaveBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would catch a null root, so it is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityPicSaveBinding((FrameLayout) rootView, fragmentContainer);
  }
}
