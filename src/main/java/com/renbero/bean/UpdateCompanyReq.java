/*
 * A request to update company data: a company name, an invite code, and two uploaded files for the
 * personal card and the business license, each given as a FileUploadedInfo through setters only.
 */
package com.renbero.bean;

public class UpdateCompanyReq {
    private String companyName;
    private String inviteCode;
    private FileUploadedInfo personalCard;
    private FileUploadedInfo businessLicense;

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setPersonalCard(FileUploadedInfo personalCard) {
        this.personalCard = personalCard;
    }

    public void setBusinessLicense(FileUploadedInfo businessLicense) {
        this.businessLicense = businessLicense;
    }
}
