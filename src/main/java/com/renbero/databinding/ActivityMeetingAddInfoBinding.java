/*
 * Wraps the view tree of R.layout.activity_meeting_add_info in typed fields. Both inflate
 * overloads build the tree and pass it to bind, which looks up seven required children by id and
 * fills the final fields through the private constructor. bind either returns a complete binding
 * or throws, so an instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityMeetingAddInfoBinding implements ViewBinding {
  /**
   * Holds the very object given to bind, cast to RelativeLayout, and is read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bcPlusImg;

  @NonNull
  public final TextView bcUploadTv;

  @NonNull
  public final EditText companyNameEdit;

  @NonNull
  public final EditText firstNameEdit;

  @NonNull
  public final EditText lastNameEdit;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final LinearLayout uploadBcLl;

  private ActivityMeetingAddInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bcPlusImg, @NonNull TextView bcUploadTv,
      @NonNull EditText companyNameEdit, @NonNull EditText firstNameEdit,
      @NonNull EditText lastNameEdit, @NonNull TextView submitTv,
      @NonNull LinearLayout uploadBcLl) {
    this.rootView = rootView;
    this.bcPlusImg = bcPlusImg;
    this.bcUploadTv = bcUploadTv;
    this.companyNameEdit = companyNameEdit;
    this.firstNameEdit = firstNameEdit;
    this.lastNameEdit = lastNameEdit;
    this.submitTv = submitTv;
    this.uploadBcLl = uploadBcLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build LayoutParams from,
    // so the caller has to size or attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams of the parent's
    // type for the root without adding it.
    View root = inflater.inflate(R.layout.activity_meeting_add_info, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingAddInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves in id the exact view that
      // failed.
      id = R.id.bc_plus_img;
      ImageView bcPlusImg = ViewBindings.findChildViewById(rootView, id);
      if (bcPlusImg == null) {
        break missingId;
      }

      id = R.id.bc_upload_tv;
      TextView bcUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (bcUploadTv == null) {
        break missingId;
      }

      id = R.id.company_name_edit;
      EditText companyNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEdit == null) {
        break missingId;
      }

      id = R.id.first_name_edit;
      EditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.last_name_edit;
      EditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.upload_bc_ll;
      LinearLayout uploadBcLl = ViewBindings.findChildViewById(rootView, id);
      if (uploadBcLl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or ClassCastException is thrown here after all seven
      // lookups have succeeded.
      return new ActivityMeetingAddInfoBinding((RelativeLayout) rootView, bcPlusImg, bcUploadTv,
          companyNameEdit, firstNameEdit, lastNameEdit, submitTv, uploadBcLl);
    }
    // For example, if bc_plus_img, bc_upload_tv and company_name_edit are found but
    // first_name_edit is not, id holds R.id.first_name_edit and the message ends in its full
    // resource name, id/first_name_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
