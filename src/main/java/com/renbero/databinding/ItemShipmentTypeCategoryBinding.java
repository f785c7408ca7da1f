/*
 * Binds the shipment type category layout under a FrameLayout root. bind looks up nine children by
 * their own ids: an inner LinearLayout, four LinearLayout rows and four TextViews. Lookups go in a
 * fixed order inside a labeled block. The first one that finds nothing breaks out, and its id
 * becomes the resource name in a NullPointerException. A binding is built only when all nine were
 * found, and the fields are final, so every public field stays non-null for the binding's life.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemShipmentTypeCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout innerLl;

  @NonNull
  public final LinearLayout searchCompanyLl;

  @NonNull
  public final LinearLayout searchContainerLl;

  @NonNull
  public final LinearLayout searchContractLl;

  @NonNull
  public final LinearLayout searchShippingStatusLl;

  @NonNull
  public final TextView searchTypeCompanyTv;

  @NonNull
  public final TextView searchTypeContainerTv;

  @NonNull
  public final TextView searchTypeContractTv;

  @NonNull
  public final TextView searchTypeShippingStatusTv;

  /**
   * Private; bind calls it only once all nine lookups have succeeded.
   */
  private ItemShipmentTypeCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout innerLl, @NonNull LinearLayout searchCompanyLl,
      @NonNull LinearLayout searchContainerLl, @NonNull LinearLayout searchContractLl,
      @NonNull LinearLayout searchShippingStatusLl, @NonNull TextView searchTypeCompanyTv,
      @NonNull TextView searchTypeContainerTv, @NonNull TextView searchTypeContractTv,
      @NonNull TextView searchTypeShippingStatusTv) {
    this.rootView = rootView;
    this.innerLl = innerLl;
    this.searchCompanyLl = searchCompanyLl;
    this.searchContainerLl = searchContainerLl;
    this.searchContractLl = searchContractLl;
    this.searchShippingStatusLl = searchShippingStatusLl;
    this.searchTypeCompanyTv = searchTypeCompanyTv;
    this.searchTypeContainerTv = searchTypeContainerTv;
    this.searchTypeContractTv = searchTypeContractTv;
    this.searchTypeShippingStatusTv = searchTypeShippingStatusTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipmentTypeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipmentTypeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so inflation itself never attaches. The optional addView below
    // does that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shipment_type_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipmentTypeCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search. If, say, search_contract_ll is absent, the block ends
    // there with id set to it, and the later lookups are skipped.
    missingId: {
      id = R.id.inner_ll;
      // findChildViewById searches the views below rootView for the id and returns null when
      // nothing matches. That null is the only signal of a missing view here.
      LinearLayout innerLl = ViewBindings.findChildViewById(rootView, id);
      if (innerLl == null) {
        break missingId;
      }

      id = R.id.search_company_ll;
      LinearLayout searchCompanyLl = ViewBindings.findChildViewById(rootView, id);
      if (searchCompanyLl == null) {
        break missingId;
      }

      id = R.id.search_container_ll;
      LinearLayout searchContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (searchContainerLl == null) {
        break missingId;
      }

      id = R.id.search_contract_ll;
      LinearLayout searchContractLl = ViewBindings.findChildViewById(rootView, id);
      if (searchContractLl == null) {
        break missingId;
      }

      id = R.id.search_shipping_status_ll;
      LinearLayout searchShippingStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (searchShippingStatusLl == null) {
        break missingId;
      }

      // The four TextViews are looked up after all four LinearLayout rows, so a layout missing
      // both a row and a text reports the row.
      id = R.id.search_type_company_tv;
      TextView searchTypeCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeCompanyTv == null) {
        break missingId;
      }

      id = R.id.search_type_container_tv;
      TextView searchTypeContainerTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeContainerTv == null) {
        break missingId;
      }

      id = R.id.search_type_contract_tv;
      TextView searchTypeContractTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeContractTv == null) {
        break missingId;
      }

      id = R.id.search_type_shipping_status_tv;
      TextView searchTypeShippingStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeShippingStatusTv == null) {
        break missingId;
      }

      // The root cast comes last, after every child has been found. A root that is not a
      // FrameLayout throws ClassCastException instead of the missing-view error.
      return new ItemShipmentTypeCategoryBinding((FrameLayout) rootView, innerLl, searchCompanyLl,
          searchContainerLl, searchContractLl, searchShippingStatusLl, searchTypeCompanyTv,
          searchTypeContainerTv, searchTypeContractTv, searchTypeShippingStatusTv);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
