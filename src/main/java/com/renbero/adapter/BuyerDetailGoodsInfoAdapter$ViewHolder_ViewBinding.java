/*
 * Connects each view field of BuyerDetailGoodsInfoAdapter.ViewHolder to the matching child of an
 * inflated item row, and later releases those references. The constructor looks up every id inside
 * source through ButterKnife's Utils, casts each view to the field's declared type and keeps the
 * holder as target. unbind then sets each of the same fields to null and drops target. The two
 * methods must stay in step: any field bound in the constructor but not nulled in unbind would
 * keep a reference to its view. Each binding can be unbound only once, because a second call finds
 * target already null and throws.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.renbero.view.GoodsGalleryView;
import com.makeramen.roundedimageview.RoundedImageView;

public class BuyerDetailGoodsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private BuyerDetailGoodsInfoAdapter.ViewHolder target;

  /**
   * All lookups run at once here. Each uses ButterKnife's required form, so a row layout without
   * one of these ids fails during construction instead of leaving a null field. The quoted field
   * name in each call is the name reported in that failure.
   */
  public BuyerDetailGoodsInfoAdapter$ViewHolder_ViewBinding(
      BuyerDetailGoodsInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // The AsType lookups also cast the found view. If the layout's element is not of the given
    // class, for example not a RoundedImageView here, binding fails at this point rather than
    // later in the adapter.
    target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", RoundedImageView.class);
    target.expireTv = Utils.findRequiredViewAsType(source, R.id.expire_tv, "field 'expireTv'", TextView.class);
    target.mainTittleTv = Utils.findRequiredViewAsType(source, R.id.main_tittle_tv, "field 'mainTittleTv'", TextView.class);
    target.subTittleTv = Utils.findRequiredViewAsType(source, R.id.sub_tittle_tv, "field 'subTittleTv'", TextView.class);
    target.topPrice = Utils.findRequiredViewAsType(source, R.id.top_price, "field 'topPrice'", TextView.class);
    // middleStripeLine and elementLine use the untyped lookup because their fields are declared as
    // plain View. Any element type is accepted for them.
    target.middleStripeLine = Utils.findRequiredView(source, R.id.middle_stripe_line, "field 'middleStripeLine'");
    target.bottomPrice = Utils.findRequiredViewAsType(source, R.id.bottom_price, "field 'bottomPrice'", TextView.class);
    target.priceInfoLl = Utils.findRequiredViewAsType(source, R.id.price_info_ll, "field 'priceInfoLl'", LinearLayout.class);
    target.preStrTv = Utils.findRequiredViewAsType(source, R.id.pre_str_tv, "field 'preStrTv'", TextView.class);
    target.quoteEdit = Utils.findRequiredViewAsType(source, R.id.quote_edit, "field 'quoteEdit'", EditText.class);
    target.endStrTv = Utils.findRequiredViewAsType(source, R.id.end_str_tv, "field 'endStrTv'", TextView.class);
    target.quoteEditLl = Utils.findRequiredViewAsType(source, R.id.quote_edit_ll, "field 'quoteEditLl'", LinearLayout.class);
    target.show_price_ll = Utils.findRequiredViewAsType(source, R.id.show_price_ll, "field 'show_price_ll'", LinearLayout.class);
    target.arrowIconImg = Utils.findRequiredViewAsType(source, R.id.arrow_icon_img, "field 'arrowIconImg'", ImageView.class);
    target.arrowIconLl = Utils.findRequiredViewAsType(source, R.id.arrow_icon_ll, "field 'arrowIconLl'", LinearLayout.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.picNumbTv = Utils.findRequiredViewAsType(source, R.id.pic_numb_tv, "field 'picNumbTv'", TextView.class);
    target.viewPagerRl = Utils.findRequiredViewAsType(source, R.id.view_pager_rl, "field 'viewPagerRl'", RelativeLayout.class);
    target.singleGoodsInfoLl = Utils.findRequiredViewAsType(source, R.id.single_goods_info_ll, "field 'singleGoodsInfoLl'", LinearLayout.class);
    target.singleAskNameTv = Utils.findRequiredViewAsType(source, R.id.single_ask_name_tv, "field 'singleAskNameTv'", TextView.class);
    target.singleCategoryTv = Utils.findRequiredViewAsType(source, R.id.single_category_tv, "field 'singleCategoryTv'", TextView.class);
    target.singleWeightTv = Utils.findRequiredViewAsType(source, R.id.single_weight_tv, "field 'singleWeightTv'", TextView.class);
    target.sellerRemark = Utils.findRequiredViewAsType(source, R.id.seller_remark, "field 'sellerRemark'", TextView.class);
    target.videoPlayImg = Utils.findRequiredViewAsType(source, R.id.video_play_img, "field 'videoPlayImg'", ImageView.class);
    target.coverImgRl = Utils.findRequiredViewAsType(source, R.id.cover_img_rl, "field 'coverImgRl'", RelativeLayout.class);
    target.sellerBeRefusePriceTv = Utils.findRequiredViewAsType(source, R.id.seller_be_refuse_price_tv, "field 'sellerBeRefusePriceTv'", TextView.class);
    target.sellerBeRefuseFixTv = Utils.findRequiredViewAsType(source, R.id.seller_be_refuse_fix_tv, "field 'sellerBeRefuseFixTv'", TextView.class);
    target.packageInfoTv = Utils.findRequiredViewAsType(source, R.id.package_info_tv, "field 'packageInfoTv'", TextView.class);
    target.speContentInfoTv = Utils.findRequiredViewAsType(source, R.id.spe_content_info_tv, "field 'speContentInfoTv'", TextView.class);
    target.elementRl = Utils.findRequiredViewAsType(source, R.id.element_rl, "field 'elementRl'", RelativeLayout.class);
    target.elementInfoTv = Utils.findRequiredViewAsType(source, R.id.element_info_tv, "field 'elementInfoTv'", TextView.class);
    target.elementLine = Utils.findRequiredView(source, R.id.element_line, "field 'elementLine'");
    target.multiEditLl = Utils.findRequiredViewAsType(source, R.id.multi_edit_ll, "field 'multiEditLl'", LinearLayout.class);
    target.multiPriceTv = Utils.findRequiredViewAsType(source, R.id.multi_price_tv, "field 'multiPriceTv'", TextView.class);
    target.multiRl = Utils.findRequiredViewAsType(source, R.id.multi_rl, "field 'multiRl'", RelativeLayout.class);
    target.speContentInfoRl = Utils.findRequiredViewAsType(source, R.id.spe_content_info_rl, "field 'speContentInfoRl'", RelativeLayout.class);
    target.speContentInfoLine = Utils.findRequiredViewAsType(source, R.id.spe_content_info_line, "field 'speContentInfoLine'", TextView.class);
    // goodsGalleryView must be the custom GoodsGalleryView class, because setViewPager calls its
    // initView and setSelect.
    target.goodsGalleryView = Utils.findRequiredViewAsType(source, R.id.goods_gallery_view, "field 'goodsGalleryView'", GoodsGalleryView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the lines below can still reach the
    // holder once this binding is marked as released.
    BuyerDetailGoodsInfoAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, which surfaces a lifecycle that unbinds the
    // same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the set of fields bound in the constructor, so the holder keeps no reference
    // to views of a released row. Add a line here for every lookup added above.
    target.coverImg = null;
    target.expireTv = null;
    target.mainTittleTv = null;
    target.subTittleTv = null;
    target.topPrice = null;
    target.middleStripeLine = null;
    target.bottomPrice = null;
    target.priceInfoLl = null;
    target.preStrTv = null;
    target.quoteEdit = null;
    target.endStrTv = null;
    target.quoteEditLl = null;
    target.show_price_ll = null;
    target.arrowIconImg = null;
    target.arrowIconLl = null;
    target.contentRl = null;
    target.viewPager = null;
    target.picNumbTv = null;
    target.viewPagerRl = null;
    target.singleGoodsInfoLl = null;
    target.singleAskNameTv = null;
    target.singleCategoryTv = null;
    target.singleWeightTv = null;
    target.sellerRemark = null;
    target.videoPlayImg = null;
    target.coverImgRl = null;
    target.sellerBeRefusePriceTv = null;
    target.sellerBeRefuseFixTv = null;
    target.packageInfoTv = null;
    target.speContentInfoTv = null;
    target.elementRl = null;
    target.elementInfoTv = null;
    target.elementLine = null;
    target.multiEditLl = null;
    target.multiPriceTv = null;
    target.multiRl = null;
    target.speContentInfoRl = null;
    target.speContentInfoLine = null;
    target.goodsGalleryView = null;
  }
}
