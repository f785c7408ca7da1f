/*
 * The constructor binds fifteen views of ShipmentInfoSearchDialog.ViewHolder by id: a top title,
 * four label texts, four EditTexts, two RecyclerViews, cancel and confirm texts, and two container
 * layouts. unbind() clears the same fifteen fields. Each lookup throws if its id is missing or its
 * view has another type. The first mismatch aborts the constructor, so the fields bound before it
 * stay set on the holder.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of ShipmentInfoSearchDialog.ViewHolder: looks up its views.
 * ButterKnife.bind finds this class by name.
 */
public class ShipmentInfoSearchDialog$ViewHolder_ViewBinding implements Unbinder {
  private ShipmentInfoSearchDialog.ViewHolder target;

  public ShipmentInfoSearchDialog$ViewHolder_ViewBinding(final ShipmentInfoSearchDialog.ViewHolder target, View source) {
    this.target = target;

    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    // The four labels run contract, company, company name, container, matching the order of the
    // four EditTexts below.
    target.contractTv = Utils.findRequiredViewAsType(source, R.id.contract_tv, "field 'contractTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.containerTv = Utils.findRequiredViewAsType(source, R.id.container_tv, "field 'containerTv'", TextView.class);
    // Each EditText is read as EditText, so a layout that swaps in another input view type makes
    // this lookup throw.
    target.editContract = Utils.findRequiredViewAsType(source, R.id.edit_contract, "field 'editContract'", EditText.class);
    target.editCompany = Utils.findRequiredViewAsType(source, R.id.edit_company, "field 'editCompany'", EditText.class);
    target.editCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'editCompanyName'", EditText.class);
    target.editContainer = Utils.findRequiredViewAsType(source, R.id.edit_container, "field 'editContainer'", EditText.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    // Only looked up here; this class sets no adapter or layout manager on either list.
    target.searchContractRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_contract_recycler_view, "field 'searchContractRecyclerView'", RecyclerView.class);
    target.searchContainerRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_container_recycler_view, "field 'searchContainerRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShipmentInfoSearchDialog.ViewHolder target = this.target;
    // A second unbind() throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases all the views, so the holder keeps no reference to the dialog's
    // layout.
    target.topTitleTv = null;
    target.contractTv = null;
    target.companyTv = null;
    target.companyNameTv = null;
    target.containerTv = null;
    target.editContract = null;
    target.editCompany = null;
    target.editCompanyName = null;
    target.editContainer = null;
    target.bottomLl = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.dialogContentLl = null;
    target.searchContractRecyclerView = null;
    target.searchContainerRecyclerView = null;
  }
}
