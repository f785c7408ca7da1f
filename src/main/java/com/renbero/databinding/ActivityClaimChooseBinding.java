/*
 * Gives typed access to the child views of the activity_claim_choose layout. Either inflate
 * overload inflates that layout and passes its root to bind. bind looks up ten child ids in
 * alphabetical order and only then calls the private constructor, so every public field is set
 * once and never changes. The first id with no matching view under the root stops the lookup, and
 * bind throws a NullPointerException naming that id rather than returning a partly filled binding.
 * The root itself must be a RelativeLayout, because bind casts it.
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

public final class ActivityClaimChooseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's RelativeLayout root
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView claimContainerChooseTv;

  @NonNull
  public final RelativeLayout claimContainerRl;

  @NonNull
  public final TextView claimContainerTv;

  @NonNull
  public final TextView claimTipTv;

  @NonNull
  public final TextView claimTypeChooseTv;

  @NonNull
  public final RelativeLayout claimTypeRl;

  @NonNull
  public final TextView claimTypeTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Only bind calls this, after it has checked each view for null, which is what makes the NonNull
   * annotations on the public fields hold.
   */
  private ActivityClaimChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView claimContainerChooseTv, @NonNull RelativeLayout claimContainerRl,
      @NonNull TextView claimContainerTv, @NonNull TextView claimTipTv,
      @NonNull TextView claimTypeChooseTv, @NonNull RelativeLayout claimTypeRl,
      @NonNull TextView claimTypeTv, @NonNull TextView submitTv, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.claimContainerChooseTv = claimContainerChooseTv;
    this.claimContainerRl = claimContainerRl;
    this.claimContainerTv = claimContainerTv;
    this.claimTipTv = claimTipTv;
    this.claimTypeChooseTv = claimTypeChooseTv;
    this.claimTypeRl = claimTypeRl;
    this.claimTypeTv = claimTypeTv;
    this.submitTv = submitTv;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than
    // parent, and bind needs that root. A non-null parent here only supplies the layout parameters
    // for root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_claim_choose, parent, false);
    // Nothing checks parent, so passing true with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimChooseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. Lookups run in alphabetical order of id names: if claim_tip_tv and title_rl are
      // both absent, claim_tip_tv is the one reported.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.claim_container_choose_tv;
      TextView claimContainerChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (claimContainerChooseTv == null) {
        break missingId;
      }

      id = R.id.claim_container_rl;
      RelativeLayout claimContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (claimContainerRl == null) {
        break missingId;
      }

      id = R.id.claim_container_tv;
      TextView claimContainerTv = ViewBindings.findChildViewById(rootView, id);
      if (claimContainerTv == null) {
        break missingId;
      }

      id = R.id.claim_tip_tv;
      TextView claimTipTv = ViewBindings.findChildViewById(rootView, id);
      if (claimTipTv == null) {
        break missingId;
      }

      id = R.id.claim_type_choose_tv;
      TextView claimTypeChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (claimTypeChooseTv == null) {
        break missingId;
      }

      id = R.id.claim_type_rl;
      RelativeLayout claimTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (claimTypeRl == null) {
        break missingId;
      }

      id = R.id.claim_type_tv;
      TextView claimTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (claimTypeTv == null) {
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

      // The cast throws ClassCastException if bind is given a view that is not a RelativeLayout,
      // even when every child was found.
      return new ActivityClaimChooseBinding((RelativeLayout) rootView, backImg,
          claimContainerChooseTv, claimContainerRl, claimContainerTv, claimTipTv,
          claimTypeChooseTv, claimTypeRl, claimTypeTv, submitTv, titleRl);
    }
    // getResourceName gives "package:type/entry", e.g. "com.renbero:id/back_img" when back_img
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
