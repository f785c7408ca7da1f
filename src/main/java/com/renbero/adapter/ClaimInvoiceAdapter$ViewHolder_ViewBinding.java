/*
 * Binds the invoice row's text view into the field of ClaimInvoiceAdapter.ViewHolder from the
 * given row view, and clears that field again on unbind.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ClaimInvoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClaimInvoiceAdapter.ViewHolder target;

  public ClaimInvoiceAdapter$ViewHolder_ViewBinding(ClaimInvoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.invoiceContentTv = Utils.findRequiredViewAsType(source, R.id.invoice_content_tv, "field 'invoiceContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimInvoiceAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already dropped the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceContentTv = null;
  }
}
