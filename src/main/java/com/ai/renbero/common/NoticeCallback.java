package com.ai.renbero.common;

/**
 * The host's answer to a save it was asked to do.
 */
public interface NoticeCallback {
    void onNotice(boolean success, String response);
}
