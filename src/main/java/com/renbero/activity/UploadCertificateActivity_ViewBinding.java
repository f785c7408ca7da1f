/*
 * Binds the upload-certificate screen's views to fields of UploadCertificateActivity and sends
 * clicks on seven of them to the activity's one onViewClicked method. The constructor looks each
 * view up by resource id under a source view, casts it to the field's type and stores it in the
 * activity. For clickable views it also keeps its own reference and attaches a debouncing
 * listener. The activity's handler therefore has to tell the seven views apart by the View it
 * receives. unbind undoes all of this once: it nulls every activity field, detaches the listeners
 * and forgets the views, and a second call throws.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class UploadCertificateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null here marks bindings that were already
   * cleared.
   */
  private UploadCertificateActivity target;

  /**
   * These seven fields keep the clickable views so unbind can detach their listeners after the
   * activity's own fields have been nulled.
   */
  private View view7f0a0153;

  private View view7f0a04c1;

  private View view7f0a0b01;

  private View view7f0a0b02;

  private View view7f0a09de;

  private View view7f0a0b0e;

  private View view7f0a0b0a;

  /**
   * Uses the window's decor view as the search root, so every id is looked up in the whole window;
   * the activity's content must already be in place, because each required lookup throws when its
   * id is not found.
   */
  public UploadCertificateActivity_ViewBinding(UploadCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadCertificateActivity_ViewBinding(final UploadCertificateActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method; it only appears in the exception
    // thrown when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0a0153 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap calls onViewClicked
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that only need a field and no click handler are found and cast in one call and are not
    // stored here, since unbind only has to null the activity's field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.failReasonTv = Utils.findRequiredViewAsType(source, R.id.fail_reason_tv, "field 'failReasonTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.have_invite_tv, "field 'haveInviteTv' and method 'onViewClicked'");
    target.haveInviteTv = Utils.castView(view, R.id.have_invite_tv, "field 'haveInviteTv'", TextView.class);
    view7f0a04c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.company_name_edit, "field 'companyNameEdit'", EditText.class);
    target.bcPlusImg = Utils.findRequiredViewAsType(source, R.id.bc_plus_img, "field 'bcPlusImg'", ImageView.class);
    target.bcUploadTv = Utils.findRequiredViewAsType(source, R.id.bc_upload_tv, "field 'bcUploadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upload_bc_ll, "field 'uploadBcLl' and method 'onViewClicked'");
    target.uploadBcLl = Utils.castView(view, R.id.upload_bc_ll, "field 'uploadBcLl'", LinearLayout.class);
    view7f0a0b01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ccPlusImg = Utils.findRequiredViewAsType(source, R.id.cc_plus_img, "field 'ccPlusImg'", ImageView.class);
    target.ccUploadTv = Utils.findRequiredViewAsType(source, R.id.cc_upload_tv, "field 'ccUploadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upload_cc_ll, "field 'uploadCcLl' and method 'onViewClicked'");
    target.uploadCcLl = Utils.castView(view, R.id.upload_cc_ll, "field 'uploadCcLl'", LinearLayout.class);
    view7f0a0b02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view7f0a09de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.useInvitationCodeYesDot = Utils.findRequiredViewAsType(source, R.id.use_invitation_code_yes_dot, "field 'useInvitationCodeYesDot'", ImageView.class);
    target.useInvitationCodeYesTv = Utils.findRequiredViewAsType(source, R.id.use_invitation_code_yes_tv, "field 'useInvitationCodeYesTv'", TextView.class);
    target.useInvitationCodeNoDot = Utils.findRequiredViewAsType(source, R.id.use_invitation_code_no_dot, "field 'useInvitationCodeNoDot'", ImageView.class);
    target.useInvitationCodeNoTv = Utils.findRequiredViewAsType(source, R.id.use_invitation_code_no_tv, "field 'useInvitationCodeNoTv'", TextView.class);
    // The underscore-style field names are used exactly as the activity declares them.
    view = Utils.findRequiredView(source, R.id.use_invitation_code_yes_ll, "field 'use_invitation_code_yes_ll' and method 'onViewClicked'");
    target.use_invitation_code_yes_ll = Utils.castView(view, R.id.use_invitation_code_yes_ll, "field 'use_invitation_code_yes_ll'", LinearLayout.class);
    view7f0a0b0e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_invitation_code_no_ll, "field 'use_invitation_code_no_ll' and method 'onViewClicked'");
    target.use_invitation_code_no_ll = Utils.castView(view, R.id.use_invitation_code_no_ll, "field 'use_invitation_code_no_ll'", LinearLayout.class);
    view7f0a0b0a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UploadCertificateActivity target = this.target;
    // Fails fast on a second unbind instead of nulling fields a second time without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.titleRl = null;
    target.failReasonTv = null;
    target.haveInviteTv = null;
    target.companyNameEdit = null;
    target.bcPlusImg = null;
    target.bcUploadTv = null;
    target.uploadBcLl = null;
    target.ccPlusImg = null;
    target.ccUploadTv = null;
    target.uploadCcLl = null;
    target.submitTv = null;
    target.useInvitationCodeYesDot = null;
    target.useInvitationCodeYesTv = null;
    target.useInvitationCodeNoDot = null;
    target.useInvitationCodeNoTv = null;
    target.use_invitation_code_yes_ll = null;
    target.use_invitation_code_no_ll = null;

    // Listeners are removed through this class's own view references, because the activity fields
    // were already nulled above and can no longer reach the views.
    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
    view7f0a04c1.setOnClickListener(null);
    view7f0a04c1 = null;
    view7f0a0b01.setOnClickListener(null);
    view7f0a0b01 = null;
    view7f0a0b02.setOnClickListener(null);
    view7f0a0b02 = null;
    view7f0a09de.setOnClickListener(null);
    view7f0a09de = null;
    view7f0a0b0e.setOnClickListener(null);
    view7f0a0b0e = null;
    view7f0a0b0a.setOnClickListener(null);
    view7f0a0b0a = null;
  }
}
