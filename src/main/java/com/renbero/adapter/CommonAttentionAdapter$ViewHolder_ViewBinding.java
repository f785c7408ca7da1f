/*
 * Wires the three row views of a CommonAttentionAdapter.ViewHolder to their fields and later
 * releases them. The constructor looks up each view by id inside the inflated row and fails if one
 * is missing or has another type. unbind nulls the fields once, and a second call throws.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class CommonAttentionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonAttentionAdapter.ViewHolder target;

  public CommonAttentionAdapter$ViewHolder_ViewBinding(CommonAttentionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.attentionNameTv = Utils.findRequiredViewAsType(source, R.id.attention_name_tv, "field 'attentionNameTv'", TextView.class);
    target.actionIcon = Utils.findRequiredViewAsType(source, R.id.action_icon, "field 'actionIcon'", ImageView.class);
    target.itemRl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommonAttentionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind sees null and throws at the check above.
    this.target = null;

    target.attentionNameTv = null;
    target.actionIcon = null;
    target.itemRl = null;
  }
}
