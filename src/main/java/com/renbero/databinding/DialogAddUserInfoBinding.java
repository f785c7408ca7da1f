/*
 * Binds the views of the dialog_add_user_info layout to typed, final fields, so callers can reach
 * each widget without doing their own lookups. Callers either call inflate, which inflates the
 * layout and hands the result to bind, or call bind directly on a view they already hold. bind
 * looks up every required child by id in a fixed order and builds an instance only if all of them
 * are found. Otherwise it throws a NullPointerException naming the first missing id. An instance
 * holds nothing but these references, which the private constructor sets once.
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
import com.hbb20.CountryCodePicker;

/**
 * Implements ViewBinding, so getRoot exposes the top-level RelativeLayout. Every other public
 * field is a descendant found by id, except contentRl, which is the root itself.
 */
public final class DialogAddUserInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object stored in contentRl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountTypeTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomLl;

  /**
   * Typed as the com.hbb20 CountryCodePicker, so the view with id cc_picker_view must be an
   * instance of that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccPickerView;

  @NonNull
  public final EditText companyNameEdit;

  @NonNull
  public final RelativeLayout companyRl;

  @NonNull
  public final ImageView companyTypeArrowIcon;

  @NonNull
  public final RelativeLayout companyTypeInfoRl;

  @NonNull
  public final TextView companyTypeTitleTv;

  @NonNull
  public final TextView companyTypeTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Not looked up by id: bind fills it by casting the root view, so this field and rootView refer
   * to one object.
   */
  @NonNull
  public final RelativeLayout contentRl;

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
  public final EditText emailEdit;

  @NonNull
  public final ImageView fasArrowIcon;

  @NonNull
  public final TextView fasFixTv;

  @NonNull
  public final RelativeLayout fasInfoRl;

  @NonNull
  public final TextView fasTv;

  @NonNull
  public final EditText firstNameEdit;

  @NonNull
  public final TextView fixCountryTv;

  @NonNull
  public final TextView fixEmailTv;

  @NonNull
  public final TextView fixFirstNameTv;

  @NonNull
  public final TextView fixLastNameTv;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final TextView inviteTipTv;

  @NonNull
  public final EditText lastNameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final RelativeLayout phoneInfoRl;

  @NonNull
  public final TextView phoneNumbFixTv;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView useInvitationCodeFixTv;

  @NonNull
  public final ImageView useInvitationCodeNoDot;

  @NonNull
  public final LinearLayout useInvitationCodeNoLl;

  @NonNull
  public final TextView useInvitationCodeNoTv;

  @NonNull
  public final RelativeLayout useInvitationCodeRl;

  @NonNull
  public final ImageView useInvitationCodeYesDot;

  @NonNull
  public final LinearLayout useInvitationCodeYesLl;

  @NonNull
  public final TextView useInvitationCodeYesTv;

  /**
   * Private, so an instance exists only after bind has found every view non-null. The parameter
   * order must match the argument order in the call at the end of bind. Many neighbouring
   * parameters share a type (TextView, ImageView, RelativeLayout), so swapping two of them would
   * still compile but wire the wrong widget to a field.
   */
  private DialogAddUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountTypeTv, @NonNull ImageView backImg, @NonNull LinearLayout bottomLl,
      @NonNull CountryCodePicker ccPickerView, @NonNull EditText companyNameEdit,
      @NonNull RelativeLayout companyRl, @NonNull ImageView companyTypeArrowIcon,
      @NonNull RelativeLayout companyTypeInfoRl, @NonNull TextView companyTypeTitleTv,
      @NonNull TextView companyTypeTv, @NonNull TextView confirmTv,
      @NonNull RelativeLayout contentRl, @NonNull ImageView countryArrowIcon,
      @NonNull RelativeLayout countryInfoRl, @NonNull TextView countryTv,
      @NonNull ImageView destinationArrowIcon, @NonNull TextView destinationFixTv,
      @NonNull RelativeLayout destinationInfoRl, @NonNull TextView destinationTv,
      @NonNull EditText emailEdit, @NonNull ImageView fasArrowIcon, @NonNull TextView fasFixTv,
      @NonNull RelativeLayout fasInfoRl, @NonNull TextView fasTv,
      @NonNull EditText firstNameEdit, @NonNull TextView fixCountryTv,
      @NonNull TextView fixEmailTv, @NonNull TextView fixFirstNameTv,
      @NonNull TextView fixLastNameTv, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull TextView inviteTipTv, @NonNull EditText lastNameEdit, @NonNull EditText phoneEdit,
      @NonNull RelativeLayout phoneInfoRl, @NonNull TextView phoneNumbFixTv,
      @NonNull TextView privacy, @NonNull RelativeLayout topRl,
      @NonNull TextView useInvitationCodeFixTv, @NonNull ImageView useInvitationCodeNoDot,
      @NonNull LinearLayout useInvitationCodeNoLl, @NonNull TextView useInvitationCodeNoTv,
      @NonNull RelativeLayout useInvitationCodeRl, @NonNull ImageView useInvitationCodeYesDot,
      @NonNull LinearLayout useInvitationCodeYesLl, @NonNull TextView useInvitationCodeYesTv) {
    this.rootView = rootView;
    this.accountTypeTv = accountTypeTv;
    this.backImg = backImg;
    this.bottomLl = bottomLl;
    this.ccPickerView = ccPickerView;
    this.companyNameEdit = companyNameEdit;
    this.companyRl = companyRl;
    this.companyTypeArrowIcon = companyTypeArrowIcon;
    this.companyTypeInfoRl = companyTypeInfoRl;
    this.companyTypeTitleTv = companyTypeTitleTv;
    this.companyTypeTv = companyTypeTv;
    this.confirmTv = confirmTv;
    this.contentRl = contentRl;
    this.countryArrowIcon = countryArrowIcon;
    this.countryInfoRl = countryInfoRl;
    this.countryTv = countryTv;
    this.destinationArrowIcon = destinationArrowIcon;
    this.destinationFixTv = destinationFixTv;
    this.destinationInfoRl = destinationInfoRl;
    this.destinationTv = destinationTv;
    this.emailEdit = emailEdit;
    this.fasArrowIcon = fasArrowIcon;
    this.fasFixTv = fasFixTv;
    this.fasInfoRl = fasInfoRl;
    this.fasTv = fasTv;
    this.firstNameEdit = firstNameEdit;
    this.fixCountryTv = fixCountryTv;
    this.fixEmailTv = fixEmailTv;
    this.fixFirstNameTv = fixFirstNameTv;
    this.fixLastNameTv = fixLastNameTv;
    this.horizontalScrollView = horizontalScrollView;
    this.inviteTipTv = inviteTipTv;
    this.lastNameEdit = lastNameEdit;
    this.phoneEdit = phoneEdit;
    this.phoneInfoRl = phoneInfoRl;
    this.phoneNumbFixTv = phoneNumbFixTv;
    this.privacy = privacy;
    this.topRl = topRl;
    this.useInvitationCodeFixTv = useInvitationCodeFixTv;
    this.useInvitationCodeNoDot = useInvitationCodeNoDot;
    this.useInvitationCodeNoLl = useInvitationCodeNoLl;
    this.useInvitationCodeNoTv = useInvitationCodeNoTv;
    this.useInvitationCodeRl = useInvitationCodeRl;
    this.useInvitationCodeYesDot = useInvitationCodeYesDot;
    this.useInvitationCodeYesLl = useInvitationCodeYesLl;
    this.useInvitationCodeYesTv = useInvitationCodeYesTv;
  }

  /**
   * Returns the RelativeLayout stored at construction; it cannot be null because bind only
   * constructs after its cast of the root succeeds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflater has no container
   * from which to resolve the root's layout params, and nothing is attached.
   */
  @NonNull
  public static DialogAddUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing the parent to the inflater while telling it not to attach lets the root's layout
   * params be built for that parent. Attachment, when asked for, is then done by hand with
   * addView. If attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogAddUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws for a missing view, the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Checks each required id in turn. The first null result breaks out of the labelled block with
   * id still holding that id, and all later lookups are skipped. When every view is present, the
   * block returns a new binding and the code after it is never reached. Each result is cast to its
   * declared local type, so a view of the wrong class fails with a ClassCastException rather than
   * with the missing-view message.
   */
  @NonNull
  public static DialogAddUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, with
      // both account_type_tv and back_img absent, the block exits here and only account_type_tv is
      // named.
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

      id = R.id.cc_picker_view;
      CountryCodePicker ccPickerView = ViewBindings.findChildViewById(rootView, id);
      if (ccPickerView == null) {
        break missingId;
      }

      id = R.id.company_name_edit;
      EditText companyNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEdit == null) {
        break missingId;
      }

      id = R.id.company_rl;
      RelativeLayout companyRl = ViewBindings.findChildViewById(rootView, id);
      if (companyRl == null) {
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

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // The root itself supplies contentRl. This cast, like the one in the constructor call below,
      // throws a ClassCastException if bind is given a view that is not a RelativeLayout, even
      // when every child id would have been found.
      RelativeLayout contentRl = (RelativeLayout) rootView;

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

      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.fas_arrow_icon;
      ImageView fasArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (fasArrowIcon == null) {
        break missingId;
      }

      id = R.id.fas_fix_tv;
      TextView fasFixTv = ViewBindings.findChildViewById(rootView, id);
      if (fasFixTv == null) {
        break missingId;
      }

      id = R.id.fas_info_rl;
      RelativeLayout fasInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (fasInfoRl == null) {
        break missingId;
      }

      id = R.id.fas_tv;
      TextView fasTv = ViewBindings.findChildViewById(rootView, id);
      if (fasTv == null) {
        break missingId;
      }

      id = R.id.first_name_edit;
      EditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.fix_country_tv;
      TextView fixCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (fixCountryTv == null) {
        break missingId;
      }

      id = R.id.fix_email_tv;
      TextView fixEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (fixEmailTv == null) {
        break missingId;
      }

      id = R.id.fix_first_name_tv;
      TextView fixFirstNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fixFirstNameTv == null) {
        break missingId;
      }

      id = R.id.fix_last_name_tv;
      TextView fixLastNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fixLastNameTv == null) {
        break missingId;
      }

      // Typed as HorizontalScrollView, so a plain ScrollView or another container under this id
      // would fail the cast rather than the null check.
      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.invite_tip_tv;
      TextView inviteTipTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTipTv == null) {
        break missingId;
      }

      id = R.id.last_name_edit;
      EditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_info_rl;
      RelativeLayout phoneInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoRl == null) {
        break missingId;
      }

      id = R.id.phone_numb_fix_tv;
      TextView phoneNumbFixTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumbFixTv == null) {
        break missingId;
      }

      // The id and the field share the name privacy, which is why the local variable here has no
      // suffix like its neighbours.
      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.use_invitation_code_fix_tv;
      TextView useInvitationCodeFixTv = ViewBindings.findChildViewById(rootView, id);
      if (useInvitationCodeFixTv == null) {
        break missingId;
      }

      id = R.id.use_invitation_code_no_dot;
      ImageView useInvitationCodeNoDot = ViewBindings.findChildViewById(rootView, id);
      if (useInvitationCodeNoDot == null) {
        break missingId;
      }

      id = R.id.use_invitation_code_no_ll;
      LinearLayout useInvitationCodeNoLl = ViewBindings.findChildViewById(rootView, id);
      if (useInvitationCodeNoLl == null) {
        break missingId;
      }

      id = R.id.use_invitation_code_no_tv;
      TextView useInvitationCodeNoTv = ViewBindings.findChildViewById(rootView, id);
      if (useInvitationCodeNoTv == null) {
        break missingId;
      }

      id = R.id.use_invitation_code_rl;
      RelativeLayout useInvitationCodeRl = ViewBindings.findChildViewById(rootView, id);
      if (useInvitationCodeRl == null) {
        break missingId;
      }

      id = R.id.use_invitation_code_yes_dot;
      ImageView useInvitationCodeYesDot = ViewBindings.findChildViewById(rootView, id);
      if (useInvitationCodeYesDot == null) {
        break missingId;
      }

      id = R.id.use_invitation_code_yes_ll;
      LinearLayout useInvitationCodeYesLl = ViewBindings.findChildViewById(rootView, id);
      if (useInvitationCodeYesLl == null) {
        break missingId;
      }

      id = R.id.use_invitation_code_yes_tv;
      TextView useInvitationCodeYesTv = ViewBindings.findChildViewById(rootView, id);
      if (useInvitationCodeYesTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for the rootView
      // parameter, and contentRl passes that same object a second time.
      return new DialogAddUserInfoBinding((RelativeLayout) rootView, accountTypeTv, backImg,
          bottomLl, ccPickerView, companyNameEdit, companyRl, companyTypeArrowIcon,
          companyTypeInfoRl, companyTypeTitleTv, companyTypeTv, confirmTv, contentRl,
          countryArrowIcon, countryInfoRl, countryTv, destinationArrowIcon, destinationFixTv,
          destinationInfoRl, destinationTv, emailEdit, fasArrowIcon, fasFixTv, fasInfoRl, fasTv,
          firstNameEdit, fixCountryTv, fixEmailTv, fixFirstNameTv, fixLastNameTv,
          horizontalScrollView, inviteTipTv, lastNameEdit, phoneEdit, phoneInfoRl, phoneNumbFixTv,
          privacy, topRl, useInvitationCodeFixTv, useInvitationCodeNoDot, useInvitationCodeNoLl,
          useInvitationCodeNoTv, useInvitationCodeRl, useInvitationCodeYesDot,
          useInvitationCodeYesLl, useInvitationCodeYesTv);
    }
    // id is still set to the lookup that failed. getResourceName turns that numeric id into its
    // full resource name (package, type and entry), so the message shows a readable name rather
    // than a bare integer. For a missing back_img, the text ends with a name whose entry is
    // back_img.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and of both inflate methods are not
    // forced by the compiler to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
