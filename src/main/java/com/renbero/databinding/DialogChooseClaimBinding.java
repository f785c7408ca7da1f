/*
 * Binds the dialog_choose_claim layout to a RecyclerView, a confirm TextView and the root
 * LinearLayout. The inflate overloads create the root and hand it to bind, which requires both
 * children and throws an exception naming the first missing id. dialogContentLl and getRoot refer
 * to the same root object.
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

public final class DialogChooseClaimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chooseClaimTypeRecyclerView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout dialogContentLl;

  private DialogChooseClaimBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chooseClaimTypeRecyclerView, @NonNull TextView confirmTv,
      @NonNull LinearLayout dialogContentLl) {
    this.rootView = rootView;
    this.chooseClaimTypeRecyclerView = chooseClaimTypeRecyclerView;
    this.confirmTv = confirmTv;
    this.dialogContentLl = dialogContentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the new root, not the parent; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_choose_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseClaimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // id holds the id of the most recent lookup, so after a break it names the view that was not
    // found, for example R.id.confirm_tv when only the RecyclerView exists.
    missingId: {
      id = R.id.choose_claim_type_recycler_view;
      RecyclerView chooseClaimTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chooseClaimTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // Obtained by cast because findChildViewById searches only below the root; the cast throws
      // ClassCastException for a root of any other type.
      LinearLayout dialogContentLl = (LinearLayout) rootView;

      return new DialogChooseClaimBinding((LinearLayout) rootView, chooseClaimTypeRecyclerView,
          confirmTv, dialogContentLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
