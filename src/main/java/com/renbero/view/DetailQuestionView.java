/*
 * Shows a summary of questions on a detail screen: a total count, a pending-reply notice or an
 * ask-input bar depending on whether the viewer is the buyer, and a vertical list of question
 * rows. The layout is inflated and bound once at construction, and setViewInfo can then be called
 * repeatedly with fresh response data. The first call creates the adapter over mDataList; later
 * calls refill that list and only notify the adapter. Every click path opens
 * QuestionAnswerListActivity with buyerTag, askId, an input flag and a question id.
 */
package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.QuestionAnswerListActivity;
import com.renbero.adapter.QuestionListAdapter;
import com.renbero.bean.AnswerData;
import com.renbero.bean.QuestionData;
import com.renbero.bean.QuestionListRespData;
import com.renbero.util.StatisticUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:详情提问view
 */
public class DetailQuestionView extends FrameLayout {
    private ViewHolder mViewHolder;
    private QuestionListAdapter mAdapter;
    /**
     * This list object is handed to the adapter when the adapter is created, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<QuestionData> mDataList = new ArrayList<>();
    private View mView;
    private Context mContext;

    public DetailQuestionView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        init(null);
    }

    public DetailQuestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    public DetailQuestionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // With this view as root, the layout is attached here and inflate returns this view
        // itself, so the holder binds against it.
        mView = inflate(getContext(), R.layout.view_detail_question_answer, this);
        mViewHolder = new ViewHolder(mView);
    }

    public void setViewInfo(final boolean buyerTag, QuestionListRespData dataList, final int askId) {
        // A null response leaves the previous contents and listeners untouched.
        if (dataList == null) return;

        mDataList.clear();
        if (dataList.getRows() != null) {
            mDataList.addAll(dataList.getRows());
        }
        // The heading shows getTotal, which is read separately from how many rows were received.
        mViewHolder.questionNumbTv.setText(mContext.getString(R.string.detail_question_numb_ph, dataList.getTotal()));

        // Buyers get the input bar and never see the empty hint or the pending notice. Other
        // viewers see the empty hint only when rows is null or empty.
        if (buyerTag) {
            mViewHolder.qsWaitReplyQuestion.setVisibility(GONE);
            mViewHolder.inputBarTv.setVisibility(VISIBLE);
            mViewHolder.emptyTv.setVisibility(GONE);
        } else {
            mViewHolder.inputBarTv.setVisibility(GONE);
            if (dataList.getRows() != null && dataList.getRows().size() > 0) {
                mViewHolder.emptyTv.setVisibility(GONE);
            } else {
                mViewHolder.emptyTv.setVisibility(VISIBLE);
            }
            // For example, a not-answered count of 3 shows the notice with 3 formatted in, while 0
            // hides the whole row.
            if (dataList.getNotAnsweredNum() == 0) {
                mViewHolder.qsWaitReplyQuestion.setVisibility(GONE);
            } else {
                mViewHolder.qsWaitReplyQuestion.setVisibility(VISIBLE);
                mViewHolder.qsWaitReplyTv.setText(mContext.getString(R.string.detail_reply_wait_numb_ph, dataList.getNotAnsweredNum()));
            }
        }

        mViewHolder.watchAllQuestionTv.setText(R.string.detail_view_all_qs);
        // The listener is rebuilt on every call, so clicks use this call's buyerTag and askId. The
        // input bar opens the list in input mode with question id 0, and the view-all link opens
        // it in browse mode. Both log the same click event.
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticUtil.eventClick("click_question_ask");
                if (v.getId() == R.id.input_bar_tv) {
                    QuestionAnswerListActivity.newInstance(getContext(), buyerTag, askId, true, 0);
                } else {
                    QuestionAnswerListActivity.newInstance(getContext(), buyerTag, askId, false, 0);
                }
            }
        };
        mViewHolder.watchAllQuestionTv.setOnClickListener(onClickListener);
        mViewHolder.inputBarTv.setOnClickListener(onClickListener);
        // The adapter and its callback are built only on the first call. So the adapter's buyer
        // flag and the callback's buyerTag and askId stay those of the first call.
        if (mAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mViewHolder.questionRecyclerView.setLayoutManager(linearLayoutManager);
            mAdapter = new QuestionListAdapter(mContext, mDataList, true, buyerTag);
            mAdapter.setCallback(new QuestionListAdapter.QuestionListCallback() {
                @Override
                public void onCallback(int position, QuestionData questionData, boolean inputTag) {
                    // An input request passes the tapped question's id; any other row action
                    // passes 0, and answerDelete does the same.
                    if (inputTag) {
                        QuestionAnswerListActivity.newInstance(getContext(), buyerTag, askId, true, questionData.getQuestId());
                    } else {
                        QuestionAnswerListActivity.newInstance(getContext(), buyerTag, askId, false, 0);
                    }
                }

                @Override
                public void answerDelete(AnswerData answerData) {
                    QuestionAnswerListActivity.newInstance(getContext(), buyerTag, askId, false, 0);
                }
            });
            mViewHolder.questionRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The fields are package-private because the binding class writes them directly.
     */
    static class ViewHolder {
        @BindView(R.id.question_numb_tv)
        TextView questionNumbTv;
        @BindView(R.id.qs_dot_img)
        ImageView qsDotImg;
        @BindView(R.id.qs_wait_reply_tv)
        TextView qsWaitReplyTv;
        @BindView(R.id.qs_wait_reply_question)
        LinearLayout qsWaitReplyQuestion;
        @BindView(R.id.watch_all_question_tv)
        TextView watchAllQuestionTv;
        @BindView(R.id.question_recycler_view)
        RecyclerView questionRecyclerView;
        @BindView(R.id.input_bar_tv)
        TextView inputBarTv;
        @BindView(R.id.empty_tv)
        TextView emptyTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
