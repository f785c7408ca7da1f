/*
 * Wraps activity_choose_vip_customer, binding its MyInputMethodRelativeLayout root and twelve
 * views. The inflate overloads inflate the layout detached, attach it to a parent only on request,
 * and pass the root to bind. bind finds eleven of the views by id in a fixed order and uses the
 * root itself for the twelfth, inputRelativeLayout. The binding is built only after every lookup
 * succeeds; otherwise the first id that failed is named in the thrown exception.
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
import com.renbero.view.MyInputMethodRelativeLayout;

public final class ActivityChooseVipCustomerBinding implements ViewBinding {
  /**
   * Declared as the project's MyInputMethodRelativeLayout, so getRoot returns that type and bind
   * requires the inflated root to be one.
   */
  @NonNull
  private final MyInputMethodRelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomActionLl;

  @NonNull
  public final RelativeLayout customerRl;

  @NonNull
  public final ImageView customerUserDot;

  @NonNull
  public final TextView customerUserFixTv;

  @NonNull
  public final TextView fillInviteCodeTv;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up by id.
   */
  @NonNull
  public final MyInputMethodRelativeLayout inputRelativeLayout;

  @NonNull
  public final EditText inviteEdit;

  @NonNull
  public final TextView nextTv;

  /**
   * Unlike the scrollView in ActivityChooseUserTypeBinding, this one is found below the root by
   * the scroll_view id and is not the root itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView vipDot;

  @NonNull
  public final TextView vipUserFixTv;

  @NonNull
  public final RelativeLayout vipUserRl;

  /**
   * Private so the only instances come from bind, with each looked-up argument already checked for
   * null.
   */
  private ActivityChooseVipCustomerBinding(@NonNull MyInputMethodRelativeLayout rootView,
      @NonNull LinearLayout bottomActionLl, @NonNull RelativeLayout customerRl,
      @NonNull ImageView customerUserDot, @NonNull TextView customerUserFixTv,
      @NonNull TextView fillInviteCodeTv,
      @NonNull MyInputMethodRelativeLayout inputRelativeLayout, @NonNull EditText inviteEdit,
      @NonNull TextView nextTv, @NonNull NestedScrollView scrollView, @NonNull ImageView vipDot,
      @NonNull TextView vipUserFixTv, @NonNull RelativeLayout vipUserRl) {
    this.rootView = rootView;
    this.bottomActionLl = bottomActionLl;
    this.customerRl = customerRl;
    this.customerUserDot = customerUserDot;
    this.customerUserFixTv = customerUserFixTv;
    this.fillInviteCodeTv = fillInviteCodeTv;
    this.inputRelativeLayout = inputRelativeLayout;
    this.inviteEdit = inviteEdit;
    this.nextTv = nextTv;
    this.scrollView = scrollView;
    this.vipDot = vipDot;
    this.vipUserFixTv = vipUserFixTv;
    this.vipUserRl = vipUserRl;
  }

  @Override
  @NonNull
  public MyInputMethodRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseVipCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseVipCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value, which bind then casts;
    // attaching follows separately.
    View root = inflater.inflate(R.layout.activity_choose_vip_customer, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseVipCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order, so if both bottom_action_ll and next_tv are absent only
      // bottom_action_ll is reported and nothing after it is searched.
      id = R.id.bottom_action_ll;
      LinearLayout bottomActionLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLl == null) {
        break missingId;
      }

      id = R.id.customer_rl;
      RelativeLayout customerRl = ViewBindings.findChildViewById(rootView, id);
      if (customerRl == null) {
        break missingId;
      }

      id = R.id.customer_user_dot;
      ImageView customerUserDot = ViewBindings.findChildViewById(rootView, id);
      if (customerUserDot == null) {
        break missingId;
      }

      id = R.id.customer_user_fix_tv;
      TextView customerUserFixTv = ViewBindings.findChildViewById(rootView, id);
      if (customerUserFixTv == null) {
        break missingId;
      }

      id = R.id.fill_invite_code_tv;
      TextView fillInviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (fillInviteCodeTv == null) {
        break missingId;
      }

      // This cast sits between lookups and leaves id unchanged; a root of another type throws
      // ClassCastException here, before invite_edit and the later ids are searched.
      MyInputMethodRelativeLayout inputRelativeLayout = (MyInputMethodRelativeLayout) rootView;

      id = R.id.invite_edit;
      EditText inviteEdit = ViewBindings.findChildViewById(rootView, id);
      if (inviteEdit == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vip_dot;
      ImageView vipDot = ViewBindings.findChildViewById(rootView, id);
      if (vipDot == null) {
        break missingId;
      }

      id = R.id.vip_user_fix_tv;
      TextView vipUserFixTv = ViewBindings.findChildViewById(rootView, id);
      if (vipUserFixTv == null) {
        break missingId;
      }

      id = R.id.vip_user_rl;
      RelativeLayout vipUserRl = ViewBindings.findChildViewById(rootView, id);
      if (vipUserRl == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root is cast again for rootView,
      // giving the same reference as inputRelativeLayout.
      return new ActivityChooseVipCustomerBinding((MyInputMethodRelativeLayout) rootView,
          bottomActionLl, customerRl, customerUserDot, customerUserFixTv, fillInviteCodeTv,
          inputRelativeLayout, inviteEdit, nextTv, scrollView, vipDot, vipUserFixTv, vipUserRl);
    }
    // The resource name has the form package:type/entry, for example "com.renbero:id/next_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // The label missingId and the local String missingId share a name without clashing because
    // Java keeps statement labels apart from variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
