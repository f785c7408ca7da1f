/*
 * Gives typed access to the child views of the activity_claim_information layout, whose root must
 * be a LinearLayout. inflate inflates the layout and passes the root to bind. bind looks up seven
 * child ids in alphabetical order and builds the binding through the private constructor only when
 * all of them are found. The first missing id ends the lookup with a NullPointerException that
 * names it, so bind never returns a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityClaimInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout containerContentLl;

  @NonNull
  public final RecyclerView containerRecyclerView;

  @NonNull
  public final EditText otherInfoEdit;

  @NonNull
  public final RecyclerView otherInfoRecyclerView;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Reached only from bind after each argument was checked, so every public field is non-null and
   * stays fixed for the life of the binding.
   */
  private ActivityClaimInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout containerContentLl, @NonNull RecyclerView containerRecyclerView,
      @NonNull EditText otherInfoEdit, @NonNull RecyclerView otherInfoRecyclerView,
      @NonNull TextView submitTv, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.containerContentLl = containerContentLl;
    this.containerRecyclerView = containerRecyclerView;
    this.otherInfoEdit = otherInfoEdit;
    this.otherInfoRecyclerView = otherInfoRecyclerView;
    this.submitTv = submitTv;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. A given parent
    // only lends its layout parameters.
    View root = inflater.inflate(R.layout.activity_claim_information, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    // Order matters only for reporting. With both other_info_edit and submit_tv missing, the break
    // happens at other_info_edit and that name is reported.
    missingId: {
      id = R.id.back_img;
      // findChildViewById returns null when no view under rootView carries the id, and that null
      // result is the only reason to break.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.container_content_ll;
      LinearLayout containerContentLl = ViewBindings.findChildViewById(rootView, id);
      if (containerContentLl == null) {
        break missingId;
      }

      id = R.id.container_recycler_view;
      RecyclerView containerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (containerRecyclerView == null) {
        break missingId;
      }

      id = R.id.other_info_edit;
      EditText otherInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoEdit == null) {
        break missingId;
      }

      id = R.id.other_info_recycler_view;
      RecyclerView otherInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoRecyclerView == null) {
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

      // Casting rootView to LinearLayout throws ClassCastException for any other root type, even
      // after all children were found.
      return new ActivityClaimInformationBinding((LinearLayout) rootView, backImg,
          containerContentLl, containerRecyclerView, otherInfoEdit, otherInfoRecyclerView, submitTv,
          titleRl);
    }
    // For example, "com.renbero:id/submit_tv" when submit_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
