/*
 * Binds the three views of ChooseClaimContainerDialog.ViewHolder from an inflated layout and
 * releases them again. The constructor looks up each required view by id and casts it to the
 * field's type, failing if a view is absent. unbind clears the holder's references and can run
 * only once, because a second call finds target already null and throws.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ChooseClaimContainerDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; null here marks the bindings as cleared.
   */
  private ChooseClaimContainerDialog.ViewHolder target;

  public ChooseClaimContainerDialog$ViewHolder_ViewBinding(ChooseClaimContainerDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.chooseContainerRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_container_recycler_view, "field 'chooseContainerRecyclerView'", RecyclerView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseClaimContainerDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseContainerRecyclerView = null;
    target.confirmTv = null;
    target.dialogContentLl = null;
  }
}
