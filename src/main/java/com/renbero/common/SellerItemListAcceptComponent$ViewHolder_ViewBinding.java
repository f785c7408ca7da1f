/*
 * Construction looks up three views in source by id and stores them on the holder. unbind releases
 * them and is allowed only once.
 */
package com.renbero.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * Binds SellerItemListAcceptComponent.ViewHolder's views by id (the class ButterKnife.bind looks up).
 */
public class SellerItemListAcceptComponent$ViewHolder_ViewBinding implements Unbinder {
  private SellerItemListAcceptComponent.ViewHolder target;

  public SellerItemListAcceptComponent$ViewHolder_ViewBinding(SellerItemListAcceptComponent.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // has another type.
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerItemListAcceptComponent.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind throws instead of running again.
    this.target = null;

    target.iconImg = null;
    target.introduceTv = null;
    target.nextTv = null;
  }
}
