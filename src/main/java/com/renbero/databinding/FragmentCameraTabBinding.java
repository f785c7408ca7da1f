/*
 * Wraps the camera tab layout, whose root is itself the container, so bind does no child lookups:
 * it casts the root once and stores it both as the root and as fragmentCameraContainer. inflate
 * creates R.layout.fragment_camera_tab and hands its root to bind.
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

public final class FragmentCameraTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentCameraContainer;

  private FragmentCameraTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentCameraContainer) {
    this.rootView = rootView;
    this.fragmentCameraContainer = fragmentCameraContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; passing false here keeps the returned
    // view the layout root.
    View root = inflater.inflate(R.layout.fragment_camera_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraTabBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at runtime, so this check rejects it explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same view; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout fragmentCameraContainer = (FrameLayout) rootView;

    return new FragmentCameraTabBinding((FrameLayout) rootView, fragmentCameraContainer);
  }
}
