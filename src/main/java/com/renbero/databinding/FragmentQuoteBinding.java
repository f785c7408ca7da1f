/*
 * Wraps the quote fragment's view tree, a RelativeLayout root holding one required MyViewPager.
 * Both inflate overloads build the tree and pass it to bind, which finds the pager by id or
 * throws. Instances come only from bind, because the constructor is private.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.MyViewPager;

public final class FragmentQuoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyViewPager quoteViewpager;

  private FragmentQuoteBinding(@NonNull RelativeLayout rootView,
      @NonNull MyViewPager quoteViewpager) {
    this.rootView = rootView;
    this.quoteViewpager = quoteViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false and added manually, so passing true for
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the pager is absent, the break skips the constructor call and leaves id on
    // quote_viewpager for the error message.
    missingId: {
      id = R.id.quote_viewpager;
      // A view with this id that is not a MyViewPager throws ClassCastException on assignment
      // instead of being reported as missing.
      MyViewPager quoteViewpager = ViewBindings.findChildViewById(rootView, id);
      if (quoteViewpager == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentQuoteBinding((RelativeLayout) rootView, quoteViewpager);
    }
    // The id is turned into its package:type/entry name so the error names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
