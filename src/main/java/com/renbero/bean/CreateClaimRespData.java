package com.renbero.bean;

/**
 * Result of a claim launch: the id of the new claim, which queryClaimRecord then loads.
 */
public class CreateClaimRespData {
    private String id;

    public String getId() {
        return id;
    }
}
