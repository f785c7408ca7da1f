/*
 * Connects an ElementEditAdapter.ViewHolder to the views of one inflated row and later releases
 * them. The constructor finds five views in the row by id and writes them into the holder's
 * fields. unbind clears those fields and the stored target, so the row's views can no longer be
 * reached through the holder.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ElementEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ElementEditAdapter.ViewHolder target;

  @UiThread
  public ElementEditAdapter$ViewHolder_ViewBinding(ElementEditAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the row layout must contain all five ids with matching view types.
    target.chooseElementTv = Utils.findRequiredViewAsType(source, R.id.choose_element_tv, "field 'chooseElementTv'", TextView.class);
    target.elementContentNameTv = Utils.findRequiredViewAsType(source, R.id.element_content_name_tv, "field 'elementContentNameTv'", TextView.class);
    target.elementContentEdit = Utils.findRequiredViewAsType(source, R.id.element_content_edit, "field 'elementContentEdit'", EditText.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.deleteElementImg = Utils.findRequiredViewAsType(source, R.id.delete_element_img, "field 'deleteElementImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElementEditAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call hits the null check above
    // and throws.
    this.target = null;

    target.chooseElementTv = null;
    target.elementContentNameTv = null;
    target.elementContentEdit = null;
    target.contentRl = null;
    target.deleteElementImg = null;
  }
}
