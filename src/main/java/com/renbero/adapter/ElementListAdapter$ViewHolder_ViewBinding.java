/*
 * Connects an ElementListAdapter.ViewHolder to its row views. The constructor finds the name text
 * and the divider by id and stores them in the holder; unbind clears both fields and the target.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ElementListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ElementListAdapter.ViewHolder target;

  @UiThread
  public ElementListAdapter$ViewHolder_ViewBinding(ElementListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.elementNameTv = Utils.findRequiredViewAsType(source, R.id.element_name_tv, "field 'elementNameTv'", TextView.class);
    // The divider is looked up as a TextView, so the layout's adp_line view must be a TextView or
    // the lookup throws.
    target.adpLine = Utils.findRequiredViewAsType(source, R.id.adp_line, "field 'adpLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElementListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elementNameTv = null;
    target.adpLine = null;
  }
}
