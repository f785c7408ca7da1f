package com.ai.renbero.bean;

/**
 * Answer of the AI platform login: the access token that RxHttpResultFun keeps in AiProperty.
 */
public class AiPlatformLoginRespData {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
