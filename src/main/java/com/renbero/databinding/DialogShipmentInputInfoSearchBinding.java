/*
 * Gives typed access to the views of the dialog_shipment_input_info_search layout. The inflate
 * overloads inflate that layout and pass the result to bind, which callers may also use directly
 * on an existing tree. bind checks each required id under the root one after another and stops at
 * the first missing one with a NullPointerException carrying its resource name. A successful bind
 * returns an object whose fields point at the found views. The object does nothing further with
 * them.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * The constructor is private and bind is its one caller, so a binding exists only after every
 * required view was located.
 */
public final class DialogShipmentInputInfoSearchBinding implements ViewBinding {
  /**
   * Root view of the layout, exposed through getRoot; dialogContentLl refers to this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView containerTv;

  @NonNull
  public final TextView contractTv;

  /**
   * Filled by casting the root in bind, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final EditText editCompany;

  @NonNull
  public final EditText editCompanyName;

  @NonNull
  public final EditText editContainer;

  @NonNull
  public final EditText editContract;

  @NonNull
  public final RecyclerView searchContainerRecyclerView;

  @NonNull
  public final RecyclerView searchContractRecyclerView;

  @NonNull
  public final TextView topTitleTv;

  /**
   * Assigns each argument to its field; no checks happen here because bind performs them first.
   */
  private DialogShipmentInputInfoSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull TextView cancelTv, @NonNull TextView companyNameTv,
      @NonNull TextView companyTv, @NonNull TextView confirmTv, @NonNull TextView containerTv,
      @NonNull TextView contractTv, @NonNull LinearLayout dialogContentLl,
      @NonNull EditText editCompany, @NonNull EditText editCompanyName,
      @NonNull EditText editContainer, @NonNull EditText editContract,
      @NonNull RecyclerView searchContainerRecyclerView,
      @NonNull RecyclerView searchContractRecyclerView, @NonNull TextView topTitleTv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.cancelTv = cancelTv;
    this.companyNameTv = companyNameTv;
    this.companyTv = companyTv;
    this.confirmTv = confirmTv;
    this.containerTv = containerTv;
    this.contractTv = contractTv;
    this.dialogContentLl = dialogContentLl;
    this.editCompany = editCompany;
    this.editCompanyName = editCompanyName;
    this.editContainer = editContainer;
    this.editContract = editContract;
    this.searchContainerRecyclerView = searchContainerRecyclerView;
    this.searchContractRecyclerView = searchContractRecyclerView;
    this.topTitleTv = topTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching; the root's layout_ attributes
   * then produce no layout parameters until the view is added somewhere.
   */
  @NonNull
  public static DialogShipmentInputInfoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShipmentInputInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when the caller asks to attach, because attaching there
    // would make inflate return the parent instead of the layout root that bind needs. The parent,
    // when given, still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.dialog_shipment_input_info_search, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShipmentInputInfoSearchBinding bind(@NonNull View rootView) {
    // Assigned right before each lookup, so it names the failing view when control leaves the
    // block early.
    int id;
    // A break from any check skips the return and runs the message and throw after the block. For
    // example, with every view present except edit_company, the break happens with id set to
    // R.id.edit_company, and the views after it are never searched.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.container_tv;
      TextView containerTv = ViewBindings.findChildViewById(rootView, id);
      if (containerTv == null) {
        break missingId;
      }

      id = R.id.contract_tv;
      TextView contractTv = ViewBindings.findChildViewById(rootView, id);
      if (contractTv == null) {
        break missingId;
      }

      // Takes the root itself instead of searching for a child. If the layout root is not a
      // LinearLayout, this cast throws ClassCastException before any later id is checked.
      LinearLayout dialogContentLl = (LinearLayout) rootView;

      id = R.id.edit_company;
      EditText editCompany = ViewBindings.findChildViewById(rootView, id);
      if (editCompany == null) {
        break missingId;
      }

      id = R.id.edit_company_name;
      EditText editCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyName == null) {
        break missingId;
      }

      id = R.id.edit_container;
      EditText editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.edit_contract;
      EditText editContract = ViewBindings.findChildViewById(rootView, id);
      if (editContract == null) {
        break missingId;
      }

      id = R.id.search_container_recycler_view;
      RecyclerView searchContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchContainerRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_contract_recycler_view;
      RecyclerView searchContractRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchContractRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_title_tv;
      TextView topTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (topTitleTv == null) {
        break missingId;
      }

      // Runs only after all lookups succeeded; rootView is cast again to fill the private root
      // field.
      return new DialogShipmentInputInfoSearchBinding((LinearLayout) rootView, bottomLl, cancelTv,
          companyNameTv, companyTv, confirmTv, containerTv, contractTv, dialogContentLl,
          editCompany, editCompanyName, editContainer, editContract, searchContainerRecyclerView,
          searchContractRecyclerView, topTitleTv);
    }
    // Converts the failing id into its full resource name, for example
    // "com.renbero:id/edit_contract", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view that is absent from the tree with a NullPointerException whose
    // message ends in the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
