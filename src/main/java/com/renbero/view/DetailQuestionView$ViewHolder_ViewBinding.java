/*
 * Binds the eight widget fields of DetailQuestionView.ViewHolder to views in an inflated layout,
 * and clears them again on unbind. ButterKnife.bind finds this class from the holder's binary
 * class name plus the _ViewBinding suffix, so the class name and the holder's non-private field
 * names must stay in step.
 */
package com.renbero.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class DetailQuestionView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind can be detected.
   */
  private DetailQuestionView.ViewHolder target;

  public DetailQuestionView$ViewHolder_ViewBinding(DetailQuestionView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given type. A missing view, or
    // one of another type, makes the lookup throw with the quoted field description in its
    // message.
    target.questionNumbTv = Utils.findRequiredViewAsType(source, R.id.question_numb_tv, "field 'questionNumbTv'", TextView.class);
    target.qsDotImg = Utils.findRequiredViewAsType(source, R.id.qs_dot_img, "field 'qsDotImg'", ImageView.class);
    target.qsWaitReplyTv = Utils.findRequiredViewAsType(source, R.id.qs_wait_reply_tv, "field 'qsWaitReplyTv'", TextView.class);
    target.qsWaitReplyQuestion = Utils.findRequiredViewAsType(source, R.id.qs_wait_reply_question, "field 'qsWaitReplyQuestion'", LinearLayout.class);
    target.watchAllQuestionTv = Utils.findRequiredViewAsType(source, R.id.watch_all_question_tv, "field 'watchAllQuestionTv'", TextView.class);
    target.questionRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_recycler_view, "field 'questionRecyclerView'", RecyclerView.class);
    target.inputBarTv = Utils.findRequiredViewAsType(source, R.id.input_bar_tv, "field 'inputBarTv'", TextView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailQuestionView.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionNumbTv = null;
    target.qsDotImg = null;
    target.qsWaitReplyTv = null;
    target.qsWaitReplyQuestion = null;
    target.watchAllQuestionTv = null;
    target.questionRecyclerView = null;
    target.inputBarTv = null;
    target.emptyTv = null;
  }
}
