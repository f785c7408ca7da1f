/*
 * Lists the answers to a question, with each row showing the answer text inside a formatted prefix
 * string. Two flags fixed at construction choose the row layout. The buyer flag hides the delete
 * icon on every row. The ask-detail flag limits the list to its first row, hides dividers and
 * shows a reply count for the whole list. Tapping delete passes that row's AnswerData to the
 * callback set through setCallback, if there is one; the adapter itself never removes anything.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.AnswerData;

import java.util.List;

public class QuestionAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AnswerData> mDataList;
    private Context mContext;
    private boolean mFromAskDetail;
    private QuestionListAdapter.QuestionListCallback mCallback;
    private boolean mBuyerTag;

    public QuestionAnswerAdapter(Context context, List<AnswerData> dataList,
                                 boolean fromAskDetail, boolean buyerTag) {
        mContext = context;
        mDataList = dataList;
        mFromAskDetail = fromAskDetail;
        mBuyerTag = buyerTag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_answer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder answerViewHolder = (ViewHolder) holder;
        final AnswerData answerData = mDataList.get(position);
        answerViewHolder.answerContentTv
                .setText(mContext.getString(R.string.question_reply_prefix_ph,
                        answerData.getShowStr()));
        // Net effect of these branches: the delete icon shows only for a non-buyer outside ask
        // detail, and the reply count shows only in ask detail. The count states the size of the
        // whole list even though only one row is shown, for example 3 for three answers.
        if (mBuyerTag) {
            if (mFromAskDetail) {
                answerViewHolder.deleteAnswerImg.setVisibility(View.GONE);
                answerViewHolder.divideLine.setVisibility(View.GONE);
                answerViewHolder.qsReplyNumbTv.setVisibility(View.VISIBLE);
                answerViewHolder.qsReplyNumbTv.setText(
                        mContext.getString(R.string.question_reply_numb_ph, mDataList.size()));
            } else {
                answerViewHolder.deleteAnswerImg.setVisibility(View.GONE);
                answerViewHolder.divideLine.setVisibility(View.VISIBLE);
                answerViewHolder.qsReplyNumbTv.setVisibility(View.GONE);
            }
        } else {
            if (mFromAskDetail) {
                //问题详情页不能删除，仅展示一条
                answerViewHolder.deleteAnswerImg.setVisibility(View.GONE);
                answerViewHolder.divideLine.setVisibility(View.GONE);
                answerViewHolder.qsReplyNumbTv.setVisibility(View.VISIBLE);
                answerViewHolder.qsReplyNumbTv.setText(
                        mContext.getString(R.string.question_reply_numb_ph, mDataList.size()));
            } else {
                answerViewHolder.deleteAnswerImg.setVisibility(View.VISIBLE);
                answerViewHolder.divideLine.setVisibility(View.VISIBLE);
                answerViewHolder.qsReplyNumbTv.setVisibility(View.GONE);
            }
        }
        // Dividers are settled here and override whatever the branches above set: none in ask
        // detail, and otherwise a divider after every row except the last. Example: with three
        // answers, rows 0 and 1 show a divider and row 2 does not.
        if (mFromAskDetail) {
            answerViewHolder.divideLine.setVisibility(View.GONE);
        } else {
            if (position == mDataList.size() - 1) {
                answerViewHolder.divideLine.setVisibility(View.GONE);
            } else {
                answerViewHolder.divideLine.setVisibility(View.VISIBLE);
            }
        }
        answerViewHolder.deleteAnswerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback the tap does nothing, and mDataList is never changed here
                // either way.
                if (mCallback != null) {
                    mCallback.answerDelete(answerData);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        //问题详情页仅展示一条
        if (mFromAskDetail && mDataList.size() > 1) {
            return 1;
        } else {
            return mDataList.size();
        }
    }

    /**
     * The callback is read at tap time, so setting it later also affects rows that are already
     * bound.
     */
    public void setCallback(QuestionListAdapter.QuestionListCallback callback) {
        mCallback = callback;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.answer_img)
        ImageView answerImg;
        @BindView(R.id.answer_content_tv)
        TextView answerContentTv;
        @BindView(R.id.delete_answer_img)
        ImageView deleteAnswerImg;
        @BindView(R.id.divide_line)
        View divideLine;
        @BindView(R.id.qs_reply_numb_tv)
        TextView qsReplyNumbTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
