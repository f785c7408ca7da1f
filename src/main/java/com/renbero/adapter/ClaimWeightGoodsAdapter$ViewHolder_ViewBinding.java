/*
 * Connects each view field of ClaimWeightGoodsAdapter.ViewHolder to the matching view inside an
 * inflated item layout, and later detaches them again. The constructor looks up each id under the
 * source view and writes the result straight into the holder's package-private fields, so the
 * holder is usable as soon as construction returns. unbind() reverses this by nulling the same
 * fields and dropping the stored holder, and it may succeed only once per binding. The two lists
 * must stay in step: a field added to one but not the other is either never set or never cleared.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ClaimWeightGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private ClaimWeightGoodsAdapter.ViewHolder target;

  /**
   * Must run on the main thread, because the views it reads belong to the UI. Every lookup is
   * required: ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is
   * absent under source or the view is not of the given class, and the quoted field name goes into
   * that message. A layout that lacks any one of these ids therefore fails here, not later with a
   * null field.
   */
  @UiThread
  public ClaimWeightGoodsAdapter$ViewHolder_ViewBinding(ClaimWeightGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Goods header: the name text and the nested list that the adapter fills with invoice weight
    // lines when the container is not full.
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.goodsInvoiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_invoice_recycler_view, "field 'goodsInvoiceRecyclerView'", RecyclerView.class);
    // Actual-weight block: a title, then gross, tare and net rows, each made of a label, an edit
    // box and the enclosing layout, followed by the image list and the reason box.
    target.myActualTitleTv = Utils.findRequiredViewAsType(source, R.id.my_actual_title_tv, "field 'myActualTitleTv'", TextView.class);
    target.myActualGrossWeightTv = Utils.findRequiredViewAsType(source, R.id.my_actual_gross_weight_tv, "field 'myActualGrossWeightTv'", TextView.class);
    target.myActualGrossWeightEdt = Utils.findRequiredViewAsType(source, R.id.my_actual_gross_weight_edt, "field 'myActualGrossWeightEdt'", EditText.class);
    target.myActualGrossWeightRl = Utils.findRequiredViewAsType(source, R.id.my_actual_gross_weight_rl, "field 'myActualGrossWeightRl'", RelativeLayout.class);
    target.myActualTareTv = Utils.findRequiredViewAsType(source, R.id.my_actual_tare_tv, "field 'myActualTareTv'", TextView.class);
    target.myActualTareEdit = Utils.findRequiredViewAsType(source, R.id.my_actual_tare_edit, "field 'myActualTareEdit'", EditText.class);
    target.myActualTareRl = Utils.findRequiredViewAsType(source, R.id.my_actual_tare_rl, "field 'myActualTareRl'", RelativeLayout.class);
    target.myActualNetTv = Utils.findRequiredViewAsType(source, R.id.my_actual_net_tv, "field 'myActualNetTv'", TextView.class);
    target.myActualNetEdit = Utils.findRequiredViewAsType(source, R.id.my_actual_net_edit, "field 'myActualNetEdit'", EditText.class);
    target.myActualNetRl = Utils.findRequiredViewAsType(source, R.id.my_actual_net_rl, "field 'myActualNetRl'", RelativeLayout.class);
    target.actualPoundSheetClaimProcess = Utils.findRequiredViewAsType(source, R.id.actual_pound_sheet_claim_process, "field 'actualPoundSheetClaimProcess'", TextView.class);
    target.actualChooseImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.actual_choose_img_recycler_view, "field 'actualChooseImgRecyclerView'", RecyclerView.class);
    target.actualDescriptionTv = Utils.findRequiredViewAsType(source, R.id.actual_description_tv, "field 'actualDescriptionTv'", TextView.class);
    target.actualReasonEdit = Utils.findRequiredViewAsType(source, R.id.actual_reason_edit, "field 'actualReasonEdit'", EditText.class);
    // Third-party block, laid out the same way as the actual-weight block; both the third_party
    // and thd prefixes belong to it.
    target.thirdPartyTitleTv = Utils.findRequiredViewAsType(source, R.id.third_party_title_tv, "field 'thirdPartyTitleTv'", TextView.class);
    target.thirdPartyGrossWeightTv = Utils.findRequiredViewAsType(source, R.id.third_party_gross_weight_tv, "field 'thirdPartyGrossWeightTv'", TextView.class);
    target.thirdPartyGrossWeightEdt = Utils.findRequiredViewAsType(source, R.id.third_party_gross_weight_edt, "field 'thirdPartyGrossWeightEdt'", EditText.class);
    target.thirdPartyGrossWeightRl = Utils.findRequiredViewAsType(source, R.id.third_party_gross_weight_rl, "field 'thirdPartyGrossWeightRl'", RelativeLayout.class);
    target.thirdPartyTareTv = Utils.findRequiredViewAsType(source, R.id.third_party_tare_tv, "field 'thirdPartyTareTv'", TextView.class);
    target.thirdPartyTareEdit = Utils.findRequiredViewAsType(source, R.id.third_party_tare_edit, "field 'thirdPartyTareEdit'", EditText.class);
    target.thirdPartyTareRl = Utils.findRequiredViewAsType(source, R.id.third_party_tare_rl, "field 'thirdPartyTareRl'", RelativeLayout.class);
    target.thirdPartyNetTv = Utils.findRequiredViewAsType(source, R.id.third_party_net_tv, "field 'thirdPartyNetTv'", TextView.class);
    target.thirdPartyNetEdit = Utils.findRequiredViewAsType(source, R.id.third_party_net_edit, "field 'thirdPartyNetEdit'", EditText.class);
    target.thirdPartyNetRl = Utils.findRequiredViewAsType(source, R.id.third_party_net_rl, "field 'thirdPartyNetRl'", RelativeLayout.class);
    target.thdPoundSheetClaimProcess = Utils.findRequiredViewAsType(source, R.id.thd_pound_sheet_claim_process, "field 'thdPoundSheetClaimProcess'", TextView.class);
    target.thdChooseImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.thd_choose_img_recycler_view, "field 'thdChooseImgRecyclerView'", RecyclerView.class);
    target.thdDescriptionTv = Utils.findRequiredViewAsType(source, R.id.thd_description_tv, "field 'thdDescriptionTv'", TextView.class);
    target.thdReasonEdit = Utils.findRequiredViewAsType(source, R.id.thd_reason_edit, "field 'thdReasonEdit'", EditText.class);
    // Expand controls: for the actual block, the third-party block and the whole goods card, an
    // arrow image, the tappable title row and the body layout shown or hidden beneath it.
    target.actualWeightArrowImg = Utils.findRequiredViewAsType(source, R.id.actual_weight_arrow_img, "field 'actualWeightArrowImg'", ImageView.class);
    target.myActualTitleRl = Utils.findRequiredViewAsType(source, R.id.my_actual_title_rl, "field 'myActualTitleRl'", RelativeLayout.class);
    target.actualGrossWeightInfoRl = Utils.findRequiredViewAsType(source, R.id.actual_gross_weight_info_rl, "field 'actualGrossWeightInfoRl'", RelativeLayout.class);
    target.thdWeightArrowImg = Utils.findRequiredViewAsType(source, R.id.thd_weight_arrow_img, "field 'thdWeightArrowImg'", ImageView.class);
    target.thirdPartyTitleRl = Utils.findRequiredViewAsType(source, R.id.third_party_title_rl, "field 'thirdPartyTitleRl'", RelativeLayout.class);
    target.thdWeightInfoRl = Utils.findRequiredViewAsType(source, R.id.thd_weight_info_rl, "field 'thdWeightInfoRl'", RelativeLayout.class);
    target.weightGoodsArrowImg = Utils.findRequiredViewAsType(source, R.id.weight_goods_arrow_img, "field 'weightGoodsArrowImg'", ImageView.class);
    target.weightGoodsNameRl = Utils.findRequiredViewAsType(source, R.id.weight_goods_name_rl, "field 'weightGoodsNameRl'", RelativeLayout.class);
    target.weightGoodsInfoRl = Utils.findRequiredViewAsType(source, R.id.weight_goods_info_rl, "field 'weightGoodsInfoRl'", RelativeLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this version, because this is where the clearing
   * happens.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClaimWeightGoodsAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails, so the same binding must not be unbound
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself no longer references the holder.
    this.target = null;

    // Nulling every field lets the item views be collected even if the holder object lives on; any
    // use of a field after this point throws NullPointerException.
    target.goodsNameTv = null;
    target.goodsInvoiceRecyclerView = null;
    target.myActualTitleTv = null;
    target.myActualGrossWeightTv = null;
    target.myActualGrossWeightEdt = null;
    target.myActualGrossWeightRl = null;
    target.myActualTareTv = null;
    target.myActualTareEdit = null;
    target.myActualTareRl = null;
    target.myActualNetTv = null;
    target.myActualNetEdit = null;
    target.myActualNetRl = null;
    target.actualPoundSheetClaimProcess = null;
    target.actualChooseImgRecyclerView = null;
    target.actualDescriptionTv = null;
    target.actualReasonEdit = null;
    target.thirdPartyTitleTv = null;
    target.thirdPartyGrossWeightTv = null;
    target.thirdPartyGrossWeightEdt = null;
    target.thirdPartyGrossWeightRl = null;
    target.thirdPartyTareTv = null;
    target.thirdPartyTareEdit = null;
    target.thirdPartyTareRl = null;
    target.thirdPartyNetTv = null;
    target.thirdPartyNetEdit = null;
    target.thirdPartyNetRl = null;
    target.thdPoundSheetClaimProcess = null;
    target.thdChooseImgRecyclerView = null;
    target.thdDescriptionTv = null;
    target.thdReasonEdit = null;
    target.actualWeightArrowImg = null;
    target.myActualTitleRl = null;
    target.actualGrossWeightInfoRl = null;
    target.thdWeightArrowImg = null;
    target.thirdPartyTitleRl = null;
    target.thdWeightInfoRl = null;
    target.weightGoodsArrowImg = null;
    target.weightGoodsNameRl = null;
    target.weightGoodsInfoRl = null;
  }
}
