/*
 * Binds the view_recycle_loading_more layout, whose binding holds only its RelativeLayout root. No
 * child views are looked up, so bind cannot fail on a missing id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbero.R;

public final class ViewRecycleLoadingMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewRecycleLoadingMoreBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecycleLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecycleLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches the root when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_recycle_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecycleLoadingMoreBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check. The cast below then requires the root to be a
    // RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRecycleLoadingMoreBinding((RelativeLayout) rootView);
  }
}
