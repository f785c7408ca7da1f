/*
 * The constructor finds four views of ChooseUpdateDialog.ViewHolder by id and stores them in the
 * holder's fields; unbind() clears them. Utils.findRequiredViewAsType throws if an id is missing
 * or its view is of another type.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of ChooseUpdateDialog.ViewHolder: looks up its views.
 * ButterKnife.bind finds this class by name.
 */
public class ChooseUpdateDialog$ViewHolder_ViewBinding implements Unbinder {
  private ChooseUpdateDialog.ViewHolder target;

  public ChooseUpdateDialog$ViewHolder_ViewBinding(final ChooseUpdateDialog.ViewHolder target, View source) {
    this.target = target;

    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    target.buyerTv = Utils.findRequiredViewAsType(source, R.id.buyer_tv, "field 'buyerTv'", TextView.class);
    target.sellerTv = Utils.findRequiredViewAsType(source, R.id.seller_tv, "field 'sellerTv'", TextView.class);
    // dialog_content_ll must be a LinearLayout in the layout, or this lookup throws.
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseUpdateDialog.ViewHolder target = this.target;
    // A second unbind() throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.dialogTitleTv = null;
    target.buyerTv = null;
    target.sellerTv = null;
    target.dialogContentLl = null;
  }
}
