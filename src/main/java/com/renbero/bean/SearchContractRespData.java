/*
 * Wraps a list of contract responses, read through getListResponse.
 */
package com.renbero.bean;

import java.util.List;

public class SearchContractRespData {
    private List<ContractResponseBean> listResponse;

    public List<ContractResponseBean> getListResponse() {
        return listResponse;
    }
}
