/*
 * Binds the container-info text and content layout of an InvolveContainerAdapter row holder by id,
 * and unbind releases them.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class InvolveContainerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvolveContainerAdapter.ViewHolder target;

  @UiThread
  public InvolveContainerAdapter$ViewHolder_ViewBinding(InvolveContainerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.containerInfoTv = Utils.findRequiredViewAsType(source, R.id.container_info_tv, "field 'containerInfoTv'", TextView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvolveContainerAdapter.ViewHolder target = this.target;
    // unbind may run once only, because later calls find the target already nulled and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerInfoTv = null;
    target.contentRl = null;
  }
}
