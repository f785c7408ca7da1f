/*
 * Exposes the two TextViews of the item_search_company layout and its RelativeLayout root, which
 * is also published as itemRl. The inflate overloads produce the tree and defer to bind. bind
 * looks up the text views in order, aliases the root, and constructs the holder. The first absent
 * child aborts binding with a NullPointerException that names it.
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

public final class ItemSearchCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView contractTv;

  /**
   * Refers to the root itself, so itemRl and getRoot() are one view. Click handling set on either
   * covers the whole item.
   */
  @NonNull
  public final RelativeLayout itemRl;

  private ItemSearchCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyNameTv, @NonNull TextView contractTv,
      @NonNull RelativeLayout itemRl) {
    this.rootView = rootView;
    this.companyNameTv = companyNameTv;
    this.contractTv = contractTv;
    this.itemRl = itemRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes layout params. The separate addView runs when
    // attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      // This is reached only if company_name_tv was found. A null here leaves id at contract_tv
      // for the error message.
      id = R.id.contract_tv;
      TextView contractTv = ViewBindings.findChildViewById(rootView, id);
      if (contractTv == null) {
        break missingId;
      }

      // No lookup is needed because the root plays this role. A root that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      return new ItemSearchCompanyBinding((RelativeLayout) rootView, companyNameTv, contractTv,
          itemRl);
    }
    // The resource name comes from the root's Resources, so the message shows the full qualified
    // id name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
