/*
 * Binds the dialog_buyer_multi_goods_item layout, whose root is a RelativeLayout. inflate builds
 * the tree and hands its root to bind, which looks up each other required view by id in a fixed
 * order. Each found view goes into a public final field for callers to read and configure; among
 * them are EditText fields for product name, description, weight and price, a ViewPager, a
 * NestedScrollView and a GoodsGalleryView. Binding is all or nothing: the first view that cannot
 * be found ends bind with a NullPointerException naming its id, and no instance is returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;
import com.renbero.view.GoodsGalleryView;

/**
 * Instances cannot change their views once built, and because the constructor is private, the
 * static bind method is the only way to obtain one.
 */
public final class DialogBuyerMultiGoodsItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also stored in contentRl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView askCountryTv;

  @NonNull
  public final TextView askDateTv;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView categoryFixTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Not found by a child lookup: bind fills this with the root view cast to RelativeLayout, so
   * contentRl and getRoot() are the same view.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final EditText descriptionEdt;

  @NonNull
  public final RelativeLayout editLl;

  @NonNull
  public final TextView elementFixTv;

  @NonNull
  public final TextView elementInfoTv;

  /**
   * Declared as a plain View, so any view type carrying the element_line id satisfies the lookup
   * in bind.
   */
  @NonNull
  public final View elementLine;

  @NonNull
  public final RelativeLayout elementRl;

  @NonNull
  public final TextView endStrTv;

  @NonNull
  public final TextView expBuyerPriceTv;

  @NonNull
  public final TextView expQuoteTv;

  @NonNull
  public final LinearLayout expandView;

  /**
   * Typed to the app's GoodsGalleryView class; a view with this id but another class fails bind
   * with a ClassCastException, not a missing-view error.
   */
  @NonNull
  public final GoodsGalleryView goodsGalleryView;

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
  public final TextView productNameFixTv;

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
   * Receives views that bind has already resolved. bind calls it only after every lookup has
   * returned non-null, so no field of a built instance is null.
   */
  private DialogBuyerMultiGoodsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView askCountryTv, @NonNull TextView askDateTv,
      @NonNull RelativeLayout bottomRl, @NonNull TextView categoryFixTv,
      @NonNull TextView confirmTv, @NonNull RelativeLayout contentRl,
      @NonNull EditText descriptionEdt, @NonNull RelativeLayout editLl,
      @NonNull TextView elementFixTv, @NonNull TextView elementInfoTv, @NonNull View elementLine,
      @NonNull RelativeLayout elementRl, @NonNull TextView endStrTv,
      @NonNull TextView expBuyerPriceTv, @NonNull TextView expQuoteTv,
      @NonNull LinearLayout expandView, @NonNull GoodsGalleryView goodsGalleryView,
      @NonNull LinearLayout multiEditLl, @NonNull TextView multiPriceTv,
      @NonNull RelativeLayout myCategoryRl, @NonNull TextView myCategoryTv,
      @NonNull RelativeLayout myCountryRl, @NonNull RelativeLayout myDateRl,
      @NonNull RelativeLayout myDescriptionRl, @NonNull RelativeLayout myProductNameRl,
      @NonNull RelativeLayout mySubcategoryRl, @NonNull TextView mySubcategoryTv,
      @NonNull RelativeLayout myWeightRl, @NonNull TextView packageInfoFixTv,
      @NonNull RelativeLayout packageInfoRl, @NonNull TextView packageInfoTv,
      @NonNull TextView picNumbTv, @NonNull TextView preStrTv, @NonNull EditText priceEdit,
      @NonNull EditText productNameEdt, @NonNull TextView productNameFixTv,
      @NonNull NestedScrollView scrollView, @NonNull TextView speContentInfoFixTv,
      @NonNull RelativeLayout speContentInfoRl, @NonNull TextView speContentInfoTv,
      @NonNull TextView subcategoryFixTv, @NonNull ViewPager viewPager,
      @NonNull EditText weightEdt, @NonNull TextView weightUnitTv) {
    this.rootView = rootView;
    this.askCountryTv = askCountryTv;
    this.askDateTv = askDateTv;
    this.bottomRl = bottomRl;
    this.categoryFixTv = categoryFixTv;
    this.confirmTv = confirmTv;
    this.contentRl = contentRl;
    this.descriptionEdt = descriptionEdt;
    this.editLl = editLl;
    this.elementFixTv = elementFixTv;
    this.elementInfoTv = elementInfoTv;
    this.elementLine = elementLine;
    this.elementRl = elementRl;
    this.endStrTv = endStrTv;
    this.expBuyerPriceTv = expBuyerPriceTv;
    this.expQuoteTv = expQuoteTv;
    this.expandView = expandView;
    this.goodsGalleryView = goodsGalleryView;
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
    this.productNameFixTv = productNameFixTv;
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
   * Returns the RelativeLayout root, so callers can set the whole tree as content or add it to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyerMultiGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and attaching the returned
    // root anywhere is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyerMultiGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards lets the parent supply
    // layout params. Passing attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_buyer_multi_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path runs whether or not the root was attached, so the lookup rules below
    // apply to both inflate overloads.
    return bind(root);
  }

  /**
   * Can be called directly on a tree that was already inflated from this layout; the root must be
   * a RelativeLayout because it is cast twice below.
   */
  @NonNull
  public static DialogBuyerMultiGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, and a null result breaks out of this block. For example, if
    // bottom_rl is absent, the two earlier lookups succeed, id becomes R.id.bottom_rl, and the
    // break jumps to the exception with that id. Views later in the order are then never searched.
    missingId: {
      id = R.id.ask_country_tv;
      TextView askCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (askCountryTv == null) {
        break missingId;
      }

      id = R.id.ask_date_tv;
      TextView askDateTv = ViewBindings.findChildViewById(rootView, id);
      if (askDateTv == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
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

      // The root stands in for contentRl, so no search or null check is needed. A
      // non-RelativeLayout root throws ClassCastException here before any later view is looked up.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.description_edt;
      EditText descriptionEdt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdt == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      RelativeLayout editLl = ViewBindings.findChildViewById(rootView, id);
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
      // The lookup is typed as View, so only the id matters. Other steps assign to narrower types,
      // and a view of the wrong class there fails at the assignment with ClassCastException.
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

      id = R.id.exp_buyer_price_tv;
      TextView expBuyerPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (expBuyerPriceTv == null) {
        break missingId;
      }

      id = R.id.exp_quote_tv;
      TextView expQuoteTv = ViewBindings.findChildViewById(rootView, id);
      if (expQuoteTv == null) {
        break missingId;
      }

      id = R.id.expand_view;
      LinearLayout expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.goods_gallery_view;
      // The generic lookup returns whatever view has this id, cast to the variable's type. A
      // mismatch surfaces as ClassCastException, not through the null check.
      GoodsGalleryView goodsGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (goodsGalleryView == null) {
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

      id = R.id.product_name_fix_tv;
      TextView productNameFixTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameFixTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The NestedScrollView is searched below the root like the other views. If the editable
      // fields sit inside it, they are still reached by the same recursive id search.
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
      // A ViewPager found here has no adapter set by this class; callers must configure it after
      // binding.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weight_edt;
      EditText weightEdt = ViewBindings.findChildViewById(rootView, id);
      if (weightEdt == null) {
        break missingId;
      }

      // Last lookup in the order. If only weight_unit_tv is absent, every earlier view resolves
      // first, then id holds R.id.weight_unit_tv when the break runs.
      id = R.id.weight_unit_tv;
      TextView weightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, such as the TextViews or RelativeLayouts, so swapping two would still compile but
      // put views in the wrong fields.
      return new DialogBuyerMultiGoodsItemBinding((RelativeLayout) rootView, askCountryTv,
          askDateTv, bottomRl, categoryFixTv, confirmTv, contentRl, descriptionEdt, editLl,
          elementFixTv, elementInfoTv, elementLine, elementRl, endStrTv, expBuyerPriceTv, expQuoteTv,
          expandView, goodsGalleryView, multiEditLl, multiPriceTv, myCategoryRl, myCategoryTv,
          myCountryRl, myDateRl, myDescriptionRl, myProductNameRl, mySubcategoryRl, mySubcategoryTv,
          myWeightRl, packageInfoFixTv, packageInfoRl, packageInfoTv, picNumbTv, preStrTv,
          priceEdit, productNameEdt, productNameFixTv, scrollView, speContentInfoFixTv,
          speContentInfoRl, speContentInfoTv, subcategoryFixTv, viewPager, weightEdt, weightUnitTv);
    }
    // Reached only through a break, so id holds the view that was not found. getResourceName gives
    // a name of the form package:id/entry, e.g. ending in id/weight_unit_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so the failure names the
    // exact id that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
