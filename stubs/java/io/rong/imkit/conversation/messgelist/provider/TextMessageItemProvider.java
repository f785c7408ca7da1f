// Stand-in for Rong Cloud IMKit (TextMessageItemProvider) in this build: binds the text of a
// text message into the holder's rc_msg view.
package io.rong.imkit.conversation.messgelist.provider;

import android.view.View;
import android.widget.TextView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.message.TextMessage;

import java.util.List;

public class TextMessageItemProvider implements IMessageProvider<UiMessage> {

    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TextMessage message,
                                                UiMessage uiMessage, int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        View root = holder.itemView;
        int id = root.getResources().getIdentifier("rc_msg", "id", root.getContext().getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        // Sets the raw text only, while IMKit's provider also renders emoji and clickable links
        // before showing it.
        if (view instanceof TextView && message != null) {
            ((TextView) view).setText(message.getContent());
        }
    }
}
