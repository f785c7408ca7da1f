/*
 * Binds the item_claim_invoice layout, a RelativeLayout root with one TextView, to typed
 * references. inflate builds the tree and passes the root to bind, which is the only way to
 * construct an instance. bind finds the text view by id among the root's descendants and throws a
 * NullPointerException naming the id when it is absent.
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

public final class ItemClaimInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView invoiceContentTv;

  private ItemClaimInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView invoiceContentTv) {
    this.rootView = rootView;
    this.invoiceContentTv = invoiceContentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root, not the parent.
    // The parent is added to by hand only when asked, which requires it to be non-null.
    View root = inflater.inflate(R.layout.item_claim_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.invoice_content_tv;
      TextView invoiceContentTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContentTv == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemClaimInvoiceBinding((RelativeLayout) rootView, invoiceContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
