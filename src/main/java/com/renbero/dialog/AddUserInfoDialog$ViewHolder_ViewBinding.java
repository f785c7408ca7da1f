/*
 * Connects the fields of AddUserInfoDialog.ViewHolder to views inside an inflated dialog layout
 * and later releases them. The constructor walks the holder's fields one by one, finds each view
 * by its resource id under the given root, and casts it to the field's declared type. unbind()
 * breaks the link in the opposite direction by nulling the same fields. It can run only once per
 * binding instance, because the stored target is cleared before the fields are released.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.hbb20.CountryCodePicker;

public class AddUserInfoDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated. It stays non-null from construction until unbind(), and unbind() uses
   * null here to detect a repeated call.
   */
  private AddUserInfoDialog.ViewHolder target;

  /**
   * Every lookup searches the view tree under source, so source must be the root that contains all
   * of these ids. A missing id or a view of the wrong class makes ButterKnife throw, and the
   * string argument names the field in that error.
   */
  public AddUserInfoDialog$ViewHolder_ViewBinding(AddUserInfoDialog.ViewHolder target, View source) {
    this.target = target;

    // The order of these lookups does not matter, since each one is independent. A layout edit
    // that removes or retypes any of these ids breaks dialog creation at this point rather than
    // later.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
    target.firstNameEdit = Utils.findRequiredViewAsType(source, R.id.first_name_edit, "field 'firstNameEdit'", EditText.class);
    target.lastNameEdit = Utils.findRequiredViewAsType(source, R.id.last_name_edit, "field 'lastNameEdit'", EditText.class);
    target.countryTv = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'countryTv'", TextView.class);
    target.countryArrowIcon = Utils.findRequiredViewAsType(source, R.id.country_arrow_icon, "field 'countryArrowIcon'", ImageView.class);
    target.countryInfoRl = Utils.findRequiredViewAsType(source, R.id.country_info_rl, "field 'countryInfoRl'", RelativeLayout.class);
    target.companyTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.company_type_title_tv, "field 'companyTypeTitleTv'", TextView.class);
    target.companyTypeTv = Utils.findRequiredViewAsType(source, R.id.company_type_tv, "field 'companyTypeTv'", TextView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.companyTypeArrowIcon = Utils.findRequiredViewAsType(source, R.id.company_type_arrow_icon, "field 'companyTypeArrowIcon'", ImageView.class);
    target.companyTypeInfoRl = Utils.findRequiredViewAsType(source, R.id.company_type_info_rl, "field 'companyTypeInfoRl'", RelativeLayout.class);
    target.destinationFixTv = Utils.findRequiredViewAsType(source, R.id.destination_fix_tv, "field 'destinationFixTv'", TextView.class);
    target.destinationTv = Utils.findRequiredViewAsType(source, R.id.destination_tv, "field 'destinationTv'", TextView.class);
    target.fasTv = Utils.findRequiredViewAsType(source, R.id.fas_tv, "field 'fasTv'", TextView.class);
    target.fasFixTv = Utils.findRequiredViewAsType(source, R.id.fas_fix_tv, "field 'fasFixTv'", TextView.class);
    target.destinationArrowIcon = Utils.findRequiredViewAsType(source, R.id.destination_arrow_icon, "field 'destinationArrowIcon'", ImageView.class);
    target.destinationInfoRl = Utils.findRequiredViewAsType(source, R.id.destination_info_rl, "field 'destinationInfoRl'", RelativeLayout.class);
    target.fasInfoRl = Utils.findRequiredViewAsType(source, R.id.fas_info_rl, "field 'fasInfoRl'", RelativeLayout.class);
    target.accountTypeTv = Utils.findRequiredViewAsType(source, R.id.account_type_tv, "field 'accountTypeTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", TextView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    // The country-code picker is a third-party widget. Its class must match the declared field
    // type exactly, or the cast check fails like any other.
    target.ccPickerView = Utils.findRequiredViewAsType(source, R.id.cc_picker_view, "field 'ccPickerView'", CountryCodePicker.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.company_name_edit, "field 'companyNameEdit'", EditText.class);
    target.phoneInfoRl = Utils.findRequiredViewAsType(source, R.id.phone_info_rl, "field 'phoneInfoRl'", RelativeLayout.class);
    // These two fields keep the snake_case names declared in the holder. The field name in the
    // error text must match the holder's field.
    target.use_invitation_code_yes_ll = Utils.findRequiredViewAsType(source, R.id.use_invitation_code_yes_ll, "field 'use_invitation_code_yes_ll'", LinearLayout.class);
    target.use_invitation_code_no_ll = Utils.findRequiredViewAsType(source, R.id.use_invitation_code_no_ll, "field 'use_invitation_code_no_ll'", LinearLayout.class);
    target.useInvitationCodeYesDot = Utils.findRequiredViewAsType(source, R.id.use_invitation_code_yes_dot, "field 'useInvitationCodeYesDot'", ImageView.class);
    target.useInvitationCodeYesTv = Utils.findRequiredViewAsType(source, R.id.use_invitation_code_yes_tv, "field 'useInvitationCodeYesTv'", TextView.class);
    target.useInvitationCodeNoDot = Utils.findRequiredViewAsType(source, R.id.use_invitation_code_no_dot, "field 'useInvitationCodeNoDot'", ImageView.class);
    target.useInvitationCodeNoTv = Utils.findRequiredViewAsType(source, R.id.use_invitation_code_no_tv, "field 'useInvitationCodeNoTv'", TextView.class);
    target.useInvitationCodeRl = Utils.findRequiredViewAsType(source, R.id.use_invitation_code_rl, "field 'useInvitationCodeRl'", RelativeLayout.class);
    target.inviteTipTv = Utils.findRequiredViewAsType(source, R.id.invite_tip_tv, "field 'inviteTipTv'", TextView.class);
    target.phoneNumbFixTv = Utils.findRequiredViewAsType(source, R.id.phone_numb_fix_tv, "field 'phoneNumbFixTv'", TextView.class);
    target.fixEmailTv = Utils.findRequiredViewAsType(source, R.id.fix_email_tv, "field 'fixEmailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local first, so the field can be cleared before the views are
    // released.
    AddUserInfoDialog.ViewHolder target = this.target;
    // A second unbind() on the same binding fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later call takes the exception branch above.
    this.target = null;

    // Nulling each field drops the holder's references to the views. A holder that outlives the
    // dialog then no longer keeps the dialog's view tree reachable.
    target.backImg = null;
    target.topRl = null;
    target.firstNameEdit = null;
    target.lastNameEdit = null;
    target.countryTv = null;
    target.countryArrowIcon = null;
    target.countryInfoRl = null;
    target.companyTypeTitleTv = null;
    target.companyTypeTv = null;
    target.horizontalScrollView = null;
    target.companyTypeArrowIcon = null;
    target.companyTypeInfoRl = null;
    target.destinationFixTv = null;
    target.destinationTv = null;
    target.fasTv = null;
    target.fasFixTv = null;
    target.destinationArrowIcon = null;
    target.destinationInfoRl = null;
    target.fasInfoRl = null;
    target.accountTypeTv = null;
    target.confirmTv = null;
    target.privacy = null;
    target.bottomLl = null;
    target.contentRl = null;
    target.ccPickerView = null;
    target.phoneEdit = null;
    target.emailEdit = null;
    target.companyNameEdit = null;
    target.phoneInfoRl = null;
    target.use_invitation_code_yes_ll = null;
    target.use_invitation_code_no_ll = null;
    target.useInvitationCodeYesDot = null;
    target.useInvitationCodeYesTv = null;
    target.useInvitationCodeNoDot = null;
    target.useInvitationCodeNoTv = null;
    target.useInvitationCodeRl = null;
    target.inviteTipTv = null;
    target.phoneNumbFixTv = null;
    target.fixEmailTv = null;
  }
}
