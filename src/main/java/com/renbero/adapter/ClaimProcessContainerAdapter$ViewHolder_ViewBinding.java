/*
 * Looks up the container name text and the process image list in a container row and assigns them
 * to ClaimProcessContainerAdapter.ViewHolder. On unbind it clears both fields, so the holder no
 * longer references the views.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ClaimProcessContainerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClaimProcessContainerAdapter.ViewHolder target;

  public ClaimProcessContainerAdapter$ViewHolder_ViewBinding(ClaimProcessContainerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type. The quoted field name is used in
    // the error when it does not.
    target.containerNameTv = Utils.findRequiredViewAsType(source, R.id.container_name_tv, "field 'containerNameTv'", TextView.class);
    target.processImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.process_img_recycler_view, "field 'processImgRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClaimProcessContainerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerNameTv = null;
    target.processImgRecyclerView = null;
  }
}
