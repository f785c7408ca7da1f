/*
 * Binds TestUtilActivity's recyclerView field to its view by id and clears the field again in
 * unbind. unbind throws if it is called twice.
 */
package com.renbero.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class TestUtilActivity_ViewBinding implements Unbinder {
  private TestUtilActivity target;

  public TestUtilActivity_ViewBinding(TestUtilActivity target) {
    // Searches the activity window's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public TestUtilActivity_ViewBinding(TestUtilActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or if it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestUtilActivity target = this.target;
    // Rejects a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
