package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityMarketSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Switch chinaSwitch;

  @NonNull
  public final Switch intlSwitch;

  @NonNull
  public final TextView titleTv;

  /**
   * Called only from bind, once every view has been found.
   */
  private ActivityMarketSwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull Switch chinaSwitch, @NonNull Switch intlSwitch, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.chinaSwitch = chinaSwitch;
    this.intlSwitch = intlSwitch;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; attachToParent is honoured by addView below, and
    // a null parent then throws.
    View root = inflater.inflate(R.layout.activity_market_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if both china_switch and intl_switch were absent, only
    // china_switch would appear in the message.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.china_switch;
      Switch chinaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chinaSwitch == null) {
        break missingId;
      }

      id = R.id.intl_switch;
      Switch intlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (intlSwitch == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityMarketSwitchBinding((LinearLayout) rootView, backImg, chinaSwitch,
          intlSwitch, titleTv);
    }
    // id still holds the failing lookup's resource ID, which is turned into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
