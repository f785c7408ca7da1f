/*
 * Binds the title text, title row and list fields of EditElementView.ViewHolder to views in an
 * inflated layout, and nulls them again on unbind. ButterKnife.bind finds this class by the
 * holder's binary name plus _ViewBinding.
 */
package com.renbero.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class EditElementView$ViewHolder_ViewBinding implements Unbinder {
  private EditElementView.ViewHolder target;

  public EditElementView$ViewHolder_ViewBinding(EditElementView.ViewHolder target, View source) {
    this.target = target;

    // If a view is missing from source or is of another type, the lookup throws and its message
    // names the field.
    target.elementTitle = Utils.findRequiredViewAsType(source, R.id.element_title, "field 'elementTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.elementTitleLl = Utils.findRequiredViewAsType(source, R.id.element_title_ll, "field 'elementTitleLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditElementView.ViewHolder target = this.target;
    // Throws on a second call, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elementTitle = null;
    target.recyclerView = null;
    target.elementTitleLl = null;
  }
}
