/*
 * Connects AddCategoryFragment to its inflated layout. The constructor finds each view by id in
 * source, casts it to the field's type and assigns it on the fragment. It also gives back_img,
 * tip_tv and add_button debounced click listeners that forward to onViewClicked. unbind reverses
 * this by nulling the fragment's view fields and detaching those listeners, and it can succeed
 * only once per binding.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class AddCategoryFragment_ViewBinding implements Unbinder {
  private AddCategoryFragment target;

  /**
   * The three clickable views are held here too so unbind can still detach their listeners after
   * the fragment's fields are cleared.
   */
  private View backImgView;
  private View tipTvView;
  private View addButtonView;

  @UiThread
  public AddCategoryFragment_ViewBinding(final AddCategoryFragment target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout has no view with the id; the found view is then
    // cast, stored on the fragment and given its listener.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // Debounced so quick repeated taps do not reach onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in a single call.
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.wantedTopLayout = Utils.findRequiredViewAsType(source, R.id.wanted_top_layout, "field 'wantedTopLayout'", ConstraintLayout.class);
    target.wantedCategoryListView = Utils.findRequiredViewAsType(source, R.id.wanted_category_list_view, "field 'wantedCategoryListView'", ListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tip_tv, "field 'tipTv' and method 'onViewClicked'");
    target.tipTv = Utils.castView(view, R.id.tip_tv, "field 'tipTv'", TextView.class);
    tipTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'onViewClicked'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", Button.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.containerContent = Utils.findRequiredViewAsType(source, R.id.container_content, "field 'containerContent'", ConstraintLayout.class);
    target.topAddTv = Utils.findRequiredViewAsType(source, R.id.top_add_tv, "field 'topAddTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCategoryFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeat call is caught by the check above.
    this.target = null;

    target.backImg = null;
    target.topTitleTv = null;
    target.wantedTopLayout = null;
    target.wantedCategoryListView = null;
    target.swipeRefreshLayout = null;
    target.tipTv = null;
    target.addButton = null;
    target.containerContent = null;
    target.topAddTv = null;

    // Removing the listeners stops these views from calling back into the fragment after
    // unbinding.
    backImgView.setOnClickListener(null);
    backImgView = null;
    tipTvView.setOnClickListener(null);
    tipTvView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
