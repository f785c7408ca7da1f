package com.renbero.bean;

/**
 * Token response of the tracking service; no caller reads a member of it.
 */
public class JiTokenData {
}
