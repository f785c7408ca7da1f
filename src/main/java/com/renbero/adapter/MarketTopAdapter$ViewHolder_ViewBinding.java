/*
 * Connects a futures row's name, state icon and price views to MarketTopAdapter.ViewHolder, and
 * disconnects them on unbind, which may run only once.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * Binds MarketTopAdapter.ViewHolder's views by id (the class ButterKnife.bind looks up).
 */
public class MarketTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketTopAdapter.ViewHolder target;

  public MarketTopAdapter$ViewHolder_ViewBinding(MarketTopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view class differs, and
    // the message names the field.
    target.futuresName = Utils.findRequiredViewAsType(source, R.id.futures_name, "field 'futuresName'", TextView.class);
    target.futuresState = Utils.findRequiredViewAsType(source, R.id.futures_state, "field 'futuresState'", ImageView.class);
    target.futuresPrice = Utils.findRequiredViewAsType(source, R.id.futures_price, "field 'futuresPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketTopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be released while the holder itself stays alive.
    target.futuresName = null;
    target.futuresState = null;
    target.futuresPrice = null;
  }
}
