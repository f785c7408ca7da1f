/*
 * Fills ten view fields of a ShipmentInfoFragment from a root view and clears them again on
 * unbind. No click listeners are set here, so the fields are all that needs releasing. Each lookup
 * is required and throws an IllegalStateException naming the field when the id is missing or the
 * view has a different type.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ShipmentInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs. Its null state is what makes a second unbind call throw.
   */
  private ShipmentInfoFragment target;

  @UiThread
  public ShipmentInfoFragment_ViewBinding(ShipmentInfoFragment target, View source) {
    this.target = target;

    // The lookups run in this order, so the first missing view stops construction and leaves the
    // later fields unset.
    target.searchTypeTv = Utils.findRequiredViewAsType(source, R.id.search_type_tv, "field 'searchTypeTv'", TextView.class);
    target.grayArrowImg = Utils.findRequiredViewAsType(source, R.id.gray_arrow_img, "field 'grayArrowImg'", ImageView.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    target.topSearchRl = Utils.findRequiredViewAsType(source, R.id.top_search_rl, "field 'topSearchRl'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchFixLl = Utils.findRequiredViewAsType(source, R.id.search_fix_ll, "field 'searchFixLl'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here the binder holds no fragment reference; only the fragment's own fields remain to
    // be nulled.
    this.target = null;

    target.searchTypeTv = null;
    target.grayArrowImg = null;
    target.searchLl = null;
    target.searchImg = null;
    target.topSearchRl = null;
    target.recyclerView = null;
    target.searchEdit = null;
    target.searchFixLl = null;
    target.refreshLayout = null;
    target.backImg = null;
  }
}
