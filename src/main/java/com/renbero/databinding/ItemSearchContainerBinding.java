/*
 * Binds the item_search_container layout: a RelativeLayout root, which also serves as itemRl, and
 * one TextView. inflate creates the tree and calls bind. bind finds the single child by id and
 * builds the holder, or throws a NullPointerException naming container_tv if it is absent.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemSearchContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView containerTv;

  /**
   * Same object as getRoot(), not a nested view.
   */
  @NonNull
  public final RelativeLayout itemRl;

  private ItemSearchContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView containerTv, @NonNull RelativeLayout itemRl) {
    this.rootView = rootView;
    this.containerTv = containerTv;
    this.itemRl = itemRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_search_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.container_tv;
      // If the view with this id is not a TextView, the typed assignment throws ClassCastException
      // instead of the missing-view error.
      TextView containerTv = ViewBindings.findChildViewById(rootView, id);
      if (containerTv == null) {
        break missingId;
      }

      // The root doubles as itemRl, so only one view is searched for. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      return new ItemSearchContainerBinding((RelativeLayout) rootView, containerTv, itemRl);
    }
    // Only container_tv can reach this point, since it is the only looked-up id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
