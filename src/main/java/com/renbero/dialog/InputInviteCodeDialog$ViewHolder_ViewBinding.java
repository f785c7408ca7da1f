/*
 * The constructor binds eight views of InputInviteCodeDialog.ViewHolder by id: a title, the
 * invite-code EditText, cancel and confirm texts, and four container layouts. unbind() clears the
 * same fields. Each lookup throws if its id is missing or its view has another type, so the layout
 * must match the types declared here.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of InputInviteCodeDialog.ViewHolder: looks up its views.
 * ButterKnife.bind finds this class by name.
 */
public class InputInviteCodeDialog$ViewHolder_ViewBinding implements Unbinder {
  private InputInviteCodeDialog.ViewHolder target;

  public InputInviteCodeDialog$ViewHolder_ViewBinding(final InputInviteCodeDialog.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.inviteCodeEdit = Utils.findRequiredViewAsType(source, R.id.invite_code_edit, "field 'inviteCodeEdit'", EditText.class);
    // edit_ll is looked up as a RelativeLayout; a layout that uses another view type for it makes
    // binding throw.
    target.editLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLl'", RelativeLayout.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    // dialog_content_ll is the only container looked up as a LinearLayout; the other three are
    // RelativeLayouts.
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InputInviteCodeDialog.ViewHolder target = this.target;
    // A second unbind() throws, because target became null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views, so the holder no longer references the layout.
    target.title = null;
    target.inviteCodeEdit = null;
    target.editLl = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.bottomRl = null;
    target.contentRl = null;
    target.dialogContentLl = null;
  }
}
