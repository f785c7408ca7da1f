/*
 * Binds the children of the item_multi_buyer_goods layout to typed, final fields so callers can
 * reach each view without repeating lookups. An instance comes either from inflate, which builds
 * the layout and passes the new root to bind, or from bind called directly on an existing view
 * tree. bind resolves every required child by id and wraps the close_view subtree in its own
 * ItemMultiAskSellerCloseBinding. It then passes all of them to the private constructor. If any
 * child is absent it throws instead of returning a partial object, so every field of a returned
 * instance is set once and refers to one view tree.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;

/**
 * The constructor is private, so the static bind (directly or through inflate) is the only path
 * that creates an instance.
 */
public final class ItemMultiBuyerGoodsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in infoContentRl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView askCountryTv;

  @NonNull
  public final TextView askDateTv;

  /**
   * Holds a nested binding rather than a view, so the close_view children are reached through this
   * object's own fields.
   */
  @NonNull
  public final ItemMultiAskSellerCloseBinding closeView;

  @NonNull
  public final EditText descriptionEdt;

  @NonNull
  public final TextView expBuyerPriceTv;

  @NonNull
  public final TextView expQuoteTv;

  @NonNull
  public final LinearLayout expandCloseLl;

  @NonNull
  public final TextView expandCloseTv;

  @NonNull
  public final LinearLayout expandView;

  /**
   * Refers to the root itself, not to a separate child, so changes made through it apply to the
   * whole item.
   */
  @NonNull
  public final RelativeLayout infoContentRl;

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
  public final TextView picNumbTv;

  @NonNull
  public final EditText productNameEdt;

  @NonNull
  public final ImageView topArrowIconImg;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final EditText weightEdt;

  @NonNull
  public final TextView weightUnitTv;

  /**
   * Stores the references it is given and checks nothing; presence of each view is guaranteed by
   * bind before this is called.
   */
  private ItemMultiBuyerGoodsBinding(@NonNull RelativeLayout rootView, @NonNull TextView askCountryTv,
      @NonNull TextView askDateTv, @NonNull ItemMultiAskSellerCloseBinding closeView,
      @NonNull EditText descriptionEdt, @NonNull TextView expBuyerPriceTv,
      @NonNull TextView expQuoteTv, @NonNull LinearLayout expandCloseLl,
      @NonNull TextView expandCloseTv, @NonNull LinearLayout expandView,
      @NonNull RelativeLayout infoContentRl, @NonNull RelativeLayout myCategoryRl,
      @NonNull TextView myCategoryTv, @NonNull RelativeLayout myCountryRl,
      @NonNull RelativeLayout myDateRl, @NonNull RelativeLayout myDescriptionRl,
      @NonNull RelativeLayout myProductNameRl, @NonNull RelativeLayout mySubcategoryRl,
      @NonNull TextView mySubcategoryTv, @NonNull RelativeLayout myWeightRl,
      @NonNull TextView picNumbTv, @NonNull EditText productNameEdt,
      @NonNull ImageView topArrowIconImg, @NonNull ViewPager viewPager,
      @NonNull EditText weightEdt, @NonNull TextView weightUnitTv) {
    this.rootView = rootView;
    this.askCountryTv = askCountryTv;
    this.askDateTv = askDateTv;
    this.closeView = closeView;
    this.descriptionEdt = descriptionEdt;
    this.expBuyerPriceTv = expBuyerPriceTv;
    this.expQuoteTv = expQuoteTv;
    this.expandCloseLl = expandCloseLl;
    this.expandCloseTv = expandCloseTv;
    this.expandView = expandView;
    this.infoContentRl = infoContentRl;
    this.myCategoryRl = myCategoryRl;
    this.myCategoryTv = myCategoryTv;
    this.myCountryRl = myCountryRl;
    this.myDateRl = myDateRl;
    this.myDescriptionRl = myDescriptionRl;
    this.myProductNameRl = myProductNameRl;
    this.mySubcategoryRl = mySubcategoryRl;
    this.mySubcategoryTv = mySubcategoryTv;
    this.myWeightRl = myWeightRl;
    this.picNumbTv = picNumbTv;
    this.productNameEdt = productNameEdt;
    this.topArrowIconImg = topArrowIconImg;
    this.viewPager = viewPager;
    this.weightEdt = weightEdt;
    this.weightUnitTv = weightUnitTv;
  }

  /**
   * Narrows the return type from the View declared by ViewBinding to RelativeLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemMultiBuyerGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent is used only to build the root's layout
   * params; attaching, when asked, is done afterward with addView. A true attachToParent therefore
   * needs a non-null parent. The returned binding wraps the item root, not parent.
   */
  @NonNull
  public static ItemMultiBuyerGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_buyer_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a required view is missing the exception comes after
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Children are checked in the fixed order below, so when several are missing only the earliest
   * in that order is named. A missing child yields a NullPointerException, never a null result.
   */
  @NonNull
  public static ItemMultiBuyerGoodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its id can be reported.
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it still holds the id of the view
      // that was not found.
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

      // close_view is fetched as a plain View because it is not kept directly; only the binding
      // built from it is stored.
      id = R.id.close_view;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }
      // The nested bind resolves the children inside close_view, so that subtree is checked at
      // this point, before the remaining lookups.
      ItemMultiAskSellerCloseBinding binding_closeView = ItemMultiAskSellerCloseBinding.bind(closeView);

      id = R.id.description_edt;
      EditText descriptionEdt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdt == null) {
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

      id = R.id.expand_close_ll;
      LinearLayout expandCloseLl = ViewBindings.findChildViewById(rootView, id);
      if (expandCloseLl == null) {
        break missingId;
      }

      id = R.id.expand_close_tv;
      TextView expandCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (expandCloseTv == null) {
        break missingId;
      }

      id = R.id.expand_view;
      LinearLayout expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as infoContentRl, so it has no id check, and the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout infoContentRl = (RelativeLayout) rootView;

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

      id = R.id.pic_numb_tv;
      TextView picNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (picNumbTv == null) {
        break missingId;
      }

      id = R.id.product_name_edt;
      EditText productNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (productNameEdt == null) {
        break missingId;
      }

      id = R.id.top_arrow_icon_img;
      ImageView topArrowIconImg = ViewBindings.findChildViewById(rootView, id);
      if (topArrowIconImg == null) {
        break missingId;
      }

      id = R.id.view_pager;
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

      // Reached only when every lookup above found its view; the root is cast again for the
      // rootView field, so rootView and infoContentRl are the same object.
      return new ItemMultiBuyerGoodsBinding((RelativeLayout) rootView, askCountryTv, askDateTv,
          binding_closeView, descriptionEdt, expBuyerPriceTv, expQuoteTv, expandCloseLl,
          expandCloseTv, expandView, infoContentRl, myCategoryRl, myCategoryTv, myCountryRl,
          myDateRl, myDescriptionRl, myProductNameRl, mySubcategoryRl, mySubcategoryTv, myWeightRl,
          picNumbTv, productNameEdt, topArrowIconImg, viewPager, weightEdt, weightUnitTv);
    }
    // getResourceName turns the numeric id into a package:type/entry name; for example, a missing
    // weight_unit_tv gives a message ending in ":id/weight_unit_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
