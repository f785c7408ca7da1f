/*
 * A request to update user profile data, filled only through setters. It holds first and last
 * name, email, phone number and phone country, and countryId, destinationId, fasId and
 * businessType. Every field is a String, ids included, so a numeric id must be turned into text
 * before it is set. Fields that are not set stay null.
 */
package com.renbero.bean;

public class UpdateUserInfoParam {
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private String phoneCountry;
    private String countryId;
    private String destinationId;
    private String fasId;
    private String businessType;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setDestinationId(String destinationId) {
        this.destinationId = destinationId;
    }

    public void setFasId(String fasId) {
        this.fasId = fasId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
