/*
 * Connects the question-answer list activity's fields to the views of its layout, and later
 * disconnects them. The constructor looks up each of eleven views by id in the source view and
 * stores it in the matching activity field. unbind clears the stored target and sets every one of
 * those fields back to null. Construction must come after the activity's layout is set, because
 * the lookups search the view tree.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class QuestionAnswerListActivity_ViewBinding implements Unbinder {
  private QuestionAnswerListActivity target;

  public QuestionAnswerListActivity_ViewBinding(QuestionAnswerListActivity target) {
    // With no source given, the window's decor view is searched, since it holds the activity's
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionAnswerListActivity_ViewBinding(QuestionAnswerListActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife raises an error naming the quoted field when the id is
    // absent or the view is of another type. A layout change that drops one of these ids therefore
    // fails here, at bind time.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.contentInputRl = Utils.findRequiredViewAsType(source, R.id.content_input_rl, "field 'contentInputRl'", RelativeLayout.class);
    target.buyerInputBarTv = Utils.findRequiredViewAsType(source, R.id.buyer_input_bar_tv, "field 'buyerInputBarTv'", TextView.class);
    target.buyerInputFl = Utils.findRequiredViewAsType(source, R.id.buyer_input_fl, "field 'buyerInputFl'", FrameLayout.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QuestionAnswerListActivity target = this.target;
    // Clearing the target first makes a second unbind call fail at once instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.titleRl = null;
    target.recyclerView = null;
    target.inputEdit = null;
    target.submitTv = null;
    target.contentInputRl = null;
    target.buyerInputBarTv = null;
    target.buyerInputFl = null;
    target.bottomLl = null;
    target.mSwipeRefreshLayout = null;
  }
}
