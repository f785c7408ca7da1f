// Stand-in for Rong Cloud IMLib (MessageContent) in this build.
package io.rong.imlib.model;

public abstract class MessageContent {

    private String mExtra;

    public String getExtra() {
        return mExtra;
    }

    public void setExtra(String extra) {
        mExtra = extra;
    }
}
