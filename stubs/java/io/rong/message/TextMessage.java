// Stand-in for Rong Cloud IMLib (TextMessage) in this build.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class TextMessage extends MessageContent {

    private String mContent;

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.mContent = text;
        return message;
    }

    public String getContent() {
        return mContent;
    }
}
