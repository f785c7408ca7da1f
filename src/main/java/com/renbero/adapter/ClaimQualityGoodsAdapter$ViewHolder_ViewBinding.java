/*
 * Binds the eight views of a quality-claim goods row to the fields of
 * ClaimQualityGoodsAdapter.ViewHolder, and clears them again on unbind. The constructor looks up
 * each view by its resource id inside the row view. unbind nulls the same eight fields, so a field
 * added to one step must also be added to the other.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ClaimQualityGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which marks the binding as cleared.
   */
  private ClaimQualityGoodsAdapter.ViewHolder target;

  @UiThread
  public ClaimQualityGoodsAdapter$ViewHolder_ViewBinding(ClaimQualityGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. ButterKnife
    // throws if the view is missing or of another type, and its message quotes the field text.
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.sampleWeightTv = Utils.findRequiredViewAsType(source, R.id.sample_weight_tv, "field 'sampleWeightTv'", TextView.class);
    target.sampleWeightEdit = Utils.findRequiredViewAsType(source, R.id.sample_weight_edit, "field 'sampleWeightEdit'", EditText.class);
    target.claimCalculateProcessEdit = Utils.findRequiredViewAsType(source, R.id.claim_calculate_process_edit, "field 'claimCalculateProcessEdit'", EditText.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recycler_view, "field 'imgRecyclerView'", RecyclerView.class);
    target.sampleImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.sample_img_recycler_view, "field 'sampleImgRecyclerView'", RecyclerView.class);
    target.goodsInfoContent = Utils.findRequiredViewAsType(source, R.id.goods_info_content, "field 'goodsInfoContent'", LinearLayout.class);
    target.goodsArrowImg = Utils.findRequiredViewAsType(source, R.id.goods_arrow_img, "field 'goodsArrowImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimQualityGoodsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsNameTv = null;
    target.sampleWeightTv = null;
    target.sampleWeightEdit = null;
    target.claimCalculateProcessEdit = null;
    target.imgRecyclerView = null;
    target.sampleImgRecyclerView = null;
    target.goodsInfoContent = null;
    target.goodsArrowImg = null;
  }
}
