/*
 * Fills the container text field and the row layout field of a ContainerSearchAdapter row holder
 * from its row view, and clears them on unbind; nothing else is attached.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of ContainerSearchAdapter.ViewHolder: looks up its views.
 * ButterKnife.bind finds this class by name.
 */
public class ContainerSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContainerSearchAdapter.ViewHolder target;

  public ContainerSearchAdapter$ViewHolder_ViewBinding(final ContainerSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids must exist under source with these view types, or IllegalStateException is thrown
    // naming the field.
    target.containerTv = Utils.findRequiredViewAsType(source, R.id.container_tv, "field 'containerTv'", TextView.class);
    target.itemRl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ContainerSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerTv = null;
    target.itemRl = null;
  }
}
