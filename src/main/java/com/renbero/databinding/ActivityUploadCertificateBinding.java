/*
 * Binds the activity_upload_certificate layout: a RelativeLayout root and twenty-one required
 * child views, mixing text views, images, layouts and one EditText. Callers get an instance from
 * inflate, which builds the tree and optionally attaches it, or from bind on an existing root.
 * bind looks up each view by id in a fixed order, assigning id before every search. The first null
 * leaves the labeled block, and the failing id's resource name goes into a NullPointerException.
 * Only a complete set of views reaches the private constructor, so each public field of a returned
 * instance refers to a view inside the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityUploadCertificateBinding implements ViewBinding {
  /**
   * RelativeLayout root, the only private field, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView bcPlusImg;

  @NonNull
  public final TextView bcUploadTv;

  @NonNull
  public final ImageView ccPlusImg;

  @NonNull
  public final TextView ccUploadTv;

  /**
   * The one EditText in this binding; its lookup fails with ClassCastException if the view found
   * under company_name_edit is not an EditText.
   */
  @NonNull
  public final EditText companyNameEdit;

  @NonNull
  public final TextView failReasonTv;

  @NonNull
  public final TextView haveInviteTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout uploadBcLl;

  @NonNull
  public final LinearLayout uploadCcLl;

  @NonNull
  public final TextView useInvitationCodeFixTv;

  /**
   * Both this field and useInvitationCodeYesDot are ImageViews; each is bound under its own id, so
   * removing either from the layout breaks bind.
   */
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
   * Parameters arrive in the same order bind finds them, which also matches the field order;
   * rearranging one list without the others would pair views with the wrong fields.
   */
  private ActivityUploadCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView bcPlusImg, @NonNull TextView bcUploadTv,
      @NonNull ImageView ccPlusImg, @NonNull TextView ccUploadTv,
      @NonNull EditText companyNameEdit, @NonNull TextView failReasonTv,
      @NonNull TextView haveInviteTv, @NonNull TextView submitTv, @NonNull RelativeLayout titleRl,
      @NonNull TextView titleTv, @NonNull LinearLayout uploadBcLl,
      @NonNull LinearLayout uploadCcLl, @NonNull TextView useInvitationCodeFixTv,
      @NonNull ImageView useInvitationCodeNoDot, @NonNull LinearLayout useInvitationCodeNoLl,
      @NonNull TextView useInvitationCodeNoTv, @NonNull RelativeLayout useInvitationCodeRl,
      @NonNull ImageView useInvitationCodeYesDot, @NonNull LinearLayout useInvitationCodeYesLl,
      @NonNull TextView useInvitationCodeYesTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bcPlusImg = bcPlusImg;
    this.bcUploadTv = bcUploadTv;
    this.ccPlusImg = ccPlusImg;
    this.ccUploadTv = ccUploadTv;
    this.companyNameEdit = companyNameEdit;
    this.failReasonTv = failReasonTv;
    this.haveInviteTv = haveInviteTv;
    this.submitTv = submitTv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.uploadBcLl = uploadBcLl;
    this.uploadCcLl = uploadCcLl;
    this.useInvitationCodeFixTv = useInvitationCodeFixTv;
    this.useInvitationCodeNoDot = useInvitationCodeNoDot;
    this.useInvitationCodeNoLl = useInvitationCodeNoLl;
    this.useInvitationCodeNoTv = useInvitationCodeNoTv;
    this.useInvitationCodeRl = useInvitationCodeRl;
    this.useInvitationCodeYesDot = useInvitationCodeYesDot;
    this.useInvitationCodeYesLl = useInvitationCodeYesLl;
    this.useInvitationCodeYesTv = useInvitationCodeYesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the layout
    // root that bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_upload_certificate, parent, false);
    if (attachToParent) {
      // Attaching is done here after inflation, and a true flag with a null parent throws at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadCertificateBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view and reports its id below.
    int id;
    missingId: {
      // Lookups run in field order; with several views missing, the reported id is the earliest
      // one in this sequence, e.g. back_img before bc_plus_img.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bc_plus_img;
      ImageView bcPlusImg = ViewBindings.findChildViewById(rootView, id);
      if (bcPlusImg == null) {
        break missingId;
      }

      id = R.id.bc_upload_tv;
      TextView bcUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (bcUploadTv == null) {
        break missingId;
      }

      id = R.id.cc_plus_img;
      ImageView ccPlusImg = ViewBindings.findChildViewById(rootView, id);
      if (ccPlusImg == null) {
        break missingId;
      }

      id = R.id.cc_upload_tv;
      TextView ccUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (ccUploadTv == null) {
        break missingId;
      }

      // A found view that is not an EditText throws ClassCastException at this assignment rather
      // than the missing-view error.
      id = R.id.company_name_edit;
      EditText companyNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEdit == null) {
        break missingId;
      }

      id = R.id.fail_reason_tv;
      TextView failReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (failReasonTv == null) {
        break missingId;
      }

      id = R.id.have_invite_tv;
      TextView haveInviteTv = ViewBindings.findChildViewById(rootView, id);
      if (haveInviteTv == null) {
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

      id = R.id.upload_bc_ll;
      LinearLayout uploadBcLl = ViewBindings.findChildViewById(rootView, id);
      if (uploadBcLl == null) {
        break missingId;
      }

      id = R.id.upload_cc_ll;
      LinearLayout uploadCcLl = ViewBindings.findChildViewById(rootView, id);
      if (uploadCcLl == null) {
        break missingId;
      }

      // The eight use_invitation_code lookups continue the same pattern; each absent one stops
      // binding with its own id.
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

      // Reached only after all twenty-one lookups returned non-null; the root must itself be a
      // RelativeLayout for the cast to succeed.
      return new ActivityUploadCertificateBinding((RelativeLayout) rootView, backImg, bcPlusImg,
          bcUploadTv, ccPlusImg, ccUploadTv, companyNameEdit, failReasonTv, haveInviteTv, submitTv,
          titleRl, titleTv, uploadBcLl, uploadCcLl, useInvitationCodeFixTv, useInvitationCodeNoDot,
          useInvitationCodeNoLl, useInvitationCodeNoTv, useInvitationCodeRl, useInvitationCodeYesDot,
          useInvitationCodeYesLl, useInvitationCodeYesTv);
    }
    // id holds the lookup that failed, turned into a full resource name so the message identifies
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
