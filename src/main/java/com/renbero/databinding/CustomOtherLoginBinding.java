/*
 * Binds six child views of a RelativeLayout-rooted layout to typed fields: two LinearLayouts, a
 * RelativeLayout, a plain View and two TextViews. inflate builds R.layout.custom_other_login and
 * passes the root to bind. bind finds each child by id in field order and throws a
 * NullPointerException naming the first id that is missing. The binding only keeps references; it
 * sets no listeners, text or visibility.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class CustomOtherLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bindLl;

  @NonNull
  public final RelativeLayout customContentRl;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView emailLoginTv;

  @NonNull
  public final TextView otherLoginTv;

  @NonNull
  public final LinearLayout wxLl;

  /**
   * Only bind calls this, after all six lookups have succeeded, so every field is non-null.
   */
  private CustomOtherLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bindLl,
      @NonNull RelativeLayout customContentRl, @NonNull View divideLine,
      @NonNull TextView emailLoginTv, @NonNull TextView otherLoginTv, @NonNull LinearLayout wxLl) {
    this.rootView = rootView;
    this.bindLl = bindLl;
    this.customContentRl = customContentRl;
    this.divideLine = divideLine;
    this.emailLoginTv = emailLoginTv;
    this.otherLoginTv = otherLoginTv;
    this.wxLl = wxLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. Attaching is done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOtherLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the failing id. For example, if
    // only email_login_tv is absent, the first three lookups pass and the error names
    // email_login_tv.
    missingId: {
      id = R.id.bind_ll;
      LinearLayout bindLl = ViewBindings.findChildViewById(rootView, id);
      if (bindLl == null) {
        break missingId;
      }

      id = R.id.custom_content_rl;
      RelativeLayout customContentRl = ViewBindings.findChildViewById(rootView, id);
      if (customContentRl == null) {
        break missingId;
      }

      id = R.id.divide_line;
      // The lookup asks only for a View, so any view class with this id satisfies it.
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.email_login_tv;
      TextView emailLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginTv == null) {
        break missingId;
      }

      id = R.id.other_login_tv;
      TextView otherLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginTv == null) {
        break missingId;
      }

      id = R.id.wx_ll;
      LinearLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CustomOtherLoginBinding((RelativeLayout) rootView, bindLl, customContentRl,
          divideLine, emailLoginTv, otherLoginTv, wxLl);
    }
    // Only reached after a break; getResourceName turns the failing numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
