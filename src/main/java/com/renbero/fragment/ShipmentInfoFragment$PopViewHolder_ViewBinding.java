/*
 * Binds the nine views of the popup category layout into a PopViewHolder's fields by resource id,
 * and releases them again in unbind. The constructor must run first so that unbind has a target to
 * clear.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ShipmentInfoFragment$PopViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the bound fields. It is set to null on the first unbind,
   * which makes any later unbind throw.
   */
  private ShipmentInfoFragment.PopViewHolder target;

  public ShipmentInfoFragment$PopViewHolder_ViewBinding(ShipmentInfoFragment.PopViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field in the exception thrown when the id is missing from source
    // or its view is not of the requested class.
    target.searchTypeCompanyTv = Utils.findRequiredViewAsType(source, R.id.search_type_company_tv, "field 'searchTypeCompanyTv'", TextView.class);
    target.searchCompanyLl = Utils.findRequiredViewAsType(source, R.id.search_company_ll, "field 'searchCompanyLl'", LinearLayout.class);
    target.searchTypeContractTv = Utils.findRequiredViewAsType(source, R.id.search_type_contract_tv, "field 'searchTypeContractTv'", TextView.class);
    target.searchContractLl = Utils.findRequiredViewAsType(source, R.id.search_contract_ll, "field 'searchContractLl'", LinearLayout.class);
    target.searchTypeContainerTv = Utils.findRequiredViewAsType(source, R.id.search_type_container_tv, "field 'searchTypeContainerTv'", TextView.class);
    target.searchContainerLl = Utils.findRequiredViewAsType(source, R.id.search_container_ll, "field 'searchContainerLl'", LinearLayout.class);
    target.searchTypeShippingStatusTv = Utils.findRequiredViewAsType(source, R.id.search_type_shipping_status_tv, "field 'searchTypeShippingStatusTv'", TextView.class);
    target.searchShippingStatusLl = Utils.findRequiredViewAsType(source, R.id.search_shipping_status_ll, "field 'searchShippingStatusLl'", LinearLayout.class);
    target.innerLl = Utils.findRequiredViewAsType(source, R.id.inner_ll, "field 'innerLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShipmentInfoFragment.PopViewHolder target = this.target;
    // The reference is cleared before the fields are nulled, so a repeated call fails fast instead
    // of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTypeCompanyTv = null;
    target.searchCompanyLl = null;
    target.searchTypeContractTv = null;
    target.searchContractLl = null;
    target.searchTypeContainerTv = null;
    target.searchContainerLl = null;
    target.searchTypeShippingStatusTv = null;
    target.searchShippingStatusLl = null;
    target.innerLl = null;
  }
}
