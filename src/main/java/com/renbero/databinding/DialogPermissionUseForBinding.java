/*
 * Binds the permission-reason dialog to typed fields for a background LinearLayout and the reason
 * title and body texts. Its RelativeLayout root is also exposed as contentRl. inflate loads
 * dialog_permission_use_for and passes the root to bind, which finds each child once and throws,
 * naming the first one that is absent.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogPermissionUseForBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backGroundBgLl;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView reasonContentTv;

  @NonNull
  public final TextView reasonTitleTv;

  private DialogPermissionUseForBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backGroundBgLl, @NonNull RelativeLayout contentRl,
      @NonNull TextView reasonContentTv, @NonNull TextView reasonTitleTv) {
    this.rootView = rootView;
    this.backGroundBgLl = backGroundBgLl;
    this.contentRl = contentRl;
    this.reasonContentTv = reasonContentTv;
    this.reasonTitleTv = reasonTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionUseForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionUseForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_permission_use_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionUseForBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.back_ground_bg_ll;
      LinearLayout backGroundBgLl = ViewBindings.findChildViewById(rootView, id);
      if (backGroundBgLl == null) {
        break missingId;
      }

      // The root fills this field without a lookup; if it is not a RelativeLayout, the cast throws
      // ClassCastException after back_ground_bg_ll has already been found.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.reason_content_tv;
      TextView reasonContentTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonContentTv == null) {
        break missingId;
      }

      id = R.id.reason_title_tv;
      TextView reasonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitleTv == null) {
        break missingId;
      }

      return new DialogPermissionUseForBinding((RelativeLayout) rootView, backGroundBgLl, contentRl,
          reasonContentTv, reasonTitleTv);
    }
    // With back_ground_bg_ll present and both reason texts absent, id is R.id.reason_content_tv at
    // the break, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
