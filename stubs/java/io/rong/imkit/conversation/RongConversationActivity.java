// Stand-in for Rong Cloud IMKit's conversation screen in this build: the stand-in's own plain screen.
// It shows the target's title, the messages the RongIMClient stand-in holds for the conversation,
// and a box that sends a text message to the target.
package io.rong.imkit.conversation;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class RongConversationActivity extends Activity {

    public static final String EXTRA_TARGET_ID = "targetId";

    private String mTargetId;
    private LinearLayout mMessages;
    private EditText mInput;
    private int mPadding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTargetId = getIntent().getStringExtra(EXTRA_TARGET_ID);
        mPadding = (int) (12 * getResources().getDisplayMetrics().density);
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(mTargetId);
        TextView title = new TextView(this);
        title.setText(info != null && info.getName() != null ? info.getName() : mTargetId);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setPadding(mPadding, mPadding, mPadding, mPadding);

        mMessages = new LinearLayout(this);
        mMessages.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(mMessages);

        mInput = new EditText(this);
        ImageButton send = new ImageButton(this);
        send.setImageResource(android.R.drawable.ic_menu_send);
        send.setOnClickListener(v -> send());
        LinearLayout bar = new LinearLayout(this);
        bar.addView(mInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showMessages();
    }

    /** The held messages, oldest first: the user's own on the right. */
    private void showMessages() {
        // Rows are rebuilt only on resume and after a send, so unlike IMKit's conversation screen
        // a message that arrives while this screen is open is not shown until then, and any
        // content other than TextMessage gives an empty row.
        mMessages.removeAllViews();
        for (Message message : RongIMClient.getInstance().getMessages(mTargetId)) {
            TextView row = new TextView(this);
            if (message.getContent() instanceof TextMessage) {
                row.setText(((TextMessage) message.getContent()).getContent());
            }
            row.setGravity(message.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
            row.setPadding(mPadding, mPadding / 2, mPadding, mPadding / 2);
            mMessages.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void send() {
        String text = mInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        // This stub always sends in a PRIVATE conversation and reads only the target id from the
        // intent, while IMKit's screen also takes the conversation type from it.
        IMCenter.getInstance().sendMessage(Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE,
                TextMessage.obtain(text)), null, null, null);
        mInput.setText("");
        showMessages();
    }
}
