/*
 * Gives typed access to the views of the activity_question_answer_list layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout, optionally add it to a parent, and
 * delegate to bind. bind looks up twelve child views by id in a fixed order and passes them to the
 * private constructor only if all are found. Otherwise it throws, naming the first missing id, so
 * every public field of a returned binding is non-null.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityQuestionAnswerListBinding implements ViewBinding {
  /**
   * Holds the root after bind casts it to RelativeLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView buyerInputBarTv;

  @NonNull
  public final FrameLayout buyerInputFl;

  @NonNull
  public final RelativeLayout contentInputRl;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitTv;

  /**
   * Held as the androidx SwipeRefreshLayout type, so refresh listeners and indicator state can be
   * set on it without a cast.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topLineTv;

  /**
   * Called only from bind, once all twelve views have been found. The final fields never change
   * afterwards.
   */
  private ActivityQuestionAnswerListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout bottomLl,
      @NonNull TextView buyerInputBarTv, @NonNull FrameLayout buyerInputFl,
      @NonNull RelativeLayout contentInputRl, @NonNull EditText inputEdit,
      @NonNull RecyclerView recyclerView, @NonNull TextView submitTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout titleRl,
      @NonNull TextView titleTv, @NonNull TextView topLineTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomLl = bottomLl;
    this.buyerInputBarTv = buyerInputBarTv;
    this.buyerInputFl = buyerInputFl;
    this.contentInputRl = contentInputRl;
    this.inputEdit = inputEdit;
    this.recyclerView = recyclerView;
    this.submitTv = submitTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.topLineTv = topLineTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout_* attributes. Layout params then
   * come from whatever container the root is added to later.
   */
  @NonNull
  public static ActivityQuestionAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so inflate returns the layout root, which bind needs, never the
   * parent.
   */
  @NonNull
  public static ActivityQuestionAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_answer_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout inflated from activity_question_answer_list. Another root
   * type fails the cast in the constructor call with ClassCastException.
   */
  @NonNull
  public static ActivityQuestionAnswerListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The first null lookup ends the block, so at most one id is reported. For example, with both
    // input_edit and top_line_tv absent, the message names input_edit, which is looked up sixth.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.buyer_input_bar_tv;
      TextView buyerInputBarTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerInputBarTv == null) {
        break missingId;
      }

      id = R.id.buyer_input_fl;
      FrameLayout buyerInputFl = ViewBindings.findChildViewById(rootView, id);
      if (buyerInputFl == null) {
        break missingId;
      }

      id = R.id.content_input_rl;
      RelativeLayout contentInputRl = ViewBindings.findChildViewById(rootView, id);
      if (contentInputRl == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_line_tv;
      TextView topLineTv = ViewBindings.findChildViewById(rootView, id);
      if (topLineTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityQuestionAnswerListBinding((RelativeLayout) rootView, backImg, bottomLl,
          buyerInputBarTv, buyerInputFl, contentInputRl, inputEdit, recyclerView, submitTv,
          swipeRefreshLayout, titleRl, titleTv, topLineTv);
    }
    // id holds the last id assigned, which is the one whose lookup failed. getResourceName formats
    // it as package:id/entry, or throws Resources.NotFoundException if these resources do not know
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
