/*
 * Binds the views of the fragment_account layout to typed final fields, so callers reach each
 * child without their own findViewById calls. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks up forty-one child ids in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. Only when every lookup succeeds does it call the
 * private constructor, so an instance never holds a null view. The root itself must be a
 * RelativeLayout, since bind casts it to one and getRoot returns it.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * Instances exist only through bind, since the constructor is private. Each one keeps the root
 * plus one final reference per child found in the layout.
 */
public final class FragmentAccountBinding implements ViewBinding {
    /**
     * Kept private and handed out by getRoot; it is the exact view given to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is final and set once in the constructor, so it can be read directly
     * without a null check. Each value comes from a generic lookup assigned to this declared type,
     * so a layout view of another class at the same id fails with ClassCastException inside bind.
     */
    @NonNull
    public final TextView accountMsgNumbTv;

    @NonNull
    public final TextView accountTypeTv;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final LinearLayout bottomLl;

    @NonNull
    public final RelativeLayout changeLanguageRl;

    @NonNull
    public final TextView cnfTypeTv;

    @NonNull
    public final TextView companyCodeTv;

    @NonNull
    public final TextView companyEmailTv;

    @NonNull
    public final TextView companyNameTv;

    @NonNull
    public final RelativeLayout companyTypeInfoRl;

    @NonNull
    public final TextView companyTypeTitleTv;

    @NonNull
    public final TextView companyTypeTv;

    /**
     * Bound from R.id.contact_us; unlike the other RelativeLayout fields its name carries no Rl
     * suffix, so search for it by this exact name.
     */
    @NonNull
    public final RelativeLayout contactUs;

    @NonNull
    public final TextView contactUsNumbTv;

    @NonNull
    public final RelativeLayout countryInfoRl;

    @NonNull
    public final TextView countryTv;

    @NonNull
    public final TextView currentVersionTv;

    @NonNull
    public final ImageView deleteAccountIcon;

    @NonNull
    public final RelativeLayout deleteAccountRl;

    @NonNull
    public final TextView deleteAccountStateTv;

    @NonNull
    public final TextView desFixTv;

    @NonNull
    public final RelativeLayout desInfoRl;

    @NonNull
    public final TextView desTypeTv;

    @NonNull
    public final TextView editTv;

    @NonNull
    public final TextView fasTypeTv;

    @NonNull
    public final TextView firstNameTv;

    @NonNull
    public final TextView fixEmailTv;

    @NonNull
    public final TextView fixFirstNameTv;

    @NonNull
    public final TextView fixLastNameTv;

    /**
     * Framework HorizontalScrollView from R.id.horizontal_scroll_view, a separate view from the
     * vertical NestedScrollView held in scrollView.
     */
    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final ImageView languageArrowIcon;

    @NonNull
    public final TextView languageTypeTv;

    @NonNull
    public final TextView lastNameTv;

    @NonNull
    public final TextView privacyTv;

    @NonNull
    public final TextView quitTv;

    @NonNull
    public final TextView registerPhoneTv;

    @NonNull
    public final TextView rongImTv;

    /**
     * AndroidX NestedScrollView rather than the framework ScrollView, so the view at
     * R.id.scroll_view must be of that class for bind to succeed.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout topRl;

    @NonNull
    public final RelativeLayout wxBindRl;

    /**
     * Framework android.widget.Switch bound from R.id.wx_bind_switch. It is the last view bind
     * looks up, so it is reported missing only when all forty earlier lookups passed.
     */
    @NonNull
    public final Switch wxBindSwitch;

    /**
     * Parameters come in the same order as the fields, root first. Many share the TextView type,
     * so two swapped arguments would still compile and silently bind the wrong views; bind's
     * argument list is the one place to check when adding or removing a view.
     */
    private FragmentAccountBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView accountMsgNumbTv,
            @NonNull TextView accountTypeTv,
            @NonNull ImageView backImg,
            @NonNull LinearLayout bottomLl,
            @NonNull RelativeLayout changeLanguageRl,
            @NonNull TextView cnfTypeTv,
            @NonNull TextView companyCodeTv,
            @NonNull TextView companyEmailTv,
            @NonNull TextView companyNameTv,
            @NonNull RelativeLayout companyTypeInfoRl,
            @NonNull TextView companyTypeTitleTv,
            @NonNull TextView companyTypeTv,
            @NonNull RelativeLayout contactUs,
            @NonNull TextView contactUsNumbTv,
            @NonNull RelativeLayout countryInfoRl,
            @NonNull TextView countryTv,
            @NonNull TextView currentVersionTv,
            @NonNull ImageView deleteAccountIcon,
            @NonNull RelativeLayout deleteAccountRl,
            @NonNull TextView deleteAccountStateTv,
            @NonNull TextView desFixTv,
            @NonNull RelativeLayout desInfoRl,
            @NonNull TextView desTypeTv,
            @NonNull TextView editTv,
            @NonNull TextView fasTypeTv,
            @NonNull TextView firstNameTv,
            @NonNull TextView fixEmailTv,
            @NonNull TextView fixFirstNameTv,
            @NonNull TextView fixLastNameTv,
            @NonNull HorizontalScrollView horizontalScrollView,
            @NonNull ImageView languageArrowIcon,
            @NonNull TextView languageTypeTv,
            @NonNull TextView lastNameTv,
            @NonNull TextView privacyTv,
            @NonNull TextView quitTv,
            @NonNull TextView registerPhoneTv,
            @NonNull TextView rongImTv,
            @NonNull NestedScrollView scrollView,
            @NonNull RelativeLayout topRl,
            @NonNull RelativeLayout wxBindRl,
            @NonNull Switch wxBindSwitch) {
        // Only assignments happen here; null checks are not repeated because bind calls this
        // constructor only after every lookup returned a view.
        this.rootView = rootView;
        this.accountMsgNumbTv = accountMsgNumbTv;
        this.accountTypeTv = accountTypeTv;
        this.backImg = backImg;
        this.bottomLl = bottomLl;
        this.changeLanguageRl = changeLanguageRl;
        this.cnfTypeTv = cnfTypeTv;
        this.companyCodeTv = companyCodeTv;
        this.companyEmailTv = companyEmailTv;
        this.companyNameTv = companyNameTv;
        this.companyTypeInfoRl = companyTypeInfoRl;
        this.companyTypeTitleTv = companyTypeTitleTv;
        this.companyTypeTv = companyTypeTv;
        this.contactUs = contactUs;
        this.contactUsNumbTv = contactUsNumbTv;
        this.countryInfoRl = countryInfoRl;
        this.countryTv = countryTv;
        this.currentVersionTv = currentVersionTv;
        this.deleteAccountIcon = deleteAccountIcon;
        this.deleteAccountRl = deleteAccountRl;
        this.deleteAccountStateTv = deleteAccountStateTv;
        this.desFixTv = desFixTv;
        this.desInfoRl = desInfoRl;
        this.desTypeTv = desTypeTv;
        this.editTv = editTv;
        this.fasTypeTv = fasTypeTv;
        this.firstNameTv = firstNameTv;
        this.fixEmailTv = fixEmailTv;
        this.fixFirstNameTv = fixFirstNameTv;
        this.fixLastNameTv = fixLastNameTv;
        this.horizontalScrollView = horizontalScrollView;
        this.languageArrowIcon = languageArrowIcon;
        this.languageTypeTv = languageTypeTv;
        this.lastNameTv = lastNameTv;
        this.privacyTv = privacyTv;
        this.quitTv = quitTv;
        this.registerPhoneTv = registerPhoneTv;
        this.rongImTv = rongImTv;
        this.scrollView = scrollView;
        this.topRl = topRl;
        this.wxBindRl = wxBindRl;
        this.wxBindSwitch = wxBindSwitch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view bind received, which is an ancestor of every other bound view
        // because each was found below it.
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has no container to build the root's layout params from, so
     * the root's layout_width and layout_height are not applied until some caller adds it to a
     * ViewGroup and supplies params.
     */
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves two roles: LayoutInflater uses it only to build the root's layout params, and
     * if attachToParent is true the root is then added to it. parent must be non-null whenever
     * attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static FragmentAccountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater would return parent instead
        // of the inflated root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        // Attaching comes before bind, so if a lookup fails and bind throws, the root has already
        // been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the returned root rather than parent keeps every lookup inside this layout, even
        // when parent holds other views with the same ids.
        return bind(root);
    }

    /**
     * Takes a view already inflated from fragment_account and inflates nothing itself. Lookups run
     * in the fixed order below, which is alphabetical by field name, so when several views are
     * missing the error names the earliest. For example, with both back_img and wx_bind_switch
     * absent, the break happens at back_img and that name is reported.
     */
    @NonNull
    public static FragmentAccountBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        // break missingId skips the return and lands at the throw below with id still set to the
        // failed lookup, so each step must assign id before looking up its view.
        missingId: {
            id = R.id.account_msg_numb_tv;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null when no view has the id.
            TextView accountMsgNumbTv = ViewBindings.findChildViewById(rootView, id);
            if (accountMsgNumbTv == null) {
                break missingId;
            }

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

            // bottom_ll is typed LinearLayout, unlike most container fields here, which are
            // RelativeLayout; the layout must keep that type at this id.
            id = R.id.bottom_ll;
            LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomLl == null) {
                break missingId;
            }

            id = R.id.change_language_rl;
            RelativeLayout changeLanguageRl = ViewBindings.findChildViewById(rootView, id);
            if (changeLanguageRl == null) {
                break missingId;
            }

            id = R.id.cnf_type_tv;
            TextView cnfTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (cnfTypeTv == null) {
                break missingId;
            }

            id = R.id.company_code_tv;
            TextView companyCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (companyCodeTv == null) {
                break missingId;
            }

            id = R.id.company_email_tv;
            TextView companyEmailTv = ViewBindings.findChildViewById(rootView, id);
            if (companyEmailTv == null) {
                break missingId;
            }

            id = R.id.company_name_tv;
            TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
            if (companyNameTv == null) {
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

            id = R.id.contact_us;
            RelativeLayout contactUs = ViewBindings.findChildViewById(rootView, id);
            if (contactUs == null) {
                break missingId;
            }

            id = R.id.contact_us_numb_tv;
            TextView contactUsNumbTv = ViewBindings.findChildViewById(rootView, id);
            if (contactUsNumbTv == null) {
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

            id = R.id.current_version_tv;
            TextView currentVersionTv = ViewBindings.findChildViewById(rootView, id);
            if (currentVersionTv == null) {
                break missingId;
            }

            id = R.id.delete_account_icon;
            ImageView deleteAccountIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountIcon == null) {
                break missingId;
            }

            // delete_account_rl and the other RelativeLayout children are looked up the same way
            // as the text views; the declared type alone decides which class bind expects.
            id = R.id.delete_account_rl;
            RelativeLayout deleteAccountRl = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountRl == null) {
                break missingId;
            }

            id = R.id.delete_account_state_tv;
            TextView deleteAccountStateTv = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountStateTv == null) {
                break missingId;
            }

            id = R.id.des_fix_tv;
            TextView desFixTv = ViewBindings.findChildViewById(rootView, id);
            if (desFixTv == null) {
                break missingId;
            }

            id = R.id.des_info_rl;
            RelativeLayout desInfoRl = ViewBindings.findChildViewById(rootView, id);
            if (desInfoRl == null) {
                break missingId;
            }

            id = R.id.des_type_tv;
            TextView desTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (desTypeTv == null) {
                break missingId;
            }

            id = R.id.edit_tv;
            TextView editTv = ViewBindings.findChildViewById(rootView, id);
            if (editTv == null) {
                break missingId;
            }

            id = R.id.fas_type_tv;
            TextView fasTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (fasTypeTv == null) {
                break missingId;
            }

            id = R.id.first_name_tv;
            TextView firstNameTv = ViewBindings.findChildViewById(rootView, id);
            if (firstNameTv == null) {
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

            // The one HorizontalScrollView in this layout. Changing the layout to another scroll
            // class at this id fails the cast here, not the null check.
            id = R.id.horizontal_scroll_view;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.language_arrow_icon;
            ImageView languageArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (languageArrowIcon == null) {
                break missingId;
            }

            id = R.id.language_type_tv;
            TextView languageTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (languageTypeTv == null) {
                break missingId;
            }

            id = R.id.last_name_tv;
            TextView lastNameTv = ViewBindings.findChildViewById(rootView, id);
            if (lastNameTv == null) {
                break missingId;
            }

            id = R.id.privacy_tv;
            TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
            if (privacyTv == null) {
                break missingId;
            }

            id = R.id.quit_tv;
            TextView quitTv = ViewBindings.findChildViewById(rootView, id);
            if (quitTv == null) {
                break missingId;
            }

            id = R.id.register_phone_tv;
            TextView registerPhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (registerPhoneTv == null) {
                break missingId;
            }

            id = R.id.rong_im_tv;
            TextView rongImTv = ViewBindings.findChildViewById(rootView, id);
            if (rongImTv == null) {
                break missingId;
            }

            // Uses the AndroidX NestedScrollView from androidx.core.widget; the import above
            // decides which scroll view type is expected.
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.top_rl;
            RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
            if (topRl == null) {
                break missingId;
            }

            id = R.id.wx_bind_rl;
            RelativeLayout wxBindRl = ViewBindings.findChildViewById(rootView, id);
            if (wxBindRl == null) {
                break missingId;
            }

            // Last lookup: once it passes, all forty-one children are known to exist and id is no
            // longer read.
            id = R.id.wx_bind_switch;
            Switch wxBindSwitch = ViewBindings.findChildViewById(rootView, id);
            if (wxBindSwitch == null) {
                break missingId;
            }

            // Casting rootView to RelativeLayout happens only after all lookups, so a root of
            // another type fails here with ClassCastException even when every child is present.
            // Arguments follow the constructor's parameter order exactly.
            return new FragmentAccountBinding((RelativeLayout) rootView, accountMsgNumbTv,
                    accountTypeTv, backImg, bottomLl, changeLanguageRl, cnfTypeTv, companyCodeTv,
                    companyEmailTv, companyNameTv, companyTypeInfoRl, companyTypeTitleTv,
                    companyTypeTv, contactUs, contactUsNumbTv, countryInfoRl, countryTv,
                    currentVersionTv, deleteAccountIcon, deleteAccountRl, deleteAccountStateTv,
                    desFixTv, desInfoRl, desTypeTv, editTv, fasTypeTv, firstNameTv, fixEmailTv,
                    fixFirstNameTv, fixLastNameTv, horizontalScrollView, languageArrowIcon,
                    languageTypeTv, lastNameTv, privacyTv, quitTv, registerPhoneTv, rongImTv,
                    scrollView, topRl, wxBindRl, wxBindSwitch);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name, which is what the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        // Example message: "Missing required view with ID: com.renbero:id/wx_bind_switch". A
        // NullPointerException is thrown because a required view came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
