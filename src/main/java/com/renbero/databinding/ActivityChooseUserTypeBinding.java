/*
 * Wraps activity_choose_user_type, whose NestedScrollView root contains TextViews, an EditText, an
 * ImageView and a LinearLayout. The inflate overloads inflate that layout without attaching it,
 * add it to a parent on request, and delegate to bind. bind looks up eight views by id, in order,
 * and takes the ninth, scrollView, from the root itself. It returns a complete binding or throws,
 * naming the first id not found.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityChooseUserTypeBinding implements ViewBinding {
  /**
   * Same object as scrollView; both come from the single root passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final TextView buyerTv;

  @NonNull
  public final LinearLayout chooseLl;

  @NonNull
  public final TextView chooseNextTv;

  @NonNull
  public final EditText inviteEdit;

  @NonNull
  public final ImageView loginIconImg;

  /**
   * Not looked up by id: bind assigns the root view here, so anything done through scrollView acts
   * on the root directly.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sellerTv;

  @NonNull
  public final TextView trialTv;

  private ActivityChooseUserTypeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView appNameTv, @NonNull TextView buyerTv, @NonNull LinearLayout chooseLl,
      @NonNull TextView chooseNextTv, @NonNull EditText inviteEdit,
      @NonNull ImageView loginIconImg, @NonNull NestedScrollView scrollView,
      @NonNull TextView sellerTv, @NonNull TextView trialTv) {
    this.rootView = rootView;
    this.appNameTv = appNameTv;
    this.buyerTv = buyerTv;
    this.chooseLl = chooseLl;
    this.chooseNextTv = chooseNextTv;
    this.inviteEdit = inviteEdit;
    this.loginIconImg = loginIconImg;
    this.scrollView = scrollView;
    this.sellerTv = sellerTv;
    this.trialTv = trialTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, which bind requires; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_choose_user_type, parent, false);
    // A true flag with a null parent throws at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseUserTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.buyer_tv;
      TextView buyerTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerTv == null) {
        break missingId;
      }

      id = R.id.choose_ll;
      LinearLayout chooseLl = ViewBindings.findChildViewById(rootView, id);
      if (chooseLl == null) {
        break missingId;
      }

      id = R.id.choose_next_tv;
      TextView chooseNextTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseNextTv == null) {
        break missingId;
      }

      id = R.id.invite_edit;
      EditText inviteEdit = ViewBindings.findChildViewById(rootView, id);
      if (inviteEdit == null) {
        break missingId;
      }

      id = R.id.login_icon_img;
      ImageView loginIconImg = ViewBindings.findChildViewById(rootView, id);
      if (loginIconImg == null) {
        break missingId;
      }

      // The root is cast here, between lookups, and id is left unchanged. If the root is not a
      // NestedScrollView, a ClassCastException is thrown before seller_tv and trial_tv are
      // searched, instead of the missing-view exception.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.seller_tv;
      TextView sellerTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerTv == null) {
        break missingId;
      }

      id = R.id.trial_tv;
      TextView trialTv = ViewBindings.findChildViewById(rootView, id);
      if (trialTv == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, giving the same reference already held
      // in scrollView.
      return new ActivityChooseUserTypeBinding((NestedScrollView) rootView, appNameTv, buyerTv,
          chooseLl, chooseNextTv, inviteEdit, loginIconImg, scrollView, sellerTv, trialTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
