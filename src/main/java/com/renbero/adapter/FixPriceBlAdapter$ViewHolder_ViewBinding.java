/*
 * Wires the five views of a bill row holder to views found by id in the row: a select icon, two
 * text views, a nested RecyclerView and the clickable content layout. Each lookup throws if the id
 * is missing or the view has another type. unbind nulls all five fields, and a second call throws
 * IllegalStateException.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class FixPriceBlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FixPriceBlAdapter.ViewHolder target;

  @UiThread
  public FixPriceBlAdapter$ViewHolder_ViewBinding(FixPriceBlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.selectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'selectImg'", ImageView.class);
    target.shipBlInfoTv = Utils.findRequiredViewAsType(source, R.id.ship_bl_info_tv, "field 'shipBlInfoTv'", TextView.class);
    target.containerSizeTv = Utils.findRequiredViewAsType(source, R.id.container_size_tv, "field 'containerSizeTv'", TextView.class);
    target.containerRecyclerView = Utils.findRequiredViewAsType(source, R.id.container_recycler_view, "field 'containerRecyclerView'", RecyclerView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixPriceBlAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind fails at the check above instead of
    // clearing a holder twice.
    this.target = null;

    target.selectImg = null;
    target.shipBlInfoTv = null;
    target.containerSizeTv = null;
    target.containerRecyclerView = null;
    target.contentRl = null;
  }
}
