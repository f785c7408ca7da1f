/*
 * Binds the six views of a claim record row to ClaimRecordListAdapter.ViewHolder by resource id,
 * and nulls them on unbind. The two lists of fields must stay in step.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ClaimRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClaimRecordListAdapter.ViewHolder target;

  @UiThread
  public ClaimRecordListAdapter$ViewHolder_ViewBinding(ClaimRecordListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes ButterKnife throw with a message naming the
    // field from the description text.
    target.claimIdTv = Utils.findRequiredViewAsType(source, R.id.claim_id_tv, "field 'claimIdTv'", TextView.class);
    target.claimTypeTv = Utils.findRequiredViewAsType(source, R.id.claim_type_tv, "field 'claimTypeTv'", TextView.class);
    target.claimCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.claim_create_time_tv, "field 'claimCreateTimeTv'", TextView.class);
    target.claimSubmitTimeTv = Utils.findRequiredViewAsType(source, R.id.claim_submit_time_tv, "field 'claimSubmitTimeTv'", TextView.class);
    target.claimStateTv = Utils.findRequiredViewAsType(source, R.id.claim_state_tv, "field 'claimStateTv'", TextView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimRecordListAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.claimIdTv = null;
    target.claimTypeTv = null;
    target.claimCreateTimeTv = null;
    target.claimSubmitTimeTv = null;
    target.claimStateTv = null;
    target.contentRl = null;
  }
}
