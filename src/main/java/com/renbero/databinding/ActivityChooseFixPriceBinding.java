/*
 * Wraps activity_choose_fix_price, a RelativeLayout root holding two RecyclerViews, three
 * TextViews, an ImageView and a title RelativeLayout. Either inflate overload inflates the layout
 * without attaching it, optionally adds it to the parent, and passes the root to bind. bind
 * resolves the seven views in a fixed order, one id at a time. It either returns a fully populated
 * binding or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityChooseFixPriceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView alreadySelectRecyclerView;

  @NonNull
  public final TextView alreadyTipTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView needSelectRecyclerView;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView topTipTv;

  /**
   * Private so instances come only from bind, which passes a looked-up, non-null view for every
   * parameter after the root.
   */
  private ActivityChooseFixPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView alreadySelectRecyclerView, @NonNull TextView alreadyTipTv,
      @NonNull ImageView backImg, @NonNull RecyclerView needSelectRecyclerView,
      @NonNull TextView submitTv, @NonNull RelativeLayout titleRl, @NonNull TextView topTipTv) {
    this.rootView = rootView;
    this.alreadySelectRecyclerView = alreadySelectRecyclerView;
    this.alreadyTipTv = alreadyTipTv;
    this.backImg = backImg;
    this.needSelectRecyclerView = needSelectRecyclerView;
    this.submitTv = submitTv;
    this.titleRl = titleRl;
    this.topTipTv = topTipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseFixPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseFixPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs; the parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_choose_fix_price, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseFixPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out past the return with id still holding the failing id. The message
    // then reads, for example, "Missing required view with ID: com.renbero:id/submit_tv".
    missingId: {
      // Lookups run in this order, so when several views are absent only the first in this
      // sequence is reported and the later lookups never run.
      id = R.id.already_select_recycler_view;
      RecyclerView alreadySelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alreadySelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.already_tip_tv;
      TextView alreadyTipTv = ViewBindings.findChildViewById(rootView, id);
      if (alreadyTipTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.need_select_recycler_view;
      RecyclerView needSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (needSelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.top_tip_tv;
      TextView topTipTv = ViewBindings.findChildViewById(rootView, id);
      if (topTipTv == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new ActivityChooseFixPriceBinding((RelativeLayout) rootView,
          alreadySelectRecyclerView, alreadyTipTv, backImg, needSelectRecyclerView, submitTv,
          titleRl, topTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
