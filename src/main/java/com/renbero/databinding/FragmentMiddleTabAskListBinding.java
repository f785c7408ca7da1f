/*
 * Wraps the view tree of the ask-list tab layout, under a RelativeLayout root. It exposes two
 * category tabs, a ViewPager, two AppCompatTextView labels, a RecyclerView and the LinearLayout
 * holding the top tabs. Both inflate overloads create the tree and pass it to bind. bind resolves
 * each child by id in declaration order and either returns a complete instance or throws for the
 * first id it cannot find. Instances come only from bind, because the constructor is private.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;

public final class FragmentMiddleTabAskListBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout with any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout categoryTab1;

  @NonNull
  public final LinearLayout categoryTab2;

  @NonNull
  public final ViewPager myViewPager;

  @NonNull
  public final AppCompatTextView tabTv1;

  @NonNull
  public final AppCompatTextView tabTv2;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final LinearLayout topTabLl;

  /**
   * Assigns only, because bind has already rejected every null.
   */
  private FragmentMiddleTabAskListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout categoryTab1, @NonNull LinearLayout categoryTab2,
      @NonNull ViewPager myViewPager, @NonNull AppCompatTextView tabTv1,
      @NonNull AppCompatTextView tabTv2, @NonNull RecyclerView topRecyclerView,
      @NonNull LinearLayout topTabLl) {
    this.rootView = rootView;
    this.categoryTab1 = categoryTab1;
    this.categoryTab2 = categoryTab2;
    this.myViewPager = myViewPager;
    this.tabTv1 = tabTv1;
    this.tabTv2 = tabTv2;
    this.topRecyclerView = topRecyclerView;
    this.topTabLl = topTabLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiddleTabAskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false, so inflation uses the parent only for
   * layout params. Passing true for attachToParent with a null parent makes addView throw.
   */
  @NonNull
  public static FragmentMiddleTabAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_middle_tab_ask_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiddleTabAskListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block with id left on the missing view, so every later
    // lookup is skipped.
    missingId: {
      id = R.id.category_tab_1;
      LinearLayout categoryTab1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab1 == null) {
        break missingId;
      }

      id = R.id.category_tab_2;
      LinearLayout categoryTab2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab2 == null) {
        break missingId;
      }

      id = R.id.my_view_pager;
      // The lookup's generic return type means a view with this id that is not a ViewPager throws
      // ClassCastException here instead of returning null.
      ViewPager myViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myViewPager == null) {
        break missingId;
      }

      id = R.id.tab_tv_1;
      AppCompatTextView tabTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv1 == null) {
        break missingId;
      }

      id = R.id.tab_tv_2;
      AppCompatTextView tabTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv2 == null) {
        break missingId;
      }

      id = R.id.top_recycler_view;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_tab_ll;
      LinearLayout topTabLl = ViewBindings.findChildViewById(rootView, id);
      if (topTabLl == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new FragmentMiddleTabAskListBinding((RelativeLayout) rootView, categoryTab1,
          categoryTab2, myViewPager, tabTv1, tabTv2, topRecyclerView, topTabLl);
    }
    // The id resolves to its package:type/entry name. For example, a missing top_tab_ll is
    // reported by that entry name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
