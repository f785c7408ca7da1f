/*
 * Binds the dialog_choose_update_user_type layout to typed fields: a LinearLayout root holding a
 * title and two text choices named buyer and seller. inflate creates the root, and bind finds the
 * three children in order, stopping with an exception that names the first missing id.
 * dialogContentLl is the root itself.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogChooseUpdateUserTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyerTv;

  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView sellerTv;

  private DialogChooseUpdateUserTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyerTv, @NonNull LinearLayout dialogContentLl,
      @NonNull TextView dialogTitleTv, @NonNull TextView sellerTv) {
    this.rootView = rootView;
    this.buyerTv = buyerTv;
    this.dialogContentLl = dialogContentLl;
    this.dialogTitleTv = dialogTitleTv;
    this.sellerTv = sellerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseUpdateUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseUpdateUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the root; if attachToParent is true the root is then
    // added to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_choose_update_user_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseUpdateUserTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The lookup order is buyer_tv, dialog_title_tv, seller_tv, and id is set before each one, so
    // a layout lacking both the title and seller views reports dialog_title_tv.
    missingId: {
      id = R.id.buyer_tv;
      TextView buyerTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerTv == null) {
        break missingId;
      }

      // Cast rather than looked up because findChildViewById checks only views below the root; a
      // root of another type throws ClassCastException.
      LinearLayout dialogContentLl = (LinearLayout) rootView;

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.seller_tv;
      TextView sellerTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerTv == null) {
        break missingId;
      }

      return new DialogChooseUpdateUserTypeBinding((LinearLayout) rootView, buyerTv, dialogContentLl,
          dialogTitleTv, sellerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
