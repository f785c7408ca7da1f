/*
 * Binds the views of the fragment_ask_list layout to typed final fields, so the screen's code
 * reaches them without its own id lookups. Either inflate method inflates the layout and hands the
 * new root to bind, or a caller passes an already inflated root straight to bind. bind finds
 * thirteen views under that root by id, and it calls the private constructor only when all of them
 * exist; the constructor just stores them. No field is reassigned afterwards, so one binding stays
 * tied to the single view tree it was built from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentAskListBinding implements ViewBinding {
  /**
   * This view is not found by id: bind takes the root view itself and casts it, so the layout's
   * outermost element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView askListTitle;

  @NonNull
  public final LinearLayout categoryTab1;

  @NonNull
  public final LinearLayout categoryTab2;

  @NonNull
  public final LinearLayout categoryTab3;

  @NonNull
  public final TextView contactMeTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tabTv1;

  @NonNull
  public final AppCompatTextView tabTv2;

  @NonNull
  public final AppCompatTextView tabTv3;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final LinearLayout topTabLl;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling.
   */
  private FragmentAskListBinding(@NonNull RelativeLayout rootView, @NonNull TextView askListTitle,
      @NonNull LinearLayout categoryTab1, @NonNull LinearLayout categoryTab2,
      @NonNull LinearLayout categoryTab3, @NonNull TextView contactMeTv, @NonNull TextView helpTv,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tabTv1, @NonNull AppCompatTextView tabTv2,
      @NonNull AppCompatTextView tabTv3, @NonNull RecyclerView topRecyclerView,
      @NonNull LinearLayout topTabLl) {
    this.rootView = rootView;
    this.askListTitle = askListTitle;
    this.categoryTab1 = categoryTab1;
    this.categoryTab2 = categoryTab2;
    this.categoryTab3 = categoryTab3;
    this.contactMeTv = contactMeTv;
    this.helpTv = helpTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabTv1 = tabTv1;
    this.tabTv2 = tabTv2;
    this.tabTv3 = tabTv3;
    this.topRecyclerView = topRecyclerView;
    this.topTabLl = topTabLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentAskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand, so the binding's
   * root is the inflated view itself even when attaching. Passing parent still lets the inflater
   * build layout params that suit it. With attachToParent true, parent must be non-null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ask_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call searches the views below rootView, not rootView itself. The lookup
   * order decides which id is reported when several views are absent.
   */
  @NonNull
  public static FragmentAskListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor and reaches the throw below. A full
    // pass always returns from inside the block, so the code after it runs only for a missing
    // view.
    missingId: {
      id = R.id.ask_list_title;
      TextView askListTitle = ViewBindings.findChildViewById(rootView, id);
      if (askListTitle == null) {
        break missingId;
      }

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

      id = R.id.category_tab_3;
      LinearLayout categoryTab3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab3 == null) {
        break missingId;
      }

      id = R.id.contact_me_tv;
      TextView contactMeTv = ViewBindings.findChildViewById(rootView, id);
      if (contactMeTv == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tab_tv_3;
      AppCompatTextView tabTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv3 == null) {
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

      // Reached only after all thirteen lookups succeed. A root that is not a RelativeLayout then
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentAskListBinding((RelativeLayout) rootView, askListTitle, categoryTab1,
          categoryTab2, categoryTab3, contactMeTv, helpTv, recyclerView, refreshLayout, tabTv1,
          tabTv2, tabTv3, topRecyclerView, topTabLl);
    }
    // id still holds the value set just before the failed lookup. For example, if category_tab_2
    // is absent, the lookups for ask_list_title and category_tab_1 succeed and id becomes
    // R.id.category_tab_2. The break leaves it there, so getResourceName gives a name ending in
    // id/category_tab_2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
