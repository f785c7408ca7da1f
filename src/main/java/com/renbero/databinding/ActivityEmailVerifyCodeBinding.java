/*
 * Binds the activity_email_verify_code layout to typed fields for its sixteen child views under a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind searches each ID in a
 * fixed order, stops at the first absent one and throws a NullPointerException carrying its
 * resource name. When all are found, it casts the root and calls the private constructor. Here
 * scroll_view is a child found by ID like the others, not the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityEmailVerifyCodeBinding implements ViewBinding {
  /**
   * Private root; bind casts the view it is given to LinearLayout, so a tree whose root is another
   * type fails with a ClassCastException even after all sixteen lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView emailCanNotReceiveTv;

  @NonNull
  public final TextView emailCheckTipTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final EditText emailVerifyCodeEdit;

  @NonNull
  public final EditText passwordConfirmEdit;

  @NonNull
  public final ImageView passwordConfirmStateImg;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView passwordStateImg;

  @NonNull
  public final TextView passwordTip;

  @NonNull
  public final TextView receiveEmailTv;

  /**
   * Cannot be the root object: the root must cast to LinearLayout, which a NestedScrollView is
   * not.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout verifyCodeRl;

  /**
   * Only bind calls this, after all sixteen lookups succeeded, so no field is null on a returned
   * binding.
   */
  private ActivityEmailVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView confirmTv,
      @NonNull TextView emailCanNotReceiveTv, @NonNull TextView emailCheckTipTv,
      @NonNull TextView emailTv, @NonNull EditText emailVerifyCodeEdit,
      @NonNull EditText passwordConfirmEdit, @NonNull ImageView passwordConfirmStateImg,
      @NonNull EditText passwordEdit, @NonNull ImageView passwordStateImg,
      @NonNull TextView passwordTip, @NonNull TextView receiveEmailTv,
      @NonNull NestedScrollView scrollView, @NonNull TextView sendTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout verifyCodeRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.confirmTv = confirmTv;
    this.emailCanNotReceiveTv = emailCanNotReceiveTv;
    this.emailCheckTipTv = emailCheckTipTv;
    this.emailTv = emailTv;
    this.emailVerifyCodeEdit = emailVerifyCodeEdit;
    this.passwordConfirmEdit = passwordConfirmEdit;
    this.passwordConfirmStateImg = passwordConfirmStateImg;
    this.passwordEdit = passwordEdit;
    this.passwordStateImg = passwordStateImg;
    this.passwordTip = passwordTip;
    this.receiveEmailTv = receiveEmailTv;
    this.scrollView = scrollView;
    this.sendTv = sendTv;
    this.titleTv = titleTv;
    this.verifyCodeRl = verifyCodeRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which means no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching is decided only by the check below; a non-null parent
    // still supplies layout parameters to the root.
    View root = inflater.inflate(R.layout.activity_email_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind used for an existing view tree, so inflated and supplied trees get identical
    // checks.
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerifyCodeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID for the error below.
    int id;
    // IDs are searched in field order, and id is reassigned before each search. Example: if
    // back_img through password_edit are present but password_state_img is absent, the tenth
    // lookup breaks with id equal to R.id.password_state_img, and the six later IDs are not
    // searched.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.email_can_not_receive_tv;
      TextView emailCanNotReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (emailCanNotReceiveTv == null) {
        break missingId;
      }

      id = R.id.email_check_tip_tv;
      TextView emailCheckTipTv = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckTipTv == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.email_verify_code_edit;
      EditText emailVerifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.password_confirm_edit;
      EditText passwordConfirmEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmEdit == null) {
        break missingId;
      }

      id = R.id.password_confirm_state_img;
      ImageView passwordConfirmStateImg = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmStateImg == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.password_state_img;
      ImageView passwordStateImg = ViewBindings.findChildViewById(rootView, id);
      if (passwordStateImg == null) {
        break missingId;
      }

      id = R.id.password_tip;
      TextView passwordTip = ViewBindings.findChildViewById(rootView, id);
      if (passwordTip == null) {
        break missingId;
      }

      id = R.id.receive_email_tv;
      TextView receiveEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveEmailTv == null) {
        break missingId;
      }

      // A miss here reports scroll_view, since id was set just before the search.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.verify_code_rl;
      RelativeLayout verifyCodeRl = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeRl == null) {
        break missingId;
      }

      return new ActivityEmailVerifyCodeBinding((LinearLayout) rootView, backImg, confirmTv,
          emailCanNotReceiveTv, emailCheckTipTv, emailTv, emailVerifyCodeEdit, passwordConfirmEdit,
          passwordConfirmStateImg, passwordEdit, passwordStateImg, passwordTip, receiveEmailTv,
          scrollView, sendTv, titleTv, verifyCodeRl);
    }
    // Reached only through a break; turns the numeric ID into its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order; any other absent views are
    // reported one at a time on later bind calls, once the earlier ones exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
