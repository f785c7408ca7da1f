/*
 * Holds typed references to the views of the activity_search_dict_data layout, so callers can
 * reach them without repeated id lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind finds the six required child views under that root, checking each for null in
 * a fixed order. It then passes them, with the root, to the private constructor. All references
 * are final and set once, so an instance stays tied to the view tree it was built from, and a
 * fresh inflation needs a fresh binding.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivitySearchDictDataBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached through getRoot, whose return type is narrowed
   * from View to LinearLayout for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  private ActivitySearchDictDataBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView clearTv, @NonNull RecyclerView recyclerView, @NonNull EditText searchEdit,
      @NonNull RelativeLayout titleRl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.clearTv = clearTv;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDictDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDictDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params and
    // attachment happens in the explicit step below; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_search_dict_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDictDataBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view and reports its id below.
    int id;
    missingId: {
      // The ids are checked in this order, so when several views are absent, only the first one in
      // this sequence is reported.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.clear_tv;
      TextView clearTv = ViewBindings.findChildViewById(rootView, id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivitySearchDictDataBinding((LinearLayout) rootView, cancelTv, clearTv,
          recyclerView, searchEdit, titleRl, titleTv);
    }
    // Turns the numeric id of the first missing view into its resource name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
