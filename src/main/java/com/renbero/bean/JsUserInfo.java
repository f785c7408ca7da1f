package com.renbero.bean;

/**
 * The session data handed to a web page through the JS bridge.
 */
public class JsUserInfo {

    private String token;
    private String language;
    private String accountId;
    private String appLang;

    public JsUserInfo(String token, String language, String accountId) {
        this.token = token;
        this.language = language;
        this.accountId = accountId;
    }

    public void setAppLang(String appLang) {
        this.appLang = appLang;
    }
}
