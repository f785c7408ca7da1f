/*
 * Binds the activity_email_login layout, whose root is a NestedScrollView, to typed fields. bind
 * looks up seven child IDs in order and stops at the first missing one, reporting it through a
 * NullPointerException. The eighth field, scrollView, needs no lookup because it is the root.
 * inflate creates the tree and routes it through bind, so both entry points get the same checks.
 */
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

public final class ActivityEmailLoginBinding implements ViewBinding {
  /**
   * The same object as scrollView; getRoot and the public field are two typed routes to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final ImageView loginIconImg;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView passwordStateImg;

  /**
   * Set from the root cast, not from a child lookup, so it can never be the cause of a missing-ID
   * error.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private ActivityEmailLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView appNameTv, @NonNull EditText emailEdit, @NonNull TextView forgetPasswordTv,
      @NonNull ImageView loginIconImg, @NonNull TextView loginTv, @NonNull EditText passwordEdit,
      @NonNull ImageView passwordStateImg, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.appNameTv = appNameTv;
    this.emailEdit = emailEdit;
    this.forgetPasswordTv = forgetPasswordTv;
    this.loginIconImg = loginIconImg;
    this.loginTv = loginTv;
    this.passwordEdit = passwordEdit;
    this.passwordStateImg = passwordStateImg;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters; adding happens separately below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailLoginBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID for the error below.
    int id;
    // Example: with login_tv missing from the layout, the first four lookups succeed and id
    // becomes R.id.login_tv. The null check then breaks out, and password_edit and
    // password_state_img are never searched.
    missingId: {
      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.forget_password_tv;
      TextView forgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.login_icon_img;
      ImageView loginIconImg = ViewBindings.findChildViewById(rootView, id);
      if (loginIconImg == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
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

      // The scroll view is the layout's root itself.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The root argument and scrollView come from casts of the same rootView, so a root of
      // another type fails with a ClassCastException at the earlier cast.
      return new ActivityEmailLoginBinding((NestedScrollView) rootView, appNameTv, emailEdit,
          forgetPasswordTv, loginIconImg, loginTv, passwordEdit, passwordStateImg, scrollView);
    }
    // Reached only after a break; yields the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
