/*
 * A registration request built only through setters: phone country and number, captcha code, email
 * and password. There are no getters, so nothing in this class reads the values back, and any
 * field left unset stays null.
 */
package com.renbero.bean;

public class RegisterParam {
    private String phoneCountry;
    private String phoneNumber;
    private String captchaCode;
    private String email;
    private String password;

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
