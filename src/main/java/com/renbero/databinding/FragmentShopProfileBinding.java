/*
 * Maps the fragment_shop_profile layout onto an object that exposes twelve required TextViews and
 * a CustomViewPagerFixed beneath a RelativeLayout root. Both inflate overloads hand the freshly
 * inflated tree to bind. bind looks up all thirteen children in a fixed order and calls the
 * private constructor only when none is missing. The resulting fields are final and non-null, so
 * code holding the binding can use any view without checks. Missing children or a root of another
 * class cause bind to throw.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.CustomViewPagerFixed;

public final class FragmentShopProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView basicInfoTv;

  @NonNull
  public final TextView companyContentTv;

  @NonNull
  public final TextView companyProfileContentTv;

  @NonNull
  public final TextView companyProfileTv;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView createTimeContentTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView employeeNumbContentTv;

  @NonNull
  public final TextView employeeNumbTv;

  @NonNull
  public final TextView factoryNumbContentTv;

  @NonNull
  public final TextView factoryNumbTv;

  @NonNull
  public final TextView picNumbTv;

  @NonNull
  public final CustomViewPagerFixed viewPager;

  /**
   * Stores the thirteen views exactly as bind passes them. The parameter order must match the
   * argument order at the single call in bind: twelve of them share the TextView type, so a swap
   * would still compile.
   */
  private FragmentShopProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView basicInfoTv, @NonNull TextView companyContentTv,
      @NonNull TextView companyProfileContentTv, @NonNull TextView companyProfileTv,
      @NonNull TextView companyTv, @NonNull TextView createTimeContentTv,
      @NonNull TextView createTimeTv, @NonNull TextView employeeNumbContentTv,
      @NonNull TextView employeeNumbTv, @NonNull TextView factoryNumbContentTv,
      @NonNull TextView factoryNumbTv, @NonNull TextView picNumbTv,
      @NonNull CustomViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.basicInfoTv = basicInfoTv;
    this.companyContentTv = companyContentTv;
    this.companyProfileContentTv = companyProfileContentTv;
    this.companyProfileTv = companyProfileTv;
    this.companyTv = companyTv;
    this.createTimeContentTv = createTimeContentTv;
    this.createTimeTv = createTimeTv;
    this.employeeNumbContentTv = employeeNumbContentTv;
    this.employeeNumbTv = employeeNumbTv;
    this.factoryNumbContentTv = factoryNumbContentTv;
    this.factoryNumbTv = factoryNumbTv;
    this.picNumbTv = picNumbTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here by addView, not by the inflater; a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_shop_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Each lookup relies only on its ID. A view with the right ID but a different class throws
    // ClassCastException at the assignment, rather than breaking out to the missing-ID message.
    missingId: {
      id = R.id.basic_info_tv;
      TextView basicInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoTv == null) {
        break missingId;
      }

      id = R.id.company_content_tv;
      TextView companyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (companyContentTv == null) {
        break missingId;
      }

      id = R.id.company_profile_content_tv;
      TextView companyProfileContentTv = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileContentTv == null) {
        break missingId;
      }

      id = R.id.company_profile_tv;
      TextView companyProfileTv = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileTv == null) {
        break missingId;
      }

      id = R.id.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.create_time_content_tv;
      TextView createTimeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeContentTv == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.employee_numb_content_tv;
      TextView employeeNumbContentTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeNumbContentTv == null) {
        break missingId;
      }

      id = R.id.employee_numb_tv;
      TextView employeeNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeNumbTv == null) {
        break missingId;
      }

      id = R.id.factory_numb_content_tv;
      TextView factoryNumbContentTv = ViewBindings.findChildViewById(rootView, id);
      if (factoryNumbContentTv == null) {
        break missingId;
      }

      id = R.id.factory_numb_tv;
      TextView factoryNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (factoryNumbTv == null) {
        break missingId;
      }

      id = R.id.pic_numb_tv;
      TextView picNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (picNumbTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Looked up last, so it is reported missing only when all twelve TextViews were found.
      CustomViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list; the root cast throws
      // ClassCastException unless the root is a RelativeLayout.
      return new FragmentShopProfileBinding((RelativeLayout) rootView, basicInfoTv,
          companyContentTv, companyProfileContentTv, companyProfileTv, companyTv,
          createTimeContentTv, createTimeTv, employeeNumbContentTv, employeeNumbTv,
          factoryNumbContentTv, factoryNumbTv, picNumbTv, viewPager);
    }
    // id still holds the constant from the failed step, for example R.id.pic_numb_tv if that
    // lookup returned null, and its resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
