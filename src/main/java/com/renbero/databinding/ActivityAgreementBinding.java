/*
 * Gives typed access to the children of the activity_agreement layout, whose root is a
 * LinearLayout holding a TextView, a WebView and an ImageView. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each child by id and returns a binding only when
 * all three are present; otherwise it throws with the name of the first missing id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTitleTv;

  @NonNull
  public final WebView agreementWebView;

  @NonNull
  public final ImageView backImg;

  /**
   * Private, so bind is the sole way to get an instance, and it calls this only after every lookup
   * has succeeded; the fields never change afterwards.
   */
  private ActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementTitleTv, @NonNull WebView agreementWebView,
      @NonNull ImageView backImg) {
    this.rootView = rootView;
    this.agreementTitleTv = agreementTitleTv;
    this.agreementWebView = agreementWebView;
    this.backImg = backImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params from it, and attaching
    // is done separately below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agreement_title_tv;
      TextView agreementTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitleTv == null) {
        break missingId;
      }

      id = R.id.agreement_web_view;
      WebView agreementWebView = ViewBindings.findChildViewById(rootView, id);
      if (agreementWebView == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even though all
      // three children were found.
      return new ActivityAgreementBinding((LinearLayout) rootView, agreementTitleTv,
          agreementWebView, backImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
