/*
 * Binds the views of one inflated list-item layout to typed, final fields, so callers can reach
 * each child without repeated id lookups. An instance comes from inflate, which builds the tree
 * from R.layout.item_buyer_detail_goods_info_yy and passes it to bind, or from bind directly when
 * the tree already exists. bind looks up every required child by id in a fixed order and throws on
 * the first one that is absent. Otherwise it hands all of them to the private constructor, which
 * only stores them. The root must be a RelativeLayout, and that same object is exposed through
 * both getRoot and contentRl.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The constructor is private, so every instance goes through bind, either directly or through
 * inflate. Every field is final, so an instance stays tied to the one view tree it was built from.
 */
public final class ItemBuyerDetailGoodsInfoYyBinding implements ViewBinding {
  /**
   * This is the same object as the view given to bind, cast to RelativeLayout. It is private, so
   * callers reach it through getRoot; contentRl holds the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allInputLl;

  @NonNull
  public final ImageView arrowIconImg;

  @NonNull
  public final LinearLayout arrowIconLl;

  @NonNull
  public final TextView bottomPrice;

  @NonNull
  public final RelativeLayout buyerInputRl;

  /**
   * This field is not looked up by id. bind assigns it the root itself, so contentRl == getRoot()
   * always holds.
   */
  @NonNull
  public final RelativeLayout contentRl;

  /**
   * This field is typed as the third-party RoundedImageView. The layout entry with this id must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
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
   * This field is typed as plain View, so any widget class declared under this id satisfies the
   * binding. Callers get only View methods without casting.
   */
  @NonNull
  public final View elementLine;

  @NonNull
  public final RelativeLayout elementRl;

  @NonNull
  public final TextView endStrTv;

  @NonNull
  public final TextView expireTv;

  @NonNull
  public final TextView mainTittleTv;

  /**
   * This field is also typed as plain View, like elementLine, so the layout may change this
   * entry's widget class without breaking bind.
   */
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
   * This field is typed as EditText, so callers can read and replace the user's typed text
   * directly. A layout entry of another class under this id makes bind throw ClassCastException.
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
  public final TextView sellerEndStrTv;

  @NonNull
  public final RelativeLayout sellerInputRl;

  @NonNull
  public final LinearLayout sellerMultiEditLl;

  @NonNull
  public final TextView sellerMultiPriceTv;

  @NonNull
  public final TextView sellerPreStrTv;

  /**
   * This is a second EditText, separate from quoteEdit. Each field holds its own view reference,
   * so text set on one does not affect the other.
   */
  @NonNull
  public final EditText sellerQuoteEdit;

  @NonNull
  public final LinearLayout sellerQuoteEditLl;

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
   * Unlike elementLine and middleStripeLine, this entry is typed TextView. The layout must declare
   * a TextView or a subclass under this id.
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
   * This field is the androidx.viewpager ViewPager class. A layout that declares a different pager
   * class under this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout viewPagerRl;

  /**
   * The constructor only assigns fields and does no checking of its own. Its non-null guarantees
   * rest entirely on bind, which calls it only after every lookup has succeeded.
   */
  private ItemBuyerDetailGoodsInfoYyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allInputLl, @NonNull ImageView arrowIconImg,
      @NonNull LinearLayout arrowIconLl, @NonNull TextView bottomPrice,
      @NonNull RelativeLayout buyerInputRl, @NonNull RelativeLayout contentRl,
      @NonNull RoundedImageView coverImg, @NonNull RelativeLayout coverImgRl,
      @NonNull TextView elementFixTv, @NonNull TextView elementInfoTv, @NonNull View elementLine,
      @NonNull RelativeLayout elementRl, @NonNull TextView endStrTv, @NonNull TextView expireTv,
      @NonNull TextView mainTittleTv, @NonNull View middleStripeLine,
      @NonNull LinearLayout multiEditLl, @NonNull TextView multiPriceTv,
      @NonNull RelativeLayout multiRl, @NonNull TextView packageInfoFixTv,
      @NonNull RelativeLayout packageInfoRl, @NonNull TextView packageInfoTv,
      @NonNull TextView picNumbTv, @NonNull TextView preStrTv, @NonNull LinearLayout priceInfoLl,
      @NonNull EditText quoteEdit, @NonNull LinearLayout quoteEditLl,
      @NonNull TextView sellerBeRefuseFixTv, @NonNull TextView sellerBeRefusePriceTv,
      @NonNull TextView sellerEndStrTv, @NonNull RelativeLayout sellerInputRl,
      @NonNull LinearLayout sellerMultiEditLl, @NonNull TextView sellerMultiPriceTv,
      @NonNull TextView sellerPreStrTv, @NonNull EditText sellerQuoteEdit,
      @NonNull LinearLayout sellerQuoteEditLl, @NonNull TextView sellerRemark,
      @NonNull LinearLayout showPriceLl, @NonNull TextView singleAskNameFixTv,
      @NonNull RelativeLayout singleAskNameRl, @NonNull TextView singleAskNameTv,
      @NonNull TextView singleCategoryFixTv, @NonNull RelativeLayout singleCategoryRl,
      @NonNull TextView singleCategoryTv, @NonNull LinearLayout singleGoodsInfoLl,
      @NonNull TextView singleWeightFixTv, @NonNull RelativeLayout singleWeightRl,
      @NonNull TextView singleWeightTv, @NonNull TextView speContentInfoFixTv,
      @NonNull TextView speContentInfoLine, @NonNull RelativeLayout speContentInfoRl,
      @NonNull TextView speContentInfoTv, @NonNull TextView subTittleTv, @NonNull TextView topPrice,
      @NonNull ImageView videoPlayImg, @NonNull ViewPager viewPager,
      @NonNull RelativeLayout viewPagerRl) {
    // The fields store references, not copies. Any change made through a field, such as setting
    // text or visibility, shows up in the live view tree that rootView roots.
    this.rootView = rootView;
    this.allInputLl = allInputLl;
    this.arrowIconImg = arrowIconImg;
    this.arrowIconLl = arrowIconLl;
    this.bottomPrice = bottomPrice;
    this.buyerInputRl = buyerInputRl;
    this.contentRl = contentRl;
    this.coverImg = coverImg;
    this.coverImgRl = coverImgRl;
    this.elementFixTv = elementFixTv;
    this.elementInfoTv = elementInfoTv;
    this.elementLine = elementLine;
    this.elementRl = elementRl;
    this.endStrTv = endStrTv;
    this.expireTv = expireTv;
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
    this.sellerEndStrTv = sellerEndStrTv;
    this.sellerInputRl = sellerInputRl;
    this.sellerMultiEditLl = sellerMultiEditLl;
    this.sellerMultiPriceTv = sellerMultiPriceTv;
    this.sellerPreStrTv = sellerPreStrTv;
    this.sellerQuoteEdit = sellerQuoteEdit;
    this.sellerQuoteEditLl = sellerQuoteEditLl;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This narrows ViewBinding's View return type to RelativeLayout, so callers can use
    // RelativeLayout methods on the root without a cast.
    return rootView;
  }

  /**
   * The view is created with no parent and is not attached. The caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ItemBuyerDetailGoodsInfoYyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build layout params for
    // the root. The root's layout_ attributes are then not turned into params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the code calls parent.addView on
   * it. With false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static ItemBuyerDetailGoodsInfoYyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still passing parent lets LayoutInflater build layout params from
    // parent for the root, without adding the root yet. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_buyer_detail_goods_info_yy, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, after inflation, so that inflater.inflate always returns the
      // layout's own root rather than the parent. bind below needs that root.
      parent.addView(root);
    }
    // bind is the single path that validates and wires the children. Both inflate overloads
    // therefore share its checks and its failure behaviour.
    return bind(root);
  }

  /**
   * The checks run in the same order as the fields are declared, which is alphabetical by field
   * name. When several ids are absent, only the earliest in that order is reported; for example,
   * with both quote_edit and seller_remark missing, the message names quote_edit.
   */
  @NonNull
  public static ItemBuyerDetailGoodsInfoYyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // A break out of this labeled block skips the return and continues at the resource-name lookup
    // after it. The block is the only route to the exception.
    missingId: {
      // id is assigned before each lookup, not after, so a break always leaves id equal to the
      // lookup that just failed.
      id = R.id.all_input_ll;
      // findChildViewById is generic in its return type, so this assignment casts to LinearLayout.
      // A view of the wrong class under this id throws ClassCastException here instead of reaching
      // the missing-id path.
      LinearLayout allInputLl = ViewBindings.findChildViewById(rootView, id);
      if (allInputLl == null) {
        break missingId;
      }

      id = R.id.arrow_icon_img;
      ImageView arrowIconImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconImg == null) {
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

      id = R.id.buyer_input_rl;
      RelativeLayout buyerInputRl = ViewBindings.findChildViewById(rootView, id);
      if (buyerInputRl == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. If rootView is some other ViewGroup that
      // holds the first five ids, this cast throws ClassCastException before any later lookup
      // runs.
      RelativeLayout contentRl = (RelativeLayout) rootView;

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
      // This lookup is typed as plain View, so it can fail only by returning null, never by a
      // class mismatch.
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

      id = R.id.seller_end_str_tv;
      TextView sellerEndStrTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerEndStrTv == null) {
        break missingId;
      }

      id = R.id.seller_input_rl;
      RelativeLayout sellerInputRl = ViewBindings.findChildViewById(rootView, id);
      if (sellerInputRl == null) {
        break missingId;
      }

      id = R.id.seller_multi_edit_ll;
      LinearLayout sellerMultiEditLl = ViewBindings.findChildViewById(rootView, id);
      if (sellerMultiEditLl == null) {
        break missingId;
      }

      id = R.id.seller_multi_price_tv;
      TextView sellerMultiPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerMultiPriceTv == null) {
        break missingId;
      }

      id = R.id.seller_pre_str_tv;
      TextView sellerPreStrTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerPreStrTv == null) {
        break missingId;
      }

      id = R.id.seller_quote_edit;
      EditText sellerQuoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (sellerQuoteEdit == null) {
        break missingId;
      }

      id = R.id.seller_quote_edit_ll;
      LinearLayout sellerQuoteEditLl = ViewBindings.findChildViewById(rootView, id);
      if (sellerQuoteEditLl == null) {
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
      // This lookup is typed TextView even though its sibling entries named line are plain View. A
      // non-TextView under this id throws ClassCastException here.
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
      // A null result here means the pager is absent. A pager of another class fails earlier, at
      // the cast into ViewPager.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_rl;
      RelativeLayout viewPagerRl = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRl == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. Many adjacent parameters
      // share a type, such as runs of TextView, so swapping two would still compile but would wire
      // each field to the other's view.
      return new ItemBuyerDetailGoodsInfoYyBinding((RelativeLayout) rootView, allInputLl,
          arrowIconImg, arrowIconLl, bottomPrice, buyerInputRl, contentRl, coverImg, coverImgRl,
          elementFixTv, elementInfoTv, elementLine, elementRl, endStrTv, expireTv, mainTittleTv,
          middleStripeLine, multiEditLl, multiPriceTv, multiRl, packageInfoFixTv, packageInfoRl,
          packageInfoTv, picNumbTv, preStrTv, priceInfoLl, quoteEdit, quoteEditLl,
          sellerBeRefuseFixTv, sellerBeRefusePriceTv, sellerEndStrTv, sellerInputRl,
          sellerMultiEditLl, sellerMultiPriceTv, sellerPreStrTv, sellerQuoteEdit,
          sellerQuoteEditLl, sellerRemark, showPriceLl, singleAskNameFixTv, singleAskNameRl,
          singleAskNameTv, singleCategoryFixTv, singleCategoryRl, singleCategoryTv,
          singleGoodsInfoLl, singleWeightFixTv, singleWeightRl, singleWeightTv,
          speContentInfoFixTv, speContentInfoLine, speContentInfoRl, speContentInfoTv, subTittleTv,
          topPrice, videoPlayImg, viewPager, viewPagerRl);
    }
    // This is reached only by a break out of the labeled block, so id still holds the lookup that
    // failed. getResourceName gives the qualified "package:type/entry" form, e.g.
    // "com.renbero:id/all_input_ll".
    String missingId = rootView.getResources().getResourceName(id);
    // As a trace, suppose every entry before element_rl exists but element_rl does not. That
    // lookup returns null, the break leaves id as R.id.element_rl, and the message ends with that
    // entry's resource name. No binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
