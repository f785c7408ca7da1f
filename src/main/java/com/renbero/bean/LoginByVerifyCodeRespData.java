/*
 * Holds the single token string of a verify-code login response, with a getter only.
 */
package com.renbero.bean;

public class LoginByVerifyCodeRespData {
    private String token;

    public String getToken() {
        return token;
    }
}
