/*
 * Binds the item_search_type layout: a LinearLayout root and two TextViews. The inflate overloads
 * produce the view tree and call bind. bind checks search_adp_line and then search_adp_type_tv,
 * and builds the holder only after both are found. On the first absent view it throws a
 * NullPointerException naming that id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemSearchTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view with the search_adp_line id must be a TextView. Any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView searchAdpLine;

  @NonNull
  public final TextView searchAdpTypeTv;

  private ItemSearchTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchAdpLine, @NonNull TextView searchAdpTypeTv) {
    this.rootView = rootView;
    this.searchAdpLine = searchAdpLine;
    this.searchAdpTypeTv = searchAdpTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. The view is added to the parent only
    // by the explicit addView, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.search_adp_line;
      TextView searchAdpLine = ViewBindings.findChildViewById(rootView, id);
      if (searchAdpLine == null) {
        break missingId;
      }

      // Reached only after search_adp_line was found. A null here leaves id at search_adp_type_tv
      // for the error.
      id = R.id.search_adp_type_tv;
      TextView searchAdpTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (searchAdpTypeTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-LinearLayout root throws ClassCastException
      // after both lookups succeed.
      return new ItemSearchTypeBinding((LinearLayout) rootView, searchAdpLine, searchAdpTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
