package com.renbero.common;

import com.renbero.bean.LoginRespData;

/**
 * Result of loading the logged-in user's info: the data on success, else the server's message.
 */
public interface UserInfoCallback {
    void onLoadFinish(boolean success, LoginRespData loginRespData, String msg);
}
