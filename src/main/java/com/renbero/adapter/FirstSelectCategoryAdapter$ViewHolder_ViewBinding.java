/*
 * Wires the single text view of a category row holder to its view in the row, and clears it on
 * unbind. The constructor looks the view up by id and type and fails if it is missing, and unbind
 * may run only once.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class FirstSelectCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FirstSelectCategoryAdapter.ViewHolder target;

  @UiThread
  public FirstSelectCategoryAdapter$ViewHolder_ViewBinding(
      FirstSelectCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.attentionNameTv = Utils.findRequiredViewAsType(source, R.id.attention_name_tv, "field 'attentionNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstSelectCategoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here rather than touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attentionNameTv = null;
  }
}
