/*
 * Binds the tag label and delete icon of a ChooseFilterTagAdapter.ViewHolder by id on construction
 * and clears them on unbind. Each lookup fails when its id is missing or has the wrong type.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ChooseFilterTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseFilterTagAdapter.ViewHolder target;

  public ChooseFilterTagAdapter$ViewHolder_ViewBinding(ChooseFilterTagAdapter.ViewHolder target, View source) {
    this.target = target;

    target.attentionNameTv = Utils.findRequiredViewAsType(source, R.id.attention_name_tv, "field 'attentionNameTv'", TextView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseFilterTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind throws IllegalStateException instead of
    // clearing twice.
    this.target = null;

    target.attentionNameTv = null;
    target.deleteImg = null;
  }
}
