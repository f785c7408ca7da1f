/*
 * Looks up the eight views of a waybill row and stores them in the holder's fields when
 * constructed. Unbind nulls all of them and marks the binding as spent.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * Binds the waybill row of item_shipment_list (ButterKnife finds this class by name for
 * ShipmentListItemAdapter.ViewHolder).
 */
public class ShipmentListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShipmentListItemAdapter.ViewHolder target;

  public ShipmentListItemAdapter$ViewHolder_ViewBinding(ShipmentListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is absent or its view has a
    // different class, so layout and holder field types must agree; for example, upload_rl must be
    // a LinearLayout in the layout.
    target.itemRl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.contractIdTv = Utils.findRequiredViewAsType(source, R.id.contract_id_tv, "field 'contractIdTv'", TextView.class);
    target.shippingIdTv = Utils.findRequiredViewAsType(source, R.id.shipping_id_tv, "field 'shippingIdTv'", TextView.class);
    target.uploadRl = Utils.findRequiredViewAsType(source, R.id.upload_rl, "field 'uploadRl'", LinearLayout.class);
    target.shipmentImg = Utils.findRequiredViewAsType(source, R.id.shipment_img, "field 'shipmentImg'", ImageView.class);
    target.shipmentStateTv = Utils.findRequiredViewAsType(source, R.id.shipment_state_tv, "field 'shipmentStateTv'", TextView.class);
    target.uploadTv = Utils.findRequiredViewAsType(source, R.id.upload_tv, "field 'uploadTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShipmentListItemAdapter.ViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.itemRl = null;
    target.companyNameTv = null;
    target.contractIdTv = null;
    target.shippingIdTv = null;
    target.uploadRl = null;
    target.shipmentImg = null;
    target.shipmentStateTv = null;
    target.uploadTv = null;
  }
}
