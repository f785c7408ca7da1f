/*
 * Binds the activity_register layout to typed references to twenty-seven child views plus its
 * RelativeLayout root. inflate creates the view tree and always routes it through bind. bind
 * resolves the ids in alphabetical order and builds the object only once all twenty-seven are
 * found; otherwise it throws, naming the first id it could not resolve. All references are final
 * and public except the root, which is reached through getRoot.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountTypeTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final EditText companyEmailEdit;

  @NonNull
  public final EditText companyNameEdit;

  @NonNull
  public final ImageView companyTypeArrowIcon;

  @NonNull
  public final RelativeLayout companyTypeInfoRl;

  @NonNull
  public final TextView companyTypeTitleTv;

  @NonNull
  public final TextView companyTypeTv;

  @NonNull
  public final ImageView countryArrowIcon;

  @NonNull
  public final RelativeLayout countryInfoRl;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final ImageView destinationArrowIcon;

  @NonNull
  public final TextView destinationFixTv;

  @NonNull
  public final RelativeLayout destinationInfoRl;

  @NonNull
  public final TextView destinationTv;

  @NonNull
  public final EditText firstNameEdit;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final EditText inviteEdit;

  @NonNull
  public final EditText lastNameEdit;

  @NonNull
  public final TextView line;

  /**
   * passwordEdit and passwordVerifyEdit are both EditText, so the type system does not tell them
   * apart; only the order of the constructor's arguments does.
   */
  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText passwordVerifyEdit;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final EditText registerPhoneEdit;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final LinearLayout topLl;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameters follow the same alphabetical order as the lookups. bind must pass them in
   * exactly this order, because neighbours often share a type: swapping companyEmailEdit and
   * companyNameEdit would still compile.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountTypeTv, @NonNull ImageView backImg, @NonNull LinearLayout bottomLl,
      @NonNull EditText companyEmailEdit, @NonNull EditText companyNameEdit,
      @NonNull ImageView companyTypeArrowIcon, @NonNull RelativeLayout companyTypeInfoRl,
      @NonNull TextView companyTypeTitleTv, @NonNull TextView companyTypeTv,
      @NonNull ImageView countryArrowIcon, @NonNull RelativeLayout countryInfoRl,
      @NonNull TextView countryTv, @NonNull ImageView destinationArrowIcon,
      @NonNull TextView destinationFixTv, @NonNull RelativeLayout destinationInfoRl,
      @NonNull TextView destinationTv, @NonNull EditText firstNameEdit,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull EditText inviteEdit,
      @NonNull EditText lastNameEdit, @NonNull TextView line, @NonNull EditText passwordEdit,
      @NonNull EditText passwordVerifyEdit, @NonNull TextView privacy,
      @NonNull EditText registerPhoneEdit, @NonNull TextView registerTv,
      @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.accountTypeTv = accountTypeTv;
    this.backImg = backImg;
    this.bottomLl = bottomLl;
    this.companyEmailEdit = companyEmailEdit;
    this.companyNameEdit = companyNameEdit;
    this.companyTypeArrowIcon = companyTypeArrowIcon;
    this.companyTypeInfoRl = companyTypeInfoRl;
    this.companyTypeTitleTv = companyTypeTitleTv;
    this.companyTypeTv = companyTypeTv;
    this.countryArrowIcon = countryArrowIcon;
    this.countryInfoRl = countryInfoRl;
    this.countryTv = countryTv;
    this.destinationArrowIcon = destinationArrowIcon;
    this.destinationFixTv = destinationFixTv;
    this.destinationInfoRl = destinationInfoRl;
    this.destinationTv = destinationTv;
    this.firstNameEdit = firstNameEdit;
    this.horizontalScrollView = horizontalScrollView;
    this.inviteEdit = inviteEdit;
    this.lastNameEdit = lastNameEdit;
    this.line = line;
    this.passwordEdit = passwordEdit;
    this.passwordVerifyEdit = passwordVerifyEdit;
    this.privacy = privacy;
    this.registerPhoneEdit = registerPhoneEdit;
    this.registerTv = registerTv;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root gets no layout params from a parent and is
   * left unattached, for a caller that places getRoot() itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params, and addView
    // below attaches when requested, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // All twenty-seven steps follow the same pattern: set id, look up the view, break on null.
    // Setting id before the lookup is what lets the throw below report the right view.
    missingId: {
      // Lookups run in alphabetical order of id, so when several views are missing the error names
      // the first in that order. For example, it reports account_type_tv if both it and top_ll are
      // absent.
      id = R.id.account_type_tv;
      TextView accountTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.company_email_edit;
      EditText companyEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyEmailEdit == null) {
        break missingId;
      }

      id = R.id.company_name_edit;
      EditText companyNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEdit == null) {
        break missingId;
      }

      id = R.id.company_type_arrow_icon;
      ImageView companyTypeArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeArrowIcon == null) {
        break missingId;
      }

      id = R.id.company_type_info_rl;
      RelativeLayout companyTypeInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeInfoRl == null) {
        break missingId;
      }

      id = R.id.company_type_title_tv;
      TextView companyTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeTitleTv == null) {
        break missingId;
      }

      id = R.id.company_type_tv;
      TextView companyTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeTv == null) {
        break missingId;
      }

      id = R.id.country_arrow_icon;
      ImageView countryArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryArrowIcon == null) {
        break missingId;
      }

      id = R.id.country_info_rl;
      RelativeLayout countryInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (countryInfoRl == null) {
        break missingId;
      }

      id = R.id.country_tv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.destination_arrow_icon;
      ImageView destinationArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (destinationArrowIcon == null) {
        break missingId;
      }

      id = R.id.destination_fix_tv;
      TextView destinationFixTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationFixTv == null) {
        break missingId;
      }

      id = R.id.destination_info_rl;
      RelativeLayout destinationInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (destinationInfoRl == null) {
        break missingId;
      }

      id = R.id.destination_tv;
      TextView destinationTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationTv == null) {
        break missingId;
      }

      id = R.id.first_name_edit;
      EditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      // The declared type only fixes the generic result of findChildViewById. A view of another
      // class with this id fails with a ClassCastException on this assignment instead of breaking
      // to the throw.
      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.invite_edit;
      EditText inviteEdit = ViewBindings.findChildViewById(rootView, id);
      if (inviteEdit == null) {
        break missingId;
      }

      id = R.id.last_name_edit;
      EditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.password_verify_edit;
      EditText passwordVerifyEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordVerifyEdit == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.register_phone_edit;
      EditText registerPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneEdit == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityRegisterBinding((RelativeLayout) rootView, accountTypeTv, backImg,
          bottomLl, companyEmailEdit, companyNameEdit, companyTypeArrowIcon, companyTypeInfoRl,
          companyTypeTitleTv, companyTypeTv, countryArrowIcon, countryInfoRl, countryTv,
          destinationArrowIcon, destinationFixTv, destinationInfoRl, destinationTv, firstNameEdit,
          horizontalScrollView, inviteEdit, lastNameEdit, line, passwordEdit, passwordVerifyEdit,
          privacy, registerPhoneEdit, registerTv, topLl);
    }
    // id still holds the value set by the step that failed, and getResourceName gives its full
    // name, for example one ending in id/top_ll when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so a caller that
    // handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
