/*
 * Binds the two views of a CalculatorBtnAdapter.ViewHolder by id on construction and clears them
 * on unbind. findRequiredViewAsType fails if either id is missing or has the wrong type.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class CalculatorBtnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CalculatorBtnAdapter.ViewHolder target;

  public CalculatorBtnAdapter$ViewHolder_ViewBinding(CalculatorBtnAdapter.ViewHolder target, View source) {
    this.target = target;

    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.calculatorActionTv = Utils.findRequiredViewAsType(source, R.id.calculator_action_tv, "field 'calculatorActionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CalculatorBtnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind hits the null check above and throws.
    this.target = null;

    target.contentLl = null;
    target.calculatorActionTv = null;
  }
}
