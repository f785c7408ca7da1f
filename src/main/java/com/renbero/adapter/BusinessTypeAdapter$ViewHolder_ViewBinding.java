/*
 * Fills a BusinessTypeAdapter.ViewHolder's businessName field with the business_name TextView
 * found in the row view, and nulls it on unbind. Unbind may run only once, because a second call
 * finds target already null and throws.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class BusinessTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessTypeAdapter.ViewHolder target;

  @UiThread
  public BusinessTypeAdapter$ViewHolder_ViewBinding(BusinessTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails at bind time if the row layout lacks this id or holds another view type
    // there.
    target.businessName = Utils.findRequiredViewAsType(source, R.id.business_name, "field 'businessName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessName = null;
  }
}
