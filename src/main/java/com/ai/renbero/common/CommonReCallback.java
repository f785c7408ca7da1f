package com.ai.renbero.common;

/**
 * The host's answer to a common action (InteractCallback.onCommonAction).
 */
public interface CommonReCallback {
}
