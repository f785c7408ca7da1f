/*
 * Binds the dialog_choose_container layout in the same shape as the claim chooser: one
 * RecyclerView, one confirm TextView, and the root LinearLayout, which is also exposed as
 * dialogContentLl. inflate produces the root, and bind checks both children in order, throwing
 * with the resource name of the first id it cannot find.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogChooseContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chooseContainerRecyclerView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout dialogContentLl;

  private DialogChooseContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chooseContainerRecyclerView, @NonNull TextView confirmTv,
      @NonNull LinearLayout dialogContentLl) {
    this.rootView = rootView;
    this.chooseContainerRecyclerView = chooseContainerRecyclerView;
    this.confirmTv = confirmTv;
    this.dialogContentLl = dialogContentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so when both children are missing the message names
      // choose_container_recycler_view.
      id = R.id.choose_container_recycler_view;
      RecyclerView chooseContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chooseContainerRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // The root is this layout, read by cast because the lookup helper searches only descendants.
      LinearLayout dialogContentLl = (LinearLayout) rootView;

      return new DialogChooseContainerBinding((LinearLayout) rootView, chooseContainerRecyclerView,
          confirmTv, dialogContentLl);
    }
    // Resolving the id to its resource name makes the message point at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
