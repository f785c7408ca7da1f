/*
 * Binds MarketFragment's views and click handling to an inflated layout, and undoes that later.
 * The constructor finds each required view by id in source and casts it into the fragment's field.
 * For the five clickable views it also installs a debouncing listener that forwards to
 * onViewClicked, and keeps those views here so that unbind can detach them. unbind clears the
 * fragment's fields and the listeners, and it may only run once.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  private View categoryTab1Click;
  private View categoryTab2Click;
  private View categoryTab3Click;
  private View contactMeClick;
  private View helpClick;

  /**
   * findRequiredView throws if the id is missing from source, using the description string in its
   * message, so a layout lacking any of these ids fails at bind time.
   */
  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.category_tab_1, "field 'categoryTab1' and method 'onViewClicked'");
    target.categoryTab1 = Utils.castView(view, R.id.category_tab_1, "field 'categoryTab1'", LinearLayout.class);
    categoryTab1Click = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not start two loads or two contact requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_tab_2, "field 'categoryTab2' and method 'onViewClicked'");
    target.categoryTab2 = Utils.castView(view, R.id.category_tab_2, "field 'categoryTab2'", LinearLayout.class);
    categoryTab2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_tab_3, "field 'categoryTab3' and method 'onViewClicked'");
    target.categoryTab3 = Utils.castView(view, R.id.category_tab_3, "field 'categoryTab3'", LinearLayout.class);
    categoryTab3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two lists are bound without click handling, so unbind needs no stored view for them.
    target.marketRecyclerView = Utils.findRequiredViewAsType(source, R.id.market_recycler_view, "field 'marketRecyclerView'", RecyclerView.class);
    target.topRecyclerView = Utils.findRequiredViewAsType(source, R.id.top_recycler_view, "field 'topRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.contact_me_tv, "field 'contactMeTv' and method 'onViewClicked'");
    target.contactMeTv = Utils.castView(view, R.id.contact_me_tv, "field 'contactMeTv'", TextView.class);
    contactMeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_tv, "field 'helpTv' and method 'onViewClicked'");
    target.helpTv = Utils.castView(view, R.id.help_tv, "field 'helpTv'", TextView.class);
    helpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * A second call throws, because the first call set target to null; afterwards the fragment's
   * view fields stay null until it is bound again.
   */
  @Override
  public void unbind() {
    MarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTab1 = null;
    target.categoryTab2 = null;
    target.categoryTab3 = null;
    target.marketRecyclerView = null;
    target.topRecyclerView = null;
    target.contactMeTv = null;
    target.helpTv = null;

    categoryTab1Click.setOnClickListener(null);
    categoryTab1Click = null;
    categoryTab2Click.setOnClickListener(null);
    categoryTab2Click = null;
    categoryTab3Click.setOnClickListener(null);
    categoryTab3Click = null;
    contactMeClick.setOnClickListener(null);
    contactMeClick = null;
    helpClick.setOnClickListener(null);
    helpClick = null;
  }
}
