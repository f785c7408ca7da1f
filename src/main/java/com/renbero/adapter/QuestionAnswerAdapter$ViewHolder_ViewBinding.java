/*
 * Connects a QuestionAnswerAdapter.ViewHolder to its answer row. The constructor finds five views
 * by id in the source: four are typed as ImageView or TextView, and the divider is a plain View.
 * unbind clears all five fields once and throws if it is called again.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class QuestionAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionAnswerAdapter.ViewHolder target;

  @UiThread
  public QuestionAnswerAdapter$ViewHolder_ViewBinding(QuestionAnswerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.answerImg = Utils.findRequiredViewAsType(source, R.id.answer_img, "field 'answerImg'", ImageView.class);
    target.answerContentTv = Utils.findRequiredViewAsType(source, R.id.answer_content_tv, "field 'answerContentTv'", TextView.class);
    target.deleteAnswerImg = Utils.findRequiredViewAsType(source, R.id.delete_answer_img, "field 'deleteAnswerImg'", ImageView.class);
    // The divider is looked up without a type, so any view class in the layout fits this field.
    target.divideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
    target.qsReplyNumbTv = Utils.findRequiredViewAsType(source, R.id.qs_reply_numb_tv, "field 'qsReplyNumbTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAnswerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerImg = null;
    target.answerContentTv = null;
    target.deleteAnswerImg = null;
    target.divideLine = null;
    target.qsReplyNumbTv = null;
  }
}
