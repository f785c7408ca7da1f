/*
 * Gives typed, non-null access to the views of the item_buyer_detail_goods_info layout, so callers
 * need no repeated findViewById calls or casts. Either inflate overload creates the layout and
 * passes its root to bind, or a caller hands an already-inflated root to bind directly. bind
 * resolves 48 child views by id and takes the root itself as contentRl. It builds the binding only
 * when every lookup succeeds, and otherwise throws an exception that names the first missing id.
 * All fields are final and set once in the private constructor, and getRoot returns the same
 * RelativeLayout that contentRl holds.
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
import com.renbero.view.GoodsGalleryView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding, whose one contract is getRoot. The constructor is private, so every
 * instance comes from bind and has passed all of its null checks.
 */
public final class ItemBuyerDetailGoodsInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind passes the same object here and as contentRl,
   * so both fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIconImg;

  @NonNull
  public final LinearLayout arrowIconLl;

  @NonNull
  public final TextView bottomPrice;

  /**
   * Not looked up by id. bind casts the root to RelativeLayout and stores it here, so this is
   * always the root view and never one of its descendants.
   */
  @NonNull
  public final RelativeLayout contentRl;

  /**
   * Typed as RoundedImageView from the rounded image library, so the layout element with id
   * cover_img must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView coverImg;

  @NonNull
  public final RelativeLayout coverImgRl;

  @NonNull
  public final TextView elementFixTv;

  @NonNull
  public final TextView elementInfoTv;

  /**
   * Held as a plain View, like middleStripeLine, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View elementLine;

  @NonNull
  public final RelativeLayout elementRl;

  @NonNull
  public final TextView endStrTv;

  @NonNull
  public final TextView expireTv;

  /**
   * Typed as the app's own GoodsGalleryView, so the layout must declare that class, or a subclass
   * of it, for id goods_gallery_view.
   */
  @NonNull
  public final GoodsGalleryView goodsGalleryView;

  @NonNull
  public final TextView mainTittleTv;

  @NonNull
  public final View middleStripeLine;

  @NonNull
  public final LinearLayout multiEditLl;

  @NonNull
  public final TextView multiPriceTv;

  @NonNull
  public final RelativeLayout multiRl;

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
  public final LinearLayout priceInfoLl;

  /**
   * The only EditText in the binding; every other text field here is typed as TextView.
   */
  @NonNull
  public final EditText quoteEdit;

  @NonNull
  public final LinearLayout quoteEditLl;

  @NonNull
  public final TextView sellerBeRefuseFixTv;

  @NonNull
  public final TextView sellerBeRefusePriceTv;

  @NonNull
  public final TextView sellerRemark;

  @NonNull
  public final LinearLayout showPriceLl;

  @NonNull
  public final TextView singleAskNameFixTv;

  @NonNull
  public final RelativeLayout singleAskNameRl;

  @NonNull
  public final TextView singleAskNameTv;

  @NonNull
  public final TextView singleCategoryFixTv;

  @NonNull
  public final RelativeLayout singleCategoryRl;

  @NonNull
  public final TextView singleCategoryTv;

  @NonNull
  public final LinearLayout singleGoodsInfoLl;

  @NonNull
  public final TextView singleWeightFixTv;

  @NonNull
  public final RelativeLayout singleWeightRl;

  @NonNull
  public final TextView singleWeightTv;

  @NonNull
  public final TextView speContentInfoFixTv;

  /**
   * Typed as TextView rather than View, unlike elementLine, so bind requires the layout element
   * with id spe_content_info_line to be a TextView or a subclass.
   */
  @NonNull
  public final TextView speContentInfoLine;

  @NonNull
  public final RelativeLayout speContentInfoRl;

  @NonNull
  public final TextView speContentInfoTv;

  @NonNull
  public final TextView subTittleTv;

  @NonNull
  public final TextView topPrice;

  @NonNull
  public final ImageView videoPlayImg;

  /**
   * This is the AndroidX ViewPager, not ViewPager2, so any adapter set on it must extend
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout viewPagerRl;

  /**
   * Called only from bind after every lookup has returned a view, so each argument is non-null as
   * annotated. The constructor does no checking of its own and only stores references.
   */
  private ItemBuyerDetailGoodsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIconImg, @NonNull LinearLayout arrowIconLl,
      @NonNull TextView bottomPrice, @NonNull RelativeLayout contentRl,
      @NonNull RoundedImageView coverImg, @NonNull RelativeLayout coverImgRl,
      @NonNull TextView elementFixTv, @NonNull TextView elementInfoTv, @NonNull View elementLine,
      @NonNull RelativeLayout elementRl, @NonNull TextView endStrTv, @NonNull TextView expireTv,
      @NonNull GoodsGalleryView goodsGalleryView, @NonNull TextView mainTittleTv,
      @NonNull View middleStripeLine, @NonNull LinearLayout multiEditLl,
      @NonNull TextView multiPriceTv, @NonNull RelativeLayout multiRl,
      @NonNull TextView packageInfoFixTv, @NonNull RelativeLayout packageInfoRl,
      @NonNull TextView packageInfoTv, @NonNull TextView picNumbTv, @NonNull TextView preStrTv,
      @NonNull LinearLayout priceInfoLl, @NonNull EditText quoteEdit,
      @NonNull LinearLayout quoteEditLl, @NonNull TextView sellerBeRefuseFixTv,
      @NonNull TextView sellerBeRefusePriceTv, @NonNull TextView sellerRemark,
      @NonNull LinearLayout showPriceLl, @NonNull TextView singleAskNameFixTv,
      @NonNull RelativeLayout singleAskNameRl, @NonNull TextView singleAskNameTv,
      @NonNull TextView singleCategoryFixTv, @NonNull RelativeLayout singleCategoryRl,
      @NonNull TextView singleCategoryTv, @NonNull LinearLayout singleGoodsInfoLl,
      @NonNull TextView singleWeightFixTv, @NonNull RelativeLayout singleWeightRl,
      @NonNull TextView singleWeightTv, @NonNull TextView speContentInfoFixTv,
      @NonNull TextView speContentInfoLine, @NonNull RelativeLayout speContentInfoRl,
      @NonNull TextView speContentInfoTv, @NonNull TextView subTittleTv,
      @NonNull TextView topPrice, @NonNull ImageView videoPlayImg, @NonNull ViewPager viewPager,
      @NonNull RelativeLayout viewPagerRl) {
    // Plain assignments in declaration order. Adding a view means adding a field, a parameter
    // here, a lookup in bind and an argument in bind's final constructor call, each in the
    // matching position.
    this.rootView = rootView;
    this.arrowIconImg = arrowIconImg;
    this.arrowIconLl = arrowIconLl;
    this.bottomPrice = bottomPrice;
    this.contentRl = contentRl;
    this.coverImg = coverImg;
    this.coverImgRl = coverImgRl;
    this.elementFixTv = elementFixTv;
    this.elementInfoTv = elementInfoTv;
    this.elementLine = elementLine;
    this.elementRl = elementRl;
    this.endStrTv = endStrTv;
    this.expireTv = expireTv;
    this.goodsGalleryView = goodsGalleryView;
    this.mainTittleTv = mainTittleTv;
    this.middleStripeLine = middleStripeLine;
    this.multiEditLl = multiEditLl;
    this.multiPriceTv = multiPriceTv;
    this.multiRl = multiRl;
    this.packageInfoFixTv = packageInfoFixTv;
    this.packageInfoRl = packageInfoRl;
    this.packageInfoTv = packageInfoTv;
    this.picNumbTv = picNumbTv;
    this.preStrTv = preStrTv;
    this.priceInfoLl = priceInfoLl;
    this.quoteEdit = quoteEdit;
    this.quoteEditLl = quoteEditLl;
    this.sellerBeRefuseFixTv = sellerBeRefuseFixTv;
    this.sellerBeRefusePriceTv = sellerBeRefusePriceTv;
    this.sellerRemark = sellerRemark;
    this.showPriceLl = showPriceLl;
    this.singleAskNameFixTv = singleAskNameFixTv;
    this.singleAskNameRl = singleAskNameRl;
    this.singleAskNameTv = singleAskNameTv;
    this.singleCategoryFixTv = singleCategoryFixTv;
    this.singleCategoryRl = singleCategoryRl;
    this.singleCategoryTv = singleCategoryTv;
    this.singleGoodsInfoLl = singleGoodsInfoLl;
    this.singleWeightFixTv = singleWeightFixTv;
    this.singleWeightRl = singleWeightRl;
    this.singleWeightTv = singleWeightTv;
    this.speContentInfoFixTv = speContentInfoFixTv;
    this.speContentInfoLine = speContentInfoLine;
    this.speContentInfoRl = speContentInfoRl;
    this.speContentInfoTv = speContentInfoTv;
    this.subTittleTv = subTittleTv;
    this.topPrice = topPrice;
    this.videoPlayImg = videoPlayImg;
    this.viewPager = viewPager;
    this.viewPagerRl = viewPagerRl;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast. It returns
   * the same object passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into
   * LayoutParams. The caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static ItemBuyerDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyerDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout root rather than the parent. A non-null
    // parent still supplies LayoutParams built from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_buyer_detail_goods_info, parent, false);
    // Attaching happens here instead. When attachToParent is true, parent must be non-null, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so a layout missing a child id fails here with the same
    // exception that a direct bind call would throw.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere. The root must be a RelativeLayout, or the casts
   * for contentRl and the constructor call throw ClassCastException.
   */
  @NonNull
  public static ItemBuyerDetailGoodsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception below.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the missing view's id,
    // which skips construction. A successful run returns from inside the block, so reaching the
    // code after it always means a lookup failed. The label and the later String share the name
    // legally, because Java keeps labels apart from variables.
    missingId: {
      id = R.id.arrow_icon_img;
      // findChildViewById searches only the descendants of rootView, not rootView itself. Its
      // generic result is cast to the declared type on assignment, so a view of the wrong class
      // throws ClassCastException instead of returning null.
      ImageView arrowIconImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconImg == null) {
        // Stops at the first missing id and checks no later ids, so each failed call reports
        // exactly one view.
        break missingId;
      }

      id = R.id.arrow_icon_ll;
      LinearLayout arrowIconLl = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconLl == null) {
        break missingId;
      }

      id = R.id.bottom_price;
      TextView bottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrice == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, because that call skips the view it
      // starts from. contentRl is therefore taken from the root directly, with no id check.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      // Lookups run in alphabetical order of id name. For example, if both cover_img and
      // view_pager were absent, the break below would leave id equal to R.id.cover_img, and
      // view_pager would never be looked up.
      id = R.id.cover_img;
      RoundedImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.cover_img_rl;
      RelativeLayout coverImgRl = ViewBindings.findChildViewById(rootView, id);
      if (coverImgRl == null) {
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

      id = R.id.expire_tv;
      TextView expireTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTv == null) {
        break missingId;
      }

      id = R.id.goods_gallery_view;
      // GoodsGalleryView comes from the app's view package, so a layout that declares a different
      // class for this id fails at this assignment.
      GoodsGalleryView goodsGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (goodsGalleryView == null) {
        break missingId;
      }

      id = R.id.main_tittle_tv;
      TextView mainTittleTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTittleTv == null) {
        break missingId;
      }

      id = R.id.middle_stripe_line;
      View middleStripeLine = ViewBindings.findChildViewById(rootView, id);
      if (middleStripeLine == null) {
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

      id = R.id.multi_rl;
      RelativeLayout multiRl = ViewBindings.findChildViewById(rootView, id);
      if (multiRl == null) {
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

      id = R.id.price_info_ll;
      LinearLayout priceInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoLl == null) {
        break missingId;
      }

      id = R.id.quote_edit;
      EditText quoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (quoteEdit == null) {
        break missingId;
      }

      id = R.id.quote_edit_ll;
      LinearLayout quoteEditLl = ViewBindings.findChildViewById(rootView, id);
      if (quoteEditLl == null) {
        break missingId;
      }

      id = R.id.seller_be_refuse_fix_tv;
      TextView sellerBeRefuseFixTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerBeRefuseFixTv == null) {
        break missingId;
      }

      id = R.id.seller_be_refuse_price_tv;
      TextView sellerBeRefusePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerBeRefusePriceTv == null) {
        break missingId;
      }

      id = R.id.seller_remark;
      TextView sellerRemark = ViewBindings.findChildViewById(rootView, id);
      if (sellerRemark == null) {
        break missingId;
      }

      id = R.id.show_price_ll;
      LinearLayout showPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (showPriceLl == null) {
        break missingId;
      }

      id = R.id.single_ask_name_fix_tv;
      TextView singleAskNameFixTv = ViewBindings.findChildViewById(rootView, id);
      if (singleAskNameFixTv == null) {
        break missingId;
      }

      id = R.id.single_ask_name_rl;
      RelativeLayout singleAskNameRl = ViewBindings.findChildViewById(rootView, id);
      if (singleAskNameRl == null) {
        break missingId;
      }

      id = R.id.single_ask_name_tv;
      TextView singleAskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (singleAskNameTv == null) {
        break missingId;
      }

      id = R.id.single_category_fix_tv;
      TextView singleCategoryFixTv = ViewBindings.findChildViewById(rootView, id);
      if (singleCategoryFixTv == null) {
        break missingId;
      }

      id = R.id.single_category_rl;
      RelativeLayout singleCategoryRl = ViewBindings.findChildViewById(rootView, id);
      if (singleCategoryRl == null) {
        break missingId;
      }

      id = R.id.single_category_tv;
      TextView singleCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (singleCategoryTv == null) {
        break missingId;
      }

      id = R.id.single_goods_info_ll;
      LinearLayout singleGoodsInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (singleGoodsInfoLl == null) {
        break missingId;
      }

      id = R.id.single_weight_fix_tv;
      TextView singleWeightFixTv = ViewBindings.findChildViewById(rootView, id);
      if (singleWeightFixTv == null) {
        break missingId;
      }

      id = R.id.single_weight_rl;
      RelativeLayout singleWeightRl = ViewBindings.findChildViewById(rootView, id);
      if (singleWeightRl == null) {
        break missingId;
      }

      id = R.id.single_weight_tv;
      TextView singleWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (singleWeightTv == null) {
        break missingId;
      }

      id = R.id.spe_content_info_fix_tv;
      TextView speContentInfoFixTv = ViewBindings.findChildViewById(rootView, id);
      if (speContentInfoFixTv == null) {
        break missingId;
      }

      id = R.id.spe_content_info_line;
      // Cast to TextView on assignment; a plain View with this id would throw here, even though
      // elementLine above accepts any View.
      TextView speContentInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (speContentInfoLine == null) {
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

      id = R.id.sub_tittle_tv;
      TextView subTittleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTittleTv == null) {
        break missingId;
      }

      id = R.id.top_price;
      TextView topPrice = ViewBindings.findChildViewById(rootView, id);
      if (topPrice == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The ViewPager is found like any other child, and nothing in bind touches its adapter or
      // pages.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_rl;
      RelativeLayout viewPagerRl = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRl == null) {
        break missingId;
      }

      // Reached only when all 48 lookups found a view. The root is cast again for the rootView
      // field, so rootView and contentRl refer to the same object.
      return new ItemBuyerDetailGoodsInfoBinding((RelativeLayout) rootView, arrowIconImg,
          arrowIconLl, bottomPrice, contentRl, coverImg, coverImgRl, elementFixTv, elementInfoTv,
          elementLine, elementRl, endStrTv, expireTv, goodsGalleryView, mainTittleTv,
          middleStripeLine, multiEditLl, multiPriceTv, multiRl, packageInfoFixTv, packageInfoRl,
          packageInfoTv, picNumbTv, preStrTv, priceInfoLl, quoteEdit, quoteEditLl,
          sellerBeRefuseFixTv, sellerBeRefusePriceTv, sellerRemark, showPriceLl, singleAskNameFixTv,
          singleAskNameRl, singleAskNameTv, singleCategoryFixTv, singleCategoryRl, singleCategoryTv,
          singleGoodsInfoLl, singleWeightFixTv, singleWeightRl, singleWeightTv, speContentInfoFixTv,
          speContentInfoLine, speContentInfoRl, speContentInfoTv, subTittleTv, topPrice,
          videoPlayImg, viewPager, viewPagerRl);
    }
    // getResourceName turns the int id into its package:type/entry form, which in the cover_img
    // example ends in id/cover_img. It throws Resources.NotFoundException if the id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a handler must catch that type. The message is the
    // fixed prefix joined to the resource name by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
