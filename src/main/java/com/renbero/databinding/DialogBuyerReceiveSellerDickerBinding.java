/*
 * Binds the dialog_buyer_receive_seller_dicker layout, whose root is a RelativeLayout, to typed
 * fields for its cancel and confirm texts, close image and title. inflate creates the root and
 * passes it to bind, which looks up the four children by id and throws an exception naming the
 * first one missing. contentRl is the root itself, taken by cast.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogBuyerReceiveSellerDickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView title;

  private DialogBuyerReceiveSellerDickerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull ImageView closeImg, @NonNull TextView confirmTv,
      @NonNull RelativeLayout contentRl, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.closeImg = closeImg;
    this.confirmTv = confirmTv;
    this.contentRl = contentRl;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyerReceiveSellerDickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyerReceiveSellerDickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always gets the layout root; attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_buyer_receive_seller_dicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyerReceiveSellerDickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each lookup sets id first, so a missing confirm_tv, for instance, leaves id equal to
    // R.id.confirm_tv at the break.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById checks only views
      // below the root; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogBuyerReceiveSellerDickerBinding((RelativeLayout) rootView, cancelTv, closeImg,
          confirmTv, contentRl, title);
    }
    // The resource name replaces the raw integer in the message, and the exception stops binding
    // at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
