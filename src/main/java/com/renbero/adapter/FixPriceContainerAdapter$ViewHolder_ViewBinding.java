/*
 * Wires a container row holder's text view and clickable content layout to views found by id in
 * the row, and clears both on unbind. A missing or wrongly typed view throws at lookup, and unbind
 * may run only once, the second call throwing IllegalStateException.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class FixPriceContainerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FixPriceContainerAdapter.ViewHolder target;

  @UiThread
  public FixPriceContainerAdapter$ViewHolder_ViewBinding(
      FixPriceContainerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.fixPriceContainerTv = Utils.findRequiredViewAsType(source, R.id.fix_price_container_tv, "field 'fixPriceContainerTv'", TextView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixPriceContainerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as spent before the fields are cleared.
    this.target = null;

    target.fixPriceContainerTv = null;
    target.contentRl = null;
  }
}
