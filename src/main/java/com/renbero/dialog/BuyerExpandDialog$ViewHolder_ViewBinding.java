/*
 * Fills every view field of BuyerExpandDialog.ViewHolder from an inflated layout, and later clears
 * them again. The constructor looks up each id inside the given root view and casts it to the
 * field's declared type, so the holder is complete before any dialog code reads it. unbind()
 * reverses this by nulling each field and dropping the target. A second unbind() call fails
 * instead of passing silently. The binding and the holder share their field list, so adding or
 * removing a bound view means editing the holder, the constructor and unbind() together.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.renbero.view.GoodsGalleryView;

public class BuyerExpandDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated. It is set to null by unbind(), and that null is how a repeated unbind
   * call is detected.
   */
  private BuyerExpandDialog.ViewHolder target;

  /**
   * source is the root of the inflated dialog layout, and every lookup searches only beneath it.
   * If any id is absent, or its view is not the requested class, the lookup throws and the whole
   * binding fails. A layout change that drops one of these ids therefore breaks opening the
   * dialog, not just one field.
   */
  public BuyerExpandDialog$ViewHolder_ViewBinding(BuyerExpandDialog.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted "field '...'" text is used only to name the field in the exception message when
    // the lookup fails. It has no effect on a successful binding.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.picNumbTv = Utils.findRequiredViewAsType(source, R.id.pic_numb_tv, "field 'picNumbTv'", TextView.class);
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
    target.expBuyerPriceTv = Utils.findRequiredViewAsType(source, R.id.exp_buyer_price_tv, "field 'expBuyerPriceTv'", TextView.class);
    target.expQuoteTv = Utils.findRequiredViewAsType(source, R.id.exp_quote_tv, "field 'expQuoteTv'", TextView.class);
    target.expandView = Utils.findRequiredViewAsType(source, R.id.expand_view, "field 'expandView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.preStrTv = Utils.findRequiredViewAsType(source, R.id.pre_str_tv, "field 'preStrTv'", TextView.class);
    target.endStrTv = Utils.findRequiredViewAsType(source, R.id.end_str_tv, "field 'endStrTv'", TextView.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", EditText.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.packageInfoTv = Utils.findRequiredViewAsType(source, R.id.package_info_tv, "field 'packageInfoTv'", TextView.class);
    target.speContentInfoTv = Utils.findRequiredViewAsType(source, R.id.spe_content_info_tv, "field 'speContentInfoTv'", TextView.class);
    target.elementRl = Utils.findRequiredViewAsType(source, R.id.element_rl, "field 'elementRl'", RelativeLayout.class);
    target.elementInfoTv = Utils.findRequiredViewAsType(source, R.id.element_info_tv, "field 'elementInfoTv'", TextView.class);
    // elementLine is declared as a plain View in the holder, so it is fetched without a type
    // argument and no cast check happens.
    target.elementLine = Utils.findRequiredView(source, R.id.element_line, "field 'elementLine'");
    // The class passed here must match the type the holder declares for editLl, which is
    // RelativeLayout. If the layout uses a different widget for this id, the cast check throws.
    target.editLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLl'", RelativeLayout.class);
    target.multiEditLl = Utils.findRequiredViewAsType(source, R.id.multi_edit_ll, "field 'multiEditLl'", LinearLayout.class);
    target.multiPriceTv = Utils.findRequiredViewAsType(source, R.id.multi_price_tv, "field 'multiPriceTv'", TextView.class);
    // The cast check also covers the custom gallery class, so the layout must use GoodsGalleryView
    // (or a subclass) for this id.
    target.goodsGalleryView = Utils.findRequiredViewAsType(source, R.id.goods_gallery_view, "field 'goodsGalleryView'", GoodsGalleryView.class);
  }

  @Override
  public void unbind() {
    // The field is copied into a local and cleared before any view field is nulled. After this
    // point the binding no longer refers to the holder, even though the rest of the method still
    // works through the local.
    BuyerExpandDialog.ViewHolder target = this.target;
    // Calling unbind() twice throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference lets the holder stop keeping the dialog's view tree reachable. Any
    // holder code that runs afterwards will see null fields.
    target.viewPager = null;
    target.picNumbTv = null;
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
    target.expBuyerPriceTv = null;
    target.expQuoteTv = null;
    target.expandView = null;
    target.scrollView = null;
    target.preStrTv = null;
    target.endStrTv = null;
    target.priceEdit = null;
    target.bottomRl = null;
    target.contentRl = null;
    target.confirmTv = null;
    target.packageInfoTv = null;
    target.speContentInfoTv = null;
    target.elementRl = null;
    target.elementInfoTv = null;
    target.elementLine = null;
    target.editLl = null;
    target.multiEditLl = null;
    target.multiPriceTv = null;
    target.goodsGalleryView = null;
  }
}
