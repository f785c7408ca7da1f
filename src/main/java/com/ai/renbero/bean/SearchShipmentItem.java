/*
 * Carries one search hit for shipment pictures, pairing a container with its contract. All fields
 * are read-only text.
 */
package com.ai.renbero.bean;

/**
 * A container of a contract that shipment pictures are taken for.
 */
public class SearchShipmentItem {
    private ContainerResponse containerResponse;
    private ContractResponse contractResponse;

    public ContainerResponse getContainerResponse() {
        return containerResponse;
    }

    public ContractResponse getContractResponse() {
        return contractResponse;
    }

    public static class ContainerResponse {
        /**
         * containerId is the key that RefreshShipmentDetail and SubmitShipmentEvent carry, while
         * containerNo is a separate field of its own.
         */
        private String containerId;
        private String containerNo;

        public String getContainerId() {
            return containerId;
        }

        public String getContainerNo() {
            return containerNo;
        }
    }

    public static class ContractResponse {
        /**
         * The contract is exposed only through its number.
         */
        private String contractNo;

        public String getContractNo() {
            return contractNo;
        }
    }
}
