/*
 * Wires the three views of an attention-list row into its ViewHolder fields when constructed, and
 * clears them again on unbind. A holder is bound once and unbound once.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of FirstAttentionListAdapter.ViewHolder: looks up its views.
 * ButterKnife.bind finds this class by name.
 */
public class FirstAttentionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FirstAttentionListAdapter.ViewHolder target;

  public FirstAttentionListAdapter$ViewHolder_ViewBinding(final FirstAttentionListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, and the quoted
    // field name goes into that error message.
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'selectImg'", ImageView.class);
    target.attentionNameTv = Utils.findRequiredViewAsType(source, R.id.attention_name_tv, "field 'attentionNameTv'", TextView.class);
    target.itemContentRl = Utils.findRequiredViewAsType(source, R.id.item_content_rl, "field 'itemContentRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FirstAttentionListAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of passing silently, because the first call has already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectImg = null;
    target.attentionNameTv = null;
    target.itemContentRl = null;
  }
}
