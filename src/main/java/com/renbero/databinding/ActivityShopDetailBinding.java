/*
 * Gives typed access to the fifteen named views of the activity_shop_detail layout and to its
 * LinearLayout root. inflate builds the view tree, optionally adds it to a parent, and delegates
 * to bind. bind resolves every view by id under the root, in declaration order, and builds the
 * instance only when all are present. A missing view ends binding with a NullPointerException
 * whose message carries the missing id's resource name. Fields are public and final, so callers
 * read views directly but cannot swap them after binding.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renbero.R;

public final class ActivityShopDetailBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final LinearLayout countryLl;

  @NonNull
  public final TextView countryTv;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class and only fails when
   * the id is absent.
   */
  @NonNull
  public final View profileLine;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ImageView shopBgImg;

  @NonNull
  public final LinearLayout shopDetailTopActionLl;

  /**
   * Also a plain View, with the same lenient type match as profileLine.
   */
  @NonNull
  public final View shopLine;

  @NonNull
  public final RelativeLayout tabProfileRl;

  @NonNull
  public final TextView tabProfileTv;

  @NonNull
  public final RelativeLayout tabShopRl;

  @NonNull
  public final TextView tabShopTv;

  /**
   * ViewPager2 reference; the binding only holds it, and setting its adapter is left to the
   * caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityShopDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attentionTv, @NonNull ImageView closeImg, @NonNull TextView companyNameTv,
      @NonNull LinearLayout countryLl, @NonNull TextView countryTv, @NonNull View profileLine,
      @NonNull ImageView shareImg, @NonNull ImageView shopBgImg,
      @NonNull LinearLayout shopDetailTopActionLl, @NonNull View shopLine,
      @NonNull RelativeLayout tabProfileRl, @NonNull TextView tabProfileTv,
      @NonNull RelativeLayout tabShopRl, @NonNull TextView tabShopTv,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.attentionTv = attentionTv;
    this.closeImg = closeImg;
    this.companyNameTv = companyNameTv;
    this.countryLl = countryLl;
    this.countryTv = countryTv;
    this.profileLine = profileLine;
    this.shareImg = shareImg;
    this.shopBgImg = shopBgImg;
    this.shopDetailTopActionLl = shopDetailTopActionLl;
    this.shopLine = shopLine;
    this.tabProfileRl = tabProfileRl;
    this.tabProfileTv = tabProfileTv;
    this.tabShopRl = tabShopRl;
    this.tabShopTv = tabShopTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout's own root, which
    // bind needs; with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation completes, and it throws if a true flag comes with
      // a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view and reports its id below.
    int id;
    missingId: {
      // First of fifteen lookups; each one overwrites id before searching, so id names the failing
      // view whenever the block is left early.
      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.country_ll;
      LinearLayout countryLl = ViewBindings.findChildViewById(rootView, id);
      if (countryLl == null) {
        break missingId;
      }

      id = R.id.country_tv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.profile_line;
      // Unlike the typed lookups, this one accepts any view class, so only a missing id can stop
      // here.
      View profileLine = ViewBindings.findChildViewById(rootView, id);
      if (profileLine == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shop_bg_img;
      ImageView shopBgImg = ViewBindings.findChildViewById(rootView, id);
      if (shopBgImg == null) {
        break missingId;
      }

      id = R.id.shop_detail_top_action_ll;
      LinearLayout shopDetailTopActionLl = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailTopActionLl == null) {
        break missingId;
      }

      id = R.id.shop_line;
      View shopLine = ViewBindings.findChildViewById(rootView, id);
      if (shopLine == null) {
        break missingId;
      }

      id = R.id.tab_profile_rl;
      RelativeLayout tabProfileRl = ViewBindings.findChildViewById(rootView, id);
      if (tabProfileRl == null) {
        break missingId;
      }

      id = R.id.tab_profile_tv;
      TextView tabProfileTv = ViewBindings.findChildViewById(rootView, id);
      if (tabProfileTv == null) {
        break missingId;
      }

      id = R.id.tab_shop_rl;
      RelativeLayout tabShopRl = ViewBindings.findChildViewById(rootView, id);
      if (tabShopRl == null) {
        break missingId;
      }

      id = R.id.tab_shop_tv;
      TextView tabShopTv = ViewBindings.findChildViewById(rootView, id);
      if (tabShopTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view with this id that is not a ViewPager2 throws ClassCastException at this assignment
      // rather than reaching the null check.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; the cast further requires rootView
      // to be a LinearLayout.
      return new ActivityShopDetailBinding((LinearLayout) rootView, attentionTv, closeImg,
          companyNameTv, countryLl, countryTv, profileLine, shareImg, shopBgImg,
          shopDetailTopActionLl, shopLine, tabProfileRl, tabProfileTv, tabShopRl, tabShopTv,
          viewPager);
    }
    // Maps the failing numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
