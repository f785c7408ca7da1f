/*
 * Binds the seller market top row layout to typed view references. Both inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind looks up a name text, a
 * price text and a state image under that root. If any of them is absent, bind throws a
 * NullPointerException naming the first one not found, so a returned binding always holds three
 * non-null children and a LinearLayout root.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemSellerMarketTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView futuresName;

  @NonNull
  public final TextView futuresPrice;

  @NonNull
  public final ImageView futuresState;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemSellerMarketTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView futuresName, @NonNull TextView futuresPrice, @NonNull ImageView futuresState) {
    this.rootView = rootView;
    this.futuresName = futuresName;
    this.futuresPrice = futuresPrice;
    this.futuresState = futuresState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerMarketTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerMarketTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so parent only supplies layout
    // parameters here. The explicit addView below does the attaching, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_seller_market_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerMarketTopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found. Lookups run in field order, and the first miss
    // ends the block.
    missingId: {
      id = R.id.futures_name;
      TextView futuresName = ViewBindings.findChildViewById(rootView, id);
      if (futuresName == null) {
        break missingId;
      }

      id = R.id.futures_price;
      TextView futuresPrice = ViewBindings.findChildViewById(rootView, id);
      if (futuresPrice == null) {
        break missingId;
      }

      id = R.id.futures_state;
      ImageView futuresState = ViewBindings.findChildViewById(rootView, id);
      if (futuresState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemSellerMarketTopBinding((LinearLayout) rootView, futuresName, futuresPrice,
          futuresState);
    }
    // Turns the numeric id into its full "package:type/name" resource string, so the exception
    // text says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
