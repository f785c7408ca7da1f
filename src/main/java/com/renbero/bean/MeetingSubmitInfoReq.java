/*
 * Write-only request carrying the first and last name, the company name and an uploaded file sent
 * as personalCard. It has setters but no getters.
 */
package com.renbero.bean;

public class MeetingSubmitInfoReq {
    private String firstName;
    private String lastName;
    private String companyName;
    private FileUploadedInfo personalCard;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setPersonalCard(FileUploadedInfo personalCard) {
        this.personalCard = personalCard;
    }
}
