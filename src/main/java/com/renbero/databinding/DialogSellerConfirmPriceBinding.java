/*
 * Binds the views of the dialog_seller_confirm_price layout to typed final fields, so callers
 * reach each view without doing their own lookups. Control runs from inflate(inflater) to
 * inflate(inflater, parent, attach) to bind(root) and then to the private constructor. bind can
 * also be called directly on a view tree that is already inflated. It stops at the first required
 * id it cannot find and throws NullPointerException naming that id, so any binding it returns has
 * every field set. All fields point into the one tree whose root getRoot returns, and that root
 * also fills dialogContentLl.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogSellerConfirmPriceBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind stores the same object here and in dialogContentLl, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so a binding stays tied to
   * the tree it was built from; reaching views in another tree needs a new inflate or bind call.
   */
  @NonNull
  public final LinearLayout buyerRemarkLl;

  @NonNull
  public final TextView buyerRemarkTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView conditionTipTv;

  @NonNull
  public final TextView confirmPortFixTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText containerInfoEdit;

  @NonNull
  public final LinearLayout containerInfoLl;

  @NonNull
  public final TextView containerInfoTv;

  @NonNull
  public final TextView containerInfoUnitTv;

  /**
   * This field is not found by id. bind casts the root view itself into it, so it is the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final LinearLayout portLl;

  @NonNull
  public final TextView portTv;

  @NonNull
  public final LinearLayout priceConditionLl;

  @NonNull
  public final TextView priceConditionTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unitPriceFixTv;

  @NonNull
  public final LinearLayout unitPriceLl;

  @NonNull
  public final TextView unitPriceTv;

  @NonNull
  public final ImageView userChooseRightEditImg;

  @NonNull
  public final TextView userChooseRightFixTv;

  @NonNull
  public final RelativeLayout userChooseRightLl;

  @NonNull
  public final LinearLayout userChooseRightSelectLl;

  @NonNull
  public final TextView userChooseRightSelectTv;

  @NonNull
  public final TextView userChooseRightTv;

  @NonNull
  public final ImageView weightContainerEditImg;

  @NonNull
  public final TextView weightContainerFixTv;

  @NonNull
  public final RelativeLayout weightContainerLl;

  @NonNull
  public final LinearLayout weightContainerSelectLl;

  @NonNull
  public final TextView weightContainerSelectTv;

  @NonNull
  public final EditText weightInfoEdit;

  @NonNull
  public final LinearLayout weightInfoLl;

  @NonNull
  public final TextView weightInfoTv;

  @NonNull
  public final TextView weightInfoUnitTv;

  @NonNull
  public final TextView weightTv;

  private DialogSellerConfirmPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyerRemarkLl, @NonNull TextView buyerRemarkTv,
      @NonNull TextView cancelTv, @NonNull TextView conditionTipTv,
      @NonNull TextView confirmPortFixTv, @NonNull TextView confirmTv,
      @NonNull EditText containerInfoEdit, @NonNull LinearLayout containerInfoLl,
      @NonNull TextView containerInfoTv, @NonNull TextView containerInfoUnitTv,
      @NonNull LinearLayout dialogContentLl, @NonNull TextView paymentTv, @NonNull LinearLayout portLl,
      @NonNull TextView portTv, @NonNull LinearLayout priceConditionLl,
      @NonNull TextView priceConditionTv, @NonNull TextView title, @NonNull TextView unitPriceFixTv,
      @NonNull LinearLayout unitPriceLl, @NonNull TextView unitPriceTv,
      @NonNull ImageView userChooseRightEditImg, @NonNull TextView userChooseRightFixTv,
      @NonNull RelativeLayout userChooseRightLl, @NonNull LinearLayout userChooseRightSelectLl,
      @NonNull TextView userChooseRightSelectTv, @NonNull TextView userChooseRightTv,
      @NonNull ImageView weightContainerEditImg, @NonNull TextView weightContainerFixTv,
      @NonNull RelativeLayout weightContainerLl,
      @NonNull LinearLayout weightContainerSelectLl, @NonNull TextView weightContainerSelectTv,
      @NonNull EditText weightInfoEdit, @NonNull LinearLayout weightInfoLl,
      @NonNull TextView weightInfoTv, @NonNull TextView weightInfoUnitTv,
      @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.buyerRemarkLl = buyerRemarkLl;
    this.buyerRemarkTv = buyerRemarkTv;
    this.cancelTv = cancelTv;
    this.conditionTipTv = conditionTipTv;
    this.confirmPortFixTv = confirmPortFixTv;
    this.confirmTv = confirmTv;
    this.containerInfoEdit = containerInfoEdit;
    this.containerInfoLl = containerInfoLl;
    this.containerInfoTv = containerInfoTv;
    this.containerInfoUnitTv = containerInfoUnitTv;
    this.dialogContentLl = dialogContentLl;
    this.paymentTv = paymentTv;
    this.portLl = portLl;
    this.portTv = portTv;
    this.priceConditionLl = priceConditionLl;
    this.priceConditionTv = priceConditionTv;
    this.title = title;
    this.unitPriceFixTv = unitPriceFixTv;
    this.unitPriceLl = unitPriceLl;
    this.unitPriceTv = unitPriceTv;
    this.userChooseRightEditImg = userChooseRightEditImg;
    this.userChooseRightFixTv = userChooseRightFixTv;
    this.userChooseRightLl = userChooseRightLl;
    this.userChooseRightSelectLl = userChooseRightSelectLl;
    this.userChooseRightSelectTv = userChooseRightSelectTv;
    this.userChooseRightTv = userChooseRightTv;
    this.weightContainerEditImg = weightContainerEditImg;
    this.weightContainerFixTv = weightContainerFixTv;
    this.weightContainerLl = weightContainerLl;
    this.weightContainerSelectLl = weightContainerSelectLl;
    this.weightContainerSelectTv = weightContainerSelectTv;
    this.weightInfoEdit = weightInfoEdit;
    this.weightInfoLl = weightInfoLl;
    this.weightInfoTv = weightInfoTv;
    this.weightInfoUnitTv = weightInfoUnitTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Part of the ViewBinding contract: it is the view bind received, cast to LinearLayout, and
    // the top of every view held by the fields.
    return rootView;
  }

  @NonNull
  public static DialogSellerConfirmPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater has no parent to build LayoutParams for the
    // layout's root; use the three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellerConfirmPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build
    // LayoutParams suited to it, while attaching is done separately below, so that root (not
    // parent, which an attaching inflate would return) is what gets bound.
    View root = inflater.inflate(R.layout.dialog_seller_confirm_price, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException before any lookup is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on root the same way whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogSellerConfirmPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the shared error code after it, and only the
    // path where every lookup succeeds reaches the return inside the block.
    missingId: {
      // Lookups follow the alphabetical order of the field names and stop at the first miss. For
      // example, if both port_tv and title were absent, only port_tv would be named in the
      // message.
      id = R.id.buyer_remark_ll;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this id but a different class fails with ClassCastException rather than with
      // the missing-view message.
      LinearLayout buyerRemarkLl = ViewBindings.findChildViewById(rootView, id);
      if (buyerRemarkLl == null) {
        break missingId;
      }

      id = R.id.buyer_remark_tv;
      TextView buyerRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerRemarkTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.condition_tip_tv;
      TextView conditionTipTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionTipTv == null) {
        break missingId;
      }

      id = R.id.confirm_port_fix_tv;
      TextView confirmPortFixTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPortFixTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.container_info_edit;
      EditText containerInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoEdit == null) {
        break missingId;
      }

      id = R.id.container_info_ll;
      LinearLayout containerInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoLl == null) {
        break missingId;
      }

      id = R.id.container_info_tv;
      TextView containerInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoTv == null) {
        break missingId;
      }

      id = R.id.container_info_unit_tv;
      TextView containerInfoUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoUnitTv == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for, so it has no null check. The cast
      // throws ClassCastException if rootView is not a LinearLayout, and id keeps its previous
      // value because no lookup happens here.
      LinearLayout dialogContentLl = (LinearLayout) rootView;

      id = R.id.payment_tv;
      TextView paymentTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv == null) {
        break missingId;
      }

      id = R.id.port_ll;
      LinearLayout portLl = ViewBindings.findChildViewById(rootView, id);
      if (portLl == null) {
        break missingId;
      }

      id = R.id.port_tv;
      TextView portTv = ViewBindings.findChildViewById(rootView, id);
      if (portTv == null) {
        break missingId;
      }

      id = R.id.price_condition_ll;
      LinearLayout priceConditionLl = ViewBindings.findChildViewById(rootView, id);
      if (priceConditionLl == null) {
        break missingId;
      }

      id = R.id.price_condition_tv;
      TextView priceConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (priceConditionTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit_price_fix_tv;
      TextView unitPriceFixTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceFixTv == null) {
        break missingId;
      }

      id = R.id.unit_price_ll;
      LinearLayout unitPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceLl == null) {
        break missingId;
      }

      id = R.id.unit_price_tv;
      TextView unitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTv == null) {
        break missingId;
      }

      id = R.id.user_choose_right_edit_img;
      ImageView userChooseRightEditImg = ViewBindings.findChildViewById(rootView, id);
      if (userChooseRightEditImg == null) {
        break missingId;
      }

      id = R.id.user_choose_right_fix_tv;
      TextView userChooseRightFixTv = ViewBindings.findChildViewById(rootView, id);
      if (userChooseRightFixTv == null) {
        break missingId;
      }

      id = R.id.user_choose_right_ll;
      RelativeLayout userChooseRightLl = ViewBindings.findChildViewById(rootView, id);
      if (userChooseRightLl == null) {
        break missingId;
      }

      id = R.id.user_choose_right_select_ll;
      LinearLayout userChooseRightSelectLl = ViewBindings.findChildViewById(rootView, id);
      if (userChooseRightSelectLl == null) {
        break missingId;
      }

      id = R.id.user_choose_right_select_tv;
      TextView userChooseRightSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (userChooseRightSelectTv == null) {
        break missingId;
      }

      id = R.id.user_choose_right_tv;
      TextView userChooseRightTv = ViewBindings.findChildViewById(rootView, id);
      if (userChooseRightTv == null) {
        break missingId;
      }

      id = R.id.weight_container_edit_img;
      ImageView weightContainerEditImg = ViewBindings.findChildViewById(rootView, id);
      if (weightContainerEditImg == null) {
        break missingId;
      }

      id = R.id.weight_container_fix_tv;
      TextView weightContainerFixTv = ViewBindings.findChildViewById(rootView, id);
      if (weightContainerFixTv == null) {
        break missingId;
      }

      id = R.id.weight_container_ll;
      RelativeLayout weightContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (weightContainerLl == null) {
        break missingId;
      }

      id = R.id.weight_container_select_ll;
      LinearLayout weightContainerSelectLl = ViewBindings.findChildViewById(rootView, id);
      if (weightContainerSelectLl == null) {
        break missingId;
      }

      id = R.id.weight_container_select_tv;
      TextView weightContainerSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (weightContainerSelectTv == null) {
        break missingId;
      }

      id = R.id.weight_info_edit;
      EditText weightInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (weightInfoEdit == null) {
        break missingId;
      }

      id = R.id.weight_info_ll;
      LinearLayout weightInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (weightInfoLl == null) {
        break missingId;
      }

      id = R.id.weight_info_tv;
      TextView weightInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (weightInfoTv == null) {
        break missingId;
      }

      id = R.id.weight_info_unit_tv;
      TextView weightInfoUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (weightInfoUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The same rootView object is passed
      // twice, once as the root and once as dialogContentLl.
      return new DialogSellerConfirmPriceBinding((LinearLayout) rootView, buyerRemarkLl,
          buyerRemarkTv, cancelTv, conditionTipTv, confirmPortFixTv, confirmTv, containerInfoEdit,
          containerInfoLl, containerInfoTv, containerInfoUnitTv, dialogContentLl, paymentTv,
          portLl, portTv, priceConditionLl, priceConditionTv, title, unitPriceFixTv, unitPriceLl,
          unitPriceTv, userChooseRightEditImg, userChooseRightFixTv, userChooseRightLl,
          userChooseRightSelectLl, userChooseRightSelectTv, userChooseRightTv, weightContainerEditImg,
          weightContainerFixTv, weightContainerLl, weightContainerSelectLl, weightContainerSelectTv,
          weightInfoEdit, weightInfoLl, weightInfoTv, weightInfoUnitTv, weightTv);
    }
    // id is the last value assigned before the break, so the message names the view that was not
    // found, e.g. "Missing required view with ID: com.renbero:id/port_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // This path always throws, so no partly filled binding is ever returned; the exception type,
    // not a null result, tells the caller that a required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
