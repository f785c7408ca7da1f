/*
 * Extends the common binding for BuyerQuoteAdapter.MultiViewHolder. The superclass binds the
 * shared header fields, and this class adds the nested RecyclerView, the ellipsis label and the
 * multi-info layout. unbind clears these three fields and then hands off to the superclass, which
 * clears the rest.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renbero.R;

public class BuyerQuoteAdapter$MultiViewHolder_ViewBinding extends BuyerQuoteAdapter$CommonViewHolder_ViewBinding {
  private BuyerQuoteAdapter.MultiViewHolder target;

  public BuyerQuoteAdapter$MultiViewHolder_ViewBinding(BuyerQuoteAdapter.MultiViewHolder target,
      View source) {
    // The super call must come first so the shared fields are bound. This class keeps its own
    // target reference because the parent's is private.
    super(target, source);

    this.target = target;

    target.multiRecyclerView = Utils.findRequiredViewAsType(source, R.id.multi_recycler_view, "field 'multiRecyclerView'", RecyclerView.class);
    target.moreEllipsizeTv = Utils.findRequiredViewAsType(source, R.id.more_ellipsize_tv, "field 'moreEllipsizeTv'", TextView.class);
    target.multiInfoLl = Utils.findRequiredViewAsType(source, R.id.multi_info_ll, "field 'multiInfoLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyerQuoteAdapter.MultiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiRecyclerView = null;
    target.moreEllipsizeTv = null;
    target.multiInfoLl = null;

    super.unbind();
  }
}
