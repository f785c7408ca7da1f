/*
 * Binds the view_quote_category_tab layout, exposing its three AppCompatTextView tabs and its
 * LinearLayout root as typed fields. inflate delegates to bind, which looks up each tab by id and
 * throws on the first one absent before constructing the binding.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ViewQuoteCategoryTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView categoryTab1;

  @NonNull
  public final AppCompatTextView categoryTab2;

  @NonNull
  public final AppCompatTextView categoryTab3;

  /**
   * Holds the same LinearLayout as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout quoteCategoryLayout;

  private ViewQuoteCategoryTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView categoryTab1, @NonNull AppCompatTextView categoryTab2,
      @NonNull AppCompatTextView categoryTab3, @NonNull LinearLayout quoteCategoryLayout) {
    this.rootView = rootView;
    this.categoryTab1 = categoryTab1;
    this.categoryTab2 = categoryTab2;
    this.categoryTab3 = categoryTab3;
    this.quoteCategoryLayout = quoteCategoryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuoteCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuoteCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attachment happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_quote_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuoteCategoryTabBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // Lookups run tab 1, then 2, then 3, and the first null breaks here to the throw. A layout
    // missing tabs 2 and 3 therefore reports only category_tab_2.
    missingId: {
      id = R.id.category_tab_1;
      AppCompatTextView categoryTab1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab1 == null) {
        break missingId;
      }

      id = R.id.category_tab_2;
      AppCompatTextView categoryTab2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab2 == null) {
        break missingId;
      }

      id = R.id.category_tab_3;
      AppCompatTextView categoryTab3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab3 == null) {
        break missingId;
      }

      // No lookup is made for this field; the root itself is used. The cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout quoteCategoryLayout = (LinearLayout) rootView;

      return new ViewQuoteCategoryTabBinding((LinearLayout) rootView, categoryTab1, categoryTab2,
          categoryTab3, quoteCategoryLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
