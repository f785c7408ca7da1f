/*
 * Extends the common row binding with the three views that only the multi-item layout has: the
 * nested list, the "more" label and the info block. The parent constructor binds the seven shared
 * fields first. unbind clears the three extra fields and then calls the parent to clear the rest.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renbero.R;

public class SellerListAdapter$MultiViewHolder_ViewBinding extends SellerListAdapter$CommonViewHolder_ViewBinding {
  private SellerListAdapter.MultiViewHolder target;

  public SellerListAdapter$MultiViewHolder_ViewBinding(SellerListAdapter.MultiViewHolder target,
      View source) {
    // Java requires super to come first, and this also has the shared fields ready before the
    // multi-only ones.
    super(target, source);

    // This class keeps its own target field, separate from the parent's private one, so each level
    // checks and clears its own reference.
    this.target = target;

    target.multiRecyclerView = Utils.findRequiredViewAsType(source, R.id.multi_recycler_view, "field 'multiRecyclerView'", RecyclerView.class);
    target.moreEllipsizeTv = Utils.findRequiredViewAsType(source, R.id.more_ellipsize_tv, "field 'moreEllipsizeTv'", TextView.class);
    target.multiInfoLl = Utils.findRequiredViewAsType(source, R.id.multi_info_ll, "field 'multiInfoLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SellerListAdapter.MultiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiRecyclerView = null;
    target.moreEllipsizeTv = null;
    target.multiInfoLl = null;

    super.unbind();
  }
}
