/*
 * bind(View) finds the RecyclerView under a LinearLayout root and keeps both in final fields. It
 * stops with an exception when the child is absent rather than returning a partial binding.
 */
package com.renbero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renbero.R;

/**
 * Binds layout_process_information (included by the claim container items): its LinearLayout root
 * and the process picture list. Only bind(View) is called, by the including bindings.
 */
public final class LayoutProcessInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView processImgRecyclerView;

  private LayoutProcessInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView processImgRecyclerView) {
    this.rootView = rootView;
    this.processImgRecyclerView = processImgRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProcessInformationBinding bind(@NonNull View rootView) {
    // findViewById searches the root and all its descendants; null means the inflated layout has
    // no view with this id.
    RecyclerView processImgRecyclerView = rootView.findViewById(R.id.process_img_recycler_view);
    if (processImgRecyclerView == null) {
      // getResourceName turns the id into its full resource name, so the message shows which
      // layout entry is missing.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.process_img_recycler_view)));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LayoutProcessInformationBinding((LinearLayout) rootView, processImgRecyclerView);
  }
}
