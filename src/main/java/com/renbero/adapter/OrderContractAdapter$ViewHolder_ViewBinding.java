/*
 * Binds the eleven views of an OrderContractAdapter row holder by looking up each required id in
 * the inflated row view, casting it to its expected widget type and storing it in the matching
 * holder field. The constructor fills every field at once, and unbind clears them all again.
 * unbind can run only once per binding: a second call finds the stored target already null and
 * throws.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class OrderContractAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; kept until unbind so that a repeated unbind can be detected.
     */
    private OrderContractAdapter.ViewHolder target;

    @UiThread
    public OrderContractAdapter$ViewHolder_ViewBinding(OrderContractAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent from the row or names a view of
        // another type, and the quoted field description is used in that failure message.
        target.contractFixTv = Utils.findRequiredViewAsType(source, R.id.contract_fix_tv, "field 'contractFixTv'", TextView.class);
        target.contractNumberTv = Utils.findRequiredViewAsType(source, R.id.contract_number_tv, "field 'contractNumberTv'", TextView.class);
        target.containerTitle = Utils.findRequiredViewAsType(source, R.id.container_title, "field 'containerTitle'", TextView.class);
        target.depositStatusTv = Utils.findRequiredViewAsType(source, R.id.deposit_status_tv, "field 'depositStatusTv'", TextView.class);
        target.depositContractTv = Utils.findRequiredViewAsType(source, R.id.deposit_contract_tv, "field 'depositContractTv'", TextView.class);
        target.shippingStatusTv = Utils.findRequiredViewAsType(source, R.id.shipping_status_tv, "field 'shippingStatusTv'", TextView.class);
        target.loadedTotalContainerTv = Utils.findRequiredViewAsType(source, R.id.loaded_total_container_tv, "field 'loadedTotalContainerTv'", TextView.class);
        target.shippingBlRecyclerView = Utils.findRequiredViewAsType(source, R.id.shipping_bl_recycler_view, "field 'shippingBlRecyclerView'", RecyclerView.class);
        target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
        target.shippingTitleTv = Utils.findRequiredViewAsType(source, R.id.shipping_title_tv, "field 'shippingTitleTv'", TextView.class);
        target.startFixPriceTv = Utils.findRequiredViewAsType(source, R.id.start_fix_price_tv, "field 'startFixPriceTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderContractAdapter.ViewHolder target = this.target;
        // The target is copied to a local and the field nulled before the views are cleared, so
        // any later unbind call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the holder stop holding the row's widgets once the
        // binding is released.
        target.contractFixTv = null;
        target.contractNumberTv = null;
        target.containerTitle = null;
        target.depositStatusTv = null;
        target.depositContractTv = null;
        target.shippingStatusTv = null;
        target.loadedTotalContainerTv = null;
        target.shippingBlRecyclerView = null;
        target.contentRl = null;
        target.shippingTitleTv = null;
        target.startFixPriceTv = null;
    }
}
