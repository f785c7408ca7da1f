/*
 * Holds typed references to the views with IDs in the activity_home layout, so callers reach them
 * through final fields instead of repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods, which hand the new tree to bind, or call bind directly on a root
 * they already have. bind looks up each child by resource ID in a fixed order and fails on the
 * first one that is absent, so an instance exists only when all nineteen looked-up views were
 * found. The RelativeLayout root is exposed both through getRoot and as homeContentRl.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.MyViewPager;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.king.view.circleprogressview.CircleProgressView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind also stores this same object in homeContentRl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationViewEx bottomNavigation;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final LinearLayout homeCategoryTab1;

  @NonNull
  public final LinearLayout homeCategoryTab2;

  @NonNull
  public final View homeCnLine;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout homeContentRl;

  @NonNull
  public final View homeIntlLine;

  @NonNull
  public final TextView homeTabTv1;

  @NonNull
  public final TextView homeTabTv2;

  @NonNull
  public final LinearLayout homeTopTabLl;

  @NonNull
  public final MyViewPager homeViewpager;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final TextView publishAskContentTv;

  @NonNull
  public final TextView publishAskNameTv;

  @NonNull
  public final RelativeLayout publishProRl;

  @NonNull
  public final ImageView publishViewCloseImg;

  @NonNull
  public final LinearLayout republishLl;

  @NonNull
  public final TextView sellerTitleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView topShare;

  /**
   * Private, so bind is the only way to create a binding; it only stores references and checks
   * nothing, relying on bind having rejected every null.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationViewEx bottomNavigation, @NonNull ImageView errorImg,
      @NonNull LinearLayout homeCategoryTab1, @NonNull LinearLayout homeCategoryTab2,
      @NonNull View homeCnLine, @NonNull RelativeLayout homeContentRl, @NonNull View homeIntlLine,
      @NonNull TextView homeTabTv1, @NonNull TextView homeTabTv2,
      @NonNull LinearLayout homeTopTabLl, @NonNull MyViewPager homeViewpager,
      @NonNull CircleProgressView progress, @NonNull TextView publishAskContentTv,
      @NonNull TextView publishAskNameTv, @NonNull RelativeLayout publishProRl,
      @NonNull ImageView publishViewCloseImg, @NonNull LinearLayout republishLl,
      @NonNull TextView sellerTitleTv, @NonNull ConstraintLayout topLayout,
      @NonNull ImageView topShare) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.errorImg = errorImg;
    this.homeCategoryTab1 = homeCategoryTab1;
    this.homeCategoryTab2 = homeCategoryTab2;
    this.homeCnLine = homeCnLine;
    this.homeContentRl = homeContentRl;
    this.homeIntlLine = homeIntlLine;
    this.homeTabTv1 = homeTabTv1;
    this.homeTabTv2 = homeTabTv2;
    this.homeTopTabLl = homeTopTabLl;
    this.homeViewpager = homeViewpager;
    this.progress = progress;
    this.publishAskContentTv = publishAskContentTv;
    this.publishAskNameTv = publishAskNameTv;
    this.publishProRl = publishProRl;
    this.publishViewCloseImg = publishViewCloseImg;
    this.republishLl = republishLl;
    this.sellerTitleTv = sellerTitleTv;
    this.topLayout = topLayout;
    this.topShare = topShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params
    // here; the attach happens explicitly below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null this throws a NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names exactly the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return inside means every lookup succeeded. Lookups run in a fixed order, so if both
    // bottom_navigation and top_share were absent, only bottom_navigation would be reported.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationViewEx bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.home_category_tab_1;
      LinearLayout homeCategoryTab1 = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoryTab1 == null) {
        break missingId;
      }

      id = R.id.home_category_tab_2;
      LinearLayout homeCategoryTab2 = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoryTab2 == null) {
        break missingId;
      }

      id = R.id.home_cn_line;
      View homeCnLine = ViewBindings.findChildViewById(rootView, id);
      if (homeCnLine == null) {
        break missingId;
      }

      // The root itself fills this field by a cast rather than a search among its children; a root
      // that is not a RelativeLayout throws ClassCastException here, after five lookups have
      // already passed.
      RelativeLayout homeContentRl = (RelativeLayout) rootView;

      id = R.id.home_intl_line;
      View homeIntlLine = ViewBindings.findChildViewById(rootView, id);
      if (homeIntlLine == null) {
        break missingId;
      }

      id = R.id.home_tab_tv_1;
      TextView homeTabTv1 = ViewBindings.findChildViewById(rootView, id);
      if (homeTabTv1 == null) {
        break missingId;
      }

      id = R.id.home_tab_tv_2;
      TextView homeTabTv2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTabTv2 == null) {
        break missingId;
      }

      id = R.id.home_top_tab_ll;
      LinearLayout homeTopTabLl = ViewBindings.findChildViewById(rootView, id);
      if (homeTopTabLl == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      MyViewPager homeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.publish_ask_content_tv;
      TextView publishAskContentTv = ViewBindings.findChildViewById(rootView, id);
      if (publishAskContentTv == null) {
        break missingId;
      }

      id = R.id.publish_ask_name_tv;
      TextView publishAskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (publishAskNameTv == null) {
        break missingId;
      }

      id = R.id.publish_pro_rl;
      RelativeLayout publishProRl = ViewBindings.findChildViewById(rootView, id);
      if (publishProRl == null) {
        break missingId;
      }

      id = R.id.publish_view_close_img;
      ImageView publishViewCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (publishViewCloseImg == null) {
        break missingId;
      }

      id = R.id.republish_ll;
      LinearLayout republishLl = ViewBindings.findChildViewById(rootView, id);
      if (republishLl == null) {
        break missingId;
      }

      id = R.id.seller_title_tv;
      TextView sellerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerTitleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_share;
      ImageView topShare = ViewBindings.findChildViewById(rootView, id);
      if (topShare == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; by this point the earlier cast for
      // homeContentRl has already succeeded.
      return new ActivityHomeBinding((RelativeLayout) rootView, bottomNavigation, errorImg,
          homeCategoryTab1, homeCategoryTab2, homeCnLine, homeContentRl, homeIntlLine, homeTabTv1,
          homeTabTv2, homeTopTabLl, homeViewpager, progress, publishAskContentTv, publishAskNameTv,
          publishProRl, publishViewCloseImg, republishLl, sellerTitleTv, topLayout, topShare);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable;
    // it throws its own exception if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it; it means the inflated tree
    // lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
