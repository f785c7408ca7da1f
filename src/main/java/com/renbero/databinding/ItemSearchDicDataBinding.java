/*
 * Binds the item_search_dic_data layout, whose RelativeLayout root is also exposed as
 * dicContentRl, alongside two TextViews. The inflate overloads build the tree and hand it to bind.
 * bind checks country_name_tv, aliases the root, then checks line, and constructs the holder only
 * if both were found. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemSearchDicDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryNameTv;

  /**
   * This field holds the root view itself, so dicContentRl and getRoot() always refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout dicContentRl;

  /**
   * Typed as TextView, so the view carrying the line id must be a TextView or binding throws
   * ClassCastException.
   */
  @NonNull
  public final TextView line;

  private ItemSearchDicDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countryNameTv, @NonNull RelativeLayout dicContentRl,
      @NonNull TextView line) {
    this.rootView = rootView;
    this.countryNameTv = countryNameTv;
    this.dicContentRl = dicContentRl;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDicDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attachment, if requested, happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_dic_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDicDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.country_name_tv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      // Aliasing the root between the two lookups does not affect which id is reported. The cast
      // alone can fail here, with ClassCastException for a non-RelativeLayout root.
      RelativeLayout dicContentRl = (RelativeLayout) rootView;

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemSearchDicDataBinding((RelativeLayout) rootView, countryNameTv, dicContentRl,
          line);
    }
    // The id names the first lookup that returned null. For example, a layout with country_name_tv
    // but no line reports line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
