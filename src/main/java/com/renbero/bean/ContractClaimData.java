package com.renbero.bean;

import java.io.Serializable;

/**
 * A claim record of a shipping contract; type and status carry a code and their texts in both
 * languages.
 */
public class ContractClaimData implements Serializable {

    private String id;
    private String claimNo;
    private TypeStateData type;
    private TypeStateData status;
    private String createTime;
    private String commitTime;

    public String getId() {
        return id;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public TypeStateData getType() {
        return type;
    }

    public TypeStateData getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCommitTime() {
        return commitTime;
    }
}
