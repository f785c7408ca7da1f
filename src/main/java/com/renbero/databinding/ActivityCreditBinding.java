/*
 * Binds the activity_credit layout, which has a RelativeLayout root, to four typed child views,
 * one of them a CreditView. inflate builds the tree and passes it to bind. bind looks up each ID
 * in order and throws a NullPointerException naming the first absent one; otherwise it builds the
 * binding.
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
import com.renbero.view.CreditView;

public final class ActivityCreditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView creditInsufficientTv;

  /**
   * In bind, the view found under credit_view is assigned to a CreditView variable, so the layout
   * must declare that type for this ID.
   */
  @NonNull
  public final CreditView creditView;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivityCreditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView creditInsufficientTv, @NonNull CreditView creditView,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.creditInsufficientTv = creditInsufficientTv;
    this.creditView = creditView;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, when present, only provides layout parameters until
    // the check below adds the root.
    View root = inflater.inflate(R.layout.activity_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID for the error below.
    int id;
    // Four lookups run in the order back_img, credit_insufficient_tv, credit_view, title_rl. The
    // first null result ends the block with id still holding that ID.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.credit_insufficient_tv;
      TextView creditInsufficientTv = ViewBindings.findChildViewById(rootView, id);
      if (creditInsufficientTv == null) {
        break missingId;
      }

      id = R.id.credit_view;
      CreditView creditView = ViewBindings.findChildViewById(rootView, id);
      if (creditView == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      return new ActivityCreditBinding((RelativeLayout) rootView, backImg, creditInsufficientTv,
          creditView, titleRl);
    }
    // Turns the stored ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
