package com.renbero.bean;

/**
 * Response of the account lookup in RemoteTaskTest; no caller reads a member of it.
 */
public class AccountInfoRespData {
}
