/*
 * Connects the six views of the delegate search layout to the matching fields of
 * `SearchDelegateServiceActivity`, looking each one up by id under a root view.
 * `findRequiredViewAsType` fails if a view is missing or has another type. `unbind` nulls the same
 * fields and may be called only once per binding.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class SearchDelegateServiceActivity_ViewBinding implements Unbinder {
  private SearchDelegateServiceActivity target;

  @UiThread
  public SearchDelegateServiceActivity_ViewBinding(SearchDelegateServiceActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's whole layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDelegateServiceActivity_ViewBinding(SearchDelegateServiceActivity target,
      View source) {
    this.target = target;

    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.clearTv = Utils.findRequiredViewAsType(source, R.id.clear_tv, "field 'clearTv'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchDelegateServiceActivity target = this.target;
    // A second `unbind` throws, because `target` was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTv = null;
    target.titleTv = null;
    target.clearTv = null;
    target.titleRl = null;
    target.searchEdit = null;
    target.recyclerView = null;
  }
}
