/*
 * Fills the view fields of an IdentifyLoginActivity from its layout and clears them again in
 * unbind. The one-argument constructor searches the activity's decor view, so setContentView must
 * have run before binding. The two-argument constructor does all ten lookups. No click listeners
 * are attached here, so unbinding only drops the view references.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding of IdentifyLoginActivity: looks up its views.
 * ButterKnife.bind finds this class by name.
 */
public class IdentifyLoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks this binding as spent.
   */
  private IdentifyLoginActivity target;

  public IdentifyLoginActivity_ViewBinding(IdentifyLoginActivity target) {
    // The decor view spans the whole window, so views anywhere in the content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public IdentifyLoginActivity_ViewBinding(final IdentifyLoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted string
    // names the field in that error.
    target.loginIconImg = Utils.findRequiredViewAsType(source, R.id.login_icon_img, "field 'loginIconImg'", ImageView.class);
    target.appNameTv = Utils.findRequiredViewAsType(source, R.id.app_name_tv, "field 'appNameTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.inputIdentifyCodeTv = Utils.findRequiredViewAsType(source, R.id.input_identify_code_tv, "field 'inputIdentifyCodeTv'", TextView.class);
    target.identifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.identify_code_edit, "field 'identifyCodeEdit'", EditText.class);
    target.smsNextTv = Utils.findRequiredViewAsType(source, R.id.sms_next_tv, "field 'smsNextTv'", TextView.class);
    target.identifyErrorTv = Utils.findRequiredViewAsType(source, R.id.identify_error_tv, "field 'identifyErrorTv'", TextView.class);
    target.identifyCodeSentTv = Utils.findRequiredViewAsType(source, R.id.identify_code_sent_tv, "field 'identifyCodeSentTv'", TextView.class);
    target.resentTv = Utils.findRequiredViewAsType(source, R.id.resent_tv, "field 'resentTv'", TextView.class);
    target.canNotReceiveTv = Utils.findRequiredViewAsType(source, R.id.can_not_receive_tv, "field 'canNotReceiveTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IdentifyLoginActivity target = this.target;
    // A second unbind fails here instead of nulling the fields of an activity that may have been
    // bound again since.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginIconImg = null;
    target.appNameTv = null;
    target.scrollView = null;
    target.inputIdentifyCodeTv = null;
    target.identifyCodeEdit = null;
    target.smsNextTv = null;
    target.identifyErrorTv = null;
    target.identifyCodeSentTv = null;
    target.resentTv = null;
    target.canNotReceiveTv = null;
  }
}
