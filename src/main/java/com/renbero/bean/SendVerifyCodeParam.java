/*
 * A request for sending a verification code, filled through setters with phone country, phone
 * number and email; nothing here reads them back.
 */
package com.renbero.bean;

public class SendVerifyCodeParam {
    private String phoneCountry;
    private String phoneNumber;
    private String email;

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
