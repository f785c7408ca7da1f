/*
 * Models a contract as read from a response: its id, number and status, the buyer and supplier
 * companies, and the list of containers. Getters only expose the data. The nested company type
 * also implements Serializable, so the object graph can be written out with Java serialization.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A contract with the companies of both sides and its containers.
 */
public class ContractResponseBean implements Serializable {

    private String contractId;
    private String contractNo;
    private String contractStatus;
    /**
     * The buyer-side company; supplierCompanyResponse holds the seller side with the same shape.
     */
    private CompanyResponseDTO buyCompanyResponse;
    private CompanyResponseDTO supplierCompanyResponse;
    private List<ContainerResponseBean> containerResponseList;

    public String getContractId() {
        return contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public CompanyResponseDTO getBuyCompanyResponse() {
        return buyCompanyResponse;
    }

    public CompanyResponseDTO getSupplierCompanyResponse() {
        return supplierCompanyResponse;
    }

    public List<ContainerResponseBean> getContainerResponseList() {
        return containerResponseList;
    }

    /**
     * The name and code of one party, used by both the buyer and the supplier fields.
     */
    public static class CompanyResponseDTO implements Serializable {

        private String companyName;
        private String companyCode;

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyCode() {
            return companyCode;
        }
    }
}
