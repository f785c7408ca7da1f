/*
 * Finds the holder's name text view and content layout in the item view by id, and fails at once
 * if either is missing or of the wrong type. unbind later clears both fields and may run only once
 * per binding.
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

public class SearchDicDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchDicDataAdapter.ViewHolder target;

  @UiThread
  public SearchDicDataAdapter$ViewHolder_ViewBinding(SearchDicDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.countryNameTv = Utils.findRequiredViewAsType(source, R.id.country_name_tv, "field 'countryNameTv'", TextView.class);
    target.dicContentRl = Utils.findRequiredViewAsType(source, R.id.dic_content_rl, "field 'dicContentRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDicDataAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryNameTv = null;
    target.dicContentRl = null;
  }
}
