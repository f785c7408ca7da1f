/*
 * Binds questions into rows of a BaseQuickAdapter list with load-more support. Each row shows the
 * question text, a nested vertical list of its answers, a reply button and a delete button. The
 * two constructor flags steer every row: mFromAskDetail hides delete and changes which row counts
 * as last, and mBuyerTag hides reply. Reply clicks, delete clicks and each nested answer adapter
 * all use the one QuestionListCallback. Rows bound before setCallback is called hand their answer
 * adapters the older value.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renbero.R;
import com.renbero.bean.AnswerData;
import com.renbero.bean.QuestionData;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;

import java.util.List;

public class QuestionListAdapter extends BaseQuickAdapter<QuestionData, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private QuestionListCallback mCallback;

    /**
     * This is the same list given to the base adapter; convert reads its size to decide which row
     * is the end row.
     */
    private List<QuestionData> mDataList;
    private boolean mFromAskDetail;//区分供应页面和商品详情页面
    private boolean mBuyerTag;

    public QuestionListAdapter(Context context, List<QuestionData> data, boolean fromAsk, boolean buyerTag) {
        super(R.layout.item_question_answer, data);
        this.mContext = context;
        this.mDataList = data;
        this.mFromAskDetail = fromAsk;
        this.mBuyerTag = buyerTag;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionData item) {
        // A new ViewHolder is built on every bind only to run the field lookups on this row's
        // view; it is not kept.
        ViewHolder holder = new ViewHolder(helper.itemView);
        holder.questionTv.setText(item.getShowStr());
        if (item.getAnswerList() == null || item.getAnswerList().size() == 0) {
            holder.answerRecyclerView.setVisibility(View.GONE);
        } else {
            holder.answerRecyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            holder.answerRecyclerView.setLayoutManager(manager);
            // A fresh answer adapter is made on each bind and shares this adapter's two flags and
            // current callback.
            QuestionAnswerAdapter adapter = new QuestionAnswerAdapter(mContext, item.getAnswerList(), mFromAskDetail, mBuyerTag);
            adapter.setCallback(mCallback);
            holder.answerRecyclerView.setAdapter(adapter);
        }

        //回复按钮
        holder.questionReplyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind, since rows can
                // move; -1 means the row is no longer in the adapter.
                int replyPosition = helper.getAdapterPosition();
                if (replyPosition != -1 && mCallback != null) {
                    mCallback.onCallback(replyPosition, item, true);
                }
            }
        });

        //删除按钮
        if (mFromAskDetail) {
            holder.questionDeleteImg.setVisibility(View.GONE);
        } else {
            // Delete shows only when the question belongs to the current account and has no
            // answers yet. For example, your own question with one answer keeps the button hidden.
            boolean hasAnswer = item.getAnswerList() != null && item.getAnswerList().size() > 0;
            if (item.getAccountId() != DataUtil.getInstance().getAccountId() || hasAnswer) {
                holder.questionDeleteImg.setVisibility(View.GONE);
            } else {
                holder.questionDeleteImg.setVisibility(View.VISIBLE);
            }
        }

        if (mBuyerTag) {
            holder.questionReplyLl.setVisibility(View.GONE);
        } else {
            holder.questionReplyLl.setVisibility(View.VISIBLE);
        }

        //计算margin
        boolean isListEndPosition;
        int position = helper.getAdapterPosition();
        // On the ask-detail page with more than two questions, row 1 is treated as the end row;
        // with 5 questions, only position 1 qualifies. Otherwise the true last index, size - 1, is
        // used.
        if (mFromAskDetail && mDataList.size() > 2) {
            isListEndPosition = (position == 1);
        } else {
            isListEndPosition = (position == (mDataList.size() - 1));
        }
        boolean isAnswerEmpty = item.getAnswerList() == null ||
                item.getAnswerList().size() == 0;
        // Rows with no answers get a 20dp bottom margin: every such row off the detail page, but
        // on the detail page only the end row. All other rows get 0, which resets a margin a
        // recycled view may still carry.
        if ((isListEndPosition && isAnswerEmpty && mFromAskDetail) ||
                (!mFromAskDetail && isAnswerEmpty)) {
            ((RelativeLayout.LayoutParams) holder.questionContentRl.getLayoutParams()).bottomMargin =
                    CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_20);
        } else {
            ((RelativeLayout.LayoutParams) holder.questionContentRl.getLayoutParams()).bottomMargin = 0;
        }

        holder.questionDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int deletePosition = helper.getAdapterPosition();
                if (deletePosition != -1 && mCallback != null) {
                    mCallback.onCallback(deletePosition, item, false);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.question_tv)
        TextView questionTv;
        @BindView(R.id.question_content_rl)
        RelativeLayout questionContentRl;
        @BindView(R.id.answer_recycler_view)
        RecyclerView answerRecyclerView;
        @BindView(R.id.question_reply_ll)
        LinearLayout questionReplyLl;
        @BindView(R.id.question_delete_img)
        ImageView questionDeleteImg;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onCallback gets isReply true for a reply click and false for a delete click, with the row
     * position read at click time.
     */
    public interface QuestionListCallback {
        void onCallback(int position, QuestionData item, boolean isReply);

        void answerDelete(AnswerData item);
    }

    public void setCallback(QuestionListCallback callback) {
        this.mCallback = callback;
    }
}
