/*
 * Shows the questions of one ask and lets the user add or remove questions and answers, with the
 * role fixed by the buyer flag from the intent. onCreate reads the extras, builds the list and
 * input views in initView, may open the input at once, then loads. Every change goes through
 * runAction, which shows the progress dialog and sends one remote call. On success it resets the
 * input and posts RefreshQuestionListEvent, which onMessageEvent answers by calling loadData to
 * replace mDataList, the list shared with the adapter. mReplyQuestId carries the chosen question
 * from showInput to submit.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.QuestionListAdapter;
import com.renbero.bean.AnswerData;
import com.renbero.bean.QuestionData;
import com.renbero.bean.QuestionListRespData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshQuestionListEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * All questions on an ask with their answers. A buyer asks questions and deletes his own
 * unanswered ones; the seller answers them and deletes his answers.
 */
public class QuestionAnswerListActivity extends BaseActivity {
    /**
     * loadData asks only for page 1 with this size, so one load requests up to 100 questions and
     * no later page is ever fetched.
     */
    private static final int PAGE_SIZE = 100;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.input_edit)
    EditText inputEdit;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.content_input_rl)
    RelativeLayout contentInputRl;
    @BindView(R.id.buyer_input_bar_tv)
    TextView buyerInputBarTv;
    @BindView(R.id.buyer_input_fl)
    FrameLayout buyerInputFl;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * True for the buyer, who asks, and false for the seller, who answers; it defaults to true
     * when the intent lacks the extra.
     */
    private boolean mBuyerTag;
    /**
     * Ask whose questions are listed and to which a buyer's new question is sent; it is 0 if the
     * extra is missing.
     */
    private int mAskId;
    /** The question the seller answers; 0 while none is chosen. */
    private int mReplyQuestId;
    /**
     * Same list object the adapter draws from; loadData clears and refills it in place, then
     * notifies the adapter.
     */
    private final List<QuestionData> mDataList = new ArrayList<>();
    private QuestionListAdapter mAdapter;
    private CommonProgressDialog mProgressDialog;

    /**
     * inputTag opens the input at once: a new question for a buyer, the answer to questId for
     * the seller.
     */
    public static void newInstance(Context context, boolean buyerTag, int askId, boolean inputTag, int questId) {
        Intent intent = new Intent(context, QuestionAnswerListActivity.class);
        intent.putExtra("extra_buyer_tag", buyerTag);
        intent.putExtra("extra_ask_id", askId);
        intent.putExtra("extra_input_tag", inputTag);
        intent.putExtra("extra_quest_id", questId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer_list);
        ButterKnife.bind(this);
        mBuyerTag = getIntent().getBooleanExtra("extra_buyer_tag", true);
        mAskId = getIntent().getIntExtra("extra_ask_id", 0);
        mProgressDialog = new CommonProgressDialog(this, null, false);
        initView();
        boolean inputTag = getIntent().getBooleanExtra("extra_input_tag", false);
        int questId = getIntent().getIntExtra("extra_quest_id", 0);
        // A seller can open the input only with a question to answer. For example, a seller with
        // inputTag true and questId 0 keeps the input hidden, while a buyer opens it whatever
        // questId is.
        if (inputTag && (mBuyerTag || questId != 0)) {
            showInput(questId);
        }
        loadData();
    }

    private void initView() {
        titleTv.setText(R.string.qa_title);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new QuestionListAdapter(this, mDataList, false, mBuyerTag);
        mAdapter.setCallback(new QuestionListAdapter.QuestionListCallback() {
            @Override
            public void onCallback(int position, QuestionData item, boolean isReply) {
                // A reply tap opens the answer input on that question; any other tap sends a
                // delete of the question through runAction.
                if (isReply) {
                    showInput(item.getQuestId());
                } else {
                    runAction(RemoteTask.deleteQuestion(QuestionAnswerListActivity.this, item.getQuestId()));
                }
            }

            @Override
            public void answerDelete(AnswerData item) {
                runAction(RemoteTask.deleteAnswer(QuestionAnswerListActivity.this, item.getAnswerId()));
            }
        });
        recyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Only a buyer gets the tap bar that opens a new question, and the full input row starts
        // hidden for both roles.
        buyerInputFl.setVisibility(mBuyerTag ? View.VISIBLE : View.GONE);
        buyerInputBarTv.setText(R.string.qa_ask_hint);
        buyerInputBarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A buyer's question is tied to mAskId rather than to a question, so 0 is stored
                // as the reply target.
                showInput(0);
            }
        });
        contentInputRl.setVisibility(View.GONE);
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void showInput(int questId) {
        // A later call replaces the earlier target, so only the most recently chosen question is
        // answered.
        mReplyQuestId = questId;
        buyerInputFl.setVisibility(View.GONE);
        contentInputRl.setVisibility(View.VISIBLE);
        // The hint depends on the role alone, so a seller sees the reply hint whatever questId
        // holds.
        inputEdit.setHint(mBuyerTag ? R.string.qa_ask_hint : R.string.qa_reply_hint);
        inputEdit.requestFocus();
    }

    private void submit() {
        String text = inputEdit.getText().toString().trim();
        // Whitespace-only text trims to empty and is refused with a toast before any remote call.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showErrorToast(this, R.string.qa_empty_toast);
            return;
        }
        // A buyer always submits a new question on the ask. A seller with no chosen question
        // (mReplyQuestId 0) sends nothing and gets no message.
        if (mBuyerTag) {
            runAction(RemoteTask.submitQuestion(this, mAskId, text));
        } else if (mReplyQuestId != 0) {
            runAction(RemoteTask.submitAnswer(this, mReplyQuestId, text));
        }
    }

    /**
     * Sends a change, then empties the input, reloads the list and tells the ask detail.
     */
    private void runAction(Observable<Object> action) {
        mProgressDialog.show();
        action.subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                // On failure the dialog closes, but the text, the open input row and mReplyQuestId
                // stay, so the user can tap submit again.
                super.onError(e);
                mProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                mProgressDialog.dismiss();
                inputEdit.setText("");
                CommonUtil.hideKeyboard(inputEdit);
                contentInputRl.setVisibility(View.GONE);
                // Puts the bottom bar back as initView left it: the buyer's tap bar for a buyer,
                // and nothing for a seller.
                buyerInputFl.setVisibility(mBuyerTag ? View.VISIBLE : View.GONE);
                // Cleared so that a seller's next submit needs a new question chosen through
                // showInput.
                mReplyQuestId = 0;
                // This post is what reloads the list here, because onMessageEvent subscribes to
                // this event and calls loadData.
                EventBus.getDefault().post(new RefreshQuestionListEvent());
            }
        });
    }

    private void loadData() {
        RemoteTask.getQuestionList(this, mAskId, null, 1, PAGE_SIZE).subscribe(new CommonSubscriber<QuestionListRespData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The refresh spinner stops on both outcomes; on error the old rows stay on
                // screen.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(QuestionListRespData respData) {
                mSwipeRefreshLayout.setRefreshing(false);
                // A null response or null rows leaves the list empty rather than keeping the old
                // rows.
                mDataList.clear();
                if (respData != null && respData.getRows() != null) {
                    mDataList.addAll(respData.getRows());
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshQuestionListEvent event) {
        loadData();
    }
}
