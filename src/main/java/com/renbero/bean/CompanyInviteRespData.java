package com.renbero.bean;

/**
 * Result of a company upgrade: the name of the company the user joined, in the user's language.
 */
public class CompanyInviteRespData {

    private String companyByLan;

    public String getCompanyByLan() {
        return companyByLan;
    }
}
