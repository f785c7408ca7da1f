/*
 * Fills each view field of ClaimWeightContainerAdapter.ViewHolder with the widget that has the
 * matching id inside one inflated row, and clears those fields again on unbind. The constructor
 * does every lookup at once against the row root passed in as source. unbind reverses them and can
 * succeed only once per binding, because it nulls the held target before touching the fields.
 * Between the two calls the binding keeps a reference to the holder.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ClaimWeightContainerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind, and that null is how a
   * second unbind is detected.
   */
  private ClaimWeightContainerAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the result to the class given. A missing id
   * or a widget of another type fails with an exception that quotes the description string, so the
   * row layout must contain all eighteen ids with these widget types.
   */
  public ClaimWeightContainerAdapter$ViewHolder_ViewBinding(ClaimWeightContainerAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can clear the fields of this same holder later.
    this.target = target;

    target.containerNameTv = Utils.findRequiredViewAsType(source, R.id.container_name_tv, "field 'containerNameTv'", TextView.class);
    target.goodsInvoiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_invoice_recycler_view, "field 'goodsInvoiceRecyclerView'", RecyclerView.class);
    target.dockTitleTv = Utils.findRequiredViewAsType(source, R.id.dock_title_tv, "field 'dockTitleTv'", TextView.class);
    target.dockActualGrossWeightTv = Utils.findRequiredViewAsType(source, R.id.dock_actual_gross_weight_tv, "field 'dockActualGrossWeightTv'", TextView.class);
    target.dockActualGrossWeightEdt = Utils.findRequiredViewAsType(source, R.id.dock_actual_gross_weight_edt, "field 'dockActualGrossWeightEdt'", EditText.class);
    target.dockActualGrossWeightRl = Utils.findRequiredViewAsType(source, R.id.dock_actual_gross_weight_rl, "field 'dockActualGrossWeightRl'", RelativeLayout.class);
    target.dockPoundSheetClaimProcess = Utils.findRequiredViewAsType(source, R.id.dock_pound_sheet_claim_process, "field 'dockPoundSheetClaimProcess'", TextView.class);
    target.dockChooseImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.dock_choose_img_recycler_view, "field 'dockChooseImgRecyclerView'", RecyclerView.class);
    target.dockDescriptionTv = Utils.findRequiredViewAsType(source, R.id.dock_description_tv, "field 'dockDescriptionTv'", TextView.class);
    target.dockDescriptionEdit = Utils.findRequiredViewAsType(source, R.id.dock_description_edit, "field 'dockDescriptionEdit'", EditText.class);
    target.goodsDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_detail_recycler_view, "field 'goodsDetailRecyclerView'", RecyclerView.class);
    target.containerContentLl = Utils.findRequiredViewAsType(source, R.id.container_content_ll, "field 'containerContentLl'", LinearLayout.class);
    target.processLayoutLl = Utils.findRequiredViewAsType(source, R.id.process_layout_ll, "field 'processLayoutLl'", LinearLayout.class);
    target.processImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.process_img_recycler_view, "field 'processImgRecyclerView'", RecyclerView.class);
    target.containerArrowImg = Utils.findRequiredViewAsType(source, R.id.container_arrow_img, "field 'containerArrowImg'", ImageView.class);
    target.dockArrowImg = Utils.findRequiredViewAsType(source, R.id.dock_arrow_img, "field 'dockArrowImg'", ImageView.class);
    target.dockTitleRl = Utils.findRequiredViewAsType(source, R.id.dock_title_rl, "field 'dockTitleRl'", RelativeLayout.class);
    target.dockInfoRl = Utils.findRequiredViewAsType(source, R.id.dock_info_rl, "field 'dockInfoRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the per-view clears below still use the
    // holder.
    ClaimWeightContainerAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same eighteen fields the constructor set, so the holder no longer points at the
    // widgets of that row.
    target.containerNameTv = null;
    target.goodsInvoiceRecyclerView = null;
    target.dockTitleTv = null;
    target.dockActualGrossWeightTv = null;
    target.dockActualGrossWeightEdt = null;
    target.dockActualGrossWeightRl = null;
    target.dockPoundSheetClaimProcess = null;
    target.dockChooseImgRecyclerView = null;
    target.dockDescriptionTv = null;
    target.dockDescriptionEdit = null;
    target.goodsDetailRecyclerView = null;
    target.containerContentLl = null;
    target.processLayoutLl = null;
    target.processImgRecyclerView = null;
    target.containerArrowImg = null;
    target.dockArrowImg = null;
    target.dockTitleRl = null;
    target.dockInfoRl = null;
  }
}
