/*
 * Lists the system notices of the current account in a RecyclerView with pull-to-refresh. An
 * optional top message passed through newInstance is shown first as a placeholder. Each successful
 * load replaces the whole list with page 1 of up to 50 notices, redraws it and posts
 * RefreshMsgNumbEvent on EventBus. mDataList is shared by the load callback and the adapter, which
 * reads it by position, so every change to it is followed by notifyDataSetChanged.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbero.R;
import com.renbero.bean.MessageListReqData;
import com.renbero.bean.NoticeMessageData;
import com.renbero.bean.NoticeMessageRespData;
import com.renbero.databinding.ActivityNoticeMessageListBinding;
import com.renbero.event.RefreshMsgNumbEvent;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Message centre: the system notices of the account (something happened to one of its asks or
 * quotes), newest first. Loading them marks them read, so the unread badges are refreshed after.
 */
public class MessageActivity extends BaseActivity {

    /**
     * loadMessages always asks for page 1, so at most 50 notices are listed and older ones cannot
     * be reached from this screen.
     */
    private static final int PAGE_SIZE = 50;
    /**
     * messageType of the system notices.
     */
    private static final int MESSAGE_TYPE_SYSTEM = 1;

    private ActivityNoticeMessageListBinding mBinding;
    /**
     * Backing list of the adapter: seeded from the intent, then replaced wholesale on each
     * successful load.
     */
    private final List<NoticeMessageData> mDataList = new ArrayList<>();
    private final MessageAdapter mAdapter = new MessageAdapter();

    /**
     * unReadNumb and topMessage come from the latest unread-count answer; the top message is shown
     * at once, before the list has loaded (the list itself tells which notices are unread).
     */
    public static void newInstance(Context context, int unReadNumb, NoticeMessageData topMessage) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("extra_top_message", topMessage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityNoticeMessageListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Read back as Serializable, matching the putExtra in newInstance; null when the activity
        // was started without that extra.
        NoticeMessageData topMessage = (NoticeMessageData) getIntent().getSerializableExtra("extra_top_message");
        if (topMessage != null) {
            // The top message stays listed until the first load answers, then is cleared with
            // everything else.
            mDataList.add(topMessage);
        }

        mBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMessages();
            }
        });
        // Starts the first load at once; loadMessages itself turns the refresh spinner on.
        loadMessages();
    }

    private void loadMessages() {
        // Turned on here so both the first load and a pull show the spinner; onError and onNext
        // both turn it off.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        MessageListReqData reqData = new MessageListReqData(1, PAGE_SIZE, MESSAGE_TYPE_SYSTEM, DataUtil.getInstance().getAccountId());
        RemoteTask.getSystemMessage(this, reqData).subscribe(new Subscriber<NoticeMessageRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the list keeps what it showed before, including the top message on
                // the first load.
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(NoticeMessageRespData respData) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                // Cleared before adding so a refresh never duplicates rows; a null answer or null
                // rows leave an empty list.
                mDataList.clear();
                if (respData != null && respData.getRows() != null) {
                    mDataList.addAll(respData.getRows());
                }
                mAdapter.notifyDataSetChanged();
                // Posted after every successful load, even an empty one, so listeners recount the
                // unread notices.
                EventBus.getDefault().post(new RefreshMsgNumbEvent());
            }
        });
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_message, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            NoticeMessageData data = mDataList.get(position);
            holder.titleTv.setText(data.getTitle());
            // readFlag 1 gives a normal title and any other value a bold one; holders are reused,
            // so the typeface is set on every bind, not only for unread rows.
            holder.titleTv.setTypeface(null, data.getReadFlag() == 1 ? Typeface.NORMAL : Typeface.BOLD);
            holder.contentTv.setText(data.getContent());
            holder.timeTv.setText(CommonUtil.transformLocalTime(data.getCreateTime()));
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView titleTv;
            final TextView contentTv;
            final TextView timeTv;

            ViewHolder(View itemView) {
                super(itemView);
                titleTv = itemView.findViewById(R.id.message_title_tv);
                contentTv = itemView.findViewById(R.id.message_content_tv);
                timeTv = itemView.findViewById(R.id.message_time_tv);
            }
        }
    }
}
