/*
 * Pairs a checkClaimId string with a contactNo string, both set in the constructor and never
 * changed afterwards.
 */
package com.renbero.event;

public class CheckClaim {
    private String checkClaimId;
    private String contactNo;

    public CheckClaim(String checkClaimId, String contactNo) {
        this.checkClaimId = checkClaimId;
        this.contactNo = contactNo;
    }

    public String getCheckClaimId() {
        return checkClaimId;
    }

    public String getContactNo() {
        return contactNo;
    }
}
