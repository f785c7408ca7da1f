/*
 * Binds the image and delete views of ApplyShopImageAdapter's item holder by resource id, throwing
 * if either is missing, and clears both fields on unbind.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ApplyShopImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyShopImageAdapter.ViewHolder target;

  public ApplyShopImageAdapter$ViewHolder_ViewBinding(ApplyShopImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.applyImg = Utils.findRequiredViewAsType(source, R.id.apply_img, "field 'applyImg'", ImageView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplyShopImageAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyImg = null;
    target.deleteImg = null;
  }
}
