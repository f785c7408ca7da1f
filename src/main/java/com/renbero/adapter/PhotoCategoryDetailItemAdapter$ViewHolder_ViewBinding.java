/*
 * Assigns a category grid cell's image, group name, image count and container views to the holder
 * at construction. On unbind it clears them and refuses a second unbind.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binder of PhotoCategoryDetailItemAdapter.ViewHolder (found by the holder's binary
 * name plus _ViewBinding, as the annotation processor would generate it).
 */
public class PhotoCategoryDetailItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoCategoryDetailItemAdapter.ViewHolder target;

  public PhotoCategoryDetailItemAdapter$ViewHolder_ViewBinding(PhotoCategoryDetailItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups run in field order, so the first missing or mistyped view throws and leaves the
    // later fields unset.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.groupImageCount = Utils.findRequiredViewAsType(source, R.id.group_image_count, "field 'groupImageCount'", TextView.class);
    // category_item must be a RelativeLayout in the layout to match the holder field.
    target.categoryItem = Utils.findRequiredViewAsType(source, R.id.category_item, "field 'categoryItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PhotoCategoryDetailItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding cannot be used again.
    this.target = null;

    target.img = null;
    target.groupName = null;
    target.groupImageCount = null;
    target.categoryItem = null;
  }
}
