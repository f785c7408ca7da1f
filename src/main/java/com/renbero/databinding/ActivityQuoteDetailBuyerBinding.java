/*
 * Connects the activity_quote_detail_buyer layout to typed Java references, so callers reach its
 * views through final fields instead of repeated id lookups. Control runs from either inflate
 * overload into bind: inflate builds the view tree from the layout resource, optionally adds it to
 * a parent, and hands the root to bind. bind searches the tree for each required id in a fixed
 * order. It stops at the first id not found and throws a NullPointerException that names it. Only
 * when every lookup succeeds does it call the private constructor, so any instance a caller holds
 * has every field filled and its root cast to RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;

/**
 * Holds no state beyond the view references captured at bind time, and both the class and its
 * fields are final, so a binding always points at the exact views of the tree it was built from.
 * If the layout is inflated again, a new binding is needed, because these references keep pointing
 * at the old tree.
 */
public final class ActivityQuoteDetailBuyerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires. It is
   * the same object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView askCountryTv;

  @NonNull
  public final TextView askCountryTv2;

  @NonNull
  public final TextView askDateTv;

  @NonNull
  public final TextView askDateTv2;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomContentLl;

  @NonNull
  public final TextView buyerPortTv;

  @NonNull
  public final TextView buyerTermsTv;

  @NonNull
  public final LinearLayout categoryLl;

  /**
   * Looked up as a RecyclerView. The generic result of ViewBindings.findChildViewById is cast on
   * assignment in bind, so if the layout gives category_recycler_view another view class, the
   * failure is a ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final LinearLayout cnfTermsRl;

  @NonNull
  public final ImageView deleteImg;

  /**
   * descriptionEdt and descriptionEdt2 are separate EditText views with separate ids, as are the
   * other fields ending in 2 and their partners. The binding ties no value or state between them.
   */
  @NonNull
  public final EditText descriptionEdt;

  @NonNull
  public final EditText descriptionEdt2;

  @NonNull
  public final LinearLayout infoContentLl;

  @NonNull
  public final TextView leftTimeTv;

  @NonNull
  public final TextView leftTv;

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
  public final LinearLayout offerLl;

  @NonNull
  public final TextView offerNumbTv;

  @NonNull
  public final TextView picNumbTv;

  @NonNull
  public final TextView portFixTv;

  @NonNull
  public final LinearLayout priceInfoRl;

  @NonNull
  public final EditText productNameEdt;

  @NonNull
  public final EditText productNameEdt2;

  @NonNull
  public final LinearLayout productNameLl;

  @NonNull
  public final TextView quoteTitleTv;

  @NonNull
  public final TextView quoteTitleTv2;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView selfPriceCountryTv;

  @NonNull
  public final TextView selfPriceCountryTv2;

  @NonNull
  public final LinearLayout selfPriceLl;

  @NonNull
  public final LinearLayout selfPriceLl2;

  @NonNull
  public final ImageView selfPriceStateIcon;

  @NonNull
  public final ImageView selfPriceStateIcon2;

  @NonNull
  public final TextView selfPriceTv;

  @NonNull
  public final TextView selfPriceTv2;

  @NonNull
  public final RelativeLayout sellInfoRl;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView termsFixTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final RelativeLayout validTimeRl;

  @NonNull
  public final TextView validTimeTv;

  @NonNull
  public final LinearLayout viewLl;

  @NonNull
  public final TextView viewNumbTv;

  /**
   * Typed as the androidx.viewpager ViewPager. Changing the view class in the layout requires
   * changing this field type and the matching cast in bind together.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final EditText weightEdt;

  @NonNull
  public final EditText weightEdt2;

  @NonNull
  public final LinearLayout weightLl;

  @NonNull
  public final TextView weightUnitTv;

  @NonNull
  public final TextView weightUnitTv2;

  /**
   * Private, so bind is the only way to build an instance. The parameters mirror the fields one to
   * one, in the order bind passes them. Many share a type (TextView, EditText, LinearLayout), so
   * swapping two arguments of the same type would still compile but would wire a field to the
   * wrong view.
   */
  private ActivityQuoteDetailBuyerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView askCountryTv, @NonNull TextView askCountryTv2, @NonNull TextView askDateTv,
      @NonNull TextView askDateTv2, @NonNull ImageView backImg,
      @NonNull LinearLayout bottomContentLl, @NonNull TextView buyerPortTv,
      @NonNull TextView buyerTermsTv, @NonNull LinearLayout categoryLl,
      @NonNull RecyclerView categoryRecyclerView, @NonNull LinearLayout cnfTermsRl,
      @NonNull ImageView deleteImg, @NonNull EditText descriptionEdt,
      @NonNull EditText descriptionEdt2, @NonNull LinearLayout infoContentLl,
      @NonNull TextView leftTimeTv, @NonNull TextView leftTv, @NonNull RelativeLayout myCategoryRl,
      @NonNull TextView myCategoryTv, @NonNull RelativeLayout myCountryRl,
      @NonNull RelativeLayout myDateRl, @NonNull RelativeLayout myDescriptionRl,
      @NonNull RelativeLayout myProductNameRl, @NonNull RelativeLayout mySubcategoryRl,
      @NonNull TextView mySubcategoryTv, @NonNull RelativeLayout myWeightRl,
      @NonNull LinearLayout offerLl, @NonNull TextView offerNumbTv, @NonNull TextView picNumbTv,
      @NonNull TextView portFixTv, @NonNull LinearLayout priceInfoRl,
      @NonNull EditText productNameEdt, @NonNull EditText productNameEdt2,
      @NonNull LinearLayout productNameLl, @NonNull TextView quoteTitleTv,
      @NonNull TextView quoteTitleTv2, @NonNull TextView rightTv,
      @NonNull TextView selfPriceCountryTv, @NonNull TextView selfPriceCountryTv2,
      @NonNull LinearLayout selfPriceLl, @NonNull LinearLayout selfPriceLl2,
      @NonNull ImageView selfPriceStateIcon, @NonNull ImageView selfPriceStateIcon2,
      @NonNull TextView selfPriceTv, @NonNull TextView selfPriceTv2,
      @NonNull RelativeLayout sellInfoRl, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView termsFixTv, @NonNull RelativeLayout titleRl, @NonNull TextView titleTv,
      @NonNull LinearLayout topLl, @NonNull RelativeLayout validTimeRl,
      @NonNull TextView validTimeTv, @NonNull LinearLayout viewLl, @NonNull TextView viewNumbTv,
      @NonNull ViewPager viewPager, @NonNull EditText weightEdt, @NonNull EditText weightEdt2,
      @NonNull LinearLayout weightLl, @NonNull TextView weightUnitTv,
      @NonNull TextView weightUnitTv2) {
    // Plain assignments with no null checks. The non-null guarantee comes entirely from bind
    // having verified each lookup before calling here.
    this.rootView = rootView;
    this.askCountryTv = askCountryTv;
    this.askCountryTv2 = askCountryTv2;
    this.askDateTv = askDateTv;
    this.askDateTv2 = askDateTv2;
    this.backImg = backImg;
    this.bottomContentLl = bottomContentLl;
    this.buyerPortTv = buyerPortTv;
    this.buyerTermsTv = buyerTermsTv;
    this.categoryLl = categoryLl;
    this.categoryRecyclerView = categoryRecyclerView;
    this.cnfTermsRl = cnfTermsRl;
    this.deleteImg = deleteImg;
    this.descriptionEdt = descriptionEdt;
    this.descriptionEdt2 = descriptionEdt2;
    this.infoContentLl = infoContentLl;
    this.leftTimeTv = leftTimeTv;
    this.leftTv = leftTv;
    this.myCategoryRl = myCategoryRl;
    this.myCategoryTv = myCategoryTv;
    this.myCountryRl = myCountryRl;
    this.myDateRl = myDateRl;
    this.myDescriptionRl = myDescriptionRl;
    this.myProductNameRl = myProductNameRl;
    this.mySubcategoryRl = mySubcategoryRl;
    this.mySubcategoryTv = mySubcategoryTv;
    this.myWeightRl = myWeightRl;
    this.offerLl = offerLl;
    this.offerNumbTv = offerNumbTv;
    this.picNumbTv = picNumbTv;
    this.portFixTv = portFixTv;
    this.priceInfoRl = priceInfoRl;
    this.productNameEdt = productNameEdt;
    this.productNameEdt2 = productNameEdt2;
    this.productNameLl = productNameLl;
    this.quoteTitleTv = quoteTitleTv;
    this.quoteTitleTv2 = quoteTitleTv2;
    this.rightTv = rightTv;
    this.selfPriceCountryTv = selfPriceCountryTv;
    this.selfPriceCountryTv2 = selfPriceCountryTv2;
    this.selfPriceLl = selfPriceLl;
    this.selfPriceLl2 = selfPriceLl2;
    this.selfPriceStateIcon = selfPriceStateIcon;
    this.selfPriceStateIcon2 = selfPriceStateIcon2;
    this.selfPriceTv = selfPriceTv;
    this.selfPriceTv2 = selfPriceTv2;
    this.sellInfoRl = sellInfoRl;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.termsFixTv = termsFixTv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.topLl = topLl;
    this.validTimeRl = validTimeRl;
    this.validTimeTv = validTimeTv;
    this.viewLl = viewLl;
    this.viewNumbTv = viewNumbTv;
    this.viewPager = viewPager;
    this.weightEdt = weightEdt;
    this.weightEdt2 = weightEdt2;
    this.weightLl = weightLl;
    this.weightUnitTv = weightUnitTv;
    this.weightUnitTv2 = weightUnitTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored reference itself, so changes made through it affect the displayed
    // hierarchy.
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent. It passes a null parent and false, so the
   * layout's root layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityQuoteDetailBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    // With attachToParent false, the three-argument overload never dereferences the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true. In that case
   * parent.addView is called without a check, and a null parent would throw a NullPointerException
   * before bind runs.
   */
  @NonNull
  public static ActivityQuoteDetailBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. With false,
    // LayoutInflater returns the new layout root rather than the parent, and that root is what
    // bind needs to search and cast. The parent is still passed so that the root's layout
    // parameters are generated for that container.
    View root = inflater.inflate(R.layout.activity_quote_detail_buyer, parent, false);
    // Attaching is done by hand after inflation, so the parent gets the view while this method
    // keeps its reference to the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw if the inflated layout lacks a required id. When attachToParent was
    // true, the root has already been added to the parent by then.
    return bind(root);
  }

  /**
   * Accepts any view the caller already has, including one inflated elsewhere, and verifies that
   * each required id exists below it before building the binding. The lookups run in a fixed order
   * and the first failure wins, so when several ids are missing only the earliest one in this
   * sequence is reported.
   */
  @NonNull
  public static ActivityQuoteDetailBuyerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed. The code after the block turns that id into a readable name.
    int id;
    // Labeled block used as a structured early exit. Each failed lookup breaks out of it, skipping
    // the constructor call and falling through to the exception below; a complete run returns from
    // inside the block.
    missingId: {
      id = R.id.ask_country_tv;
      // findChildViewById looks for the id among the views below rootView and returns null when
      // nothing matches. The next check turns that null into a break.
      TextView askCountryTv = ViewBindings.findChildViewById(rootView, id);
      // Example of the failure path: if this first lookup returns null, id still equals
      // R.id.ask_country_tv. The break skips all remaining lookups, and the exception message ends
      // with that id's resource name.
      if (askCountryTv == null) {
        break missingId;
      }

      id = R.id.ask_country_tv2;
      TextView askCountryTv2 = ViewBindings.findChildViewById(rootView, id);
      if (askCountryTv2 == null) {
        break missingId;
      }

      id = R.id.ask_date_tv;
      TextView askDateTv = ViewBindings.findChildViewById(rootView, id);
      if (askDateTv == null) {
        break missingId;
      }

      id = R.id.ask_date_tv2;
      TextView askDateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (askDateTv2 == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_content_ll;
      LinearLayout bottomContentLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLl == null) {
        break missingId;
      }

      id = R.id.buyer_port_tv;
      TextView buyerPortTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerPortTv == null) {
        break missingId;
      }

      id = R.id.buyer_terms_tv;
      TextView buyerTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerTermsTv == null) {
        break missingId;
      }

      id = R.id.category_ll;
      LinearLayout categoryLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryLl == null) {
        break missingId;
      }

      id = R.id.category_recycler_view;
      // Only the view is found here. This class attaches no adapter or listener to it or to any
      // other view; all configuration is left to the code using the binding.
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.cnf_terms_rl;
      LinearLayout cnfTermsRl = ViewBindings.findChildViewById(rootView, id);
      if (cnfTermsRl == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.description_edt;
      EditText descriptionEdt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdt == null) {
        break missingId;
      }

      id = R.id.description_edt2;
      EditText descriptionEdt2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdt2 == null) {
        break missingId;
      }

      id = R.id.info_content_ll;
      LinearLayout infoContentLl = ViewBindings.findChildViewById(rootView, id);
      if (infoContentLl == null) {
        break missingId;
      }

      id = R.id.left_time_tv;
      TextView leftTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeTv == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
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

      id = R.id.offer_ll;
      LinearLayout offerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerLl == null) {
        break missingId;
      }

      id = R.id.offer_numb_tv;
      TextView offerNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (offerNumbTv == null) {
        break missingId;
      }

      id = R.id.pic_numb_tv;
      TextView picNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (picNumbTv == null) {
        break missingId;
      }

      id = R.id.port_fix_tv;
      TextView portFixTv = ViewBindings.findChildViewById(rootView, id);
      if (portFixTv == null) {
        break missingId;
      }

      id = R.id.price_info_rl;
      LinearLayout priceInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoRl == null) {
        break missingId;
      }

      id = R.id.product_name_edt;
      EditText productNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (productNameEdt == null) {
        break missingId;
      }

      id = R.id.product_name_edt2;
      EditText productNameEdt2 = ViewBindings.findChildViewById(rootView, id);
      if (productNameEdt2 == null) {
        break missingId;
      }

      id = R.id.product_name_ll;
      LinearLayout productNameLl = ViewBindings.findChildViewById(rootView, id);
      if (productNameLl == null) {
        break missingId;
      }

      id = R.id.quote_title_tv;
      TextView quoteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteTitleTv == null) {
        break missingId;
      }

      id = R.id.quote_title_tv2;
      TextView quoteTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (quoteTitleTv2 == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.self_price_country_tv;
      TextView selfPriceCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (selfPriceCountryTv == null) {
        break missingId;
      }

      id = R.id.self_price_country_tv2;
      TextView selfPriceCountryTv2 = ViewBindings.findChildViewById(rootView, id);
      if (selfPriceCountryTv2 == null) {
        break missingId;
      }

      id = R.id.self_price_ll;
      LinearLayout selfPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (selfPriceLl == null) {
        break missingId;
      }

      id = R.id.self_price_ll2;
      LinearLayout selfPriceLl2 = ViewBindings.findChildViewById(rootView, id);
      if (selfPriceLl2 == null) {
        break missingId;
      }

      id = R.id.self_price_state_icon;
      ImageView selfPriceStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (selfPriceStateIcon == null) {
        break missingId;
      }

      id = R.id.self_price_state_icon2;
      ImageView selfPriceStateIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (selfPriceStateIcon2 == null) {
        break missingId;
      }

      id = R.id.self_price_tv;
      TextView selfPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (selfPriceTv == null) {
        break missingId;
      }

      id = R.id.self_price_tv2;
      TextView selfPriceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (selfPriceTv2 == null) {
        break missingId;
      }

      id = R.id.sell_info_rl;
      RelativeLayout sellInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (sellInfoRl == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.terms_fix_tv;
      TextView termsFixTv = ViewBindings.findChildViewById(rootView, id);
      if (termsFixTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.valid_time_rl;
      RelativeLayout validTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (validTimeRl == null) {
        break missingId;
      }

      id = R.id.valid_time_tv;
      TextView validTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTv == null) {
        break missingId;
      }

      id = R.id.view_ll;
      LinearLayout viewLl = ViewBindings.findChildViewById(rootView, id);
      if (viewLl == null) {
        break missingId;
      }

      id = R.id.view_numb_tv;
      TextView viewNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNumbTv == null) {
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

      id = R.id.weight_edt2;
      EditText weightEdt2 = ViewBindings.findChildViewById(rootView, id);
      if (weightEdt2 == null) {
        break missingId;
      }

      id = R.id.weight_ll;
      LinearLayout weightLl = ViewBindings.findChildViewById(rootView, id);
      if (weightLl == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv;
      TextView weightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv2;
      TextView weightUnitTv2 = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitTv2 == null) {
        // Last check: passing it without a break means every required id was found, so the
        // constructor below receives only non-null views.
        break missingId;
      }

      // The cast of rootView happens only here, after every child lookup has passed. A root of
      // another class therefore fails with a ClassCastException, and a missing child id is always
      // reported before a wrong root type. The argument order must match the constructor's
      // parameter order exactly.
      return new ActivityQuoteDetailBuyerBinding((RelativeLayout) rootView, askCountryTv,
          askCountryTv2, askDateTv, askDateTv2, backImg, bottomContentLl, buyerPortTv,
          buyerTermsTv, categoryLl, categoryRecyclerView, cnfTermsRl, deleteImg, descriptionEdt,
          descriptionEdt2, infoContentLl, leftTimeTv, leftTv, myCategoryRl, myCategoryTv,
          myCountryRl, myDateRl, myDescriptionRl, myProductNameRl, mySubcategoryRl, mySubcategoryTv,
          myWeightRl, offerLl, offerNumbTv, picNumbTv, portFixTv, priceInfoRl, productNameEdt,
          productNameEdt2, productNameLl, quoteTitleTv, quoteTitleTv2, rightTv, selfPriceCountryTv,
          selfPriceCountryTv2, selfPriceLl, selfPriceLl2, selfPriceStateIcon, selfPriceStateIcon2,
          selfPriceTv, selfPriceTv2, sellInfoRl, swipeRefreshLayout, termsFixTv, titleRl, titleTv,
          topLl, validTimeRl, validTimeTv, viewLl, viewNumbTv, viewPager, weightEdt, weightEdt2,
          weightLl, weightUnitTv, weightUnitTv2);
    }
    // Reached only through a break, so id names the failed lookup. getResourceName turns it into
    // the full resource name of the form package:type/entry; for example, it ends in id/back_img
    // when back_img was the first view not found after the four earlier lookups succeeded. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned partly filled, which keeps the @NonNull contract of the
    // fields: callers see either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
