/*
 * Gives typed access to twenty-seven views inside the activity_apply_shop layout, whose root is a
 * RelativeLayout. They include two EditTexts, a RecyclerView, and a mix of TextViews, ImageViews,
 * LinearLayouts and RelativeLayouts. inflate turns the layout resource into a view tree and hands
 * its root to bind, which resolves all twenty-seven ids one after another in alphabetical order of
 * their names. The binding is constructed only when every lookup returns a view, with each field
 * final and set once. Otherwise bind stops at the first absent id and throws a
 * NullPointerException carrying that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityApplyShopBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; it is not one of the looked-up children, since bind
   * receives it directly and only casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout checkingContentLl;

  @NonNull
  public final TextView companyNameContentTv;

  @NonNull
  public final LinearLayout companyNameLl;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView countryContentTv;

  @NonNull
  public final RelativeLayout countryRl;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView createTimeContentTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView employeeNumbContentTv;

  @NonNull
  public final TextView employeeNumbTv;

  /**
   * Typed as EditText, so the editable-text API is available without a cast; bind enforces that
   * the view with this id is one.
   */
  @NonNull
  public final EditText enterpriseProfileEdit;

  @NonNull
  public final EditText factoryNumbEdit;

  @NonNull
  public final LinearLayout factoryNumbLl;

  @NonNull
  public final TextView factoryNumbTv;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final LinearLayout refuseContentLl;

  @NonNull
  public final TextView refuseReasonTv;

  @NonNull
  public final TextView refuseTitleTv;

  @NonNull
  public final LinearLayout scrollInnerLl;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout totalEmployeesRl;

  @NonNull
  public final RelativeLayout yearEstablishRl;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind; swapping two of the same
   * type would still compile but bind them to the wrong fields.
   */
  private ActivityApplyShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout bottomLl, @NonNull LinearLayout checkingContentLl,
      @NonNull TextView companyNameContentTv, @NonNull LinearLayout companyNameLl,
      @NonNull TextView companyNameTv, @NonNull TextView countryContentTv,
      @NonNull RelativeLayout countryRl, @NonNull TextView countryTv,
      @NonNull TextView createTimeContentTv, @NonNull TextView createTimeTv,
      @NonNull TextView employeeNumbContentTv, @NonNull TextView employeeNumbTv,
      @NonNull EditText enterpriseProfileEdit, @NonNull EditText factoryNumbEdit,
      @NonNull LinearLayout factoryNumbLl, @NonNull TextView factoryNumbTv,
      @NonNull RecyclerView imgRecyclerView, @NonNull LinearLayout refuseContentLl,
      @NonNull TextView refuseReasonTv, @NonNull TextView refuseTitleTv,
      @NonNull LinearLayout scrollInnerLl, @NonNull TextView submitTv,
      @NonNull RelativeLayout titleRl, @NonNull TextView titleTv,
      @NonNull RelativeLayout totalEmployeesRl, @NonNull RelativeLayout yearEstablishRl) {
    // No null checks here; the NonNull guarantee on every field rests on bind breaking out on any
    // null before reaching the constructor.
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomLl = bottomLl;
    this.checkingContentLl = checkingContentLl;
    this.companyNameContentTv = companyNameContentTv;
    this.companyNameLl = companyNameLl;
    this.companyNameTv = companyNameTv;
    this.countryContentTv = countryContentTv;
    this.countryRl = countryRl;
    this.countryTv = countryTv;
    this.createTimeContentTv = createTimeContentTv;
    this.createTimeTv = createTimeTv;
    this.employeeNumbContentTv = employeeNumbContentTv;
    this.employeeNumbTv = employeeNumbTv;
    this.enterpriseProfileEdit = enterpriseProfileEdit;
    this.factoryNumbEdit = factoryNumbEdit;
    this.factoryNumbLl = factoryNumbLl;
    this.factoryNumbTv = factoryNumbTv;
    this.imgRecyclerView = imgRecyclerView;
    this.refuseContentLl = refuseContentLl;
    this.refuseReasonTv = refuseReasonTv;
    this.refuseTitleTv = refuseTitleTv;
    this.scrollInnerLl = scrollInnerLl;
    this.submitTv = submitTv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.totalEmployeesRl = totalEmployeesRl;
    this.yearEstablishRl = yearEstablishRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated for the root, so the root's layout_
    // attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to generate layout params, never to attach; the root
    // is added below when requested, and attachToParent true requires a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_apply_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if an id is missing the exception is thrown after the
    // root may already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree containing these ids, not only one produced by inflate; the tree is
   * only searched, never changed.
   */
  @NonNull
  public static ActivityApplyShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break lands on the code after this block, which throws, while completing the whole
    // sequence ends in the return, so the throw is reached only on a failed lookup.
    missingId: {
      id = R.id.back_img;
      // Searches rootView's descendants, excluding rootView itself; a root that is not a ViewGroup
      // yields null here, so back_img is reported missing.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.checking_content_ll;
      LinearLayout checkingContentLl = ViewBindings.findChildViewById(rootView, id);
      if (checkingContentLl == null) {
        break missingId;
      }

      id = R.id.company_name_content_tv;
      TextView companyNameContentTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameContentTv == null) {
        break missingId;
      }

      id = R.id.company_name_ll;
      LinearLayout companyNameLl = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLl == null) {
        break missingId;
      }

      id = R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.country_content_tv;
      TextView countryContentTv = ViewBindings.findChildViewById(rootView, id);
      if (countryContentTv == null) {
        break missingId;
      }

      id = R.id.country_rl;
      RelativeLayout countryRl = ViewBindings.findChildViewById(rootView, id);
      if (countryRl == null) {
        break missingId;
      }

      id = R.id.country_tv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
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

      id = R.id.enterprise_profile_edit;
      // The assignment casts to EditText, so a view with this id of another class throws
      // ClassCastException instead of being reported missing.
      EditText enterpriseProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseProfileEdit == null) {
        break missingId;
      }

      id = R.id.factory_numb_edit;
      EditText factoryNumbEdit = ViewBindings.findChildViewById(rootView, id);
      if (factoryNumbEdit == null) {
        break missingId;
      }

      id = R.id.factory_numb_ll;
      LinearLayout factoryNumbLl = ViewBindings.findChildViewById(rootView, id);
      if (factoryNumbLl == null) {
        break missingId;
      }

      id = R.id.factory_numb_tv;
      TextView factoryNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (factoryNumbTv == null) {
        break missingId;
      }

      id = R.id.img_recycler_view;
      // Only the RecyclerView object is bound; no adapter or layout manager is set here.
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.refuse_content_ll;
      LinearLayout refuseContentLl = ViewBindings.findChildViewById(rootView, id);
      if (refuseContentLl == null) {
        break missingId;
      }

      id = R.id.refuse_reason_tv;
      TextView refuseReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (refuseReasonTv == null) {
        break missingId;
      }

      id = R.id.refuse_title_tv;
      TextView refuseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (refuseTitleTv == null) {
        break missingId;
      }

      id = R.id.scroll_inner_ll;
      LinearLayout scrollInnerLl = ViewBindings.findChildViewById(rootView, id);
      if (scrollInnerLl == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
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

      // Reached only if all twenty-five earlier lookups succeeded, so a failure here means every
      // id before it in alphabetical order was found.
      id = R.id.total_employees_rl;
      RelativeLayout totalEmployeesRl = ViewBindings.findChildViewById(rootView, id);
      if (totalEmployeesRl == null) {
        break missingId;
      }

      id = R.id.year_establish_rl;
      RelativeLayout yearEstablishRl = ViewBindings.findChildViewById(rootView, id);
      if (yearEstablishRl == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; the cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityApplyShopBinding((RelativeLayout) rootView, backImg, bottomLl,
          checkingContentLl, companyNameContentTv, companyNameLl, companyNameTv, countryContentTv,
          countryRl, countryTv, createTimeContentTv, createTimeTv, employeeNumbContentTv,
          employeeNumbTv, enterpriseProfileEdit, factoryNumbEdit, factoryNumbLl, factoryNumbTv,
          imgRecyclerView, refuseContentLl, refuseReasonTv, refuseTitleTv, scrollInnerLl, submitTv,
          titleRl, titleTv, totalEmployeesRl, yearEstablishRl);
    }
    // getResourceName returns the package:type/entry form, e.g. com.renbero:id/submit_tv when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with bottom_ll and title_tv both absent, lookups stop at bottom_ll, the second one,
    // so the message names bottom_ll and title_tv is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
