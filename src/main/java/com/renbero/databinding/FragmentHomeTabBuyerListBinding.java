/*
 * Gives typed access to the views of the buyer-list home tab layout, among them two category tabs
 * with their text views, two plain line views, a ViewPager2 and a RecyclerView. inflate builds the
 * view tree and passes it to bind. bind looks up the nine required children by id in a fixed order
 * and throws on the first one missing. Otherwise it passes them all, with the RelativeLayout root,
 * to the private constructor.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renbero.R;

public final class FragmentHomeTabBuyerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout categoryTab1;

  @NonNull
  public final LinearLayout categoryTab2;

  /**
   * Held as a plain View, so any view class at cn_line satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View cnLine;

  @NonNull
  public final View intlLine;

  /**
   * The view at my_view_pager must be an androidx ViewPager2, not the older ViewPager, or the
   * typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPager2 myViewPager;

  @NonNull
  public final TextView tabTv1;

  @NonNull
  public final TextView tabTv2;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final LinearLayout topTabLl;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private FragmentHomeTabBuyerListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout categoryTab1, @NonNull LinearLayout categoryTab2, @NonNull View cnLine,
      @NonNull View intlLine, @NonNull ViewPager2 myViewPager, @NonNull TextView tabTv1,
      @NonNull TextView tabTv2, @NonNull RecyclerView topRecyclerView,
      @NonNull LinearLayout topTabLl) {
    this.rootView = rootView;
    this.categoryTab1 = categoryTab1;
    this.categoryTab2 = categoryTab2;
    this.cnLine = cnLine;
    this.intlLine = intlLine;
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
  public static FragmentHomeTabBuyerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBuyerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_tab_buyer_list, parent, false);
    // If attachToParent is true and parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBuyerListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each step stores the id before searching, so when a break leaves the block, id names the
    // view that was not found.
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

      id = R.id.cn_line;
      View cnLine = ViewBindings.findChildViewById(rootView, id);
      if (cnLine == null) {
        break missingId;
      }

      id = R.id.intl_line;
      View intlLine = ViewBindings.findChildViewById(rootView, id);
      if (intlLine == null) {
        break missingId;
      }

      id = R.id.my_view_pager;
      ViewPager2 myViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myViewPager == null) {
        break missingId;
      }

      id = R.id.tab_tv_1;
      TextView tabTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv1 == null) {
        break missingId;
      }

      id = R.id.tab_tv_2;
      TextView tabTv2 = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all nine lookups returned non-null; the cast also needs a RelativeLayout
      // at the top of the layout.
      return new FragmentHomeTabBuyerListBinding((RelativeLayout) rootView, categoryTab1,
          categoryTab2, cnLine, intlLine, myViewPager, tabTv1, tabTv2, topRecyclerView, topTabLl);
    }
    // For example, if tab_tv_2 is absent but every earlier id is present, the message ends in
    // ":id/tab_tv_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
