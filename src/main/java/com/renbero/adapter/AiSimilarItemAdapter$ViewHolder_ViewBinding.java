/*
 * Fills the twelve view fields of one AiSimilarItemAdapter row holder from the row's view, and
 * empties them again on unbind. The constructor needs the holder and the root to search under, and
 * every lookup is both required and typed. No listeners are attached here, so unbind has nothing
 * to detach and only clears fields.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renbero.R;

/**
 * ButterKnife binding of AiSimilarItemAdapter.ViewHolder: looks up its views.
 * ButterKnife.bind finds this class by name.
 */
public class AiSimilarItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. unbind sets it to null and uses it to reject a second call.
   */
  private AiSimilarItemAdapter.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is missing under source or
   * its view has another type, so the row layout must hold all twelve ids with matching view
   * classes.
   */
  public AiSimilarItemAdapter$ViewHolder_ViewBinding(final AiSimilarItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // The image is typed as the RoundedImageView library class, so the layout must use that view
    // for img or the cast fails.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    target.teachMeTv = Utils.findRequiredViewAsType(source, R.id.teach_me_tv, "field 'teachMeTv'", TextView.class);
    target.selectCategoryRl = Utils.findRequiredViewAsType(source, R.id.select_category_rl, "field 'selectCategoryRl'", RelativeLayout.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", TextView.class);
    target.categoryArrow = Utils.findRequiredViewAsType(source, R.id.category_arrow, "field 'categoryArrow'", ImageView.class);
    target.categoryLl = Utils.findRequiredViewAsType(source, R.id.category_ll, "field 'categoryLl'", LinearLayout.class);
    target.subcategoryTv = Utils.findRequiredViewAsType(source, R.id.subcategory_tv, "field 'subcategoryTv'", TextView.class);
    target.subcategoryArrow = Utils.findRequiredViewAsType(source, R.id.subcategory_arrow, "field 'subcategoryArrow'", ImageView.class);
    target.subcategoryLl = Utils.findRequiredViewAsType(source, R.id.subcategory_ll, "field 'subcategoryLl'", LinearLayout.class);
    target.recoveryContentTv = Utils.findRequiredViewAsType(source, R.id.recovery_content_tv, "field 'recoveryContentTv'", TextView.class);
    target.recoveryContentArrow = Utils.findRequiredViewAsType(source, R.id.recovery_content_arrow, "field 'recoveryContentArrow'", ImageView.class);
    target.recoveryContentLl = Utils.findRequiredViewAsType(source, R.id.recovery_content_ll, "field 'recoveryContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AiSimilarItemAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, and the target is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.teachMeTv = null;
    target.selectCategoryRl = null;
    target.categoryTv = null;
    target.categoryArrow = null;
    target.categoryLl = null;
    target.subcategoryTv = null;
    target.subcategoryArrow = null;
    target.subcategoryLl = null;
    target.recoveryContentTv = null;
    target.recoveryContentArrow = null;
    target.recoveryContentLl = null;
  }
}
