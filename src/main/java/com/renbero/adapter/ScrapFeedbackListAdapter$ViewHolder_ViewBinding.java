/*
 * Wires the three view fields of a ScrapFeedbackListAdapter.ViewHolder to views found by id under
 * a source view, and nulls them in unbind. unbind can run only once before it throws.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ScrapFeedbackListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScrapFeedbackListAdapter.ViewHolder target;

  public ScrapFeedbackListAdapter$ViewHolder_ViewBinding(ScrapFeedbackListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a layout missing one of these ids, or holding another
    // view class there, fails at bind.
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.itemContentRl = Utils.findRequiredViewAsType(source, R.id.item_content_rl, "field 'itemContentRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ScrapFeedbackListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTv = null;
    target.timeTv = null;
    target.itemContentRl = null;
  }
}
