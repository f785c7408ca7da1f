package com.renbero.bean;

import java.util.List;

/**
 * Body of a claim launch (ClaimChooseActivity): the contract, the claim type (1 weight, 2 quality,
 * 3 both) and the goods lines (container details) claimed for.
 */
public class LaunchReqData {
    private String contractNo;
    private int type;
    private List<String> containerDetailIds;

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContainerDetailIds(List<String> containerDetailIds) {
        this.containerDetailIds = containerDetailIds;
    }
}
