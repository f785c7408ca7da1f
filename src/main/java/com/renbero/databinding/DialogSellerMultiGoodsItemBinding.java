/*
 * Gives typed, non-null access to the views of the dialog_seller_multi_goods_item layout, so
 * callers read fields instead of calling findViewById. Both inflate overloads inflate that layout,
 * may add it to a parent, and hand the root to bind. bind resolves each required view id beneath
 * the root and passes the results to the private constructor. bind either returns a complete
 * binding or throws, naming the first id it could not find, so every field is set once and is
 * never null. The root RelativeLayout also serves as contentRl, and an instance holds no state
 * beyond the view references it stores.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;
import com.renbero.view.GoodsGalleryView;

public final class DialogSellerMultiGoodsItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot(); bind sets it to the same object as
   * contentRl.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once by the constructor from a view bind has already found, so
   * it is never null. Fields are declared in the same order in which bind looks them up and the
   * constructor receives them.
   */
  @NonNull
  public final TextView askCountryTv;

  @NonNull
  public final TextView askDateTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView buyerQuotePriceTv;

  @NonNull
  public final TextView categoryFixTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Not found by id: bind uses the root view itself here, so this field, rootView and getRoot()
   * all refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentRl;

  /**
   * One of five EditText fields; the others are descriptionEdt, priceEdit, productNameEdt and
   * weightEdt. Their declared type lets callers read and set text without casting.
   */
  @NonNull
  public final EditText counterQuoteRemarkEdit;

  @NonNull
  public final EditText descriptionEdt;

  /**
   * editCl and editLl are the only two fields declared as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout editCl;

  @NonNull
  public final LinearLayout editInnerLl;

  @NonNull
  public final ConstraintLayout editLl;

  @NonNull
  public final TextView elementFixTv;

  @NonNull
  public final TextView elementInfoTv;

  /**
   * The only field declared as plain View, so callers get just the View API here, such as
   * visibility and layout params, without a cast.
   */
  @NonNull
  public final View elementLine;

  @NonNull
  public final RelativeLayout elementRl;

  @NonNull
  public final TextView endStrTv;

  @NonNull
  public final TextView expItemQuoteNumbTv;

  @NonNull
  public final TextView expItemQuoteTopNumbTv;

  @NonNull
  public final TextView expItemQuoteTopTv;

  @NonNull
  public final TextView expItemQuoteTv;

  @NonNull
  public final LinearLayout expSellerLl;

  @NonNull
  public final LinearLayout expandView;

  @NonNull
  public final TextView fixProductName;

  /**
   * Declared as the app's own GoodsGalleryView type. If the view under this id is of another
   * class, bind fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final GoodsGalleryView goodsGalleryView;

  @NonNull
  public final TextView itemUnitTv;

  @NonNull
  public final LinearLayout multiEditLl;

  @NonNull
  public final TextView multiPriceTv;

  @NonNull
  public final RelativeLayout myCategoryRl;

  @NonNull
  public final TextView myCategoryTv;

  @NonNull
  public final RelativeLayout myCountryRl;

  @NonNull
  public final RelativeLayout myDateRl;

  @NonNull
  public final RelativeLayout myDescriptionRl;

  @NonNull
  public final RelativeLayout myProductNameRl;

  @NonNull
  public final RelativeLayout mySubcategoryRl;

  @NonNull
  public final TextView mySubcategoryTv;

  @NonNull
  public final RelativeLayout myWeightRl;

  @NonNull
  public final TextView packageInfoFixTv;

  @NonNull
  public final RelativeLayout packageInfoRl;

  @NonNull
  public final TextView packageInfoTv;

  @NonNull
  public final TextView picNumbTv;

  @NonNull
  public final TextView preStrTv;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final EditText productNameEdt;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView speContentInfoFixTv;

  @NonNull
  public final RelativeLayout speContentInfoRl;

  @NonNull
  public final TextView speContentInfoTv;

  @NonNull
  public final TextView subcategoryFixTv;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final EditText weightEdt;

  @NonNull
  public final TextView weightUnitTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The parameters are positional and many share a type, so swapping two TextView
   * arguments still compiles but wires the wrong views. Keep the parameter, field and call orders
   * aligned when adding or removing a view.
   */
  private DialogSellerMultiGoodsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView askCountryTv, @NonNull TextView askDateTv,
      @NonNull LinearLayout bottomLl, @NonNull RelativeLayout bottomRl,
      @NonNull TextView buyerQuotePriceTv, @NonNull TextView categoryFixTv,
      @NonNull TextView confirmTv, @NonNull RelativeLayout contentRl,
      @NonNull EditText counterQuoteRemarkEdit, @NonNull EditText descriptionEdt,
      @NonNull ConstraintLayout editCl, @NonNull LinearLayout editInnerLl,
      @NonNull ConstraintLayout editLl, @NonNull TextView elementFixTv,
      @NonNull TextView elementInfoTv, @NonNull View elementLine,
      @NonNull RelativeLayout elementRl, @NonNull TextView endStrTv,
      @NonNull TextView expItemQuoteNumbTv, @NonNull TextView expItemQuoteTopNumbTv,
      @NonNull TextView expItemQuoteTopTv, @NonNull TextView expItemQuoteTv,
      @NonNull LinearLayout expSellerLl, @NonNull LinearLayout expandView,
      @NonNull TextView fixProductName, @NonNull GoodsGalleryView goodsGalleryView,
      @NonNull TextView itemUnitTv, @NonNull LinearLayout multiEditLl,
      @NonNull TextView multiPriceTv, @NonNull RelativeLayout myCategoryRl,
      @NonNull TextView myCategoryTv, @NonNull RelativeLayout myCountryRl,
      @NonNull RelativeLayout myDateRl, @NonNull RelativeLayout myDescriptionRl,
      @NonNull RelativeLayout myProductNameRl, @NonNull RelativeLayout mySubcategoryRl,
      @NonNull TextView mySubcategoryTv, @NonNull RelativeLayout myWeightRl,
      @NonNull TextView packageInfoFixTv, @NonNull RelativeLayout packageInfoRl,
      @NonNull TextView packageInfoTv, @NonNull TextView picNumbTv,
      @NonNull TextView preStrTv, @NonNull EditText priceEdit,
      @NonNull EditText productNameEdt, @NonNull NestedScrollView scrollView,
      @NonNull TextView speContentInfoFixTv,
      @NonNull RelativeLayout speContentInfoRl, @NonNull TextView speContentInfoTv,
      @NonNull TextView subcategoryFixTv, @NonNull ViewPager viewPager,
      @NonNull EditText weightEdt, @NonNull TextView weightUnitTv) {
    // bind passes the same object here and as contentRl.
    this.rootView = rootView;
    this.askCountryTv = askCountryTv;
    this.askDateTv = askDateTv;
    this.bottomLl = bottomLl;
    this.bottomRl = bottomRl;
    this.buyerQuotePriceTv = buyerQuotePriceTv;
    this.categoryFixTv = categoryFixTv;
    this.confirmTv = confirmTv;
    this.contentRl = contentRl;
    this.counterQuoteRemarkEdit = counterQuoteRemarkEdit;
    this.descriptionEdt = descriptionEdt;
    this.editCl = editCl;
    this.editInnerLl = editInnerLl;
    this.editLl = editLl;
    this.elementFixTv = elementFixTv;
    this.elementInfoTv = elementInfoTv;
    this.elementLine = elementLine;
    this.elementRl = elementRl;
    this.endStrTv = endStrTv;
    this.expItemQuoteNumbTv = expItemQuoteNumbTv;
    this.expItemQuoteTopNumbTv = expItemQuoteTopNumbTv;
    this.expItemQuoteTopTv = expItemQuoteTopTv;
    this.expItemQuoteTv = expItemQuoteTv;
    this.expSellerLl = expSellerLl;
    this.expandView = expandView;
    this.fixProductName = fixProductName;
    this.goodsGalleryView = goodsGalleryView;
    this.itemUnitTv = itemUnitTv;
    this.multiEditLl = multiEditLl;
    this.multiPriceTv = multiPriceTv;
    this.myCategoryRl = myCategoryRl;
    this.myCategoryTv = myCategoryTv;
    this.myCountryRl = myCountryRl;
    this.myDateRl = myDateRl;
    this.myDescriptionRl = myDescriptionRl;
    this.myProductNameRl = myProductNameRl;
    this.mySubcategoryRl = mySubcategoryRl;
    this.mySubcategoryTv = mySubcategoryTv;
    this.myWeightRl = myWeightRl;
    this.packageInfoFixTv = packageInfoFixTv;
    this.packageInfoRl = packageInfoRl;
    this.packageInfoTv = packageInfoTv;
    this.picNumbTv = picNumbTv;
    this.preStrTv = preStrTv;
    this.priceEdit = priceEdit;
    this.productNameEdt = productNameEdt;
    this.scrollView = scrollView;
    this.speContentInfoFixTv = speContentInfoFixTv;
    this.speContentInfoRl = speContentInfoRl;
    this.speContentInfoTv = speContentInfoTv;
    this.subcategoryFixTv = subcategoryFixTv;
    this.viewPager = viewPager;
    this.weightEdt = weightEdt;
    this.weightUnitTv = weightUnitTv;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot() to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself. With no parent, LayoutInflater creates no LayoutParams from the root element's layout_
   * attributes.
   */
  @NonNull
  public static DialogSellerMultiGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellerMultiGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that parent only supplies LayoutParams for the root.
    // With true, LayoutInflater would return the parent instead of the new root, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_seller_multi_goods_item, parent, false);
    // attachToParent true requires a non-null parent; if parent is null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a lookup fails the throw leaves the inflated
    // root already inside the parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, either one made by inflate or one a caller
   * inflated itself. rootView must be a RelativeLayout, or the casts for contentRl and the
   * constructor throw ClassCastException. Each lookup result is assigned to its declared type, so
   * a view of a different class under an expected id also throws ClassCastException. Lookups run
   * in field order and stop at the first id that is missing.
   */
  @NonNull
  public static DialogSellerMultiGoodsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The block's only normal exit is the return at its end, so the code after the block runs only
    // when a lookup breaks out.
    missingId: {
      // id is set before every lookup, so after a break it still holds the id just searched for.
      // For example, if ask_country_tv is present but ask_date_tv is absent, the block exits with
      // id equal to R.id.ask_date_tv.
      id = R.id.ask_country_tv;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id, which sends control to the error path.
      TextView askCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (askCountryTv == null) {
        break missingId;
      }

      id = R.id.ask_date_tv;
      TextView askDateTv = ViewBindings.findChildViewById(rootView, id);
      if (askDateTv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.buyer_quote_price_tv;
      TextView buyerQuotePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerQuotePriceTv == null) {
        break missingId;
      }

      id = R.id.category_fix_tv;
      TextView categoryFixTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryFixTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // No lookup is needed, because the root itself fills this field; the cast is what requires
      // rootView to be a RelativeLayout.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.counter_quote_remark_edit;
      EditText counterQuoteRemarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (counterQuoteRemarkEdit == null) {
        break missingId;
      }

      id = R.id.description_edt;
      EditText descriptionEdt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdt == null) {
        break missingId;
      }

      id = R.id.edit_cl;
      ConstraintLayout editCl = ViewBindings.findChildViewById(rootView, id);
      if (editCl == null) {
        break missingId;
      }

      id = R.id.edit_inner_ll;
      LinearLayout editInnerLl = ViewBindings.findChildViewById(rootView, id);
      if (editInnerLl == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      ConstraintLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.element_fix_tv;
      TextView elementFixTv = ViewBindings.findChildViewById(rootView, id);
      if (elementFixTv == null) {
        break missingId;
      }

      id = R.id.element_info_tv;
      TextView elementInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (elementInfoTv == null) {
        break missingId;
      }

      id = R.id.element_line;
      // Only the View type is required, so any view class found under element_line is accepted
      // here.
      View elementLine = ViewBindings.findChildViewById(rootView, id);
      if (elementLine == null) {
        break missingId;
      }

      id = R.id.element_rl;
      RelativeLayout elementRl = ViewBindings.findChildViewById(rootView, id);
      if (elementRl == null) {
        break missingId;
      }

      id = R.id.end_str_tv;
      TextView endStrTv = ViewBindings.findChildViewById(rootView, id);
      if (endStrTv == null) {
        break missingId;
      }

      id = R.id.exp_item_quote_numb_tv;
      TextView expItemQuoteNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (expItemQuoteNumbTv == null) {
        break missingId;
      }

      id = R.id.exp_item_quote_top_numb_tv;
      TextView expItemQuoteTopNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (expItemQuoteTopNumbTv == null) {
        break missingId;
      }

      id = R.id.exp_item_quote_top_tv;
      TextView expItemQuoteTopTv = ViewBindings.findChildViewById(rootView, id);
      if (expItemQuoteTopTv == null) {
        break missingId;
      }

      id = R.id.exp_item_quote_tv;
      TextView expItemQuoteTv = ViewBindings.findChildViewById(rootView, id);
      if (expItemQuoteTv == null) {
        break missingId;
      }

      id = R.id.exp_seller_ll;
      LinearLayout expSellerLl = ViewBindings.findChildViewById(rootView, id);
      if (expSellerLl == null) {
        break missingId;
      }

      id = R.id.expand_view;
      LinearLayout expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.fix_product_name;
      TextView fixProductName = ViewBindings.findChildViewById(rootView, id);
      if (fixProductName == null) {
        break missingId;
      }

      id = R.id.goods_gallery_view;
      // Assigning to GoodsGalleryView adds a type check that the other app-independent widgets do
      // not need. A plain View or another widget placed under this id fails at this line.
      GoodsGalleryView goodsGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (goodsGalleryView == null) {
        break missingId;
      }

      id = R.id.item_unit_tv;
      TextView itemUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitTv == null) {
        break missingId;
      }

      id = R.id.multi_edit_ll;
      LinearLayout multiEditLl = ViewBindings.findChildViewById(rootView, id);
      if (multiEditLl == null) {
        break missingId;
      }

      id = R.id.multi_price_tv;
      TextView multiPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (multiPriceTv == null) {
        break missingId;
      }

      id = R.id.my_category_rl;
      RelativeLayout myCategoryRl = ViewBindings.findChildViewById(rootView, id);
      if (myCategoryRl == null) {
        break missingId;
      }

      id = R.id.my_category_tv;
      TextView myCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (myCategoryTv == null) {
        break missingId;
      }

      id = R.id.my_country_rl;
      RelativeLayout myCountryRl = ViewBindings.findChildViewById(rootView, id);
      if (myCountryRl == null) {
        break missingId;
      }

      id = R.id.my_date_rl;
      RelativeLayout myDateRl = ViewBindings.findChildViewById(rootView, id);
      if (myDateRl == null) {
        break missingId;
      }

      id = R.id.my_description_rl;
      RelativeLayout myDescriptionRl = ViewBindings.findChildViewById(rootView, id);
      if (myDescriptionRl == null) {
        break missingId;
      }

      id = R.id.my_product_name_rl;
      RelativeLayout myProductNameRl = ViewBindings.findChildViewById(rootView, id);
      if (myProductNameRl == null) {
        break missingId;
      }

      id = R.id.my_subcategory_rl;
      RelativeLayout mySubcategoryRl = ViewBindings.findChildViewById(rootView, id);
      if (mySubcategoryRl == null) {
        break missingId;
      }

      id = R.id.my_subcategory_tv;
      TextView mySubcategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (mySubcategoryTv == null) {
        break missingId;
      }

      id = R.id.my_weight_rl;
      RelativeLayout myWeightRl = ViewBindings.findChildViewById(rootView, id);
      if (myWeightRl == null) {
        break missingId;
      }

      id = R.id.package_info_fix_tv;
      TextView packageInfoFixTv = ViewBindings.findChildViewById(rootView, id);
      if (packageInfoFixTv == null) {
        break missingId;
      }

      id = R.id.package_info_rl;
      RelativeLayout packageInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (packageInfoRl == null) {
        break missingId;
      }

      id = R.id.package_info_tv;
      TextView packageInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (packageInfoTv == null) {
        break missingId;
      }

      id = R.id.pic_numb_tv;
      TextView picNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (picNumbTv == null) {
        break missingId;
      }

      id = R.id.pre_str_tv;
      TextView preStrTv = ViewBindings.findChildViewById(rootView, id);
      if (preStrTv == null) {
        break missingId;
      }

      id = R.id.price_edit;
      EditText priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.product_name_edt;
      EditText productNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (productNameEdt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The scroll container is bound like any child. Views inside it are still found by the same
      // descendant search from rootView, not from scrollView.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spe_content_info_fix_tv;
      TextView speContentInfoFixTv = ViewBindings.findChildViewById(rootView, id);
      if (speContentInfoFixTv == null) {
        break missingId;
      }

      id = R.id.spe_content_info_rl;
      RelativeLayout speContentInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (speContentInfoRl == null) {
        break missingId;
      }

      id = R.id.spe_content_info_tv;
      TextView speContentInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (speContentInfoTv == null) {
        break missingId;
      }

      id = R.id.subcategory_fix_tv;
      TextView subcategoryFixTv = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryFixTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A ViewPager is found the same way. The binding only holds the reference and does not set
      // its adapter or pages.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weight_edt;
      EditText weightEdt = ViewBindings.findChildViewById(rootView, id);
      if (weightEdt == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv;
      TextView weightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitTv == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView is cast again for the constructor's
      // first argument, the same object as contentRl.
      return new DialogSellerMultiGoodsItemBinding((RelativeLayout) rootView, askCountryTv,
          askDateTv, bottomLl, bottomRl, buyerQuotePriceTv, categoryFixTv, confirmTv, contentRl,
          counterQuoteRemarkEdit, descriptionEdt, editCl, editInnerLl, editLl, elementFixTv,
          elementInfoTv, elementLine, elementRl, endStrTv, expItemQuoteNumbTv, expItemQuoteTopNumbTv,
          expItemQuoteTopTv, expItemQuoteTv, expSellerLl, expandView, fixProductName,
          goodsGalleryView, itemUnitTv, multiEditLl, multiPriceTv, myCategoryRl, myCategoryTv,
          myCountryRl, myDateRl, myDescriptionRl, myProductNameRl, mySubcategoryRl, mySubcategoryTv,
          myWeightRl, packageInfoFixTv, packageInfoRl, packageInfoTv, picNumbTv, preStrTv,
          priceEdit, productNameEdt, scrollView, speContentInfoFixTv,
          speContentInfoRl, speContentInfoTv, subcategoryFixTv, viewPager, weightEdt,
          weightUnitTv);
    }
    // Turns the failing id into its full resource name, in the form package:type/entry, for
    // example "com.renbero:id/ask_country_tv". Only the first missing view is reported, even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a failed bind never yields a partly filled
    // instance. getResourceName runs only on this failure path, so successful binds pay nothing
    // for building the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
