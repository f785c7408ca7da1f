package com.renbero.bean;

/**
 * Response of the common-categories request; no caller reads a member of it.
 */
public class CommonAttentionRespData {
}
