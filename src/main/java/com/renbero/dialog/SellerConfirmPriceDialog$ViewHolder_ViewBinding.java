/*
 * Binds each annotated view field of SellerConfirmPriceDialog.ViewHolder to its view in the
 * inflated dialog layout, and later clears those fields again. The constructor looks up every id
 * under the given root and casts the view to the field's declared widget type. unbind reverses
 * this by nulling the same fields. ButterKnife.bind, called from the ViewHolder constructor, finds
 * this class by its name and runs the constructor.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * Implements Unbinder, so a single instance can release its holder's view references exactly once.
 */
public class SellerConfirmPriceDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields this binding filled. It becomes null after unbind, which marks
   * the binding as spent.
   */
  private SellerConfirmPriceDialog.ViewHolder target;

  /**
   * source must contain every id listed below. findRequiredViewAsType throws if an id is absent or
   * its view has another class, and puts the quoted field description in the message. So a layout
   * that drops or retypes any of these views fails here at bind time, not later when the dialog
   * touches the field.
   */
  public SellerConfirmPriceDialog$ViewHolder_ViewBinding(SellerConfirmPriceDialog.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.paymentTv = Utils.findRequiredViewAsType(source, R.id.payment_tv, "field 'paymentTv'", TextView.class);
    target.portTv = Utils.findRequiredViewAsType(source, R.id.port_tv, "field 'portTv'", TextView.class);
    target.confirmPortFixTv = Utils.findRequiredViewAsType(source, R.id.confirm_port_fix_tv, "field 'confirmPortFixTv'", TextView.class);
    // Section containers are bound as their layout types (LinearLayout or RelativeLayout). This
    // lets the dialog show or hide whole rows by toggling one view's visibility.
    target.portLl = Utils.findRequiredViewAsType(source, R.id.port_ll, "field 'portLl'", LinearLayout.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weightTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    target.unitPriceLl = Utils.findRequiredViewAsType(source, R.id.unit_price_ll, "field 'unitPriceLl'", LinearLayout.class);
    target.unitPriceTv = Utils.findRequiredViewAsType(source, R.id.unit_price_tv, "field 'unitPriceTv'", TextView.class);
    target.unitPriceFixTv = Utils.findRequiredViewAsType(source, R.id.unit_price_fix_tv, "field 'unitPriceFixTv'", TextView.class);
    target.weightInfoTv = Utils.findRequiredViewAsType(source, R.id.weight_info_tv, "field 'weightInfoTv'", TextView.class);
    target.weightInfoUnitTv = Utils.findRequiredViewAsType(source, R.id.weight_info_unit_tv, "field 'weightInfoUnitTv'", TextView.class);
    target.containerInfoTv = Utils.findRequiredViewAsType(source, R.id.container_info_tv, "field 'containerInfoTv'", TextView.class);
    // Both editable inputs (container count here, weight at the end) are EditText. They sit in the
    // same layout as their read-only TextView twins, and the dialog swaps between the two when it
    // enters edit mode.
    target.containerInfoEdit = Utils.findRequiredViewAsType(source, R.id.container_info_edit, "field 'containerInfoEdit'", EditText.class);
    target.weightContainerSelectTv = Utils.findRequiredViewAsType(source, R.id.weight_container_select_tv, "field 'weightContainerSelectTv'", TextView.class);
    target.weightContainerSelectLl = Utils.findRequiredViewAsType(source, R.id.weight_container_select_ll, "field 'weightContainerSelectLl'", LinearLayout.class);
    target.weightContainerLl = Utils.findRequiredViewAsType(source, R.id.weight_container_ll, "field 'weightContainerLl'", RelativeLayout.class);
    target.userChooseRightTv = Utils.findRequiredViewAsType(source, R.id.user_choose_right_tv, "field 'userChooseRightTv'", TextView.class);
    target.userChooseRightSelectTv = Utils.findRequiredViewAsType(source, R.id.user_choose_right_select_tv, "field 'userChooseRightSelectTv'", TextView.class);
    target.userChooseRightSelectLl = Utils.findRequiredViewAsType(source, R.id.user_choose_right_select_ll, "field 'userChooseRightSelectLl'", LinearLayout.class);
    target.userChooseRightLl = Utils.findRequiredViewAsType(source, R.id.user_choose_right_ll, "field 'userChooseRightLl'", RelativeLayout.class);
    target.priceConditionTv = Utils.findRequiredViewAsType(source, R.id.price_condition_tv, "field 'priceConditionTv'", TextView.class);
    target.priceConditionLl = Utils.findRequiredViewAsType(source, R.id.price_condition_ll, "field 'priceConditionLl'", LinearLayout.class);
    target.conditionTipTv = Utils.findRequiredViewAsType(source, R.id.condition_tip_tv, "field 'conditionTipTv'", TextView.class);
    target.buyerRemarkTv = Utils.findRequiredViewAsType(source, R.id.buyer_remark_tv, "field 'buyerRemarkTv'", TextView.class);
    // The two pencil icons are ImageViews. The dialog attaches its edit-mode click listener to
    // them.
    target.weightContainerEditImg = Utils.findRequiredViewAsType(source, R.id.weight_container_edit_img, "field 'weightContainerEditImg'", ImageView.class);
    target.userChooseRightEditImg = Utils.findRequiredViewAsType(source, R.id.user_choose_right_edit_img, "field 'userChooseRightEditImg'", ImageView.class);
    target.weightInfoEdit = Utils.findRequiredViewAsType(source, R.id.weight_info_edit, "field 'weightInfoEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local first, so the fields below can still be cleared after
    // this.target has been nulled.
    SellerConfirmPriceDialog.ViewHolder target = this.target;
    // A second unbind fails loudly instead of doing nothing, so a double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call on this instance hits the check above.
    this.target = null;

    // Nulls every field that the constructor set, so the holder no longer references the view
    // tree. After this, any code that reads the holder's views would get null.
    target.title = null;
    target.paymentTv = null;
    target.portTv = null;
    target.confirmPortFixTv = null;
    target.portLl = null;
    target.weightTv = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.dialogContentLl = null;
    target.unitPriceLl = null;
    target.unitPriceTv = null;
    target.unitPriceFixTv = null;
    target.weightInfoTv = null;
    target.weightInfoUnitTv = null;
    target.containerInfoTv = null;
    target.containerInfoEdit = null;
    target.weightContainerSelectTv = null;
    target.weightContainerSelectLl = null;
    target.weightContainerLl = null;
    target.userChooseRightTv = null;
    target.userChooseRightSelectTv = null;
    target.userChooseRightSelectLl = null;
    target.userChooseRightLl = null;
    target.priceConditionTv = null;
    target.priceConditionLl = null;
    target.conditionTipTv = null;
    target.buyerRemarkTv = null;
    target.weightContainerEditImg = null;
    target.userChooseRightEditImg = null;
    target.weightInfoEdit = null;
  }
}
