/*
 * Wires the five view fields of a QuestionListAdapter.ViewHolder to the views with matching ids
 * under a source view, and clears them again in unbind. The constructor sets everything up. unbind
 * works only once: a second call finds the target already null and throws.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class QuestionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionListAdapter.ViewHolder target;

  public QuestionListAdapter$ViewHolder_ViewBinding(QuestionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed. A missing id, or a view of another class at that id,
    // makes it throw with the quoted field name in the message.
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'questionTv'", TextView.class);
    target.questionContentRl = Utils.findRequiredViewAsType(source, R.id.question_content_rl, "field 'questionContentRl'", RelativeLayout.class);
    target.answerRecyclerView = Utils.findRequiredViewAsType(source, R.id.answer_recycler_view, "field 'answerRecyclerView'", RecyclerView.class);
    target.questionReplyLl = Utils.findRequiredViewAsType(source, R.id.question_reply_ll, "field 'questionReplyLl'", LinearLayout.class);
    target.questionDeleteImg = Utils.findRequiredViewAsType(source, R.id.question_delete_img, "field 'questionDeleteImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuestionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call fails at the null
    // check above.
    this.target = null;

    target.questionTv = null;
    target.questionContentRl = null;
    target.answerRecyclerView = null;
    target.questionReplyLl = null;
    target.questionDeleteImg = null;
  }
}
