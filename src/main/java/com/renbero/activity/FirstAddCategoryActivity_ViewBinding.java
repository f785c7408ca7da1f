/*
 * Wires FirstAddCategoryActivity to its layout. The constructor finds each required view under a
 * root, casts it into the activity's field, and gives the back image, confirm text and choose-all
 * row a debounced click listener that forwards to the activity's onClick. Those three clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners and
 * null every activity field. Binding needs the content view to exist, and unbind works only once.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class FirstAddCategoryActivity_ViewBinding implements Unbinder {
  private FirstAddCategoryActivity target;

  /**
   * Holds the back image so unbind can clear its click listener; the other two View fields do the
   * same for the choose-all row and the confirm text.
   */
  private View view7f0a0153;

  private View view7f0a021b;

  private View view7f0a0292;

  public FirstAddCategoryActivity_ViewBinding(FirstAddCategoryActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FirstAddCategoryActivity_ViewBinding(final FirstAddCategoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is not in the layout, and
    // castView then fails if the found view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0a0153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'categoryRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_next_tv, "field 'confirmNextTv' and method 'onClick'");
    target.confirmNextTv = Utils.castView(view, R.id.confirm_next_tv, "field 'confirmNextTv'", TextView.class);
    view7f0a0292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_all_ll, "field 'chooseAllLl' and method 'onClick'");
    target.chooseAllLl = Utils.castView(view, R.id.choose_all_ll, "field 'chooseAllLl'", LinearLayout.class);
    view7f0a021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chooseAllCb = Utils.findRequiredViewAsType(source, R.id.choose_all_cb, "field 'chooseAllCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FirstAddCategoryActivity target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleRl = null;
    target.tipTv = null;
    target.categoryRecyclerView = null;
    target.confirmNextTv = null;
    target.chooseAllLl = null;
    target.chooseAllCb = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it through a click.
    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
    view7f0a0292.setOnClickListener(null);
    view7f0a0292 = null;
    view7f0a021b.setOnClickListener(null);
    view7f0a021b = null;
  }
}
