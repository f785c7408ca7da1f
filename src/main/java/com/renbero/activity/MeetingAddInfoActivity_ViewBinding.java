/*
 * Binds seven form views of a MeetingAddInfoActivity and sends clicks on the submit text and the
 * upload-card row to the activity's single onViewClicked, which must tell them apart by the view
 * it receives. The two clickable views are kept in view0 and view1 so unbind can detach their
 * listeners after nulling the fields. The decor-view constructor needs the content view to be set
 * already.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of MeetingAddInfoActivity: looks up its views and wires its clicks.
 * ButterKnife.bind finds this class by name.
 */
public class MeetingAddInfoActivity_ViewBinding implements Unbinder {
  private MeetingAddInfoActivity target;
  /**
   * The submit view, kept only so unbind can remove its listener; view1 does the same for the
   * upload row.
   */
  private View view0;
  private View view1;

  public MeetingAddInfoActivity_ViewBinding(MeetingAddInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingAddInfoActivity_ViewBinding(final MeetingAddInfoActivity target, View source) {
    this.target = target;

    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.company_name_edit, "field 'companyNameEdit'", EditText.class);
    target.firstNameEdit = Utils.findRequiredViewAsType(source, R.id.first_name_edit, "field 'firstNameEdit'", EditText.class);
    target.lastNameEdit = Utils.findRequiredViewAsType(source, R.id.last_name_edit, "field 'lastNameEdit'", EditText.class);
    target.bcUploadTv = Utils.findRequiredViewAsType(source, R.id.bc_upload_tv, "field 'bcUploadTv'", TextView.class);
    target.bcPlusImg = Utils.findRequiredViewAsType(source, R.id.bc_plus_img, "field 'bcPlusImg'", ImageView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.uploadBcLl = Utils.findRequiredViewAsType(source, R.id.upload_bc_ll, "field 'uploadBcLl'", LinearLayout.class);
    View view;
    // submit_tv and upload_bc_ll are each looked up twice: once typed for the field above, once
    // untyped here for the click.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onViewClicked'");
    view0 = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the main looper
    // re-enables clicks, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_bc_ll, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingAddInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyNameEdit = null;
    target.firstNameEdit = null;
    target.lastNameEdit = null;
    target.bcUploadTv = null;
    target.bcPlusImg = null;
    target.submitTv = null;
    target.uploadBcLl = null;

    // Removing the listeners stops the anonymous classes, which hold the activity, from keeping it
    // reachable through these views.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
