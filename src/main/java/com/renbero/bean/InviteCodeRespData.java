package com.renbero.bean;

/**
 * The company an invite code belongs to and its business user type.
 */
public class InviteCodeRespData {

    private String companyName;
    private String bizUserType;

    public String getCompanyName() {
        return companyName;
    }

    public String getBizUserType() {
        return bizUserType;
    }
}
