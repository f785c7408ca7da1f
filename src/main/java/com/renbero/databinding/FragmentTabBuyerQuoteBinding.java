/*
 * Binds the fragment_tab_buyer_quote layout, rooted at a ConstraintLayout, to an object carrying
 * fifteen required child views. Among them are three RadioButtons, a RadioGroup, a ViewPager and a
 * nested ConstraintLayout. The inflate overloads inflate the layout and pass it to bind, which
 * resolves every child by ID in turn and builds the instance through the private constructor only
 * after all fifteen are found. Fields are final and non-null for the binding's whole life. Any
 * missing child makes bind throw NullPointerException naming that child's ID, and a root of
 * another class throws ClassCastException.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;

public final class FragmentTabBuyerQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTopTextView;

  @NonNull
  public final RadioButton btn0;

  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final RadioButton btn2;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final RelativeLayout freeTipRl;

  @NonNull
  public final TextView freeTipTv;

  @NonNull
  public final TextView goUpgradeTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final RadioGroup quoteRadiogroup;

  /**
   * A ConstraintLayout child distinct from the root; getRoot returns the root, not this view.
   */
  @NonNull
  public final ConstraintLayout quoteTopLayout;

  @NonNull
  public final ViewPager quoteViewPager;

  @NonNull
  public final ImageView searchCameraImg;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * Several parameters share a type (five TextViews, three RadioButtons, two RelativeLayouts), so
   * swapping arguments at the call in bind would still compile; keep both lists in the same order.
   */
  private FragmentTabBuyerQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTopTextView, @NonNull RadioButton btn0, @NonNull RadioButton btn1,
      @NonNull RadioButton btn2, @NonNull TextView filterTv, @NonNull RelativeLayout freeTipRl,
      @NonNull TextView freeTipTv, @NonNull TextView goUpgradeTv, @NonNull TextView helpTv,
      @NonNull RadioGroup quoteRadiogroup, @NonNull ConstraintLayout quoteTopLayout,
      @NonNull ViewPager quoteViewPager, @NonNull ImageView searchCameraImg,
      @NonNull LinearLayout searchLl, @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.accountTopTextView = accountTopTextView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.filterTv = filterTv;
    this.freeTipRl = freeTipRl;
    this.freeTipTv = freeTipTv;
    this.goUpgradeTv = goUpgradeTv;
    this.helpTv = helpTv;
    this.quoteRadiogroup = quoteRadiogroup;
    this.quoteTopLayout = quoteTopLayout;
    this.quoteViewPager = quoteViewPager;
    this.searchCameraImg = searchCameraImg;
    this.searchLl = searchLl;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBuyerQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBuyerQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches; attachment, when
    // requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_buyer_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBuyerQuoteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The R.id names must match the layout's android:id values exactly, including the mixed case
      // of account_top_textView.
      id = R.id.account_top_textView;
      TextView accountTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTopTextView == null) {
        break missingId;
      }

      // btn_0 to btn_2 are checked in index order, so if btn_1 and btn_2 were both absent, the
      // exception would name btn_1.
      id = R.id.btn_0;
      RadioButton btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      RadioButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      RadioButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.free_tip_rl;
      RelativeLayout freeTipRl = ViewBindings.findChildViewById(rootView, id);
      if (freeTipRl == null) {
        break missingId;
      }

      id = R.id.free_tip_tv;
      TextView freeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTipTv == null) {
        break missingId;
      }

      id = R.id.go_upgrade_tv;
      TextView goUpgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (goUpgradeTv == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.quote_radiogroup;
      RadioGroup quoteRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (quoteRadiogroup == null) {
        break missingId;
      }

      id = R.id.quote_top_layout;
      ConstraintLayout quoteTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteTopLayout == null) {
        break missingId;
      }

      // The type here is the androidx ViewPager; a view with this ID of an unrelated class fails
      // with ClassCastException rather than the missing-ID message.
      id = R.id.quote_view_pager;
      ViewPager quoteViewPager = ViewBindings.findChildViewById(rootView, id);
      if (quoteViewPager == null) {
        break missingId;
      }

      id = R.id.search_camera_img;
      ImageView searchCameraImg = ViewBindings.findChildViewById(rootView, id);
      if (searchCameraImg == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup, so a missing child is reported before
      // a wrong root type is detected.
      return new FragmentTabBuyerQuoteBinding((ConstraintLayout) rootView, accountTopTextView, btn0,
          btn1, btn2, filterTv, freeTipRl, freeTipTv, goUpgradeTv, helpTv, quoteRadiogroup,
          quoteTopLayout, quoteViewPager, searchCameraImg, searchLl, searchRl);
    }
    // Builds the message from the resource name, such as one ending in id/search_rl when the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
