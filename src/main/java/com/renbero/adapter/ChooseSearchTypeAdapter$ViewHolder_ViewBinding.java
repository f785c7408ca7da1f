/*
 * Fills the two view fields of a ChooseSearchTypeAdapter row holder from its row view and clears
 * them in unbind. It throws IllegalStateException if either id is missing or its view has the
 * wrong type.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ChooseSearchTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseSearchTypeAdapter.ViewHolder target;

  public ChooseSearchTypeAdapter$ViewHolder_ViewBinding(ChooseSearchTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.searchAdpTypeTv = Utils.findRequiredViewAsType(source, R.id.search_adp_type_tv, "field 'searchAdpTypeTv'", TextView.class);
    target.searchAdpLine = Utils.findRequiredViewAsType(source, R.id.search_adp_line, "field 'searchAdpLine'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseSearchTypeAdapter.ViewHolder target = this.target;
    // A second unbind throws, and the target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchAdpTypeTv = null;
    target.searchAdpLine = null;
  }
}
