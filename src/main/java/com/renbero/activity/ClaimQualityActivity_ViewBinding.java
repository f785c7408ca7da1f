/*
 * Connects ClaimQualityActivity's annotated fields to the views in its layout and routes clicks on
 * the back image and the submit button to its onClick. The constructor looks up each view by id
 * and fails at once if one is missing or has the wrong type. unbind reverses all of it, so the
 * activity holds no view references afterwards.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class ClaimQualityActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ClaimQualityActivity target;

  /**
   * Kept only so unbind can detach the back image's click listener.
   */
  private View backImgView;

  private View submitTvView;

  /**
   * Uses the activity window's decor view as the root, so each id is searched for across the whole
   * window.
   */
  public ClaimQualityActivity_ViewBinding(ClaimQualityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimQualityActivity_ViewBinding(final ClaimQualityActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the exception message if
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // debounced, then forwards the clicked view to onClick, which tells back from submit by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each remaining field is found and cast in one call; a wrong view type fails here rather than
    // later in the activity.
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.contractNoTv = Utils.findRequiredViewAsType(source, R.id.contract_no_tv, "field 'contractNoTv'", TextView.class);
    target.claimTypeTv = Utils.findRequiredViewAsType(source, R.id.claim_type_tv, "field 'claimTypeTv'", TextView.class);
    target.involveContainerRecyclerView = Utils.findRequiredViewAsType(source, R.id.involve_container_recycler_view, "field 'involveContainerRecyclerView'", RecyclerView.class);
    target.reasonEdit = Utils.findRequiredViewAsType(source, R.id.reason_edit, "field 'reasonEdit'", EditText.class);
    target.claimWeightLl = Utils.findRequiredViewAsType(source, R.id.claim_weight_ll, "field 'claimWeightLl'", LinearLayout.class);
    target.claimWeightEdit = Utils.findRequiredViewAsType(source, R.id.claim_weight_edit, "field 'claimWeightEdit'", EditText.class);
    target.claimTotalPriceLl = Utils.findRequiredViewAsType(source, R.id.claim_total_price_ll, "field 'claimTotalPriceLl'", LinearLayout.class);
    target.claimTotalPriceEdit = Utils.findRequiredViewAsType(source, R.id.claim_total_price_edit, "field 'claimTotalPriceEdit'", EditText.class);
    target.claimCalculateMethodEdit = Utils.findRequiredViewAsType(source, R.id.claim_calculate_method_edit, "field 'claimCalculateMethodEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.containerRecyclerView = Utils.findRequiredViewAsType(source, R.id.container_recycler_view, "field 'containerRecyclerView'", RecyclerView.class);
  }

  /**
   * Can run only once: target is cleared first, and a second call throws IllegalStateException.
   * The fields and listeners are set to null so the views and the activity no longer hold each
   * other.
   */
  @Override
  public void unbind() {
    ClaimQualityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleRl = null;
    target.contractNoTv = null;
    target.claimTypeTv = null;
    target.involveContainerRecyclerView = null;
    target.reasonEdit = null;
    target.claimWeightLl = null;
    target.claimWeightEdit = null;
    target.claimTotalPriceLl = null;
    target.claimTotalPriceEdit = null;
    target.claimCalculateMethodEdit = null;
    target.submitTv = null;
    target.containerRecyclerView = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
