/*
 * Holds typed references to the child views of the activity_ask_detail_seller layout, so callers
 * reach them through fields instead of repeated id lookups. An instance comes from inflate, which
 * builds the view tree from the layout resource and hands it to bind, or from bind called directly
 * on a tree inflated elsewhere. bind looks up each required child by resource id and, only when
 * all of them are found, passes them to the private constructor, which stores them in final
 * fields. A tree that lacks any of them makes bind throw instead of returning a partly filled
 * binding, so every public field is non-null for the life of the object.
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
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final
 * and its constructor private, so bind is the one place instances are created.
 */
public final class ActivityAskDetailSellerBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts the
   * view it is given to RelativeLayout, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allPriceInfoTopRl;

  /**
   * A plain RecyclerView reference; this class sets no adapter or layout manager on it or on
   * categoryRecyclerView, so the caller supplies them before either list can show items.
   */
  @NonNull
  public final RecyclerView allPriceRecyclerView;

  /**
   * askCountryTv and askCountryTv2 are separate views with distinct ids, so writing text to one
   * leaves the other unchanged; the same holds for every other field pair that differs only by a
   * trailing 2.
   */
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
  public final LinearLayout categoryLl;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final EditText descriptionEdt;

  @NonNull
  public final EditText descriptionEdt2;

  @NonNull
  public final TextView dynamicPriceCountryTv;

  @NonNull
  public final LinearLayout dynamicPriceLl;

  @NonNull
  public final ImageView dynamicPriceStateIcon;

  @NonNull
  public final TextView dynamicPriceTv;

  @NonNull
  public final TextView fixPriceCountryTv;

  @NonNull
  public final LinearLayout fixPriceLl;

  @NonNull
  public final ImageView fixPriceStateIcon;

  @NonNull
  public final TextView fixPriceTv;

  @NonNull
  public final TextView fixProductName;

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
  public final TextView priceDivideLine;

  /**
   * Declared as a LinearLayout although the Rl-suffixed fields near it are RelativeLayouts; code
   * using this field must treat it as a LinearLayout, and the layout must give this id to a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout priceInfoRl;

  @NonNull
  public final EditText productNameEdt;

  @NonNull
  public final EditText productNameEdt2;

  @NonNull
  public final LinearLayout productNameLl;

  @NonNull
  public final TextView rightTv;

  /**
   * No refresh listener is registered by this class; callers attach one to this field and stop the
   * spinner themselves.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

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
   * The androidx ViewPager, not ViewPager2; no adapter is attached here, so it shows no pages
   * until the caller sets one.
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
   * Private and called only from bind, after every lookup has returned non-null, so it does no
   * checks of its own and the NonNull markers rest on bind having done them. Parameters follow the
   * fields' alphabetical order, and the call in bind must match that order position by position:
   * many adjacent parameters share a type, so a swap would still compile and silently bind the
   * wrong view.
   */
  private ActivityAskDetailSellerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allPriceInfoTopRl, @NonNull RecyclerView allPriceRecyclerView,
      @NonNull TextView askCountryTv, @NonNull TextView askCountryTv2, @NonNull TextView askDateTv,
      @NonNull TextView askDateTv2, @NonNull ImageView backImg,
      @NonNull LinearLayout bottomContentLl, @NonNull LinearLayout categoryLl,
      @NonNull RecyclerView categoryRecyclerView, @NonNull ImageView deleteImg,
      @NonNull EditText descriptionEdt, @NonNull EditText descriptionEdt2,
      @NonNull TextView dynamicPriceCountryTv, @NonNull LinearLayout dynamicPriceLl,
      @NonNull ImageView dynamicPriceStateIcon, @NonNull TextView dynamicPriceTv,
      @NonNull TextView fixPriceCountryTv, @NonNull LinearLayout fixPriceLl,
      @NonNull ImageView fixPriceStateIcon, @NonNull TextView fixPriceTv,
      @NonNull TextView fixProductName, @NonNull LinearLayout infoContentLl,
      @NonNull TextView leftTimeTv, @NonNull TextView leftTv, @NonNull RelativeLayout myCategoryRl,
      @NonNull TextView myCategoryTv, @NonNull RelativeLayout myCountryRl,
      @NonNull RelativeLayout myDateRl, @NonNull RelativeLayout myDescriptionRl,
      @NonNull RelativeLayout myProductNameRl, @NonNull RelativeLayout mySubcategoryRl,
      @NonNull TextView mySubcategoryTv, @NonNull RelativeLayout myWeightRl,
      @NonNull LinearLayout offerLl, @NonNull TextView offerNumbTv, @NonNull TextView picNumbTv,
      @NonNull TextView priceDivideLine, @NonNull LinearLayout priceInfoRl,
      @NonNull EditText productNameEdt, @NonNull EditText productNameEdt2,
      @NonNull LinearLayout productNameLl, @NonNull TextView rightTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout titleRl,
      @NonNull TextView titleTv, @NonNull LinearLayout topLl, @NonNull RelativeLayout validTimeRl,
      @NonNull TextView validTimeTv, @NonNull LinearLayout viewLl, @NonNull TextView viewNumbTv,
      @NonNull ViewPager viewPager, @NonNull EditText weightEdt, @NonNull EditText weightEdt2,
      @NonNull LinearLayout weightLl, @NonNull TextView weightUnitTv,
      @NonNull TextView weightUnitTv2) {
    // Stores references only; the views stay part of the inflated tree, and the binding keeps them
    // reachable for as long as the binding itself is held.
    this.rootView = rootView;
    this.allPriceInfoTopRl = allPriceInfoTopRl;
    this.allPriceRecyclerView = allPriceRecyclerView;
    this.askCountryTv = askCountryTv;
    this.askCountryTv2 = askCountryTv2;
    this.askDateTv = askDateTv;
    this.askDateTv2 = askDateTv2;
    this.backImg = backImg;
    this.bottomContentLl = bottomContentLl;
    this.categoryLl = categoryLl;
    this.categoryRecyclerView = categoryRecyclerView;
    this.deleteImg = deleteImg;
    this.descriptionEdt = descriptionEdt;
    this.descriptionEdt2 = descriptionEdt2;
    this.dynamicPriceCountryTv = dynamicPriceCountryTv;
    this.dynamicPriceLl = dynamicPriceLl;
    this.dynamicPriceStateIcon = dynamicPriceStateIcon;
    this.dynamicPriceTv = dynamicPriceTv;
    this.fixPriceCountryTv = fixPriceCountryTv;
    this.fixPriceLl = fixPriceLl;
    this.fixPriceStateIcon = fixPriceStateIcon;
    this.fixPriceTv = fixPriceTv;
    this.fixProductName = fixProductName;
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
    this.priceDivideLine = priceDivideLine;
    this.priceInfoRl = priceInfoRl;
    this.productNameEdt = productNameEdt;
    this.productNameEdt2 = productNameEdt2;
    this.productNameLl = productNameLl;
    this.rightTv = rightTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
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
    // Returns the same view bind received, typed as RelativeLayout rather than the View that
    // ViewBinding declares, so callers can use RelativeLayout methods on it without a cast.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add getRoot() to the screen itself.
   */
  @NonNull
  public static ActivityAskDetailSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both entry points share one inflation and binding
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build layout params for the root, and always with
   * false; when attachToParent is true, parent must be non-null because addView is then called on
   * it.
   */
  @NonNull
  public static ActivityAskDetailSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument LayoutInflater returns the layout's own root instead of
    // parent, which bind needs, since it casts that returned view to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_ask_detail_seller, parent, false);
    if (attachToParent) {
      // addView(root) appends the root as parent's last child, keeping the layout params the
      // inflater derived from parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout and changes no view state,
   * only looking views up. For example, if every view is present except weight_edt2, all lookups
   * through weight_edt succeed, the weight_edt2 lookup returns null, the block is left with id
   * holding R.id.weight_edt2, and the method throws with that id's resource name in the message.
   */
  @NonNull
  public static ActivityAskDetailSellerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it; the
    // return at its end is the only normal way out, so reaching the code after the block always
    // means some view was missing.
    missingId: {
      // id is assigned before each lookup, not after, so on a break it still holds the id that
      // failed. Lookups run in the fields' alphabetical order, and only the first missing id is
      // reported even when several are absent.
      id = R.id.all_price_info_top_rl;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this id. Its result is cast to the declared type without a check, so a view of
      // another class carrying this id throws ClassCastException at the assignment instead of
      // taking the missing-view path.
      RelativeLayout allPriceInfoTopRl = ViewBindings.findChildViewById(rootView, id);
      if (allPriceInfoTopRl == null) {
        break missingId;
      }

      id = R.id.all_price_recycler_view;
      RecyclerView allPriceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allPriceRecyclerView == null) {
        break missingId;
      }

      id = R.id.ask_country_tv;
      TextView askCountryTv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.category_ll;
      LinearLayout categoryLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryLl == null) {
        break missingId;
      }

      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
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

      id = R.id.dynamic_price_country_tv;
      TextView dynamicPriceCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPriceCountryTv == null) {
        break missingId;
      }

      id = R.id.dynamic_price_ll;
      LinearLayout dynamicPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPriceLl == null) {
        break missingId;
      }

      id = R.id.dynamic_price_state_icon;
      ImageView dynamicPriceStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPriceStateIcon == null) {
        break missingId;
      }

      id = R.id.dynamic_price_tv;
      TextView dynamicPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPriceTv == null) {
        break missingId;
      }

      id = R.id.fix_price_country_tv;
      TextView fixPriceCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (fixPriceCountryTv == null) {
        break missingId;
      }

      id = R.id.fix_price_ll;
      LinearLayout fixPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (fixPriceLl == null) {
        break missingId;
      }

      id = R.id.fix_price_state_icon;
      ImageView fixPriceStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (fixPriceStateIcon == null) {
        break missingId;
      }

      id = R.id.fix_price_tv;
      TextView fixPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (fixPriceTv == null) {
        break missingId;
      }

      id = R.id.fix_product_name;
      TextView fixProductName = ViewBindings.findChildViewById(rootView, id);
      if (fixProductName == null) {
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

      id = R.id.price_divide_line;
      TextView priceDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (priceDivideLine == null) {
        break missingId;
      }

      // A type mismatch surfaces here as a ClassCastException: the layout view with this id must
      // be a LinearLayout, regardless of the suffix on the field name.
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

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      // Requires the swiperefreshlayout library class; a view of any other class with this id
      // fails the cast at this assignment.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      // Looked up as the androidx ViewPager, so a layout that switches this id to ViewPager2 would
      // fail the cast at this lookup rather than report a missing view.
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
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to RelativeLayout here, after
      // the child lookups, so a wrong root type surfaces only once all children have been found.
      // Arguments must stay in the constructor's parameter order.
      return new ActivityAskDetailSellerBinding((RelativeLayout) rootView, allPriceInfoTopRl,
          allPriceRecyclerView, askCountryTv, askCountryTv2, askDateTv, askDateTv2, backImg,
          bottomContentLl, categoryLl, categoryRecyclerView, deleteImg, descriptionEdt,
          descriptionEdt2, dynamicPriceCountryTv, dynamicPriceLl, dynamicPriceStateIcon,
          dynamicPriceTv, fixPriceCountryTv, fixPriceLl, fixPriceStateIcon, fixPriceTv,
          fixProductName, infoContentLl, leftTimeTv, leftTv, myCategoryRl, myCategoryTv,
          myCountryRl, myDateRl, myDescriptionRl, myProductNameRl, mySubcategoryRl, mySubcategoryTv,
          myWeightRl, offerLl, offerNumbTv, picNumbTv, priceDivideLine, priceInfoRl, productNameEdt,
          productNameEdt2, productNameLl, rightTv, swipeRefreshLayout, titleRl, titleTv, topLl,
          validTimeRl, validTimeTv, viewLl, viewNumbTv, viewPager, weightEdt, weightEdt2, weightLl,
          weightUnitTv, weightUnitTv2);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than showing a bare number; it throws Resources.NotFoundException itself
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with empty fields;
    // only the resource name in the message changes from one failure to another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
