/*
 * Binds the search screen's views to SearchGoodsActivity fields and releases them again. The
 * constructor looks up each view by resource id under a root view and stores it straight into the
 * activity's package-visible field. unbind later sets every one of those fields to null. No
 * listeners are attached here, so lookups and clearing are the whole job, and unbind works once
 * per binding.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements Butter Knife's Unbinder, so the activity can keep the returned object and call unbind
 * when its views go away.
 */
public class SearchGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private SearchGoodsActivity target;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's whole window
   * can be found. It must run after setContentView, or every required lookup fails.
   */
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id, or a view of a different class, fails at once with an
   * exception quoting the field description string. The field is never left null for later.
   */
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target, View source) {
    this.target = target;

    // Lookups are independent searches of the same source tree, so their order does not matter.
    target.marketTv = Utils.findRequiredViewAsType(source, R.id.market_tv, "field 'marketTv'", TextView.class);
    target.marketArrowImg = Utils.findRequiredViewAsType(source, R.id.market_arrow_img, "field 'marketArrowImg'", ImageView.class);
    target.divideArrow = Utils.findRequiredViewAsType(source, R.id.divide_arrow, "field 'divideArrow'", ImageView.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", TextView.class);
    target.categoryArrowImg = Utils.findRequiredViewAsType(source, R.id.category_arrow_img, "field 'categoryArrowImg'", ImageView.class);
    target.searchTypeLl = Utils.findRequiredViewAsType(source, R.id.search_type_ll, "field 'searchTypeLl'", LinearLayout.class);
    target.filterTv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filterTv'", TextView.class);
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
    target.fcCloseImg = Utils.findRequiredViewAsType(source, R.id.fc_close_img, "field 'fcCloseImg'", ImageView.class);
    target.fcChooseCategoryTv = Utils.findRequiredViewAsType(source, R.id.fc_choose_category_tv, "field 'fcChooseCategoryTv'", TextView.class);
    target.fcFlowLayout = Utils.findRequiredViewAsType(source, R.id.fc_flow_layout, "field 'fcFlowLayout'", TagFlowLayout.class);
    target.fcClearTv = Utils.findRequiredViewAsType(source, R.id.fc_clear_tv, "field 'fcClearTv'", TextView.class);
    target.fcSearchTv = Utils.findRequiredViewAsType(source, R.id.fc_search_tv, "field 'fcSearchTv'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.filterContentCl = Utils.findRequiredViewAsType(source, R.id.filter_content_cl, "field 'filterContentCl'", ConstraintLayout.class);
    target.filterRecyclerVew = Utils.findRequiredViewAsType(source, R.id.filter_recycler_vew, "field 'filterRecyclerVew'", RecyclerView.class);
    target.clearLl = Utils.findRequiredViewAsType(source, R.id.clear_ll, "field 'clearLl'", LinearLayout.class);
    target.resultListRecyclerView = Utils.findRequiredViewAsType(source, R.id.result_list_recycler_view, "field 'resultListRecyclerView'", RecyclerView.class);
    target.topFilterConstraintLayout = Utils.findRequiredViewAsType(source, R.id.top_filter_constraint_layout, "field 'topFilterConstraintLayout'", ConstraintLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.topCloseImg = Utils.findRequiredViewAsType(source, R.id.top_close_img, "field 'topCloseImg'", ImageView.class);
    target.noResultTv = Utils.findRequiredViewAsType(source, R.id.no_result_tv, "field 'noResultTv'", TextView.class);
    target.clearSearchImg = Utils.findRequiredViewAsType(source, R.id.clear_search_img, "field 'clearSearchImg'", ImageView.class);
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
  }

  /**
   * Drops the activity's references to its views, so the view tree can be collected once nothing
   * else holds it.
   */
  @Override
  public void unbind() {
    SearchGoodsActivity target = this.target;
    // Guards against a second call: target is nulled just below, so a repeated unbind fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field added there must also be added
    // to this list, or the activity keeps that view after unbinding.
    target.marketTv = null;
    target.marketArrowImg = null;
    target.divideArrow = null;
    target.categoryTv = null;
    target.categoryArrowImg = null;
    target.searchTypeLl = null;
    target.filterTv = null;
    target.searchRl = null;
    target.fcCloseImg = null;
    target.fcChooseCategoryTv = null;
    target.fcFlowLayout = null;
    target.fcClearTv = null;
    target.fcSearchTv = null;
    target.drawerLayout = null;
    target.filterContentCl = null;
    target.filterRecyclerVew = null;
    target.clearLl = null;
    target.resultListRecyclerView = null;
    target.topFilterConstraintLayout = null;
    target.searchEdit = null;
    target.topCloseImg = null;
    target.noResultTv = null;
    target.clearSearchImg = null;
    target.searchImg = null;
  }
}
