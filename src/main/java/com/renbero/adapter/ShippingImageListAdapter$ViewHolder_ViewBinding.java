/*
 * Finds a shipping image cell's image, selection mark and content container and stores them in its
 * ViewHolder, then clears those fields on unbind.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of ShippingImageListAdapter.ViewHolder: looks up its views.
 * ButterKnife.bind finds this class by name.
 */
public class ShippingImageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShippingImageListAdapter.ViewHolder target;

  public ShippingImageListAdapter$ViewHolder_ViewBinding(final ShippingImageListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'selectImg'", ImageView.class);
    // constraint_content is cast to ConstraintLayout, so any other view class there makes
    // construction throw.
    target.constraintContent = Utils.findRequiredViewAsType(source, R.id.constraint_content, "field 'constraintContent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ShippingImageListAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: the first call nulls target, and the next one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.selectImg = null;
    target.constraintContent = null;
  }
}
