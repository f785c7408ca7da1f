package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityIdendityCodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final TextView canNotReceiveTv;

  @NonNull
  public final EditText identifyCodeEdit;

  @NonNull
  public final TextView identifyCodeSentTv;

  @NonNull
  public final TextView identifyErrorTv;

  @NonNull
  public final TextView inputIdentifyCodeTv;

  @NonNull
  public final ImageView loginIconImg;

  @NonNull
  public final TextView resentTv;

  /**
   * Same object as rootView; bind fills it by casting the root instead of searching the children.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView smsNextTv;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * once and is never null.
   */
  private ActivityIdendityCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView appNameTv, @NonNull TextView canNotReceiveTv,
      @NonNull EditText identifyCodeEdit, @NonNull TextView identifyCodeSentTv,
      @NonNull TextView identifyErrorTv, @NonNull TextView inputIdentifyCodeTv,
      @NonNull ImageView loginIconImg, @NonNull TextView resentTv,
      @NonNull NestedScrollView scrollView, @NonNull TextView smsNextTv) {
    this.rootView = rootView;
    this.appNameTv = appNameTv;
    this.canNotReceiveTv = canNotReceiveTv;
    this.identifyCodeEdit = identifyCodeEdit;
    this.identifyCodeSentTv = identifyCodeSentTv;
    this.identifyErrorTv = identifyErrorTv;
    this.inputIdentifyCodeTv = inputIdentifyCodeTv;
    this.loginIconImg = loginIconImg;
    this.resentTv = resentTv;
    this.scrollView = scrollView;
    this.smsNextTv = smsNextTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdendityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdendityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that attaching, when requested, happens through addView below rather than
    // inside the inflater; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_idendity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdendityCodeBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control jumps past the return to the exception code with id still
    // holding the resource that was not found; the first absent view in this order is the one
    // reported.
    missingId: {
      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.can_not_receive_tv;
      TextView canNotReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (canNotReceiveTv == null) {
        break missingId;
      }

      id = R.id.identify_code_edit;
      EditText identifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (identifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.identify_code_sent_tv;
      TextView identifyCodeSentTv = ViewBindings.findChildViewById(rootView, id);
      if (identifyCodeSentTv == null) {
        break missingId;
      }

      id = R.id.identify_error_tv;
      TextView identifyErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (identifyErrorTv == null) {
        break missingId;
      }

      id = R.id.input_identify_code_tv;
      TextView inputIdentifyCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (inputIdentifyCodeTv == null) {
        break missingId;
      }

      id = R.id.login_icon_img;
      ImageView loginIconImg = ViewBindings.findChildViewById(rootView, id);
      if (loginIconImg == null) {
        break missingId;
      }

      id = R.id.resent_tv;
      TextView resentTv = ViewBindings.findChildViewById(rootView, id);
      if (resentTv == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException, though
      // only after the eight lookups above have passed.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.sms_next_tv;
      TextView smsNextTv = ViewBindings.findChildViewById(rootView, id);
      if (smsNextTv == null) {
        break missingId;
      }

      return new ActivityIdendityCodeBinding((NestedScrollView) rootView, appNameTv,
          canNotReceiveTv, identifyCodeEdit, identifyCodeSentTv, identifyErrorTv,
          inputIdentifyCodeTv, loginIconImg, resentTv, scrollView, smsNextTv);
    }
    // Converts the numeric ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
