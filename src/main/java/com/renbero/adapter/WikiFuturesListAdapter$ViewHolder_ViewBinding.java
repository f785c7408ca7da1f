/*
 * Binds the futures row holder's price text and divider fields by id under a source view, and
 * nulls them in unbind. The divider must be a TextView in the layout, or the lookup fails. A
 * second unbind throws IllegalStateException because the target is already cleared.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.renbero.adapter.WikiFuturesListAdapter.ViewHolder;

public class WikiFuturesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  @UiThread
  public WikiFuturesListAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.wikiFuturesTypeTv = Utils.findRequiredViewAsType(source, R.id.wiki_futures_type_tv, "field 'wikiFuturesTypeTv'", TextView.class);
    target.adpLine = Utils.findRequiredViewAsType(source, R.id.adp_line, "field 'adpLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wikiFuturesTypeTv = null;
    target.adpLine = null;
  }
}
