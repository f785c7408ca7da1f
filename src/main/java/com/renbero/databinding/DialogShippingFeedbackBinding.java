/*
 * Wraps the dialog_shipping_feedback layout in an object whose final fields point at its views.
 * Both inflate overloads inflate the layout and delegate to bind, which is also usable on a tree
 * inflated elsewhere. bind searches under the root for each required id in order and throws a
 * NullPointerException naming the first id it cannot find. A successful result holds the root and
 * the found views.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * bind is the sole path to the private constructor, so every field of an instance refers to a
 * located view.
 */
public final class DialogShippingFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also assigns this same instance to dialogContentLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView askInfoRecyclerView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView chooseTypeRecyclerView;

  @NonNull
  public final TextView confirmTv;

  /**
   * Not looked up by id: bind sets it to the root itself.
   */
  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final TextView feedbackEtaTv;

  @NonNull
  public final TextView feedbackShippingTv;

  @NonNull
  public final RelativeLayout timeRl;

  @NonNull
  public final TextView transactionDateFixTv;

  @NonNull
  public final TextView transactionDateTv;

  /**
   * Copies the arguments into the fields; validation happened in bind beforehand.
   */
  private DialogShippingFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView askInfoRecyclerView, @NonNull TextView cancelTv,
      @NonNull RecyclerView chooseTypeRecyclerView, @NonNull TextView confirmTv,
      @NonNull LinearLayout dialogContentLl, @NonNull TextView feedbackEtaTv,
      @NonNull TextView feedbackShippingTv, @NonNull RelativeLayout timeRl,
      @NonNull TextView transactionDateFixTv, @NonNull TextView transactionDateTv) {
    this.rootView = rootView;
    this.askInfoRecyclerView = askInfoRecyclerView;
    this.cancelTv = cancelTv;
    this.chooseTypeRecyclerView = chooseTypeRecyclerView;
    this.confirmTv = confirmTv;
    this.dialogContentLl = dialogContentLl;
    this.feedbackEtaTv = feedbackEtaTv;
    this.feedbackShippingTv = feedbackShippingTv;
    this.timeRl = timeRl;
    this.transactionDateFixTv = transactionDateFixTv;
    this.transactionDateTv = transactionDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root's layout attributes yield no layout parameters at
   * inflation time.
   */
  @NonNull
  public static DialogShippingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShippingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, because with true the inflater would return the parent rather than
    // the inflated layout that bind needs. Passing the parent still gives the root layout
    // parameters that fit it.
    View root = inflater.inflate(R.layout.dialog_shipping_feedback, parent, false);
    // parent must be non-null when attaching, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShippingFeedbackBinding bind(@NonNull View rootView) {
    // Updated before each search, so it holds the id whose search failed when control leaves the
    // block.
    int id;
    // A break jumps past the return to the throw. For example, if all views but
    // transaction_date_tv are present, id equals R.id.transaction_date_tv at the break, and that
    // name appears in the message.
    missingId: {
      id = R.id.ask_info_recycler_view;
      RecyclerView askInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (askInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.choose_type_recycler_view;
      RecyclerView chooseTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // Uses the root directly; this cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout dialogContentLl = (LinearLayout) rootView;

      id = R.id.feedback_eta_tv;
      TextView feedbackEtaTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEtaTv == null) {
        break missingId;
      }

      id = R.id.feedback_shipping_tv;
      TextView feedbackShippingTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackShippingTv == null) {
        break missingId;
      }

      id = R.id.time_rl;
      RelativeLayout timeRl = ViewBindings.findChildViewById(rootView, id);
      if (timeRl == null) {
        break missingId;
      }

      id = R.id.transaction_date_fix_tv;
      TextView transactionDateFixTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateFixTv == null) {
        break missingId;
      }

      id = R.id.transaction_date_tv;
      TextView transactionDateTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateTv == null) {
        break missingId;
      }

      // Reached only when every search above found its view.
      return new DialogShippingFeedbackBinding((LinearLayout) rootView, askInfoRecyclerView,
          cancelTv, chooseTypeRecyclerView, confirmTv, dialogContentLl, feedbackEtaTv,
          feedbackShippingTv, timeRl, transactionDateFixTv, transactionDateTv);
    }
    // Gives a readable name such as "com.renbero:id/time_rl" in place of the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller can receive a binding that is missing a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
