/*
 * One shipment search hit that pairs a container response with a contract response; both can be
 * set, and either may be null. The class implements Serializable, so Java serialization also
 * writes both referenced objects.
 */
package com.renbero.bean;

import java.io.Serializable;

public class SearchShipmentItem implements Serializable {
    private ContainerResponseBean containerResponse;
    private ContractResponseBean contractResponse;

    public ContainerResponseBean getContainerResponse() {
        return containerResponse;
    }

    public void setContainerResponse(ContainerResponseBean containerResponse) {
        this.containerResponse = containerResponse;
    }

    public ContractResponseBean getContractResponse() {
        return contractResponse;
    }

    public void setContractResponse(ContractResponseBean contractResponse) {
        this.contractResponse = contractResponse;
    }
}
