/*
 * Connects each view field of SellerExpandDialog.ViewHolder to a view in an inflated layout, and
 * later disconnects them. The constructor runs once, with the layout root as source. It resolves
 * every resource id in turn, casts the view to the field's declared type and assigns it straight
 * into the holder. unbind() reverses this by nulling the same fields. unbind() may run only once
 * per binding, because the first call clears the stored target.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.renbero.view.GoodsGalleryView;

/**
 * ButterKnife binding for the dialog's ViewHolder. Constructing it performs every lookup, and the
 * Unbinder interface lets the holder's views be released later through unbind().
 */
public class SellerExpandDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that received the views. It is kept only so unbind() can reach the fields, and it
   * becomes null after the first unbind().
   */
  private SellerExpandDialog.ViewHolder target;

  /**
   * Every lookup is required. A missing id, or a view of a different class, makes ButterKnife
   * throw. The quoted field name in each call goes into that error message, so the layout and the
   * holder's fields must change together.
   */
  public SellerExpandDialog$ViewHolder_ViewBinding(SellerExpandDialog.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups do not depend on one another. If one throws partway, the fields assigned before
    // it keep their views and the rest stay unset.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.picNumbTv = Utils.findRequiredViewAsType(source, R.id.pic_numb_tv, "field 'picNumbTv'", TextView.class);
    target.expItemQuoteTv = Utils.findRequiredViewAsType(source, R.id.exp_item_quote_tv, "field 'expItemQuoteTv'", TextView.class);
    target.expItemQuoteNumbTv = Utils.findRequiredViewAsType(source, R.id.exp_item_quote_numb_tv, "field 'expItemQuoteNumbTv'", TextView.class);
    target.expItemQuoteTopTv = Utils.findRequiredViewAsType(source, R.id.exp_item_quote_top_tv, "field 'expItemQuoteTopTv'", TextView.class);
    target.expItemQuoteTopNumbTv = Utils.findRequiredViewAsType(source, R.id.exp_item_quote_top_numb_tv, "field 'expItemQuoteTopNumbTv'", TextView.class);
    target.itemUnitTv = Utils.findRequiredViewAsType(source, R.id.item_unit_tv, "field 'itemUnitTv'", TextView.class);
    target.expSellerLl = Utils.findRequiredViewAsType(source, R.id.exp_seller_ll, "field 'expSellerLl'", LinearLayout.class);
    target.fixProductName = Utils.findRequiredViewAsType(source, R.id.fix_product_name, "field 'fixProductName'", TextView.class);
    target.productNameEdt = Utils.findRequiredViewAsType(source, R.id.product_name_edt, "field 'productNameEdt'", EditText.class);
    target.myProductNameRl = Utils.findRequiredViewAsType(source, R.id.my_product_name_rl, "field 'myProductNameRl'", RelativeLayout.class);
    target.myCategoryTv = Utils.findRequiredViewAsType(source, R.id.my_category_tv, "field 'myCategoryTv'", TextView.class);
    target.myCategoryRl = Utils.findRequiredViewAsType(source, R.id.my_category_rl, "field 'myCategoryRl'", RelativeLayout.class);
    target.mySubcategoryTv = Utils.findRequiredViewAsType(source, R.id.my_subcategory_tv, "field 'mySubcategoryTv'", TextView.class);
    target.mySubcategoryRl = Utils.findRequiredViewAsType(source, R.id.my_subcategory_rl, "field 'mySubcategoryRl'", RelativeLayout.class);
    target.weightEdt = Utils.findRequiredViewAsType(source, R.id.weight_edt, "field 'weightEdt'", EditText.class);
    target.weightUnitTv = Utils.findRequiredViewAsType(source, R.id.weight_unit_tv, "field 'weightUnitTv'", TextView.class);
    target.myWeightRl = Utils.findRequiredViewAsType(source, R.id.my_weight_rl, "field 'myWeightRl'", RelativeLayout.class);
    target.askDateTv = Utils.findRequiredViewAsType(source, R.id.ask_date_tv, "field 'askDateTv'", TextView.class);
    target.myDateRl = Utils.findRequiredViewAsType(source, R.id.my_date_rl, "field 'myDateRl'", RelativeLayout.class);
    target.askCountryTv = Utils.findRequiredViewAsType(source, R.id.ask_country_tv, "field 'askCountryTv'", TextView.class);
    target.myCountryRl = Utils.findRequiredViewAsType(source, R.id.my_country_rl, "field 'myCountryRl'", RelativeLayout.class);
    target.myDescriptionRl = Utils.findRequiredViewAsType(source, R.id.my_description_rl, "field 'myDescriptionRl'", RelativeLayout.class);
    target.descriptionEdt = Utils.findRequiredViewAsType(source, R.id.description_edt, "field 'descriptionEdt'", EditText.class);
    target.expandView = Utils.findRequiredViewAsType(source, R.id.expand_view, "field 'expandView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.preStrTv = Utils.findRequiredViewAsType(source, R.id.pre_str_tv, "field 'preStrTv'", TextView.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", EditText.class);
    target.endStrTv = Utils.findRequiredViewAsType(source, R.id.end_str_tv, "field 'endStrTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.buyerQuotePriceTv = Utils.findRequiredViewAsType(source, R.id.buyer_quote_price_tv, "field 'buyerQuotePriceTv'", TextView.class);
    target.counterQuoteRemarkEdit = Utils.findRequiredViewAsType(source, R.id.counter_quote_remark_edit, "field 'counterQuoteRemarkEdit'", EditText.class);
    target.packageInfoTv = Utils.findRequiredViewAsType(source, R.id.package_info_tv, "field 'packageInfoTv'", TextView.class);
    target.speContentInfoTv = Utils.findRequiredViewAsType(source, R.id.spe_content_info_tv, "field 'speContentInfoTv'", TextView.class);
    target.elementRl = Utils.findRequiredViewAsType(source, R.id.element_rl, "field 'elementRl'", RelativeLayout.class);
    target.elementInfoTv = Utils.findRequiredViewAsType(source, R.id.element_info_tv, "field 'elementInfoTv'", TextView.class);
    // elementLine is declared as a plain View, so it uses the untyped lookup and no cast is
    // applied.
    target.elementLine = Utils.findRequiredView(source, R.id.element_line, "field 'elementLine'");
    target.multiEditLl = Utils.findRequiredViewAsType(source, R.id.multi_edit_ll, "field 'multiEditLl'", LinearLayout.class);
    target.multiPriceTv = Utils.findRequiredViewAsType(source, R.id.multi_price_tv, "field 'multiPriceTv'", TextView.class);
    target.editCl = Utils.findRequiredViewAsType(source, R.id.edit_cl, "field 'editCl'", ConstraintLayout.class);
    // The custom gallery widget must be the exact class declared in the layout, or the typed
    // lookup throws just like the framework widgets do.
    target.goodsGalleryView = Utils.findRequiredViewAsType(source, R.id.goods_gallery_view, "field 'goodsGalleryView'", GoodsGalleryView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field. A second unbind() therefore finds
    // null and throws instead of clearing fields twice.
    SellerExpandDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails at the check above even while the
    // field-nulling below runs.
    this.target = null;

    // Nulling each field drops the holder's references to the inflated views. Any code that
    // touches a holder field after unbind() gets null.
    target.viewPager = null;
    target.picNumbTv = null;
    target.expItemQuoteTv = null;
    target.expItemQuoteNumbTv = null;
    target.expItemQuoteTopTv = null;
    target.expItemQuoteTopNumbTv = null;
    target.itemUnitTv = null;
    target.expSellerLl = null;
    target.fixProductName = null;
    target.productNameEdt = null;
    target.myProductNameRl = null;
    target.myCategoryTv = null;
    target.myCategoryRl = null;
    target.mySubcategoryTv = null;
    target.mySubcategoryRl = null;
    target.weightEdt = null;
    target.weightUnitTv = null;
    target.myWeightRl = null;
    target.askDateTv = null;
    target.myDateRl = null;
    target.askCountryTv = null;
    target.myCountryRl = null;
    target.myDescriptionRl = null;
    target.descriptionEdt = null;
    target.expandView = null;
    target.scrollView = null;
    target.contentRl = null;
    target.bottomRl = null;
    target.bottomLl = null;
    target.preStrTv = null;
    target.priceEdit = null;
    target.endStrTv = null;
    target.confirmTv = null;
    target.buyerQuotePriceTv = null;
    target.counterQuoteRemarkEdit = null;
    target.packageInfoTv = null;
    target.speContentInfoTv = null;
    target.elementRl = null;
    target.elementInfoTv = null;
    target.elementLine = null;
    target.multiEditLl = null;
    target.multiPriceTv = null;
    target.editCl = null;
    target.goodsGalleryView = null;
  }
}
