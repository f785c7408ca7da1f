package com.renbero.common;

import java.util.Map;

/**
 * Result of a WeChat authorisation: the account info, or a cancel.
 */
public interface AuthInfoCallback {
    void onInfoReceive(Map<String, String> info);

    void onCancel();
}
