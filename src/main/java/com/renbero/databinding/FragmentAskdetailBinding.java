/*
 * Binds the views of the fragment_askdetail layout to typed final fields, so the detail screen's
 * code can use them directly. inflate inflates the layout and delegates to bind, or a caller calls
 * bind on a root it already has. bind looks up twenty-seven views by id in a fixed order and stops
 * at the first one that is missing, naming it in a NullPointerException. The twenty-eighth field
 * is the root itself, taken by a cast instead of a lookup. Only when every lookup succeeds does
 * bind call the private constructor, which stores the views in final fields that never change
 * afterwards.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.HackyViewPager;
import com.renbero.util.MarqueeTextView;

public final class FragmentAskdetailBinding implements ViewBinding {
  /**
   * This holds the same object as the public swipeRefreshLayout field, because bind passes the
   * cast root for both parameters.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout askDetailInfoConstraintLayout;

  @NonNull
  public final NestedScrollView askDetailSscrollview;

  @NonNull
  public final ImageView askDetialBackiconImg;

  @NonNull
  public final ImageView askDetialDeleteiconImg;

  @NonNull
  public final Button askdetailBottonButton;

  /**
   * Like every field, this gets its type from the assignment in bind. The generic lookup casts
   * whatever view carries the id, so the layout must declare a MarqueeTextView there, or bind
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MarqueeTextView askdetailCalegoryInfoTextView;

  @NonNull
  public final MarqueeTextView askdetailCalegoryTextView;

  @NonNull
  public final TextView askdetailDateTextView;

  @NonNull
  public final TextView askdetailDateinfoTextView;

  @NonNull
  public final TextView askdetailDescriptionInfoTextView;

  @NonNull
  public final TextView askdetailDescriptionTextView;

  /**
   * The same type rule applies here: the view with id askdetail_gallery must be a HackyViewPager
   * for bind to succeed.
   */
  @NonNull
  public final HackyViewPager askdetailGallery;

  @NonNull
  public final TextView askdetailItemNameinfoTextView;

  @NonNull
  public final TextView askdetailItemnameTextView;

  @NonNull
  public final TextView askdetailOfferTextView;

  @NonNull
  public final MarqueeTextView askdetailSubcategoryInfoTextView;

  @NonNull
  public final MarqueeTextView askdetailSubcategoryTextView;

  @NonNull
  public final TextView askdetailTopTextView;

  @NonNull
  public final LinearLayout askdetailToppriceLl;

  @NonNull
  public final TextView askdetailToppriceTextView;

  @NonNull
  public final TextView askdetailViewedTextView;

  @NonNull
  public final TextView askdetailWeightInfoTextView;

  @NonNull
  public final TextView askdetailWeightTextView;

  @NonNull
  public final ConstraintLayout askdteailTopLayout;

  @NonNull
  public final TextView asktetailImgCountTv;

  @NonNull
  public final ImageView counterPriceStateImg;

  @NonNull
  public final ConstraintLayout nidie;

  /**
   * This view is not looked up among the children. It is the root view itself, so it is identical
   * to what getRoot returns, and code may use either reference.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The twenty-nine parameters are matched only by position in the call inside bind. Many
   * neighbours share a type, such as the long runs of TextView. Swapping two arguments there still
   * compiles but silently binds views to the wrong fields.
   */
  private FragmentAskdetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout askDetailInfoConstraintLayout,
      @NonNull NestedScrollView askDetailSscrollview, @NonNull ImageView askDetialBackiconImg,
      @NonNull ImageView askDetialDeleteiconImg, @NonNull Button askdetailBottonButton,
      @NonNull MarqueeTextView askdetailCalegoryInfoTextView,
      @NonNull MarqueeTextView askdetailCalegoryTextView, @NonNull TextView askdetailDateTextView,
      @NonNull TextView askdetailDateinfoTextView,
      @NonNull TextView askdetailDescriptionInfoTextView,
      @NonNull TextView askdetailDescriptionTextView, @NonNull HackyViewPager askdetailGallery,
      @NonNull TextView askdetailItemNameinfoTextView, @NonNull TextView askdetailItemnameTextView,
      @NonNull TextView askdetailOfferTextView,
      @NonNull MarqueeTextView askdetailSubcategoryInfoTextView,
      @NonNull MarqueeTextView askdetailSubcategoryTextView,
      @NonNull TextView askdetailTopTextView, @NonNull LinearLayout askdetailToppriceLl,
      @NonNull TextView askdetailToppriceTextView, @NonNull TextView askdetailViewedTextView,
      @NonNull TextView askdetailWeightInfoTextView, @NonNull TextView askdetailWeightTextView,
      @NonNull ConstraintLayout askdteailTopLayout, @NonNull TextView asktetailImgCountTv,
      @NonNull ImageView counterPriceStateImg, @NonNull ConstraintLayout nidie,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.askDetailInfoConstraintLayout = askDetailInfoConstraintLayout;
    this.askDetailSscrollview = askDetailSscrollview;
    this.askDetialBackiconImg = askDetialBackiconImg;
    this.askDetialDeleteiconImg = askDetialDeleteiconImg;
    this.askdetailBottonButton = askdetailBottonButton;
    this.askdetailCalegoryInfoTextView = askdetailCalegoryInfoTextView;
    this.askdetailCalegoryTextView = askdetailCalegoryTextView;
    this.askdetailDateTextView = askdetailDateTextView;
    this.askdetailDateinfoTextView = askdetailDateinfoTextView;
    this.askdetailDescriptionInfoTextView = askdetailDescriptionInfoTextView;
    this.askdetailDescriptionTextView = askdetailDescriptionTextView;
    this.askdetailGallery = askdetailGallery;
    this.askdetailItemNameinfoTextView = askdetailItemNameinfoTextView;
    this.askdetailItemnameTextView = askdetailItemnameTextView;
    this.askdetailOfferTextView = askdetailOfferTextView;
    this.askdetailSubcategoryInfoTextView = askdetailSubcategoryInfoTextView;
    this.askdetailSubcategoryTextView = askdetailSubcategoryTextView;
    this.askdetailTopTextView = askdetailTopTextView;
    this.askdetailToppriceLl = askdetailToppriceLl;
    this.askdetailToppriceTextView = askdetailToppriceTextView;
    this.askdetailViewedTextView = askdetailViewedTextView;
    this.askdetailWeightInfoTextView = askdetailWeightInfoTextView;
    this.askdetailWeightTextView = askdetailWeightTextView;
    this.askdteailTopLayout = askdteailTopLayout;
    this.asktetailImgCountTv = asktetailImgCountTv;
    this.counterPriceStateImg = counterPriceStateImg;
    this.nidie = nidie;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the root cast in bind, so the result is always the same object as swipeRefreshLayout.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root then receives no container-specific layout params.
   */
  @NonNull
  public static FragmentAskdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching and is then added with addView, so bind always
   * receives the new layout root rather than the parent. If attachToParent is true, parent must
   * not be null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentAskdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_askdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById checks the descendants of rootView for each id. Each lookup's id is stored
   * before it runs, so a null result can be reported by resource name after the break.
   */
  @NonNull
  public static FragmentAskdetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw that follows the block. Normal completion never
    // reaches that throw, because the block ends with a return.
    missingId: {
      // The lookup order from here down decides which id is named when several views are absent;
      // later lookups are never attempted after the first miss.
      id = R.id.ask_detail_info_ConstraintLayout;
      ConstraintLayout askDetailInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (askDetailInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.ask_detail_sscrollview;
      NestedScrollView askDetailSscrollview = ViewBindings.findChildViewById(rootView, id);
      if (askDetailSscrollview == null) {
        break missingId;
      }

      id = R.id.ask_detial_backicon_img;
      ImageView askDetialBackiconImg = ViewBindings.findChildViewById(rootView, id);
      if (askDetialBackiconImg == null) {
        break missingId;
      }

      id = R.id.ask_detial_deleteicon_img;
      ImageView askDetialDeleteiconImg = ViewBindings.findChildViewById(rootView, id);
      if (askDetialDeleteiconImg == null) {
        break missingId;
      }

      id = R.id.askdetail_botton_button;
      Button askdetailBottonButton = ViewBindings.findChildViewById(rootView, id);
      if (askdetailBottonButton == null) {
        break missingId;
      }

      id = R.id.askdetail_CalegoryInfo_textView;
      // The assignment casts the found view to MarqueeTextView. A view with this id of another
      // class fails with ClassCastException, not with the missing-view message.
      MarqueeTextView askdetailCalegoryInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (askdetailCalegoryInfoTextView == null) {
        break missingId;
      }

      id = R.id.askdetail_Calegory_textView;
      MarqueeTextView askdetailCalegoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (askdetailCalegoryTextView == null) {
        break missingId;
      }

      id = R.id.askdetail_date_textView;
      TextView askdetailDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (askdetailDateTextView == null) {
        break missingId;
      }

      id = R.id.askdetail_dateinfo_textView;
      TextView askdetailDateinfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (askdetailDateinfoTextView == null) {
        break missingId;
      }

      id = R.id.askdetail_descriptionInfo_textView;
      TextView askdetailDescriptionInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (askdetailDescriptionInfoTextView == null) {
        break missingId;
      }

      id = R.id.askdetail_description_textView;
      TextView askdetailDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (askdetailDescriptionTextView == null) {
        break missingId;
      }

      // This is the twelfth of the twenty-seven lookups; the example at the throw below traces a
      // miss here.
      id = R.id.askdetail_gallery;
      HackyViewPager askdetailGallery = ViewBindings.findChildViewById(rootView, id);
      if (askdetailGallery == null) {
        break missingId;
      }

      id = R.id.askdetail_item_nameinfo_textView;
      TextView askdetailItemNameinfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (askdetailItemNameinfoTextView == null) {
        break missingId;
      }

      id = R.id.askdetail_itemname_textView;
      TextView askdetailItemnameTextView = ViewBindings.findChildViewById(rootView, id);
      if (askdetailItemnameTextView == null) {
        break missingId;
      }

      id = R.id.askdetail_offer_textView;
      TextView askdetailOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (askdetailOfferTextView == null) {
        break missingId;
      }

      id = R.id.askdetail_subcategory_info_textView;
      MarqueeTextView askdetailSubcategoryInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (askdetailSubcategoryInfoTextView == null) {
        break missingId;
      }

      id = R.id.askdetail_subcategory_textView;
      MarqueeTextView askdetailSubcategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (askdetailSubcategoryTextView == null) {
        break missingId;
      }

      id = R.id.askdetail_top_textView;
      TextView askdetailTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (askdetailTopTextView == null) {
        break missingId;
      }

      id = R.id.askdetail_topprice_ll;
      LinearLayout askdetailToppriceLl = ViewBindings.findChildViewById(rootView, id);
      if (askdetailToppriceLl == null) {
        break missingId;
      }

      id = R.id.askdetail_topprice_textView;
      TextView askdetailToppriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (askdetailToppriceTextView == null) {
        break missingId;
      }

      id = R.id.askdetail_viewed_textView;
      TextView askdetailViewedTextView = ViewBindings.findChildViewById(rootView, id);
      if (askdetailViewedTextView == null) {
        break missingId;
      }

      id = R.id.askdetail_weight_info_textView;
      TextView askdetailWeightInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (askdetailWeightInfoTextView == null) {
        break missingId;
      }

      id = R.id.askdetail_weight_textView;
      TextView askdetailWeightTextView = ViewBindings.findChildViewById(rootView, id);
      if (askdetailWeightTextView == null) {
        break missingId;
      }

      id = R.id.askdteail_top_layout;
      ConstraintLayout askdteailTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (askdteailTopLayout == null) {
        break missingId;
      }

      id = R.id.asktetail_img_count_tv;
      TextView asktetailImgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (asktetailImgCountTv == null) {
        break missingId;
      }

      id = R.id.counter_price_state_img;
      ImageView counterPriceStateImg = ViewBindings.findChildViewById(rootView, id);
      if (counterPriceStateImg == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, no NullPointerException can come from bind.
      id = R.id.nidie;
      ConstraintLayout nidie = ViewBindings.findChildViewById(rootView, id);
      if (nidie == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which looks only below rootView, so it is
      // cast directly. A root of any other class throws ClassCastException here, after all the
      // lookups have already run.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The root cast is repeated for the rootView parameter, so rootView and swipeRefreshLayout
      // end up referencing one object.
      return new FragmentAskdetailBinding((SwipeRefreshLayout) rootView,
          askDetailInfoConstraintLayout, askDetailSscrollview, askDetialBackiconImg,
          askDetialDeleteiconImg, askdetailBottonButton, askdetailCalegoryInfoTextView,
          askdetailCalegoryTextView, askdetailDateTextView, askdetailDateinfoTextView,
          askdetailDescriptionInfoTextView, askdetailDescriptionTextView, askdetailGallery,
          askdetailItemNameinfoTextView, askdetailItemnameTextView, askdetailOfferTextView,
          askdetailSubcategoryInfoTextView, askdetailSubcategoryTextView, askdetailTopTextView,
          askdetailToppriceLl, askdetailToppriceTextView, askdetailViewedTextView,
          askdetailWeightInfoTextView, askdetailWeightTextView, askdteailTopLayout,
          asktetailImgCountTv, counterPriceStateImg, nidie, swipeRefreshLayout);
    }
    // For example, if only askdetail_gallery is absent, the first eleven lookups succeed, the
    // twelfth sets id to R.id.askdetail_gallery and breaks, and the message ends in
    // id/askdetail_gallery. A second missing view further down, such as nidie, stays unreported
    // until the earlier one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
