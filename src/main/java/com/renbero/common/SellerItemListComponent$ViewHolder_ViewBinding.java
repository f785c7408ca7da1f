/*
 * Construction assigns the holder's three view fields from source. unbind drops those references
 * again and may run only once.
 */
package com.renbero.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * Binds SellerItemListComponent.ViewHolder's views by id (the class ButterKnife.bind looks up).
 */
public class SellerItemListComponent$ViewHolder_ViewBinding implements Unbinder {
  private SellerItemListComponent.ViewHolder target;

  public SellerItemListComponent$ViewHolder_ViewBinding(SellerItemListComponent.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws, with the field name in the message, so the
    // layout must contain all three ids.
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerItemListComponent.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeated unbind fails at the check above.
    this.target = null;

    target.iconImg = null;
    target.introduceTv = null;
    target.nextTv = null;
  }
}
