/*
 * Binds the invite-code dialog to typed fields for its title, its code EditText, its confirm and
 * cancel texts and the containers around them. Its RelativeLayout root is also exposed as
 * contentRl. inflate loads dialog_input_invite_code and passes the root to bind. bind looks up
 * each child in the order its fields are declared and throws on the first one that is absent.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogInputInviteCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * The root itself; bind casts the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final LinearLayout dialogContentLl;

  /**
   * Found as a RelativeLayout; a view of another class under edit_ll fails the implicit cast of
   * the generic findChildViewById result with ClassCastException.
   */
  @NonNull
  public final RelativeLayout editLl;

  @NonNull
  public final EditText inviteCodeEdit;

  @NonNull
  public final TextView title;

  private DialogInputInviteCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomRl, @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull RelativeLayout contentRl, @NonNull LinearLayout dialogContentLl,
      @NonNull RelativeLayout editLl, @NonNull EditText inviteCodeEdit, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.contentRl = contentRl;
    this.dialogContentLl = dialogContentLl;
    this.editLl = editLl;
    this.inviteCodeEdit = inviteCodeEdit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it once inflation
    // returns.
    View root = inflater.inflate(R.layout.dialog_input_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputInviteCodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // No lookup here, so id still holds R.id.confirm_tv if this cast fails; the cast throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.dialog_content_ll;
      LinearLayout dialogContentLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLl == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      RelativeLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.invite_code_edit;
      EditText inviteCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogInputInviteCodeBinding((RelativeLayout) rootView, bottomRl, cancelTv,
          confirmTv, contentRl, dialogContentLl, editLl, inviteCodeEdit, title);
    }
    // For example, if every view up to edit_ll is found but invite_code_edit is absent, id is
    // R.id.invite_code_edit and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
