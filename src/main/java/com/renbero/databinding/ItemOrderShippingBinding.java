/*
 * Holds typed references to the views of the item_order_shipping layout so callers can read and
 * change them without repeated lookups. An instance comes only from bind. bind is called either
 * directly on an already inflated view or through inflate, which inflates the layout first and
 * then calls bind. bind looks up each required child by id in a fixed order. It either returns a
 * binding with every field set or throws, naming the first id it could not find. The fields are
 * final and public, so a binding stays tied to one inflated view tree for its whole life.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the inflated tree
 * through getRoot. Every public field points into the tree under that root.
 */
public final class ItemOrderShippingBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, exposed only through getRoot. bind casts the view it
   * receives to RelativeLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout arrowLl;

  @NonNull
  public final TextView balanceInvoiceFixTv;

  @NonNull
  public final RelativeLayout balanceInvoiceRl;

  @NonNull
  public final TextView balanceInvoiceTv;

  @NonNull
  public final TextView balanceStatusFixTv;

  @NonNull
  public final RelativeLayout balanceStatusRl;

  @NonNull
  public final TextView balanceStatusTv;

  @NonNull
  public final TextView blFixTv;

  @NonNull
  public final TextView blTv;

  @NonNull
  public final TextView blUpdateTv;

  /**
   * claimContentLl, claimRecyclerView and claimTitleTv are handed over just as they were found. No
   * adapter or layout manager is attached here, so the caller must set those before the list can
   * show items.
   */
  @NonNull
  public final LinearLayout claimContentLl;

  @NonNull
  public final RecyclerView claimRecyclerView;

  @NonNull
  public final TextView claimTitleTv;

  @NonNull
  public final RelativeLayout containerNumbRl;

  @NonNull
  public final TextView containerNumbTv;

  /**
   * containerRecyclerView is also bound without an adapter. emptyContainerLl and
   * emptyContainerTipTv are separate fields, and nothing here switches visibility between them and
   * the list.
   */
  @NonNull
  public final RecyclerView containerRecyclerView;

  @NonNull
  public final TextView containerSizeTv;

  @NonNull
  public final TextView desPortTv;

  @NonNull
  public final LinearLayout emptyContainerLl;

  @NonNull
  public final TextView emptyContainerTipTv;

  @NonNull
  public final RelativeLayout etaInfoRl;

  @NonNull
  public final TextView etaTv;

  @NonNull
  public final RelativeLayout etdInfoRl;

  @NonNull
  public final TextView etdTv;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final TextView fromPortTv;

  @NonNull
  public final RelativeLayout fromToRl;

  @NonNull
  public final TextView loadDate;

  @NonNull
  public final RelativeLayout loadDateRl;

  @NonNull
  public final RelativeLayout weightInfoRl;

  @NonNull
  public final TextView weightTv;

  /**
   * Private, so every instance has passed bind's null checks first. Arguments are matched by
   * position and many neighbours share a type, so a reordering in bind would still compile but
   * wire the wrong view to a field.
   */
  private ItemOrderShippingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout arrowLl,
      @NonNull TextView balanceInvoiceFixTv, @NonNull RelativeLayout balanceInvoiceRl,
      @NonNull TextView balanceInvoiceTv, @NonNull TextView balanceStatusFixTv,
      @NonNull RelativeLayout balanceStatusRl, @NonNull TextView balanceStatusTv,
      @NonNull TextView blFixTv, @NonNull TextView blTv, @NonNull TextView blUpdateTv,
      @NonNull LinearLayout claimContentLl, @NonNull RecyclerView claimRecyclerView,
      @NonNull TextView claimTitleTv, @NonNull RelativeLayout containerNumbRl,
      @NonNull TextView containerNumbTv, @NonNull RecyclerView containerRecyclerView,
      @NonNull TextView containerSizeTv, @NonNull TextView desPortTv,
      @NonNull LinearLayout emptyContainerLl, @NonNull TextView emptyContainerTipTv,
      @NonNull RelativeLayout etaInfoRl, @NonNull TextView etaTv, @NonNull RelativeLayout etdInfoRl,
      @NonNull TextView etdTv, @NonNull TextView feedbackTv, @NonNull TextView fromPortTv,
      @NonNull RelativeLayout fromToRl, @NonNull TextView loadDate,
      @NonNull RelativeLayout loadDateRl, @NonNull RelativeLayout weightInfoRl,
      @NonNull TextView weightTv) {
    // Plain assignment of each reference with nothing inflated, so the binding and the view tree
    // share the same view objects.
    this.rootView = rootView;
    this.arrowLl = arrowLl;
    this.balanceInvoiceFixTv = balanceInvoiceFixTv;
    this.balanceInvoiceRl = balanceInvoiceRl;
    this.balanceInvoiceTv = balanceInvoiceTv;
    this.balanceStatusFixTv = balanceStatusFixTv;
    this.balanceStatusRl = balanceStatusRl;
    this.balanceStatusTv = balanceStatusTv;
    this.blFixTv = blFixTv;
    this.blTv = blTv;
    this.blUpdateTv = blUpdateTv;
    this.claimContentLl = claimContentLl;
    this.claimRecyclerView = claimRecyclerView;
    this.claimTitleTv = claimTitleTv;
    this.containerNumbRl = containerNumbRl;
    this.containerNumbTv = containerNumbTv;
    this.containerRecyclerView = containerRecyclerView;
    this.containerSizeTv = containerSizeTv;
    this.desPortTv = desPortTv;
    this.emptyContainerLl = emptyContainerLl;
    this.emptyContainerTipTv = emptyContainerTipTv;
    this.etaInfoRl = etaInfoRl;
    this.etaTv = etaTv;
    this.etdInfoRl = etdInfoRl;
    this.etdTv = etdTv;
    this.feedbackTv = feedbackTv;
    this.fromPortTv = fromPortTv;
    this.fromToRl = fromToRl;
    this.loadDate = loadDate;
    this.loadDateRl = loadDateRl;
    this.weightInfoRl = weightInfoRl;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters suited to
    // parent while leaving the adding to the next step. It also keeps root equal to the layout's
    // own top view rather than the parent.
    View root = inflater.inflate(R.layout.item_order_shipping, parent, false);
    // Attaching here instead of inside LayoutInflater keeps the value handed to bind the layout
    // root in both cases, so bind sees the same kind of view either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderShippingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id names
    // the first missing view. For example, if arrow_ll is found but balance_invoice_fix_tv is not,
    // the break after that second lookup leaves id equal to R.id.balance_invoice_fix_tv. The error
    // then reports that id, not a later one.
    missingId: {
      id = R.id.arrow_ll;
      // ViewBindings.findChildViewById searches below rootView and skips rootView itself. A view
      // of the wrong class under this id fails with ClassCastException at the assignment instead
      // of taking the null path.
      LinearLayout arrowLl = ViewBindings.findChildViewById(rootView, id);
      if (arrowLl == null) {
        break missingId;
      }

      id = R.id.balance_invoice_fix_tv;
      TextView balanceInvoiceFixTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceInvoiceFixTv == null) {
        break missingId;
      }

      id = R.id.balance_invoice_rl;
      RelativeLayout balanceInvoiceRl = ViewBindings.findChildViewById(rootView, id);
      if (balanceInvoiceRl == null) {
        break missingId;
      }

      id = R.id.balance_invoice_tv;
      TextView balanceInvoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceInvoiceTv == null) {
        break missingId;
      }

      id = R.id.balance_status_fix_tv;
      TextView balanceStatusFixTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceStatusFixTv == null) {
        break missingId;
      }

      id = R.id.balance_status_rl;
      RelativeLayout balanceStatusRl = ViewBindings.findChildViewById(rootView, id);
      if (balanceStatusRl == null) {
        break missingId;
      }

      id = R.id.balance_status_tv;
      TextView balanceStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceStatusTv == null) {
        break missingId;
      }

      id = R.id.bl_fix_tv;
      TextView blFixTv = ViewBindings.findChildViewById(rootView, id);
      if (blFixTv == null) {
        break missingId;
      }

      id = R.id.bl_tv;
      TextView blTv = ViewBindings.findChildViewById(rootView, id);
      if (blTv == null) {
        break missingId;
      }

      id = R.id.bl_update_tv;
      TextView blUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (blUpdateTv == null) {
        break missingId;
      }

      id = R.id.claim_content_ll;
      LinearLayout claimContentLl = ViewBindings.findChildViewById(rootView, id);
      if (claimContentLl == null) {
        break missingId;
      }

      id = R.id.claim_recycler_view;
      RecyclerView claimRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (claimRecyclerView == null) {
        break missingId;
      }

      id = R.id.claim_title_tv;
      TextView claimTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (claimTitleTv == null) {
        break missingId;
      }

      id = R.id.container_numb_rl;
      RelativeLayout containerNumbRl = ViewBindings.findChildViewById(rootView, id);
      if (containerNumbRl == null) {
        break missingId;
      }

      id = R.id.container_numb_tv;
      TextView containerNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (containerNumbTv == null) {
        break missingId;
      }

      id = R.id.container_recycler_view;
      RecyclerView containerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (containerRecyclerView == null) {
        break missingId;
      }

      id = R.id.container_size_tv;
      TextView containerSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (containerSizeTv == null) {
        break missingId;
      }

      id = R.id.des_port_tv;
      TextView desPortTv = ViewBindings.findChildViewById(rootView, id);
      if (desPortTv == null) {
        break missingId;
      }

      id = R.id.empty_container_ll;
      LinearLayout emptyContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainerLl == null) {
        break missingId;
      }

      id = R.id.empty_container_tip_tv;
      TextView emptyContainerTipTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainerTipTv == null) {
        break missingId;
      }

      id = R.id.eta_info_rl;
      RelativeLayout etaInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (etaInfoRl == null) {
        break missingId;
      }

      id = R.id.eta_tv;
      TextView etaTv = ViewBindings.findChildViewById(rootView, id);
      if (etaTv == null) {
        break missingId;
      }

      id = R.id.etd_info_rl;
      RelativeLayout etdInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (etdInfoRl == null) {
        break missingId;
      }

      id = R.id.etd_tv;
      TextView etdTv = ViewBindings.findChildViewById(rootView, id);
      if (etdTv == null) {
        break missingId;
      }

      id = R.id.feedback_tv;
      TextView feedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.from_port_tv;
      TextView fromPortTv = ViewBindings.findChildViewById(rootView, id);
      if (fromPortTv == null) {
        break missingId;
      }

      id = R.id.from_to_rl;
      RelativeLayout fromToRl = ViewBindings.findChildViewById(rootView, id);
      if (fromToRl == null) {
        break missingId;
      }

      id = R.id.load_date;
      TextView loadDate = ViewBindings.findChildViewById(rootView, id);
      if (loadDate == null) {
        break missingId;
      }

      id = R.id.load_date_rl;
      RelativeLayout loadDateRl = ViewBindings.findChildViewById(rootView, id);
      if (loadDateRl == null) {
        break missingId;
      }

      id = R.id.weight_info_rl;
      RelativeLayout weightInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (weightInfoRl == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still fails with ClassCastException if
      // the root is not a RelativeLayout, even though all children were found.
      return new ItemOrderShippingBinding((RelativeLayout) rootView, arrowLl, balanceInvoiceFixTv,
          balanceInvoiceRl, balanceInvoiceTv, balanceStatusFixTv, balanceStatusRl, balanceStatusTv,
          blFixTv, blTv, blUpdateTv, claimContentLl, claimRecyclerView, claimTitleTv,
          containerNumbRl, containerNumbTv, containerRecyclerView, containerSizeTv, desPortTv,
          emptyContainerLl, emptyContainerTipTv, etaInfoRl, etaTv, etdInfoRl, etdTv, feedbackTv,
          fromPortTv, fromToRl, loadDate, loadDateRl, weightInfoRl, weightTv);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing arrow_ll is
    // reported as com.renbero:id/arrow_ll. Callers that catch this failure must expect a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on any failure, so callers never receive an instance with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
