/*
 * The constructor fills the holder's three view fields from the source view by id. unbind nulls
 * them again and works once per binding.
 */
package com.renbero.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of MarketContactComponent.ViewHolder: looks up its views.
 * ButterKnife.bind finds this class by name.
 */
public class MarketContactComponent$ViewHolder_ViewBinding implements Unbinder {
  private MarketContactComponent.ViewHolder target;

  public MarketContactComponent$ViewHolder_ViewBinding(final MarketContactComponent.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name goes into the message.
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketContactComponent.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the views makes a second unbind hit the null check and throw.
    this.target = null;

    target.iconImg = null;
    target.introduceTv = null;
    target.nextTv = null;
  }
}
